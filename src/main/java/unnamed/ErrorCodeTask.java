/*
 * Task that, when executed, reports a fixed failure to the progress callback given at
 * construction.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ErrorCodeTask extends AbstractTask {

    public final BaseGmsClient.ConnectionProgressReportCallbacks callback;

    public ErrorCodeTask(ConnectionStartTask startTask, ConnectionState state,
                  BaseGmsClient.ConnectionProgressReportCallbacks tasksRunnerCallback) {
        super(state);

        this.callback = tasksRunnerCallback;
    }

    @Override
    public final void execute() {
        // Code 16 with a null resolution, built fresh on every execute call and handed to
        // onReportServiceBinding.
        ConnectionResult connectionResult = new ConnectionResult(16, null);
        callback.onReportServiceBinding(connectionResult);
    }

}
