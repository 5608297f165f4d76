package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.renvaria.sdk.ble.utils.CommonPreference;

/**
 * What the connection service reads when it starts: the paired watch's address, the reconnect
 * policy and its notification. The notification is stored, so a start after boot finds it too.
 */
public class BleServiceConfig {

    public static String getDeviceAddress(Context context) {
        return PreferenceStore.getString(context, CommonPreference.BLE_DEVICE_ADDRESS, "");
    }

    public static BleReconnectPolicy getReconnectPolicy(Context context) {
        int ordinal = PreferenceStore.getInt(context, CommonPreference.BLE_CONNECTION_TYPE, BleReconnectPolicy.DO_NOT_CONNECT_ON_DISCONNECT.ordinal());
        return BleReconnectPolicy.values()[ordinal];
    }

    public static void setNotificationConfig(Context context, NotificationConfig notificationConfig) {
        PreferenceStore.putString(context, CommonPreference.BLE_NOTIFICATION_CONFIG, new Gson().toJson(notificationConfig));
    }

    public static NotificationConfig getNotificationConfig(Context context) {
        String json = PreferenceStore.getString(context, CommonPreference.BLE_NOTIFICATION_CONFIG, null);
        return json == null ? new NotificationConfig() : new Gson().fromJson(json, NotificationConfig.class);
    }
}
