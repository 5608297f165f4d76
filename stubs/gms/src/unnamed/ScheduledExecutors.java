package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for Play services' holder of the scheduled-executor provider. */
public final class ScheduledExecutors {
    private ScheduledExecutors() {
    }

    /** Creates the scheduled executor. */
    public interface ExecutorProvider {
        ScheduledExecutorService createExecutor();
    }
}
