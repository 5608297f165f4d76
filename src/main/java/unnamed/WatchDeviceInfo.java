/*
 * Keeps a Bluetooth device's identity, versions, battery and BLE state in one process-wide mutable
 * instance, and stores it as Gson JSON in preferences under CommonPreference.BLE_DEVICE. The
 * shared instance is filled through setters, and setModel also derives the model type and name.
 * saveInstanceInPreference writes it out, and getInstanceFromPreferences later rebuilds a separate
 * copy from that JSON. clearInstance resets memory and deleteInstanceFromSharedPreference resets
 * storage, and neither affects the other.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import com.renvaria.sdk.ble.CloveBleState;
import com.renvaria.sdk.ble.model.BatteryStatus;
import com.renvaria.sdk.ble.utils.CommonPreference;
import com.renvaria.sdk.ble.utils.WatchModelType;

import java.io.Serializable;

public class WatchDeviceInfo implements Serializable {

    /**
     * clearInstance replaces this object rather than resetting it, so references taken earlier
     * keep the old object.
     */
    private static WatchDeviceInfo ourInstance = new WatchDeviceInfo();
    private String deviceName;
    private short genericAppearance;
    private String genericManufacturerName;
    private byte model;
    private String modelSKU;
    private String serialNumber;
    private short bleVersion;
    private short bootloaderVersion;
    private String macAddress;
    private String modelName;
    private WatchModelType watchModelType;


    /**
     * transient keeps the BluetoothDevice out of both Java serialization and Gson's JSON, so it is
     * null in any copy read back from preferences.
     */
    private transient BluetoothDevice bluetoothDevice;

    private BatteryStatus batteryStatus;
    private short currentPage;
    private byte batteryLevel;
    private String firmwareVersion;
    private String deviceColor;


    /**
     * Every new instance starts DISCONNECTED, including one made by clearInstance.
     */
    private CloveBleState bleState = new CloveBleState(CloveBleState.BleState.DISCONNECTED);

    public static void deleteInstanceFromSharedPreference(Context context) {
        // Only removes the stored JSON; the shared instance in memory is left as it is.
        PreferenceStore.remove(context, CommonPreference.BLE_DEVICE);
    }

    /**
     * @return the shared instance of WatchDeviceInfo.
     */
    public static WatchDeviceInfo getInstance() {
        return ourInstance;
    }

    /**
     * @return the instance previously saved in preferences
     */
    public static WatchDeviceInfo getInstanceFromPreferences(Context context) {
        // Returns a new object built from the stored JSON rather than the shared instance, so
        // changes to it do not reach getInstance() unless they are copied over. Callers must also
        // handle a null result.
        String instance = PreferenceStore.getString(context, CommonPreference.BLE_DEVICE, "");
        if (instance == null) {
            return null;
        }
        return (WatchDeviceInfo) new Gson()
                .fromJson(instance, new TypeToken<WatchDeviceInfo>() {
                }.getType());
    }

    private boolean isDataFilled() {
        // True only when modelName, modelSKU, serialNumber and macAddress are all non-null and
        // non-empty.
        return !TextUtils.isEmpty(modelName)
                && !TextUtils.isEmpty(modelSKU)
                && !TextUtils.isEmpty(serialNumber)
                && !TextUtils.isEmpty(macAddress);
    }

    public static void clearInstance() {
        ourInstance = new WatchDeviceInfo();
    }

    // getters
    public byte getBatteryLevel() {
        return batteryLevel;
    }

    public BatteryStatus getBatteryStatus() {
        return batteryStatus;
    }

    public CloveBleState getBleState() {
        return bleState;
    }

    public short getBleVersion() {
        return bleVersion;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public short getBootloaderVersion() {
        return bootloaderVersion;
    }

    public short getCurrentPage() {
        return currentPage;
    }

    public String getDeviceColor() {
        return deviceColor;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public short getGenericAppearance() {
        return genericAppearance;
    }

    public String getGenericManufacturerName() {
        return genericManufacturerName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public byte getModel() {
        return model;
    }

    public String getModelSKU() {
        return modelSKU;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getWatchModelName() {
        return modelName;
    }

    public WatchModelType getWatchModelType() {
        return watchModelType;
    }

    // Setters

    public synchronized void saveInstanceInPreference(Context context) {
        if (context != null) {
            // Of the setters, only setModel fills modelName, so setModel must run before a save
            // can succeed.
            if (TextUtils.isEmpty(modelName) || TextUtils.isEmpty(serialNumber)) {
                return;
            }
            Logger.getInstance().debug("battery", "Nimbus watch battery value");
            Gson mJsonSerialization = new Gson();
            // Gson writes every non-transient field, including watchModelType, modelName and
            // bleState, so a later read restores them without calling setModel again.
            String mString = mJsonSerialization.toJson(WatchDeviceInfo.getInstance());
            PreferenceStore.putString(context, CommonPreference.BLE_DEVICE, mString);
        }
    }

    public void setBatteryLevel(byte batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBatteryStatus(BatteryStatus batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public void setBleState(CloveBleState bleState) {
        this.bleState = bleState;
    }

    public void setBleVersion(short bleVersion) {
        this.bleVersion = bleVersion;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public void setBootloaderVersion(short bootloaderVersion) {
        this.bootloaderVersion = bootloaderVersion;
    }

    public void setCurrentPage(short currentPage) {
        this.currentPage = currentPage;
    }

    public void setDeviceColor(String deviceColor) {
        this.deviceColor = deviceColor;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setGenericAppearance(short genericAppearance) {
        this.genericAppearance = genericAppearance;
    }

    public void setGenericManufacturerName(String genericManufacturerName) {
        this.genericManufacturerName = genericManufacturerName;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setModel(byte model) {
        // The raw byte is kept in model while the switch derives watchModelType and modelName. For
        // example, 0x02 gives the name Triathlon, while 0x00 or 0x05 fall to Unknown yet still get
        // the name Cardio, the same name as 0x01.
        this.model = model;
        switch (model) {

            case 0x01:
                watchModelType = WatchModelType.TraqRWC;
                modelName = "Cardio";
                break;
            case 0x02:
                watchModelType = WatchModelType.TraqTriathlon;
                modelName = "Triathlon";
                break;

            case 0x03:
                watchModelType = WatchModelType.TraqBiking;
                modelName = "Moto";
                break;
            case 0x04:
                watchModelType = WatchModelType.TraqHiking;
                modelName = "Hiking";
                break;

            default:
                watchModelType = WatchModelType.Unknown;
                modelName = "Cardio";
                break;
        }
    }

    public void setModelSKU(String modelSKU) {
        this.modelSKU = modelSKU;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public String toString() {
        // Covers identity and version fields only; battery, firmware, color, page and BLE state
        // are left out.
        return "BleDeviceInfo{" +
                "DeviceName = '" + deviceName + '\'' +
                ", Appearance = '" + genericAppearance + '\'' +
                ", Manufacturer Name = '" + genericManufacturerName + '\'' +
                ", Model = '" + model + '\'' +
                ", Model Sku = '" + modelSKU + '\'' +
                ", Serial Number = '" + serialNumber + '\'' +
                ", BLE Version = '" + bleVersion + '\'' +
                ", Bootloader Version = '" + bootloaderVersion + '\'' +
                ", MAC Address = " + macAddress + '}';

    }

}
