/*
 * Stands in for the phone's Bluetooth stack on the app's own GATT server (the notification
 * service the watch reads): Robolectric does not carry a server's notifications to a client, so
 * each characteristic the app notifies goes to the stand-in watch.
 */
package standin.watch;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGattServer;

@Implements(BluetoothGattServer.class)
public class WatchGattServerShadow extends ShadowBluetoothGattServer {
    static FakeWatch watch;

    @RealObject
    private BluetoothGattServer server;

    @Implementation
    protected boolean notifyCharacteristicChanged(BluetoothDevice device, BluetoothGattCharacteristic characteristic, boolean confirm) {
        if (watch == null || !device.equals(watch.device)) {
            return false;
        }
        watch.onPhoneNotified(server, characteristic, characteristic.getValue().clone());
        return true;
    }
}
