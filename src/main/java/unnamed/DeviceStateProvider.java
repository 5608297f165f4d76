/*
 * Reports three device states: connected, scanning and bonded.
 */
package unnamed;

public interface DeviceStateProvider {

    boolean isConnected();

    boolean isScanning();

    boolean isBonded();
}
