/*
 * When its work runs, this task runnable hands its stored callback to TaskOwner.runCallback
 * together with its owner.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CallbackTask extends TaskRunnable {

    public final TaskOwner owner;
    public final TaskRunnable callback;

    /**
     * The completion source goes to the TaskRunnable base; owner and callback are kept only for
     * doWork.
     */
    public CallbackTask(TaskOwner owner, TaskCompletionSource request, TaskRunnable callback) {
        super(request);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void doWork() {
        TaskOwner.runCallback(owner, callback);
    }
}
