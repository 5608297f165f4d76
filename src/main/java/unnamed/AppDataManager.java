package unnamed;

import android.content.Context;

import com.renvaria.sdk.ble.database.AppDataBase;

/**
 * Opens the app's local database at start, so that the screens and services that read the
 * watch's data find it built.
 */
public class AppDataManager {

    public static void init(Context context) {
        AppDataBase.getInstance(context);
    }
}
