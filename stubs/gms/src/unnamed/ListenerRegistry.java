package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for Play services' registry of the pending results of one API connection, each until it completes. */
public final class ListenerRegistry {
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());

    public void add(BasePendingResult<?> result, boolean awaitingDeath) {
        pendingResults.put(result, awaitingDeath);
        result.addStatusListener(status -> pendingResults.remove(result));
    }
}
