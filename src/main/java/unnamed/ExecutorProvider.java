/*
 * Hands out executors that run tasks on one worker thread from UpdateThreadFactory; every get call
 * builds a new executor instead of reusing one.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.google.android.gms.common.internal.Preconditions;

public final class ExecutorProvider implements Provider4 {

	public static Executor createSingleThreadExecutor() {
		final ExecutorService executor = Executors.newSingleThreadExecutor(UpdateThreadFactory.INSTANCE);
		// Fails fast here if the factory call yields null.
		Preconditions.checkNotNull(executor);
		return executor;
	}
	
	@Override
	public final Executor get() {
		return createSingleThreadExecutor();
	}

}
