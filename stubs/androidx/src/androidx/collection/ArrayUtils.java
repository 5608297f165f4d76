// Stands in for androidx.collection.ContainerHelpers, which the served androidx collection keeps
// package-private; unnamed.ObjectSparseArray (the project's copy of SparseArrayCompat) uses it.
// Each member hands on to the served class.
package androidx.collection;

public final class ArrayUtils {
    public static final int[] EMPTY_INTS = ContainerHelpers.EMPTY_INTS;
    public static final Object[] EMPTY_OBJECTS = ContainerHelpers.EMPTY_OBJECTS;

    private ArrayUtils() {
    }

    public static int idealIntArraySize(int need) {
        return ContainerHelpers.idealIntArraySize(need);
    }

    public static int binarySearch(int[] array, int size, int value) {
        return ContainerHelpers.binarySearch(array, size, value);
    }
}
