// Stands in for protobuf's UnmodifiableLazyStringList as unnamed.ImmutableStringListIterator (a
// copy of its list iterator) reads it: the wrapped string list, which the served class keeps private.
package unnamed;

import java.util.List;

public class LazyCollection {
    public final List<String> list;

    public LazyCollection(List<String> list) {
        this.list = list;
    }

    public static List<String> getList(LazyCollection collection) {
        return collection.list;
    }
}
