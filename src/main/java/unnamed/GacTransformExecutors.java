/*
 * Holds one shared pool for GAC_Transform work: up to 4 threads from NamedThreadFactory, idle
 * threads ending after 60 seconds, and an unbounded task queue.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class GacTransformExecutors
{
    public static final ExecutorService executor  = new ThreadPoolExecutor(0, 4, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("GAC_Transform"));

    public static ExecutorService getExecutor() {

        return executor;
    }
}
