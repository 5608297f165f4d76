/*
 * Names every thread it creates UpdateListenerExecutor; INSTANCE offers one shared factory so
 * callers need not allocate their own.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class UpdateThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "UpdateListenerExecutor");
    }

    public static final ThreadFactory INSTANCE = new UpdateThreadFactory();
}
