/*
 * Wraps one private SharedPreferences file as a process-wide singleton. init builds the single
 * instance, and every getter and setter then reads or writes one key in that file. The device id
 * is read once and held in memory, while the device agent is rebuilt from Build fields on each
 * call. Each setter applies its change on its own, and clearAll empties the file in one step.
 */
package com.renvaria.coveaccess.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

/**
 * The signed-in user as the cloud client knows it: ids, tokens and the device, kept in the
 * client's own shared preferences. init must run before getInstance.
 */
public class PreferenceManager {

    /**
     * Every value lives in this one file, so renaming it or a key leaves values already saved
     * under the old name unread.
     */
    private static final String PREFS_NAME = "cove_access_prefs";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_MOBILE_NUMBER = "mobile_number";
    private static final String KEY_PROFILE_ID = "profile_id";
    private static final String KEY_ACCOUNT_ID = "account_id";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_LOGIN_TIME = "login_time";

    /**
     * Static and unsynchronized; only init assigns it.
     */
    private static PreferenceManager instance;

    private final SharedPreferences preferences;
    private final String deviceId;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Read once here and kept outside the preferences, so clearAll leaves it unchanged.
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void init(Context context) {
        // Takes the application context so the singleton holds no Activity. Calling init again
        // replaces the instance, which opens the same file.
        instance = new PreferenceManager(context.getApplicationContext());
    }

    public static PreferenceManager getInstance() {
        // Returns null if init has not run.
        return instance;
    }

    /**
     * 0 until a user is registered or signed in.
     */
    public Integer getUserId() {
        return preferences.getInt(KEY_USER_ID, 0);
    }

    public void setUserId(Integer userId) {
        // Null is stored as 0, so passing null and never having set a user both read back as 0.
        preferences.edit().putInt(KEY_USER_ID, userId == null ? 0 : userId).apply();
    }

    public String getUserName() {
        return preferences.getString(KEY_USER_NAME, null);
    }

    public void setUserName(String userName) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getter already sees the new value.
        preferences.edit().putString(KEY_USER_NAME, userName).apply();
    }

    public String getMobileNumber() {
        return preferences.getString(KEY_MOBILE_NUMBER, null);
    }

    public void setMobileNumber(String mobileNumber) {
        preferences.edit().putString(KEY_MOBILE_NUMBER, mobileNumber).apply();
    }

    /**
     * The fitness profile the server keeps for the user, as a decimal string.
     */
    public String getProfileId() {
        return preferences.getString(KEY_PROFILE_ID, null);
    }

    public void setProfileId(String profileId) {
        preferences.edit().putString(KEY_PROFILE_ID, profileId).apply();
    }

    public String getAccountId() {
        return preferences.getString(KEY_ACCOUNT_ID, null);
    }

    public String getAccessToken() {
        return preferences.getString(KEY_ACCESS_TOKEN, null);
    }

    public void setAccessToken(String accessToken) {
        preferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    public void setRefreshToken(String refreshToken) {
        preferences.edit().putString(KEY_REFRESH_TOKEN, refreshToken).apply();
    }

    public void setLoginTime(long loginTime) {
        preferences.edit().putLong(KEY_LOGIN_TIME, loginTime).apply();
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * The phone as the server's device-agent header names it: maker, model and Android release.
     */
    public String getDeviceAgent() {
        // For maker M, model X1 and release 13, this gives "M X1 Android 13".
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    public void clearAll() {
        // Removes every stored key, tokens included, so getUserId reads 0 again afterwards.
        preferences.edit().clear().apply();
    }
}
