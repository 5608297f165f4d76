package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * A watch seen while scanning, with the signal strength it was seen at (-1 for a bonded watch
 * that was not seen).
 */
public class FoundDevice {

    private final BluetoothDevice device;
    private final int rssi;

    public FoundDevice(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /**
     * Below zero when this one is weaker than the other.
     */
    public int compareSignalStrength(FoundDevice other) {
        return Integer.compare(rssi, other.rssi);
    }
}
