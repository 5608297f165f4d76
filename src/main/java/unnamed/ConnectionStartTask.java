/*
 * Checks availability for a set of API clients, then starts connecting them and reports failures
 * back through the manager's handler. Clients are split into those that need Play services and are
 * not exempt according to their callbacks, and all the rest. One availability code decides whether
 * any connection starts at all. When that check passes, a sign-in client, if one is required and
 * present, is told it is ready. Then each client is either connected or, if its own check fails,
 * gets an error task posted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionStartTask extends BaseClientTask {
    public final StateHolder2 manager;
    /**
     * Keys are the clients to connect; each value is the progress callback that is passed to
     * connect or to that client's error task.
     */
    public final Map<Api.Client, ClientProgressCallbacks> clientMap;

    public ConnectionStartTask(StateHolder2 manager, Map map) {
        super(manager, null);
        this.manager = manager;
        this.clientMap = map;
    }

    @Override
    public final void execute() {
        AvailabilityChecker availabilityChecker = new AvailabilityChecker(StateHolder2.getContext(manager));
        ArrayList<Api.Client> serviceReqList = new ArrayList<>();
        ArrayList<Api.Client> nonServiceReqList = new ArrayList<>();
        for (Api.Client apiConnection : clientMap.keySet()) {
            if (apiConnection.requiresGooglePlayServices() && !ClientProgressCallbacks.isExempt(clientMap.get(apiConnection))) {
                serviceReqList.add(apiConnection);
                continue;
            }
            nonServiceReqList.add(apiConnection);
        }

        // Starts at -1, so an empty client map skips both loops and reports -1 as a failure.
        int availabilityError = -1;
        int index = 0;
        // Example: required clients returning 0 then 2 leave 2 and stop early; with no required
        // clients, optional ones returning 2 then 0 leave 0.
        if (serviceReqList.isEmpty()) {
            // Without required clients, one available client is enough
            int size = nonServiceReqList.size();
            while (index < size) {
                Api.Client apiConnection = nonServiceReqList.get(index);
                index++;
                availabilityError = availabilityChecker.checkAvailability(StateHolder2.getApplicationContext(manager), apiConnection);
                if (availabilityError == 0) {
                    break;
                }
            }
        } else {
            // Every required client has to be available
            int size = serviceReqList.size();
            while (index < size) {
                Api.Client apiConnection = serviceReqList.get(index);
                index++;
                availabilityError = availabilityChecker.checkAvailability(StateHolder2.getApplicationContext(manager), apiConnection);
                if (availabilityError != 0) {
                    break;
                }
            }
        }

        if (availabilityError != 0) {
            ConnectionResult result = new ConnectionResult(availabilityError, null);
            // The failure is posted instead of connecting anything, and the result carries no
            // resolution intent.
            StateHolder2.getHandler(manager).post(new DeliverResultTask(this, manager, result));
            return;
        }

        if (StateHolder2.isSignInRequired(manager) && StateHolder2.getSignInClient(manager) != null) {
            StateHolder2.getSignInClient(manager).onReady();
        }

        // Each client that needs Play services is checked again here, exempt or not, so one
        // failing client gets its own error task while the others still connect.
        for (Api.Client apiConnection : clientMap.keySet()) {
            BaseGmsClient.ConnectionProgressReportCallbacks callback = clientMap.get(apiConnection);
            if (apiConnection.requiresGooglePlayServices() && availabilityChecker.checkAvailability(StateHolder2.getApplicationContext(manager), apiConnection) != 0) {
                StateHolder2.getHandler(manager).post(new ErrorCodeTask(this, manager, callback));
                continue;
            }
            apiConnection.connect(callback);
        }
    }
}
