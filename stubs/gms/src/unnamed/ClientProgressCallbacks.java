package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Stand-in for Play services' progress callbacks of one client of a connecting GoogleApiClient; an exempt
 * (optional) client may fail without failing the others.
 */
public final class ClientProgressCallbacks implements BaseGmsClient.ConnectionProgressReportCallbacks {
    public final StateHolder2 owner;
    public final boolean exempt;

    public ClientProgressCallbacks(StateHolder2 owner, boolean exempt) {
        this.owner = owner;
        this.exempt = exempt;
    }

    public static boolean isExempt(ClientProgressCallbacks callbacks) {
        return callbacks.exempt;
    }

    @Override
    public void onReportServiceBinding(ConnectionResult result) {
        if (!result.isSuccess()) {
            StateHolder2.handleFailure(owner, result);
        }
    }
}
