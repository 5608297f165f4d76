/*
 * Plain mutable pair of a count and a map of named boolean flags, stored as given.
 */
package unnamed;

import java.util.Map;

public class ValueFlags {

    public int count;

    public Map<String, Boolean> flags;

    public ValueFlags(int count, Map<String, Boolean> flags) {
        this.count = count;
        this.flags = flags;
    }
}
