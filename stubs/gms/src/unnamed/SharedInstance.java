package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/** Stand-in for Play services' internal executor factory interface (implemented by {@link DefaultExecutorFactory}). */
public interface SharedInstance {
    ScheduledExecutorService createScheduledExecutor(int coreSize, ThreadFactory threadFactory, int priority);

    ExecutorService createExecutor(ThreadFactory threadFactory, int priority);
}
