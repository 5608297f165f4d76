package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class UserDataManager {

    public static UserDataManager instance;
    public static Context context;
    public static int mode = Context.MODE_PRIVATE;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    //the following keys are used to create shared preferences and then store data
    private static final String USERDATA_MANAGER = "USERDATA_MANAGER";
    private static final String IS_GOOGLEFIT_CONNECTED = "google_fit_connected";

    /**
     * Only the context from the first call is kept. Later calls return the same instance and
     * ignore their argument.
     */
    public static UserDataManager getInstance(Context mcontext) {
        if (instance == null) {

            context = mcontext;
            preferences = context.getSharedPreferences(USERDATA_MANAGER, mode);
            editor = preferences.edit();
            instance = new UserDataManager();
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

}
