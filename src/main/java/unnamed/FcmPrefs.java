/*
 * Keeps the push registration token and a sent-to-server flag in the private "fcm_pref"
 * preferences file, shared through one lazily created instance. Writes use apply, so they reach
 * disk asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push registration token and whether the server has it.
 */
public class FcmPrefs {
    private static final String PREF_NAME = "fcm_pref";
    private static final String REGISTRATION_ID = "fcm_reg_id";
    private static final String TOKEN_SENT = "fcm_to_server_ok";

    public static FcmPrefs instance;
    public final SharedPreferences preferences;

    /**
     * The constructor is public, so extra instances can exist, and they all read and write the
     * same preferences file.
     */
    public FcmPrefs(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized FcmPrefs getInstance(Context context) {
        if (instance == null) {
            // Built on the application context, so the held instance doesn't keep the caller's
            // context alive.
            instance = new FcmPrefs(context.getApplicationContext());
        }
        return instance;
    }

    public String getRegistrationId() {
        // Returns an empty string, not null, when no token has been stored.
        return preferences.getString(REGISTRATION_ID, "");
    }

    public void setRegistrationId(String registrationId) {
        preferences.edit().putString(REGISTRATION_ID, registrationId).apply();
    }

    public boolean isTokenSent() {
        return preferences.getBoolean(TOKEN_SENT, false);
    }

    public void setTokenSent(boolean sent) {
        preferences.edit().putBoolean(TOKEN_SENT, sent).apply();
    }
}
