/*
 * Wraps one private SharedPreferences file named "Traq" for app settings: getInstance keeps a
 * single shared object, whose one long-lived Editor is used by each setter to put a value and then
 * commit it at once. Plain values go under fixed string keys, objects are stored as Gson JSON
 * strings and read back with Gson, and putValue and getValue handle String, Integer, Long and
 * Boolean values for any key. Plain getters return a fixed default when a key is absent, and the
 * JSON getters then return null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.gson.Gson;
import com.renvaria.coveaccess.fitness.model.GetFitnessGoalResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TraqPreferences {

    public SharedPreferences preferences;
    public static TraqPreferences instance;
    /**
     * Created once in the constructor and reused by every writer, so puts from different calls
     * pile up in the same editor until the next commit writes them all.
     */
    public SharedPreferences.Editor editor;

    public TraqPreferences(Context context) {
        this.preferences = context.getSharedPreferences("Traq", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    /**
     * The first caller's context picks the preferences; later calls return the same object and
     * ignore their context argument.
     */
    public static TraqPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new TraqPreferences(context);
        }
        return instance;
    }

    public void setSignupPhoneNumber(String phoneNumber) {
        editor.putString("phone_number_for_signup", phoneNumber).commit();
    }

    /**
     * The runtime type of value picks the setter; a String is stored as given, while Integer, Long
     * and Boolean are turned into text and parsed back by DateUtils, and a parse result equal to
     * the fallback (-1, or null for Boolean) skips the put. Any other type writes nothing new but
     * still commits. Exceptions are logged and swallowed.
     */
    public void putValue(String key, Object value) {
        try {
            if (value instanceof String) {
                editor.putString(key, value.toString());
            } else if (value instanceof Integer) {
                Integer number = DateUtils.parseInteger(value.toString(), -1);
                if (number != -1) {
                    editor.putInt(key, number);
                }
            } else if (value instanceof Long) {
                Long number = DateUtils.parseLong(value.toString(), -1L);
                if (number != -1) {
                    editor.putLong(key, number);
                }
            } else if (value instanceof Boolean) {
                Boolean bool = DateUtils.parseBoolean(value.toString(), null);
                if (bool != null) {
                    editor.putBoolean(key, bool);
                }
            }
            // Commit runs even when nothing was put, writing out any earlier pending puts on the
            // shared editor.
            editor.commit();
        } catch (Exception e) {
            MessageLog.logError("TAG", "Exception :" + e.toString());
        }
    }

    public void setSampleSettingValue(int sampleSettingValue) {
        editor.putInt("sampleSettingValue", sampleSettingValue);
        editor.commit();
    }

    public void setSecondaryTimeSet(TimeZoneEntry secondaryTimeSet) {
        Gson gson = new Gson();
        // The whole entry is stored as one JSON string; getSecondaryTimeSet reads it back with
        // Gson and gives null when the key was never set.
        String json = gson.toJson(secondaryTimeSet);
        editor.putString("is_secondary_time_set", json);
        editor.commit();
    }

    public void setVibrationSetting(boolean vibrationSettingValue) {
        editor.putBoolean("vibrationSettingValue", vibrationSettingValue);
        editor.commit();
    }


    public void setWriteGoalFirstTime(boolean b) {
        editor.putBoolean("WriteGoalFirstTime", b);
        editor.commit();
    }

    public void setNotificationData(List<DeviceStatus> notificationData) {
        SharedPreferences sharedPreferences = this.preferences;
        // The old list is removed and committed through a fresh editor before the new JSON is put
        // on the shared one, so the key is cleared first; a null list is serialized by Gson as the
        // text null.
        if (sharedPreferences != null)
            sharedPreferences.edit().remove("notificationData").commit();
        Gson gson = new Gson();
        String json = gson.toJson(notificationData);
        editor.putString("notificationData", json);
        editor.commit();
    }

    public CardioSettings getCardioSetting() {
        Gson gson = new Gson();
        // A missing key gives the empty string, which Gson turns into null, so callers get null
        // until setCardioSetting has run.
        String json = preferences.getString("cardioSetting", "");
        Type listType = new TypeToken<CardioSettings>() {
        }.getType();
        return gson.fromJson(json, listType);
    }

    public String getDeviceModelName() {
        return preferences.getString("deviceModelName", "");
    }

    public String getDeviceSerialNumber() {
        return preferences.getString("deviceSerialNumber", "");
    }

    public boolean getFiveMinHrSettingValue() {
        // Defaults to true, so the five-minute setting counts as on until it is explicitly turned
        // off.
        return preferences.getBoolean("five_min_hr_setting_value", true);
    }

    public GoogleSignInAccount getGoogleFitAccount(android.content.Context context) {
        Gson gson = new Gson();
        // A missing key yields null JSON, and Gson returns null for it, so callers must handle a
        // null account.
        String json = preferences.getString("google_fit_account", null);
        return gson.fromJson(json, GoogleSignInAccount.class);
    }

    public String getGoogleFitDate() {
        return preferences.getString("google_fit_date", "");
    }

    public String getLastLocation() {
        // Holds "latitude,longitude" as written by setLastLocation, e.g. "51.5,-0.12", or the
        // empty string if never set.
        return preferences.getString("last_location", "");
    }

    public ArrayList<DeviceStatus> getNotificationData() {
        Gson gson = new Gson();
        String json = preferences.getString("notificationData", "");
        Type listType = new TypeToken<List<DeviceStatus>>() {
        }.getType();
        return gson.fromJson(json, listType);
    }

    public GetFitnessGoalResponse getOldSessionGoal() {
        Gson gson = new Gson();
        String json = preferences.getString("old_session_goal", null);
        return gson.fromJson(json, GetFitnessGoalResponse.class);
    }

    public String getPhoneNumberForSignup() {
        return preferences.getString("phone_number_for_signup", "");
    }


    /**
     * The runtime type of defaultValue picks both the getter and the result type; the default is
     * round-tripped through DateUtils before use. Any other type, or an exception (logged),
     * returns defaultValue itself, e.g. getValue("k", 3.5) always yields 3.5.
     */
    public <T> T getValue(String key, T defaultValue) {
        try {
            if (defaultValue instanceof String) {
                return (T) preferences.getString(key, defaultValue.toString());
            } else if (defaultValue instanceof Integer) {
                Integer number = DateUtils.parseInteger(defaultValue.toString(), -1);
                return (T) Integer.valueOf(preferences.getInt(key, number));
            } else if (defaultValue instanceof Long) {
                Long number = DateUtils.parseLong(defaultValue.toString(), -1L);
                return (T) Long.valueOf(preferences.getLong(key, number));
            } else if (defaultValue instanceof Boolean) {
                Boolean bool = DateUtils.parseBoolean(defaultValue.toString(), null);
                return (T) Boolean.valueOf(preferences.getBoolean(key, bool));
            }
        } catch (Exception e) {
            MessageLog.logError("TAG", "Exception : " + e.toString());
        }

        return defaultValue;
    }

    public int getSampleSettingValue() {
        return preferences.getInt("sampleSettingValue", 0);
    }

    public TimeZoneEntry getSecondaryTimeSet() {
        Gson gson = new Gson();
        String json = preferences.getString("is_secondary_time_set", "");
        Type type = new TypeToken<TimeZoneEntry>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public boolean getVibrationSetting() {
        return preferences.getBoolean("vibrationSettingValue", true);
    }

    public boolean getWriteGoalFirstTime() {
        // Reads false until setWriteGoalFirstTime(true) has been called.
        return preferences.getBoolean("WriteGoalFirstTime", false);
    }

    public void setCardioSetting(CardioSettings cardioSettings) {
        Gson gson = new Gson();
        String json = gson.toJson(cardioSettings);
        editor.putString("cardioSetting", json);
        editor.commit();
    }

    public void setDeviceModelName(String deviceModelName) {
        editor.putString("deviceModelName", deviceModelName);
        editor.commit();
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        editor.putString("deviceSerialNumber", deviceSerialNumber);
        editor.commit();
    }

    public void setFirmwareVersion(String firmwareVersion) {
        editor.putString("firmwareVersion", firmwareVersion);
        editor.commit();
    }

    public void setFiveMinHrSettingValue(boolean fiveMinHRSetting) {
        editor.putBoolean("five_min_hr_setting_value", fiveMinHRSetting);
        editor.commit();
    }

    public void setGoogleFitAccount(GoogleSignInAccount account) {
        Gson gson = new Gson();
        String json = gson.toJson(account);
        editor.putString("google_fit_account", json);
        editor.commit();
    }

    public void setGoogleFitDate(String date) {
        editor.putString("google_fit_date", date).commit();
    }

    public void setLastLocation(Location location) {
        // Stores latitude and longitude joined by a comma as plain decimal text, e.g. 51.5 and
        // -0.12 become "51.5,-0.12"; a null location throws before anything is written.
        editor.putString("last_location", location.getLatitude() + "," + location.getLongitude());
        editor.commit();
    }

    public void setOldSessionGoal(GetFitnessGoalResponse oldSessionGoal) {
        Gson gson = new Gson();
        String json = gson.toJson(oldSessionGoal);
        editor.putString("old_session_goal", json);
        editor.commit();
    }

    public void setDeviceId(String deviceId) {
        editor.putString("deviceId", deviceId);
        editor.commit();
    }

    public String getDeviceId() {
        return preferences.getString("deviceId", "");
    }

    public void setFirmwareUpdatePending(boolean pending) {
        editor.putBoolean("firmware_update_pending", pending);
        editor.commit();
    }

    public void setBleVersion(String bleVersion) {
        editor.putString("ble_version", bleVersion);
        editor.commit();
    }

    /**
     * Whether the default daily goal has been created for this watch.
     */
    public boolean isGoalCreated() {
        return preferences.getBoolean("is_goal_created", false);
    }

    public void setGoalCreated(boolean goalCreated) {
        editor.putBoolean("is_goal_created", goalCreated);
        editor.commit();
    }
}
