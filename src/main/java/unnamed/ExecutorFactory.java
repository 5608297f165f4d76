/*
 * Creates a scheduled executor from the CPU core count and maximum background tasks.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public interface ExecutorFactory {
    ScheduledExecutorService createScheduledExecutor(int numCpuCores, int numMaxBgTasks);
}
