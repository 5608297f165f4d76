/*
 * Declares one asynchronous call that queues a foreground payload under a UUID and returns a
 * future that completes afterward.
 */
package unnamed;

import androidx.work.ForegroundInfo;
import com.google.common.util.concurrent.ListenableFuture;
import android.content.Context;

import java.util.UUID;

public interface CommandQueue {
    ListenableFuture<Void> enqueueCommand(Context context, UUID uuid, ForegroundInfo payload);
}
