package unnamed;

import java.util.concurrent.Executor;

public class TaskScheduler {
    public final Executor executor;
    public final TaskRunner runner;
    public final WorkItemSink sink;
    public final WorkItemSource source;

    public TaskScheduler(Executor executor, WorkItemSource source, WorkItemSink sink, TaskRunner runner) {
        this.executor = executor;
        this.source = source;
        this.sink = sink;
        this.runner = runner;
    }

    // Hands every item from the source to the sink.
    private Object drain() {
        // Items are submitted in the order loadItems returns them; an empty result submits
        // nothing.
        for (WorkItem item : this.source.loadItems()) {
            // Every item gets the same second argument, 1.
            this.sink.submit(item, 1);
        }
        return null;
    }

    private void scheduleDrain() {
        this.runner.run(() -> drain());
    }

    public void start() {
        // Work passes through three steps: the executor runs scheduleDrain, which hands drain to
        // the runner.
        this.executor.execute(() -> scheduleDrain());
    }
}
