package unnamed;

/** Stand-in for Play services cloud messaging's timeout of one request: a request still pending fails the connection. */
public final class RequestTimeoutTask implements Runnable {
    private final IpcConnection connection;
    private final IpcRequest request;

    public RequestTimeoutTask(IpcConnection connection, IpcRequest request) {
        this.connection = connection;
        this.request = request;
    }

    @Override
    public void run() {
        synchronized (connection) {
            if (connection.pendingRequests.get(request.id) == request) {
                connection.pendingRequests.remove(request.id);
                connection.fail(3, "Timed out waiting for response");
            }
        }
    }
}
