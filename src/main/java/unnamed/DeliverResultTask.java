package unnamed;

public final class DeliverResultTask extends AbstractTask {

    public final StateHolder2 callback;

    public final ConnectionResult connectionResult;

    public DeliverResultTask(StateHolder2 listenerHolder,
                             ConnectionState completeStateMachinesTask, ConnectionResult connectionResult) {
        super(completeStateMachinesTask);
        this.callback = listenerHolder;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void execute() {
        // Uses the manager held by the callback at run time, so callback must be non-null when
        // this executes.
        GoogleApiManager.handleConnectionResult(callback.manager, connectionResult);
    }
}
