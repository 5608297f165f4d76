package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

/** Stand-in for Play Core's listener that drops the packs the Play Store no longer serves from the active packs. */
public final class ActivePacksListener {
    private ActivePacksListener() {
    }

    public static OnSuccessListener<List<String>> create(AssetPackStateManager manager) {
        return removed -> {
            synchronized (manager) {
                manager.getActivePackNames().keySet().removeAll(removed);
            }
        };
    }
}
