package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/** Stand-in for CameraX's options bundle: the options by key (ordered by key name), each with its values per policy. */
public class AbstractOptions {
    public static final Comparator<Options2.Key<?>> KEY_COMPARATOR = (a, b) -> a.getName().compareTo(b.getName());

    protected final TreeMap<Options2.Key<?>, Map<Options2.OverridePolicy, Object>> options;

    public AbstractOptions(TreeMap<Options2.Key<?>, Map<Options2.OverridePolicy, Object>> options) {
        this.options = options;
    }
}
