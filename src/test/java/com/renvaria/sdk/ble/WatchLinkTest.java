/*
 * Exercises the watch link end to end through WatchLinkRule. One test fires the boot broadcast,
 * checks that the receiver starts BluetoothCmdHandlerService, runs that service by hand until the
 * link is CONNECTED, then reads the name, serial, BLE version and battery that the handshake left
 * in the WatchDeviceInfo singleton. The other starts from a connected link and has the rule's
 * watch push a battery report nobody asked for.
 */
package com.renvaria.sdk.ble;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renvaria.sdk.ble.model.BatteryStatus;
import com.renvaria.sdk.ble.servers.BluetoothCmdHandlerService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.WatchDeviceInfo;
import unnamed.BleServiceConfig;
import unnamed.DeviceUtils;

@RunWith(RobolectricTestRunner.class)
public class WatchLinkTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    @Test
    public void afterBootTheLinkServiceConnectsToTheStoredWatchAndRunsTheHandshake() {
        // the notification the link service shows, as pairing stored it
        BleServiceConfig.setNotificationConfig(link.app, DeviceUtils.createNotificationConfig(link.app));
        // The broadcast is only queued, so idling the main looper is what delivers it to the boot
        // receiver before the started service is read.
        link.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(link.app).getNextStartedService();
        assertEquals(BluetoothCmdHandlerService.class.getName(), started.getComponent().getClassName());
        // the system runs the service the receiver started; the rule destroys it after the test
        link.service = Robolectric.buildService(BluetoothCmdHandlerService.class, started).create().startCommand(0, 1);
        // The connection finishes after startCommand returns, so the test waits on the link state
        // instead of asserting it at once.
        link.await(() -> link.state() == CloveBleState.BleState.CONNECTED);

        WatchDeviceInfo info = WatchDeviceInfo.getInstance();
        assertEquals("TRAQ", info.getDeviceName());
        assertEquals("TQ123456", info.getSerialNumber());
        assertEquals(46, info.getBleVersion());
        assertEquals(80, info.getBatteryLevel());
    }

    @Test
    public void aBatteryReportTheWatchSendsUnaskedIsKept() {
        link.startConnected();

        // The checks below expect 15 back as the level and this report's other value to read as
        // BATTERY_CHARGING.
        link.watch.sendBattery(1, 15);
        link.await(() -> WatchDeviceInfo.getInstance().getBatteryLevel() == 15);
        assertEquals(BatteryStatus.BATTERY_CHARGING, WatchDeviceInfo.getInstance().getBatteryStatus());
    }
}
