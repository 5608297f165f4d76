/*
 * Task that holds a connection-start callback and a ConnectionResult; when it executes, it passes
 * the callback's manager and that result to StateHolder2.handleFailure. The state object given to
 * the constructor is passed on to AbstractTask.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class DeliverResultTask extends AbstractTask {

    public final ConnectionStartTask callback;

    public final ConnectionResult connectionResult;

    public DeliverResultTask(ConnectionStartTask listenerHolder,
                             ConnectionState completeStateMachinesTask, ConnectionResult connectionResult) {
        super(completeStateMachinesTask);
        this.callback = listenerHolder;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void execute() {
        StateHolder2.handleFailure(callback.manager, connectionResult);
    }
}
