package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' call queued in the API manager: it runs against a connected client or fails. */
public abstract class QueuedCall {
    public final int type;

    protected QueuedCall(int type) {
        this.type = type;
    }

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(RuntimeException exception);

    public abstract void execute(ApiManager.ListenerHolder<?> holder) throws DeadObjectException;

    public abstract void registerWith(ListenerRegistry registry, boolean awaitingDeath);
}
