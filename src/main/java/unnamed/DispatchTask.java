package unnamed;

/**
 * Notifies the owner's listener when dispatched.
 */
public final class DispatchTask extends AbstractTask {

    // The owner whose listener is notified.
    public final StateHolder2 owner;
    public DispatchTask(StateHolder2 owner, ConnectionState response) {
        super(response);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // The response given to the constructor is not used; the listener always receives null.
        StateHolder2.getState(owner).resultListener.onConnected(null);
    }
}
