package unnamed;

/** Stand-in for Play services' client event manager; only its client-state interface is named here. */
public final class ClientEventManager {
    private ClientEventManager() {
    }

    /** The state a client reports to the event manager. */
    public interface ConnectionStateProvider {
    }
}
