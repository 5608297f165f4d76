package unnamed;

/**
 * Used to suppress secondary error in favor of original error.
 */
public final class SuppressingHandler extends SuppressionStrategy2 {

  @Override
  public final void reportSuppressed(Throwable from, Throwable to) {
    from.addSuppressed(to);
  }
}
