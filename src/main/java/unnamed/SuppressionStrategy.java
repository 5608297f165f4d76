/*
 * Abstract hook for recording one throwable as suppressed by another.
 */
package unnamed;

public abstract class SuppressionStrategy {

  public abstract void recordSuppressed(
      Throwable thrown,
      Throwable suppressed);
}
