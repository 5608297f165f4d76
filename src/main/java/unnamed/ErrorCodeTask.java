package unnamed;

public final class ErrorCodeTask extends AbstractTask {

    public final ServiceClient.TaskCallback callback;

    public ErrorCodeTask(ConnectionStartTask startTask, ConnectionState state,
                  ServiceClient.TaskCallback tasksRunnerCallback) {
        super(state);

        this.callback = tasksRunnerCallback;
    }

    /**
     * Cancellation is reported to the callback as result code 16 with a null second argument, not
     * as an exception.
     */
    @Override
    public final void onCancelled() {
        ConnectionResult connectionResult = new ConnectionResult(16, null);
        callback.onResult(connectionResult);
    }

}
