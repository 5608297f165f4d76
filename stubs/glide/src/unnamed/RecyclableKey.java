// Stands in for Glide's Poolable (package-private in the served Glide 4), the key that
// unnamed.BitmapAttributeStrategy (a copy of Glide's AttributeStrategy) hands back to its pool.
package unnamed;

public interface RecyclableKey {
    void recycle();
}
