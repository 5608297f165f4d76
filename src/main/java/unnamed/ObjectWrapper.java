package unnamed;

import android.os.RemoteException;

/**
 * Equality and hash are computed by the remote delegate. A RemoteException from either becomes
 * MapRuntimeException, and a null delegate is checked at construction.
 */
public final class ObjectWrapper {
    public final MarkerDelegate delegate;

    public ObjectWrapper(MarkerDelegate delegate) {
        CheckUtils.checkNotNull(delegate);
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
            throw new MapRuntimeException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.delegate.remoteHashCode();
        } catch (RemoteException e) {
            throw new MapRuntimeException(e);
        }
    }
}
