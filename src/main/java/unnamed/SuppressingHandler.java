package unnamed;

/**
 * Used to suppress secondary error in favor of original error.
 */
public final class SuppressingHandler extends SuppressionStrategy {

  @Override
  public final void recordSuppressed(Throwable from, Throwable to) {
    from.addSuppressed(to);
  }
}
