package unnamed;

/** Stand-in for Play services' GoogleApiClient state task: it runs only while the client is still in its state. */
public abstract class AbstractTask {
    public final ConnectionState state;

    protected AbstractTask(ConnectionState state) {
        this.state = state;
    }

    public abstract void execute();

    public final void run(ApiClientImpl client) {
        if (client.current == state) {
            execute();
        }
    }
}
