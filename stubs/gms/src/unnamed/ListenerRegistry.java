package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for Play services' registry of the pending results of one API connection, each until it completes. */
public final class ListenerRegistry {
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());

    /** The task sources of the same connection, each until its task completes. */
    public final Map<TaskCompletionSource<?>, Boolean> pendingSources = Collections.synchronizedMap(new WeakHashMap<>());

    public static Map<TaskCompletionSource<?>, Boolean> getPendingSources(ListenerRegistry registry) {
        return registry.pendingSources;
    }

    public void add(BasePendingResult<?> result, boolean awaitingDeath) {
        pendingResults.put(result, awaitingDeath);
        result.addStatusListener(status -> pendingResults.remove(result));
    }
}
