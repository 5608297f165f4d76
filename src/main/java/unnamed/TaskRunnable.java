/*
 * Runnable that calls a subclass's doWork and routes any thrown exception into an optional task
 * completion source.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {

    public final TaskCompletionSource<?> completionSource;

    public abstract void doWork();

    public TaskRunnable() {
        this.completionSource = null;
    }

    public TaskRunnable(TaskCompletionSource<?> request) {
        this.completionSource = request;
    }

    public final TaskCompletionSource<?> getCompletionSource() {
        return this.completionSource;
    }

    /**
     * Only failures are reported here. With no source, or on success, nothing is set, and a caught
     * exception is dropped.
     */
    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            if (this.completionSource != null) {
                this.completionSource.setException(e);
            }
        }
    }
}
