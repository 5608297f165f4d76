/*
 * Queues one pass on the executor. The pass enters the synchronization guard's critical section,
 * loads the event store's active transport contexts and gives each one to the work scheduler with
 * 1 as the attempt number. No state is kept between passes, so each call to start repeats the
 * whole pass.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.util.concurrent.Executor;

public class TaskScheduler {
    public final Executor executor;
    public final SynchronizationGuard runner;
    public final WorkScheduler sink;
    public final EventStore source;

    public TaskScheduler(Executor executor, EventStore source, WorkScheduler sink, SynchronizationGuard runner) {
        this.executor = executor;
        this.source = source;
        this.sink = sink;
        this.runner = runner;
    }

    // Hands every item from the source to the sink.
    private Object drain() {
        // Items are submitted in the order loadActiveContexts returns them; an empty result submits
        // nothing.
        for (TransportContext item : this.source.loadActiveContexts()) {
            this.sink.schedule(item, 1);
        }
        // The null only fills the generic result that runCriticalSection expects from its section.
        return null;
    }

    private void scheduleDrain() {
        // The contexts are read and scheduled inside one section, so no other section of the same
        // guard runs between the two steps.
        this.runner.runCriticalSection(() -> drain());
    }

    public void start() {
        // Returns once the task is handed over; drain runs on the executor's thread.
        this.executor.execute(() -> scheduleDrain());
    }
}
