package unnamed;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renvaria.coveaccess.prefs.PreferenceManager;

public class SessionManager {

    public static SessionManager instance;
    public static Context context;
    public static int mode = Context.MODE_PRIVATE;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    //the following keys are used to create shared preferences and then store data
    private static final String USERDATA_MANAGER = "USERDATA_MANAGER";
    private static final String IS_GOOGLEFIT_CONNECTED = "google_fit_connected";
    private static final String IS_LOGGED_IN = "is_logged_in";
    private static final String APP_VERSION = "app_version";
    private static final String USER_PROFILE = "user_profile";
    private static final String FITNESS_REQUEST_COUNT = "fitness_request_count";
    private static final String CHEER_COUNT = "cheer_count";
    private static final String SHOW_PERMISSION_SCREEN = "show_permission_screen";
    private static final String LOCATION_PERMISSION_PROMPTED = "location_permission_prompted";
    private static final String WEATHER_ALERTS_ENABLED = "weather_alerts_enabled";
    private static final String DEVICE_INFO_SENT_USER_ID = "device_info_sent_user_id";

    /**
     * Only the context from the first call is kept. Later calls return the same instance and
     * ignore their argument. The first call also brings back the saved profile as
     * UserProfile.getInstance(), unless a profile is already in memory.
     */
    public static SessionManager getInstance(Context mcontext) {
        if (instance == null) {

            context = mcontext;
            preferences = context.getSharedPreferences(USERDATA_MANAGER, mode);
            editor = preferences.edit();
            instance = new SessionManager();
            String json = preferences.getString(USER_PROFILE, null);
            if (UserProfile.instance == null && json != null) {
                UserProfile.instance = new Gson().fromJson(json, UserProfile.class);
            }
        }
        return instance;
    }

    public boolean isGoogleFitConnected(Context context) {
        // This returns false when the flag has never been stored.
        return preferences.getBoolean(IS_GOOGLEFIT_CONNECTED, false);
    }

    public void setGoogleFitConnected(boolean is_connected) {
        // commit() writes synchronously on the calling thread, unlike apply().
        editor.putBoolean(IS_GOOGLEFIT_CONNECTED, is_connected).commit();
    }

    /**
     * The cloud client keeps the token it got at sign-in.
     */
    public String getAccessToken() {
        return PreferenceManager.getInstance().getAccessToken();
    }

    public boolean isUserLoggedIn() {
        return preferences.getBoolean(IS_LOGGED_IN, false);
    }

    public void setLoggedIn(boolean loggedIn) {
        editor.putBoolean(IS_LOGGED_IN, loggedIn).commit();
    }

    /**
     * Pairing needs a Bluetooth adapter on this phone.
     */
    public boolean canPair() {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return bluetoothManager != null && bluetoothManager.getAdapter() != null;
    }

    public boolean isProfileCompleted() {
        return getUserProfile().isProfileComplete();
    }

    public void setProfileComplete(boolean profileComplete) {
        UserProfile userProfile = getUserProfile();
        userProfile.setProfileComplete(profileComplete);
        saveUserProfile(userProfile);
    }

    public void setAppVersion(String appVersion) {
        editor.putString(APP_VERSION, appVersion).commit();
    }

    /**
     * The profile in memory: the one saved last, or the one being filled in since it was cleared.
     */
    public UserProfile getUserProfile() {
        return UserProfile.getInstance();
    }

    public int getProfileId() {
        return getUserProfile().getProfileId();
    }

    public void saveUserProfile(UserProfile userProfile) {
        editor.putString(USER_PROFILE, new Gson().toJson(userProfile)).commit();
    }

    public int getFitnessRequestCount() {
        return preferences.getInt(FITNESS_REQUEST_COUNT, 0);
    }

    public void setFitnessRequestCount(int count) {
        editor.putInt(FITNESS_REQUEST_COUNT, count).commit();
    }

    public int getCheerCount() {
        return preferences.getInt(CHEER_COUNT, 0);
    }

    public void setCheerCount(int count) {
        editor.putInt(CHEER_COUNT, count).commit();
    }

    public void setShowPermissionScreen(boolean show) {
        editor.putBoolean(SHOW_PERMISSION_SCREEN, show).commit();
    }

    public boolean hasLocationPermissionPrompted() {
        return preferences.getBoolean(LOCATION_PERMISSION_PROMPTED, false);
    }

    public void setWeatherAlertsEnabled(boolean enabled) {
        editor.putBoolean(WEATHER_ALERTS_ENABLED, enabled).commit();
    }

    /**
     * The user whose watch was last reported to the server.
     */
    public void setDeviceInfoSentUserId(Integer userId) {
        editor.putString(DEVICE_INFO_SENT_USER_ID, String.valueOf(userId)).commit();
    }

    /**
     * Logs out: every stored session value and the profile in memory are dropped.
     */
    public void clearSession() {
        editor.clear().commit();
        UserProfile.clearUserProfile();
    }
}
