/*
 * Builds a scheduled executor with one core thread at default priority, taken from the shared
 * ThreadPools factory.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorFactory implements ScheduledExecutors.ExecutorProvider {
    @Override
    public final ScheduledExecutorService createExecutor() {
        final int corePoolSize = 1;
        return ThreadPools.getFactory().newScheduledExecutor(corePoolSize, ExecutorPriority.DEFAULT);
    }
}
