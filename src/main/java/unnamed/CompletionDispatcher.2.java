package unnamed;

import java.util.concurrent.Executor;

/**
 * Dispatches a successful task result to a listener on an executor.
 *
 */
public final class CompletionDispatcher<TResult> implements OnCompleteListener<TResult> {

    public final Executor executor;
    /**
     * Guards listener, because cancel and onComplete may run on different threads.
     */
    public final Object lock = new Object();
    public ResultCallback<? super TResult> listener;

    /**
     * Creates a new CompletionDispatcher.  The listener should be called on the executor.
     * @param executor the executor to run the listener method on
     * @param listener listener that gets called on the executor
     */
    public CompletionDispatcher(Executor executor, ResultCallback<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Static accessors expose the lock and listener to code outside this class.
     */
    public static Object getLock(CompletionDispatcher dispatcher) {
        return dispatcher.lock;
    }

    public static ResultCallback getListener(CompletionDispatcher dispatcher) {
        return dispatcher.listener;
    }

    /**
     * Unregisters the listener.
     */
    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    /**
     * Called when the referenced {@link Task} is complete. If it succeeded and the listener is
     * still registered, schedules the listener to be executed on the {@link Executor}.
     *
     * @param task the task to process.
     */
    @Override
    public final void onComplete(Task<TResult> task) {
        // Tasks that did not succeed are dropped without calling the listener.
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                // The check is made under the lock, but execute runs after the lock is released. A
                // cancel after this check does not stop the runnable from being scheduled.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CompletionRunnable(this, task));
        }
    }
}
