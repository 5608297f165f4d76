/*
 * A lazily created singleton keeps the application context, and sync builds an intent for the
 * upload service that carries the session profile's user id as text and the stored registration
 * id, then starts that service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renvaria.android.traq.firebaseservices.service.UploadFcmRegIdToServerService;

/**
 * Hands the stored push token and the user's id to the upload service.
 */
public class DataSyncHelper {
    public static DataSyncHelper instance;
    public final Context context;

    public DataSyncHelper(Context context) {
        this.context = context;
    }

    public static synchronized DataSyncHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is stored rather than the caller's, so the long-lived shared
            // instance does not keep an activity alive.
            instance = new DataSyncHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void sync() {
        Intent intent = new Intent(context, UploadFcmRegIdToServerService.class);
        intent.putExtra("user_id_key", String.valueOf(SessionManager.getInstance(context).getUserProfile().getUserId()));
        intent.putExtra("fcm_reg_id_key", FcmPrefs.getInstance(context).getRegistrationId());
        context.startService(intent);
    }
}
