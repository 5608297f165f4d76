/*
 * Creates threads through the platform default factory. Each task is wrapped in a PriorityRunnable
 * with Process.THREAD_PRIORITY_DEFAULT, and each thread is named from a fixed prefix plus a
 * counter kept per factory.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.android.gms.common.internal.Preconditions;

public class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCounter = new AtomicInteger();

    public final String prefix;

    public final ThreadFactory delegate = Executors.defaultThreadFactory();

    public NamedThreadFactory(String prefix) {
        this(prefix, 0);
    }

    /**
     * The int argument is not used. A null prefix is passed to Preconditions.checkNotNull.
     */
    public NamedThreadFactory(String prefix, int ignored) {
        Preconditions.checkNotNull(prefix, "Name must not be null");
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = delegate.newThread(new PriorityRunnable(r, Process.THREAD_PRIORITY_DEFAULT));
        // getAndIncrement hands out distinct numbers starting at 0, even under concurrent calls. A
        // prefix of io yields io[0], then io[1], and so on.
        thread.setName(prefix + "[" + threadCounter.getAndIncrement() + "]");
        return thread;
    }
}
