/*
 * A shared singleton appends each payload to a JSON list in private preferences. save reads the
 * whole list, adds the payload, serialises the list again with Gson and writes it back
 * asynchronously with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications the app received, newest last, kept as JSON in the "notification_pref"
 * preferences.
 */
public class NotificationRepository {
    private static final String PREF_NAME = "notification_pref";
    private static final String KEY_NOTIFICATIONS = "notifications";

    public static NotificationRepository instance = new NotificationRepository();

    public static NotificationRepository getInstance() {
        return instance;
    }

    /**
     * synchronized stops two concurrent saves on this instance from reading the same old list,
     * which would drop one payload.
     */
    public synchronized void save(Context context, NotificationPayload payload) {
        List<NotificationPayload> payloads = getAll(context);
        payloads.add(payload);
        preferences(context).edit().putString(KEY_NOTIFICATIONS, new Gson().toJson(payloads)).apply();
    }

    private List<NotificationPayload> getAll(Context context) {
        String json = preferences(context).getString(KEY_NOTIFICATIONS, null);
        // With no stored key yet, this returns a fresh mutable list so that the first save can add
        // to it.
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<NotificationPayload>>() {
        }.getType());
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
