package unnamed;

/**
 * Records suppressed exceptions through {@link Throwable#addSuppressed}.
 */
public final class ThrowableSuppressor3 extends SuppressionStrategy {
  @Override
  public final void recordSuppressed(Throwable thrown, Throwable suppressed) {
    // addSuppressed throws if suppressed is null or is the same object as thrown.
    thrown.addSuppressed(suppressed);
  }
}
