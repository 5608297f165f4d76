package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the GCM/instance-ID flag registry: each flag's registered default. */
public final class FlagRegistry {
    private static final FlagRegistry INSTANCE = new FlagRegistry();

    private final Map<String, Boolean> flags = new HashMap<>();

    public static FlagRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void registerFlag(String name, boolean defaultValue) {
        flags.put(name, defaultValue);
    }
}
