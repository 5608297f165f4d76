/*
 * Collects one ConnectionResult per API key and completes a single task once every key has
 * reported. The task fails with an AvailabilityException that carries all results if any report
 * was unsuccessful; otherwise it succeeds with the message map.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import androidx.collection.ArrayMap;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultAggregator {
    public int pendingCount;
    public final TaskCompletionSource<Map<ApiKey<?>, String>> resultSource =
            new TaskCompletionSource<>();
    public final ArrayMap<ApiKey<?>, ConnectionResult> results = new ArrayMap<>();
    public boolean done = false;
    public final ArrayMap<ApiKey<?>, String> errorMessages = new ArrayMap<>();

    public ResultAggregator(Iterable<? extends GoogleApi<?>> apis) {
        for (GoogleApi<?> googleApi : apis) {
            this.results.put(googleApi.getApiKey(), null);
        }
        // Counts distinct keys, so APIs that share a key expect a single report between them.
        this.pendingCount = this.results.keySet().size();
    }

    public final Task<Map<ApiKey<?>, String>> getTask() {
        return this.resultSource.getTask();
    }

    public final void onResult(ApiKey<?> apiKey, ConnectionResult connectionResult, String str) {
        this.results.put(apiKey, connectionResult);
        this.errorMessages.put(apiKey, str);
        // The count drops on every call without checking which key arrived, so each key must
        // report exactly once.
        this.pendingCount--;
        if (!connectionResult.isSuccess()) {
            this.done = true;
        }
        if (this.pendingCount == 0) {
            // done means at least one failure was seen, not that the work has finished.
            if (this.done) {
                this.resultSource.setException(new AvailabilityException(this.results));
            } else {
                this.resultSource.setResult(this.errorMessages);
            }
        }
    }

    public final Set<ApiKey<?>> getKeys() {
        return this.results.keySet();
    }
}
