package unnamed;

/** Implements a read-only iterator, which doesn't support remove. */
public abstract class ReadOnlyIterator implements ElementIterator {
  /**
   * Final, so next always yields exactly what nextElement returns.
   */
  @Override
  public final Object next() {
    return nextElement();
  }

  @Override
  public final void remove() {
    // Always throws, since removal is never supported.
    throw new UnsupportedOperationException();
  }
}
