package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for Play services' thread-pool factory: plain scheduled pools. */
public final class ThreadPools {
    private static final ThreadPools FACTORY = new ThreadPools();

    public static ThreadPools getFactory() {
        return FACTORY;
    }

    public ScheduledExecutorService newScheduledExecutor(int coreSize, ExecutorPriority priority) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(coreSize));
    }
}
