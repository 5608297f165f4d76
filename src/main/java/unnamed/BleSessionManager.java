/*
 * A lazily created singleton that hands the dashboard's watch operations to the
 * BluetoothCommandFactory singleton and returns its results unchanged.
 */
package unnamed;

import android.content.Context;

import com.renvaria.sdk.ble.utils.CommonPreference;

/**
 * The dashboard's handle on the watch link: connect to a watch, send the bulk transfers
 * (firmware, GPS assist data, weather) and cancel what is queued.
 */
public class BleSessionManager {
    private static BleSessionManager instance;

    /**
     * The method is synchronized, so two threads making the first call still share one instance.
     */
    public static synchronized BleSessionManager getInstance() {
        if (instance == null) {
            instance = new BleSessionManager();
        }
        return instance;
    }

    public void connect(Context context, String address) {
        // The address is saved before the service starts, under the key that
        // BleServiceConfig.getDeviceAddress reads, and the stored notification config is passed
        // along.
        PreferenceStore.putString(context, CommonPreference.BLE_DEVICE_ADDRESS, address);
        BluetoothCommandFactory.getInstance().startBleService(context, BleServiceConfig.getNotificationConfig(context));
    }

    public void cancelSessions() {
        // Cancelling works by disconnecting the service as a whole.
        BluetoothCommandFactory.getInstance().disconnectService();
    }

    public ActivitySettings startDfu(FirmwareImageBuilder firmwareImage, ResponseCallback callback) {
        return BluetoothCommandFactory.getInstance().writeDfu(firmwareImage, callback);
    }

    public ActivitySettings sendPayload(Payload payload) {
        return BluetoothCommandFactory.getInstance().writeEpo(payload);
    }

    public ActivitySettings writeWeatherInfo(HealthDataRecord weather) {
        return BluetoothCommandFactory.getInstance().writeWeatherInfo(weather);
    }
}
