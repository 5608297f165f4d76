package unnamed;

/**
 * An exception suppression strategy that remains silent during exception suppression.
 *
 */
public final class SilentSuppressionStrategy extends SuppressionStrategy {

	/**
	 * {@inheritDoc}
	 * This implementation is silent and does nothing.
	 */
	@Override
	public final void recordSuppressed(Throwable suppressor, Throwable suppressed) {}
	
}
