// Stands in for the keyed registry that unnamed.KeyedRequestHandler files entries in, from an
// unidentified library: a key holds the entry put last under it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Registry {
    public final Map<String, RegistryEntry> entries = new HashMap<>();

    public void put(String key, RegistryEntry entry) {
        entries.put(key, entry);
    }
}
