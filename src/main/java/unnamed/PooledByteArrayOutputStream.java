/*
 * Byte output stream whose backing arrays are borrowed from and returned to a BufferPool instead
 * of being left to the garbage collector.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A simple ByteArrayOutputStream that uses a custom byte pool.
 *
 */
public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final BufferPool bufferPool;

    public PooledByteArrayOutputStream(BufferPool bufferPool, int initialSizeBytes) {
        this.bufferPool = bufferPool;
        // The first buffer is at least 256 bytes, even when a smaller or zero size is requested.
        this.buf = bufferPool.obtain(Math.max(initialSizeBytes, 256));
    }

    public final void ensureCapacity(int minCapacity) {
        // The argument is the number of extra bytes about to be written, not a total capacity.
        if (this.count + minCapacity <= buf.length) {
            return;
        }

        // Growth doubles the needed size: with 300 bytes written and 100 more coming, an 800-byte
        // buffer is requested.
        byte[] newBuf = this.bufferPool.obtain((this.count + minCapacity) * 2);
        System.arraycopy(this.buf, 0, newBuf, 0, this.count);
        // The old array goes back to the pool only after its contents have been copied out.
        this.bufferPool.recycle(this.buf);
        this.buf = newBuf;
    }

    @Override
    public void close() throws IOException {
        this.bufferPool.recycle(this.buf);
        // After close the buffer is null, so the pool's recycle is given null if finalize runs
        // later.
        this.buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        this.bufferPool.recycle(this.buf);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        this.ensureCapacity(len);
        super.write(buffer, offset, len);
    }

    @Override
    public synchronized void write(int oneByte) {
        this.ensureCapacity(1);
        super.write(oneByte);
    }
}
