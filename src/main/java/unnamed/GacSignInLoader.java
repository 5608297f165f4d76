/*
 * Loader that asks each client in a set to sign in, then blocks its background thread until every
 * client that started one reports back, or five seconds pass. onComplete feeds a semaphore that
 * awaitPending waits on.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import androidx.loader.content.AsyncTaskLoader;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

public final class GacSignInLoader extends AsyncTaskLoader implements SignInConnectionListener {
    /**
     * Starts empty; each onComplete adds one permit.
     */
    public Semaphore permits = new Semaphore(0);
    public Set<GoogleApiClient> pending;

    public GacSignInLoader(Context context, Set<GoogleApiClient> pending) {
        super(context);
        this.pending = pending;
    }

    @Override
    public final Object loadInBackground() {
        return awaitPending();
    }

    /**
     * Returns null whether or not all permits arrived before the timeout.
     */
    public final Void awaitPending() {
        // Counts pending clients whose maybeSignIn returned true. The wait below needs one onComplete call
        // for each of them.
        int i = 0;
        for (GoogleApiClient gac : this.pending) {
            if (gac.maybeSignIn(this)) {
                i++;
            }
        }
        try {
            this.permits.tryAcquire(i, 5, TimeUnit.SECONDS);
        } catch (InterruptedException e2) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e2);
            // Restores the interrupt flag that catching InterruptedException cleared, so callers
            // further up can still see it.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    public final void onComplete() {
        this.permits.release();
    }

    @Override
    public final void onStartLoading() {
        // Clears permits from an earlier load so stale completions cannot satisfy this wait.
        this.permits.drainPermits();
        forceLoad();
    }
}
