package unnamed;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Equality and hash are computed by the remote delegate. A RemoteException from either becomes
 * RuntimeRemoteException, and a null delegate is checked at construction.
 */
public final class ObjectWrapper {
    public final MarkerDelegate delegate;

    public ObjectWrapper(MarkerDelegate delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ObjectWrapper)) {
            return false;
        }
        try {
            return this.delegate.remoteEquals(((ObjectWrapper) other).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.delegate.remoteHashCode();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
