package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for Play services cloud messaging's messenger client: its context and timeout executor. */
public class IpcClient {
    public final Context context;
    public final ScheduledExecutorService executor;

    public IpcClient(Context context, ScheduledExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    public static Context getContext(IpcClient client) {
        return client.context;
    }

    public static ScheduledExecutorService getExecutor(IpcClient client) {
        return client.executor;
    }
}
