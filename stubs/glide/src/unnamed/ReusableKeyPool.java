// Stands in for Glide's BaseKeyPool (package-private in the served Glide 4), which
// unnamed.BitmapAttributeStrategy's key pool extends: up to 20 released keys are kept and handed
// out again before new ones are created.
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class ReusableKeyPool<T extends RecyclableKey> {
    public static final int MAX_SIZE = 20;
    public final Queue<T> keyPool = new ArrayDeque<>(MAX_SIZE);

    public T obtain() {
        T result = keyPool.poll();
        return result == null ? create() : result;
    }

    public void release(T key) {
        if (keyPool.size() < MAX_SIZE) {
            keyPool.offer(key);
        }
    }

    public abstract T create();
}
