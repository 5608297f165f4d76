/*
 * Mutable holder of one paired watch: its identity, model, firmware and connection times. It has
 * public fields, and several setters are named differently from the fields they write.
 */
package unnamed;

/**
 * One tbl_connected_devices row: a paired watch, keyed by its serial number.
 */
public class ConnectedDevice {
    /**
     * setModel writes this byte and setWatchModelName writes deviceModel, so the model code and
     * the model name live in separate fields.
     */
    public byte deviceType;
    /**
     * Both times are longs, stored as given by setLastSyncTime and setConnectedTime.
     */
    public long lastSyncedAt;
    public long lastConnectedAt;
    /**
     * These two fields have no setter here and are only reachable through the public field.
     */
    public boolean isActive;
    public String macAddress;
    public String deviceName;
    public String deviceModel;
    public String firmwareVersion;
    public String optionalFirmwareData;
    public String serialNumber;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setModel(byte model) {
        this.deviceType = model;
    }

    public void setWatchModelName(String watchModelName) {
        this.deviceModel = watchModelName;
    }

    public void setConnectedTime(long connectedTime) {
        this.lastConnectedAt = connectedTime;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncedAt = lastSyncTime;
    }
}
