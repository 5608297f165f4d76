/*
 * Immutable holder that pairs an integer index with a lower and an upper float.
 */
package unnamed;

public class IndexedFloatPair {
    public final int index;
    public final float lower;
    public final float upper;

    public IndexedFloatPair(int index, float lower, float upper) {
        this.index = index;
        this.lower = lower;
        this.upper = upper;
    }
}
