package unnamed;

/**
 * Holds a delegate target that is checked to be non-null on construction.
 */
public class DelegateWrapper
{
    /** Delegate target instance.  */
    public final DelegateTarget delegate;

    /**
     * Checks the delegate target and stores it.
     * @param delegate  Non-null delegate target instance.
     */
    public DelegateWrapper(DelegateTarget delegate)
    {
        CheckUtils.requireNonNull(delegate, "delegate");

        this.delegate = delegate;
    }
}
