/*
 * Registers the gcm_iid_use_messenger_ipc flag as true once, when the class is first initialized,
 * before any instance exists.
 */
package unnamed;

import android.content.Context;
import androidx.collection.ArrayMap;

public class GcmConfig {

    static {
        FlagRegistry.getInstance().registerFlag("gcm_iid_use_messenger_ipc", true);
    }

    public GcmConfig(Context context) {
        new ArrayMap<>();
    }

}
