package unnamed;

/**
 * Posted by the sample-data service when it starts and when it ends: whether it is still syncing,
 * and whether what it stored is waiting to go to the server.
 */
public class ServiceStateEvent {
    public final boolean syncing;
    public final boolean serverSyncPending;

    public ServiceStateEvent(boolean syncing, boolean serverSyncPending) {
        this.syncing = syncing;
        this.serverSyncPending = serverSyncPending;
    }

    public boolean isSyncing() {
        return syncing;
    }

    public boolean isServerSyncPending() {
        return serverSyncPending;
    }
}
