package unnamed;

import com.google.protobuf.ByteString;

/** Implements a read-only iterator, which doesn't support remove. */
public abstract class ReadOnlyIterator implements ByteString.ByteIterator {
  /**
   * Final, so next always yields exactly what nextByte returns.
   */
  @Override
  public final Byte next() {
    return nextByte();
  }

  @Override
  public final void remove() {
    // Always throws, since removal is never supported.
    throw new UnsupportedOperationException();
  }
}
