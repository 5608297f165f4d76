/*
 * Insertion-ordered map stored as a doubly linked list of immutable entries, with linear-time
 * lookup by key. remove notifies every live iterator before unlinking an entry, so iterators can
 * step past it while its links are still intact. Iterators register themselves as keys of a
 * WeakHashMap, which lets them drop out once unreachable. Ascending and descending iterators stop
 * at the end entry fixed when they were created. ForwardIterator instead follows live links, so it
 * also reaches entries appended later.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Entry2<K, V> head;
    public Entry2<K, V> tail;
    /**
     * Only the keys are used; the Boolean values are placeholders.
     */
    public WeakHashMap<RemovalListener<K, V>, Boolean> removalListeners = new WeakHashMap<RemovalListener<K, V>, Boolean>();
    public int count = 0;

    /**
     * Walks from newest to oldest, stopping at the head as it was when created.
     */
    public Iterator<java.util.Map.Entry<K, V>> descendingIterator() {
        DescendingIterator<K, V> iterator = new DescendingIterator<K, V>(tail, head);
        this.removalListeners.put(iterator, Boolean.valueOf(false));
        return iterator;
    }

    public Map.Entry<K, V> eldest() {
        return head;
    }

    /**
     * Scans from head, so cost grows with size; a null key stored in a node throws
     * NullPointerException on the equals call.
     */
    public Entry2<K, V> getEntry(K key) {
        Entry2<K, V> node = head;
        while (node != null) {
            if (node.key.equals(key)) {
                break;
            }
            node = node.next;
        }
        return node;
    }

    /**
     * Order matters: two maps holding the same entries in different insertion order are not equal,
     * although their hashCode values match.
     */
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof IterableLinkedMap)) {
            return false;
        }
        IterableLinkedMap otherMap = (IterableLinkedMap) object;
        if (size() != otherMap.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> self = iterator();
        Iterator other = otherMap.iterator();
        while (self.hasNext() && other.hasNext()) {
            Map.Entry<K, V> entry = self.next();
            Object entry2 = other.next();
            if ((entry == null && entry2 != null) || (entry != null && !entry.equals(entry2))) {
                return false;
            }
        }
        if (self.hasNext() || other.hasNext()) {
            return false;
        }
        return true;
    }

    public ForwardIterator forwardIterator() {
        ForwardIterator iterator = new ForwardIterator();
        this.removalListeners.put(iterator, Boolean.valueOf(false));
        return iterator;
    }

    public Map.Entry<K, V> newest() {
        return tail;
    }

    /**
     * Sums entry hashes, so the result does not depend on order.
     */
    public int hashCode() {
        Iterator<Map.Entry<K, V>> iterator = iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            hash += ((Map.Entry) iterator.next()).hashCode();
        }
        return hash;
    }

    public Iterator<java.util.Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> iterator = new AscendingIterator<K, V>(head, tail);
        this.removalListeners.put(iterator, Boolean.valueOf(false));
        return iterator;
    }

    /**
     * Does not check for an existing key; putIfAbsent does, so calling this directly can add
     * duplicate keys. Listeners are not notified on add.
     */
    public Entry2<K, V> addEntry(K key, V value) {
        Entry2<K, V> entry = new Entry2<K, V>(key, value);
        this.count++;
        if (this.tail == null) {
            this.head = entry;
            this.tail = entry;
            return entry;
        }
        this.tail.next = entry;
        entry.prev = this.tail;
        this.tail = entry;
        return entry;
    }

    /**
     * Returns the existing value and leaves the map unchanged when the key is present, otherwise
     * appends and returns null.
     */
    public V putIfAbsent(K key, V value) {
        Entry2<K, V> present = getEntry(key);
        if (present != null) {
            return present.value;
        }
        addEntry(key, value);
        return null;
    }

    public V remove(K key) {
        Entry2<K, V> to_remove = getEntry(key);
        if (to_remove == null) {
            return null;
        }
        this.count--;
        // Listeners run before unlinking because iterators read the removed entry's prev and next
        // links to choose their new position.
        if (!this.removalListeners.isEmpty()) {
            for (RemovalListener<K, V> removalListener : this.removalListeners.keySet()) {
                removalListener.onEntryRemoved(to_remove);
            }
        }
        Entry2<K, V> next = to_remove.next;
        Entry2<K, V> prev = to_remove.prev;
        if (prev != null) {
            prev.next = next;
        } else {
            this.head = next;
        }
        if (next != null) {
            next.prev = prev;
        } else {
            this.tail = prev;
        }
        // Clearing the removed entry's links keeps it from holding its former neighbours
        // reachable.
        to_remove.next = null;
        to_remove.prev = null;
        return to_remove.value;
    }

    public int size() {
        return this.count;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            sb.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * prevOf gives the neighbour in the direction of travel and nextOf the one against it; the
     * subclasses map them to next and prev in opposite ways.
     */
    public static abstract class NodeIterator<K, V> implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V> {
        public Entry2<K, V> end;
        public Entry2<K, V> next;

        public abstract Entry2<K, V> nextOf(Entry2<K, V> entry2);

        public abstract Entry2<K, V> prevOf(Entry2<K, V> entry2);

        public NodeIterator(Entry2<K, V> start, Entry2<K, V> end) {
            this.end = end;
            this.next = start;
        }

        @Override
        public void onEntryRemoved(Entry2<K, V> entry) {
            if (this.end == entry && entry == this.next) {
                this.next = null;
                this.end = null;
            }
            if (this.end == entry) {
                this.end = nextOf(this.end);
            }
            if (this.next == entry) {
                this.next = advance();
            }
        }

        @Override
        public Map.Entry<K, V> next() {
            Entry2<K, V> result = this.next;
            this.next = advance();
            return result;
        }

        /**
         * Returns null once the end entry has been handed out, so an ascending iterator over A, B,
         * C stops after C even if D is appended later.
         */
        public final Entry2<K, V> advance() {
            if (this.next == this.end || this.end == null) {
                return null;
            }
            return prevOf(this.next);
        }

        @Override
        public boolean hasNext() {
            return this.next != null;
        }
    }

    public static class AscendingIterator<K, V> extends NodeIterator<K, V> {
        public AscendingIterator(Entry2<K, V> start, Entry2<K, V> end) {
            super(start, end);
        }

        public Entry2<K, V> prevOf(Entry2<K, V> entry) {
            return entry.next;
        }

        public Entry2<K, V> nextOf(Entry2<K, V> entry) {
            return entry.prev;
        }
    }

    public static class DescendingIterator<K, V> extends NodeIterator<K, V> {
        public DescendingIterator(Entry2<K, V> start, Entry2<K, V> end) {
            super(start, end);
        }

        public Entry2<K, V> prevOf(Entry2<K, V> entry) {
            return entry.prev;
        }

        public Entry2<K, V> nextOf(Entry2<K, V> entry) {
            return entry.next;
        }
    }

    public interface RemovalListener<K, V> {
        void onEntryRemoved(Entry2<K, V> entry);
    }

    public static class Entry2<K, V> implements Map.Entry<K, V> {
        public final K key;
        public Entry2<K, V> next;
        public Entry2<K, V> prev;
        public final V value;

        public Entry2(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return this.key;
        }

        @Override
        public V getValue() {
            return this.value;
        }

        /**
         * Entries are immutable; changing a value requires remove followed by a new add.
         */
        public V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Entry2)) {
                return false;
            }
            Entry2<K, V> entry = (Entry2) other;
            // Both key and value must be non-null here, and hashCode has the same requirement.
            if (this.key.equals(entry.key) && this.value.equals(entry.value)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        public String toString() {
            return this.key + "=" + this.value;
        }
    }

    /**
     * start marks that the first next() must read head, including after the head was removed while
     * this iterator stood on it.
     */
    public class ForwardIterator implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V> {
        public Entry2<K, V> current;
        public boolean start;

        ForwardIterator() {
            this.start = true;
        }

        @Override
        public void onEntryRemoved(Entry2<K, V> entry) {
            // Moving back to prev makes the following next() return prev.next, which after
            // unlinking is the removed entry's successor. Removing the head resets to start, so
            // the new head comes next.
            if (entry == this.current) {
                this.current = this.current.prev;
                this.start = this.current == null;
            }
        }

        @Override
        public Map.Entry<K, V> next() {
            if (this.start) {
                this.start = false;
                this.current = IterableLinkedMap.this.head;
            } else {
                this.current = this.current != null ? this.current.next : null;
            }
            return this.current;
        }

        @Override
        public boolean hasNext() {
            if (this.start) {
                return IterableLinkedMap.this.head != null;
            }
            // Follows live links, so an entry appended after the current one is still visited.
            return (this.current == null || this.current.next == null) ? false : true;
        }
    }
}
