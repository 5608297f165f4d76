package unnamed;

/**
 * Notifies the owner's listener when dispatched.
 */
public final class DispatchTask extends AbstractTask {

    // The owner whose listener is notified.
    public final ConnectingSession owner;
    public DispatchTask(ConnectingSession owner, ConnectionState response) {
        super(response);
        this.owner = owner;
    }

    @Override
    public final void dispatch() {
        // The response given to the constructor is not used; the listener always receives null.
        ConnectingSession.getClient(owner).resultListener.onResult(null);
    }
}
