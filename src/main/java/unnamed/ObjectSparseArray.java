package unnamed;

import androidx.collection.ArrayUtils;

/**
 * Maps int keys to Objects, keeping the keys sorted in an array. Removed entries are marked and
 * squeezed out lazily.
 */
public class ObjectSparseArray<E> implements Cloneable {

    /**
     * Placed in a slot whose mapping was removed. It is matched by identity, never by equals.
     */
    public static final Object DELETED = new Object();
    /**
     * True while some slot may hold DELETED. Size and index methods compact first so that indices
     * count only live entries.
     */
    public boolean hasDeletedEntries = false;

    public int[] keys;
    public Object[] values;
    /**
     * Slots in use, including DELETED ones. keys[0..count) stay sorted ascending.
     */
    public int count;

    /**
     * Creates a new ObjectSparseArray containing no mappings.
     */
    public ObjectSparseArray() {
        this(10);
    }

    /**
     * Creates a new ObjectSparseArray containing no mappings that will not
     * require any additional memory allocation to store the specified
     * number of mappings.  If you supply an initial capacity of 0, the
     * sparse array will be initialized with a light-weight representation
     * not requiring any additional array allocations.
     */
    public ObjectSparseArray(int initialCapacity) {
        if (initialCapacity == 0) {
            keys = ArrayUtils.EMPTY_INTS;
            values = ArrayUtils.EMPTY_OBJECTS;
        } else {
            // Capacity comes from idealIntArraySize and may exceed the requested number.
            int size = ArrayUtils.idealIntArraySize(initialCapacity);
            keys = new int[size];
            values = new Object[size];
        }
    }

    public void append(int key, E value) {
        // Fast path only for a key above the current last key. Anything else goes through put to
        // keep the keys sorted.
        if (count != 0 && key <= keys[count - 1]) {
            put(key, value);
            return;
        }
        // Squeezing out removed slots when full may free room and avoid growing the arrays.
        if (hasDeletedEntries && count >= keys.length) {
            compact();
        }

        int pos = count;
        if (pos >= keys.length) {
            int n = ArrayUtils.idealIntArraySize(pos + 1);

            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];

            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);

            keys = nkeys;
            values = nvalues;
        }

        keys[pos] = key;
        values[pos] = value;
        count = pos + 1;
    }

    /**
     * Removes all key-value mappings from this ObjectSparseArray.
     */
    public void clear() {
        int n = count;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        // Keys are not cleared. With count at 0 they are unreachable.
        count = 0;
        hasDeletedEntries = false;
    }

    /**
     * Creates a new ObjectSparseArray containing the same mappings as this one.
     */
    @Override
    public ObjectSparseArray<E> clone() {
        ObjectSparseArray<E> clone = null;
        try {
            clone = (ObjectSparseArray<E>) super.clone();
            // The arrays are copied so changes to the clone leave this one untouched. The value
            // objects themselves are shared.
            clone.keys = keys.clone();
            clone.values = values.clone();
        } catch (CloneNotSupportedException cnse) {
            // Cannot happen, since this class implements Cloneable.
            throw new AssertionError(cnse);
        }
        return clone;
    }

    /**
     * Example: keys [1,2,3], values [a,DELETED,c], count 3 become keys [1,3], values [a,c], count
     * 2. Keys past count are left stale.
     */
    public final void compact() {
        int n = count;
        int[] keys = this.keys;
        Object[] values = this.values;

        int o = 0;
        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    // avoid an unnecessary memory leak
                    values[i] = null;
                }

                o++;
            }
        }

        hasDeletedEntries = false;
        this.count = o;
    }


    /**
     * Gets the object mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    public E get(int key) {
        return get(key, null);
    }

    /**
     * Gets the object mapped from the specified key, or the specified object
     * if no such mapping has been made.
     */
    public E get(int key, E valueIfKeyNotFound) {
        int i = ArrayUtils.binarySearch(keys, count, key);
        // A removed slot counts as missing.
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return (E) values[i];
        }
    }

    /**
     * Returns the index of the first entry whose value is the specified
     * object (compared by identity), or -1 if there is none.
     */
    public int indexOfValue(E value) {
        // Compacts first so the returned index matches keyAt and valueAt.
        if (hasDeletedEntries) compact();
        for (int i = 0; i < count; i++)
            if (values[i] == value) return i;
        return -1;
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the key from the <code>index</code>th key-value mapping that this
     * ObjectSparseArray stores.
     * <p>
     * <p>The keys corresponding to indices in ascending order are guaranteed to
     * be in ascending order, e.g., <code>keyAt(0)</code> will return the
     * smallest key and <code>keyAt(size()-1)</code> will return the largest
     * key.</p>
     */
    public int keyAt(int index) {
        if (hasDeletedEntries) {
            compact();
        }
        return keys[index];
    }

    /**
     * Adds a mapping from the specified key to the specified object,
     * replacing the previous mapping if there was one.
     */
    public void put(int key, E value) {
        int i = ArrayUtils.binarySearch(keys, count, key);
        if (i >= 0) {
            values[i] = value;
        } else {
            // A negative search result encodes the insertion point. ~i recovers it, so -3 becomes
            // 2.
            i = ~i;
            // Reuses a removed slot at the insertion point with no shifting. Order holds because
            // the key fits between its neighbours.
            if (i < count && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }
            if (hasDeletedEntries && count >= keys.length) {
                compact();
                // The array might be compacted, changing the insert point
                // so we need to lookup again.
                i = ~ArrayUtils.binarySearch(keys, count, key);
            }
            if (count >= keys.length) {
                int n = ArrayUtils.idealIntArraySize(count + 1);
                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];
                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);
                keys = nkeys;
                values = nvalues;
            }
            // Shifts the tail right by one to open slot i.
            if (count - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, count - i);
                System.arraycopy(values, i, values, i + 1, count - i);
            }
            keys[i] = key;
            values[i] = value;
            count++;
        }
    }

    /**
     * Returns the number of key-value mappings that this ObjectSparseArray
     * currently stores.
     */
    public int size() {
        if (hasDeletedEntries) compact();
        return count;
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the value from the <code>index</code>th key-value mapping that this
     * ObjectSparseArray stores.
     */
    public E valueAt(int index) {
        if (hasDeletedEntries) compact();
        return (E) values[index];
    }

    /**
     * Returns a string consisting of the key-value mappings.
     */
    @Override
    public String toString() {
        // size() compacts, so the loop below sees only live entries and count is final.
        if (size() <= 0) return "{}";

        // Rough guess of 28 characters per entry, to limit buffer growth.
        final StringBuilder buffer = new StringBuilder(count * 28);
        buffer.append('{');

        for (int i = 0; i < count; i++) {
            if (i > 0) {
                buffer.append(", ");
            }

            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');

            final Object value = valueAt(i);
            // Prints a placeholder where the map contains itself, avoiding endless recursion.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        return buffer.append('}').toString();
    }
}
