/*
 * Contract for a component that takes messages, enqueues work specs and reports whether it is
 * ready.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface Scheduler {

    void sendMessage(String message);

    void enqueue(WorkSpec... workSpecs);

    boolean isReady();
}
