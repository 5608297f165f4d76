/*
 * Pools recycled Bitmaps keyed by exact width, height and Bitmap.Config, so a bitmap is found only
 * when all three match. Both put and get build their lookup key through KeyPool, which reuses Key
 * objects instead of allocating one per call. The keys index a GroupedMap that does the storing,
 * lookup and eviction. The format methods give the text form of a key, used for logging and
 * toString.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import android.graphics.Bitmap;

/**
 * A strategy for storing {@link Bitmap}s that uses the dimensions and {@link Bitmap.Config} of the
 * {@link Bitmap} as a key to group {@link Bitmap}s of the same size and configuration together.
 *
 */
public class BitmapAttributeStrategy implements PoolStrategy {
    /**
     * Source of reusable Key instances; each Key keeps a reference back to this pool so recycle
     * can return it.
     */
    public final KeyPool keyPool = new KeyPool();
    /**
     * Holds the pooled bitmaps grouped by Key; removeLast delegates its choice of bitmap entirely
     * to this map.
     */
    public final GroupedMap<Key, Bitmap> groupedCache = new GroupedMap<>();

    /**
     * 按照指定的格式化形式，将宽，高还有Bitmap的颜色格式拼接成一个字符串
     * 字符串格式：[$widthx$height], $config
     *
     * @param width 宽
     * @param height 高
     * @param config 颜色格式
     * @return 按固定格式封装的字符串
     */
    public static String formatKey(int width, int height, Bitmap.Config config) {
        // Same result as formatDimensionsKey; Key.toString uses this form.
        return formatDimensionsKey(width, height, config);
    }

    public static String formatDimensionsKey(int width, int height, Bitmap.Config config) {
        // For example, 100, 200 and ARGB_8888 give "[100x200], ARGB_8888", and a null config
        // prints as "null".
        return "[" + width + "x" + height + "], " + config;
    }

    public static String formatBitmapKey(Bitmap bitmap) {
        return formatDimensionsKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public void put(Bitmap bitmap) {
        // The key comes from the bitmap's own dimensions and config, so a later get must ask with
        // the same three values to find it.
        Key key = keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        groupedCache.put(key, bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // A key taken from the pool is filled with the requested attributes; its equality with
        // stored keys decides which bitmap, if any, is returned.
        Key key = keyPool.get(width, height, config);
        return groupedCache.get(key);
    }

    @Override
    public Bitmap removeLast() {
        return groupedCache.removeLast();
    }

    @Override
    public String formatBitmap(Bitmap bitmap) {
        return formatBitmapKey(bitmap);
    }

    @Override
    public String formatSize(int width, int height, Bitmap.Config config) {
        return formatDimensionsKey(width, height, config);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        // Reports the bitmap's byte size as computed by Glide's Util rather than from width and
        // height here.
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public String toString() {
        return "AttributeStrategy:\n  " + groupedCache;
    }

    /**
     * A cute class that serves as a key for {@link Bitmap}s based on their width,
     * height and {@link Bitmap.Config}.
     */
    public static class Key implements RecyclableKey {
        public final KeyPool pool;
        public int width;
        public int height;
        public Bitmap.Config config;

        public Key(KeyPool pool) {
            this.pool = pool;
        }

        @Override
        public void recycle() {
            // Hands this key back to the pool that created it so the next obtain can reuse it.
            pool.release(this);
        }

        /**
         * Keys are mutable and are refilled on reuse, so a key must not change while it is still
         * held as a map key.
         */
        public void init(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key other = (Key) o;
                // Config is compared by reference, which works for enum constants and makes two
                // null configs equal.
                return width == other.width && height == other.height && config == other.config;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier hash; width 2, height 3 and a null config give 2*31+3 = 65,
            // then 65*31+0 = 2015.
            int result = width;
            result = 31 * result + height;
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return formatKey(width, height, config);
        }
    }

    public static class KeyPool extends ReusableKeyPool<Key> {
        public Key get(int width, int height, Bitmap.Config config) {
            // Reuses a pooled key when one is available, then overwrites all three attributes so
            // no stale values remain.
            Key result = obtain();
            result.init(width, height, config);
            return result;
        }

        @Override
        public Key create() {
            // Called when the pool needs a new key; the key is bound to this pool for later
            // release.
            return new Key(this);
        }
    }

}
