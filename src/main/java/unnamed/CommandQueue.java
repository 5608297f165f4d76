package unnamed;

import android.content.Context;

import java.util.UUID;

public interface CommandQueue {
    /**
     * Queues the payload under the given UUID; the future carries no value.
     */
    ResultFuture<Void> enqueueCommand(Context context, UUID uuid, CommandPayload payload);
}
