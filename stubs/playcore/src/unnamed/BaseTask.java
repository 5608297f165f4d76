package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

/** Stand-in for Play Core's callback of one asset-pack service call: it completes the call's task. */
public abstract class BaseTask<T> {
    public final ResultManager owner;
    public final TaskCompletionSource<T> callback;

    protected BaseTask(ResultManager owner, TaskCompletionSource<T> callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void onResult(List<Bundle> result) {
    }
}
