// Stands in for Volley's ByteArrayPool (Volley is not served), which
// unnamed.PooledByteArrayOutputStream draws its buffers from: returned buffers are kept, the
// smallest going first once their total passes the limit, and the smallest kept buffer that is
// large enough is handed out again.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BufferPool {
    public final List<byte[]> buffers = new ArrayList<>();
    public final int sizeLimit;
    public int currentSize;

    public BufferPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public synchronized byte[] obtain(int length) {
        for (int i = 0; i < buffers.size(); i++) {
            byte[] buf = buffers.get(i);
            if (buf.length >= length) {
                currentSize -= buf.length;
                buffers.remove(i);
                return buf;
            }
        }
        return new byte[length];
    }

    public synchronized void recycle(byte[] buf) {
        if (buf == null || buf.length > sizeLimit) {
            return;
        }
        int pos = Collections.binarySearch(buffers, buf, (a, b) -> a.length - b.length);
        buffers.add(pos < 0 ? -pos - 1 : pos, buf);
        currentSize += buf.length;
        while (currentSize > sizeLimit) {
            currentSize -= buffers.remove(0).length;
        }
    }
}
