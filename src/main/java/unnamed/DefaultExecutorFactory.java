/*
 * Supplies the executors for SharedInstance, each limited to one thread and wrapped so callers
 * cannot reconfigure it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DefaultExecutorFactory implements SharedInstance {
    @Override
    public final ScheduledExecutorService createScheduledExecutor(int n, ThreadFactory threadFactory, int n2) {
        // n and n2 are ignored: the pool is fixed at one thread, and the unconfigurable wrapper
        // hides the setters that could resize it.
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
    }

    @Override
    public final ExecutorService createExecutor(ThreadFactory threadFactory, int n) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        // The lone worker may exit after 60 idle seconds and is restarted on the next task, while
        // the unbounded queue holds any backlog.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
