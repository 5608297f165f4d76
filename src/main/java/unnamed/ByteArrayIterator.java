/*
 * Walks the bytes of a ByteString in order, from index 0 up to its size, which is fixed when the
 * iterator is built. hasNext compares the cursor with that limit, and nextByte returns the byte at
 * the cursor and moves past it, throwing NoSuchElementException once the end is reached.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.util.NoSuchElementException;

/**
 * Iterates over the bytes of a {@link ByteString}.
 */
public final class ByteArrayIterator extends ReadOnlyIterator {

    public final ByteString source;
    public int position;
    public final int limit;

    public ByteArrayIterator(ByteString source)  {

        this.source = source;
        position = 0;
        limit = source.size();
    }

    @Override
    public boolean hasNext() {
        return position < limit;
    }

    @Override
    public byte nextByte() {
        int current = position;
        if (current >= limit) {
            throw new NoSuchElementException();
        }
        position = current + 1;
        return source.byteAt(current);
    }
}
