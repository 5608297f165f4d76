package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Play Core's asset-pack state keeper: the active packs and their versions. */
public class AssetPackStateManager {
    private final Map<String, Long> activePacks = new HashMap<>();

    public synchronized Map<String, Long> getActivePackNames() {
        return activePacks;
    }
}
