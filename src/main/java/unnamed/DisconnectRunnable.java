package unnamed;

public final class DisconnectRunnable implements Runnable {

    public final ConnectionSuspendedListener connectionHolder;

    /**
     * @param connectionHolder holder whose owner's client is disconnected when this runs
     */
    public DisconnectRunnable(ConnectionSuspendedListener connectionHolder) {
        this.connectionHolder = connectionHolder;
    }

    @Override
    public final void run() {
        // The client is looked up only when this runs, not when the runnable is built.
        connectionHolder.owner.getClient().disconnect();
    }
}
