package unnamed;

/**
 * Suppressed throwables are dropped and never attached to the primary one.
 */
public final class ThrowableSuppressor2 extends ThrowableSuppressor {
  // Suppressed throwables are ignored.
  @Override public final void addSuppressed(Throwable thrown, Throwable suppressed) {
  }
}
