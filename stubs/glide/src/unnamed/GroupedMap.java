// Stands in for Glide's GroupedLinkedMap (package-private in the served Glide 4), the store of
// unnamed.BitmapAttributeStrategy: values grouped by key, groups ordered by last use; get takes a
// value of the key's group and makes it the most recently used, removeLast takes a value of the
// least recently used group that has one, dropping the empty groups on the way.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedMap<K extends RecyclableKey, V> {
    public final Group<K, V> head = new Group<>(null);
    public final Map<K, Group<K, V>> groups = new HashMap<>();

    public void put(K key, V value) {
        Group<K, V> group = groups.get(key);
        if (group == null) {
            group = new Group<>(key);
            group.linkBefore(head);
            groups.put(key, group);
        } else {
            key.recycle();
        }
        group.values.add(value);
    }

    public V get(K key) {
        Group<K, V> group = groups.get(key);
        if (group == null) {
            group = new Group<>(key);
            groups.put(key, group);
        } else {
            key.recycle();
        }
        group.unlink();
        group.linkBefore(head.next);
        return group.removeLast();
    }

    public V removeLast() {
        Group<K, V> last = head.prev;
        while (last != head) {
            V removed = last.removeLast();
            if (removed != null) {
                return removed;
            }
            Group<K, V> previous = last.prev;
            last.unlink();
            groups.remove(last.key);
            last.key.recycle();
            last = previous;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        for (Group<K, V> group = head.next; group != head; group = group.next) {
            sb.append('{').append(group.key).append(':').append(group.values.size()).append("}, ");
        }
        return sb.append(" )").toString();
    }

    public static final class Group<K, V> {
        public final K key;
        public final List<V> values = new ArrayList<>();
        public Group<K, V> next = this;
        public Group<K, V> prev = this;

        public Group(K key) {
            this.key = key;
        }

        public V removeLast() {
            return values.isEmpty() ? null : values.remove(values.size() - 1);
        }

        public void unlink() {
            prev.next = next;
            next.prev = prev;
            next = this;
            prev = this;
        }

        /** Links this group in just before the given one. */
        public void linkBefore(Group<K, V> other) {
            prev = other.prev;
            next = other;
            other.prev.next = this;
            other.prev = this;
        }
    }
}
