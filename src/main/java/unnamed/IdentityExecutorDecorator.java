/*
 * Decorator that hands back the executor it receives unchanged, after checkNotNull throws on null;
 * INSTANCE is a shared instance.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import java.util.concurrent.Executor;

public final class IdentityExecutorDecorator implements ExecutorDecorator {

    public static final ExecutorDecorator INSTANCE = new IdentityExecutorDecorator();

    @Override
    public final Executor decorate(Executor executor) {
        Preconditions.checkNotNull(executor);
        return executor;
    }
}
