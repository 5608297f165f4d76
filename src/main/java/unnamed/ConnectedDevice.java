package unnamed;

public class ConnectedDevice {
    public byte deviceType;
    public long lastSyncedAt;
    public long lastConnectedAt;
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

    public String getDeviceName() {
        return deviceName;
    }
}
