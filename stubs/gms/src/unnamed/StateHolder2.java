package unnamed;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;

/**
 * Stand-in for Play services' internal connecting state of a GoogleApiClient: its context, lock, sign-in
 * client and the last failure, reached through the static accessors the copied tasks call.
 */
public abstract class StateHolder2 implements ConnectionState {
    public final ApiClientImpl client;
    public final Context context;
    public final Lock lock;
    public final StatusCallback signInClient;
    public final boolean signInRequired;
    public ConnectionResult lastFailure;

    protected StateHolder2(ApiClientImpl client, Context context, Lock lock, StatusCallback signInClient,
                           boolean signInRequired) {
        this.client = client;
        this.context = context;
        this.lock = lock;
        this.signInClient = signInClient;
        this.signInRequired = signInRequired;
    }

    public abstract boolean isConnectionRequired();

    public static Context getContext(StateHolder2 holder) {
        return holder.context;
    }

    public static Context getApplicationContext(StateHolder2 holder) {
        return holder.context.getApplicationContext();
    }

    public static ApiClientImpl getHandler(StateHolder2 holder) {
        return holder.client;
    }

    public static ApiClientImpl getState(StateHolder2 holder) {
        return holder.client;
    }

    public static StateHolder2 getStateHolder(StateHolder2 holder) {
        return holder;
    }

    public static Lock getLock(StateHolder2 holder) {
        return holder.lock;
    }

    public static boolean isSignInRequired(StateHolder2 holder) {
        return holder.signInRequired;
    }

    public static StatusCallback getSignInClient(StateHolder2 holder) {
        return holder.signInClient;
    }

    /** A sign-in failure without a resolution is retried without sign-in. */
    public static boolean shouldHandleFailure(StateHolder2 holder, ConnectionResult result) {
        return holder.signInRequired && !result.hasResolution();
    }

    public static void onFailureResolved(StateHolder2 holder) {
        holder.lastFailure = null;
    }

    public static void startRetry(StateHolder2 holder) {
        holder.client.connectInternal();
    }

    public static void handleFailure(StateHolder2 holder, ConnectionResult result) {
        holder.lastFailure = result;
    }
}
