package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.StatusPendingResult;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

/**
 * Stand-in for Play services' internal GoogleApiClient implementation: the scopes it was granted and the
 * calls enqueued before it connected.
 */
public class BaseGoogleClient {
    public Set<Scope> scopes = Collections.emptySet();
    public final Queue<BaseImplementation.ApiMethodImpl<?, ?>> pendingCalls = new LinkedList<>();

    /** The temporary client that cleared the default account has connected: report success, then drop it. */
    public static void handleClientConnected(BaseGoogleClient owner, GoogleApiClient client, StatusPendingResult result,
                                             boolean reconnect) {
        result.setResult(Status.RESULT_SUCCESS);
        if (client != null) {
            client.disconnect();
        }
    }
}
