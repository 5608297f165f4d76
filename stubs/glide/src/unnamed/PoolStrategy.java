// Stands in for Glide's LruPoolStrategy (package-private in the served Glide 4), the bitmap-pool
// strategy that unnamed.BitmapAttributeStrategy implements.
package unnamed;

import android.graphics.Bitmap;

public interface PoolStrategy {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String formatBitmap(Bitmap bitmap);

    String formatSize(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
