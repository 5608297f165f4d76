package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;

/**
 * Holds a delegate target that is checked to be non-null on construction.
 */
public class DelegateWrapper
{
    /** Delegate target instance.  */
    public final IStreetViewPanoramaDelegate delegate;

    /**
     * Checks the delegate target and stores it.
     * @param delegate  Non-null delegate target instance.
     */
    public DelegateWrapper(IStreetViewPanoramaDelegate delegate)
    {
        Preconditions.checkNotNull(delegate, "delegate");

        this.delegate = delegate;
    }
}
