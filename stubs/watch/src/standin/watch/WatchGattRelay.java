/*
 * Stands in for the phone's Bluetooth stack between the app and the watch: Robolectric's
 * ShadowBluetoothGatt calls this callback, and it hands each event to the app's own
 * BluetoothGattCallback on the main looper, as the stack would on its binder thread, so that
 * the app's callbacks never run inside its own GATT calls. Writes to the command
 * characteristic also go to the stand-in watch.
 */
package standin.watch;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Handler;
import android.os.Looper;

class WatchGattRelay extends BluetoothGattCallback {
    private final BluetoothGattCallback app;
    private final FakeWatch watch;
    private final Handler binder = new Handler(Looper.getMainLooper());

    WatchGattRelay(BluetoothGattCallback app, FakeWatch watch) {
        this.app = app;
        this.watch = watch;
    }

    void post(Runnable runnable) {
        binder.post(runnable);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        post(() -> app.onConnectionStateChange(gatt, status, newState));
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        post(() -> app.onServicesDiscovered(gatt, status));
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        post(() -> app.onDescriptorWrite(gatt, descriptor, status));
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        post(() -> app.onCharacteristicRead(gatt, characteristic, status));
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // The app reuses the characteristic for its next write, so the bytes are taken now.
        byte[] written = characteristic.getValue().clone();
        post(() -> {
            app.onCharacteristicWrite(gatt, characteristic, status);
            watch.onWrite(written);
        });
    }

    void notify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] frame) {
        post(() -> {
            characteristic.setValue(frame);
            app.onCharacteristicChanged(gatt, characteristic);
        });
    }
}
