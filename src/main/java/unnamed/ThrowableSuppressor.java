/*
 * Abstract hook that records one throwable as suppressed by another.
 */
package unnamed;

public abstract class ThrowableSuppressor {
    public abstract void addSuppressed(Throwable target, Throwable suppressed);
}
