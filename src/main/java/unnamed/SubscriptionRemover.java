/*
 * Keeps a listener registry's pending set limited to work still in flight. The registry attaches
 * one remover per source as that task's completion listener, and completion of any kind (success,
 * failure or cancellation) triggers removal through ListenerRegistry's static accessor.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * When the task completes, its source is dropped from the registry's pending sources.
 */
public final class SubscriptionRemover implements OnCompleteListener {
    public final TaskCompletionSource source;
    public final ListenerRegistry registry;

    @Override
    public final void onComplete(Task task) {
        ListenerRegistry.getPendingSources(this.registry).remove(this.source);
    }

    public SubscriptionRemover(ListenerRegistry registry, TaskCompletionSource source) {
        this.registry = registry;
        this.source = source;
    }
}
