package unnamed;

/**
 * An exception suppression strategy that remains silent during exception suppression.
 *
 */
public final class SilentSuppressionStrategy extends SuppressionStrategy2 {

	/**
	 * {@inheritDoc}
	 * This implementation is silent and does nothing.
	 */
	@Override
	public final void suppress(Throwable suppressor, Throwable suppressed) {}
	
}
