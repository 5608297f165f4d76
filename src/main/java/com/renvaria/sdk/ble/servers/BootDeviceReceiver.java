/*
 * Restarts BluetoothCmdHandlerService once the device finishes booting, and only logs any other
 * action it receives. From Android O it uses startForegroundService, which obliges the started
 * service to call startForeground soon after. Older releases use plain startService.
 */
package com.renvaria.sdk.ble.servers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.NoOpLogger;

public class BootDeviceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        NoOpLogger.error(BootDeviceReceiver.class.getSimpleName(), "onReceive called: "+action);
        if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            // boot
            Intent mRestartIntent = new Intent(context, BluetoothCmdHandlerService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(mRestartIntent);
            } else {
                context.startService(mRestartIntent);
            }
        }
    }
}
