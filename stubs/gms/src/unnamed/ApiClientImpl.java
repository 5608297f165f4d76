package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.Api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' internal GoogleApiClient state manager: the API clients, the owning client,
 * the current state, and a handler ({@link StateHandler}) that runs state tasks.
 */
public class ApiClientImpl {
    public final Map<Api.AnyClientKey<?>, Api.Client> connections = new HashMap<>();
    public final BaseGoogleClient state;
    public final StateHandler handler;
    public ConnectionState current;
    public ConnectionListener2 resultListener;
    public boolean connectRequested;

    public ApiClientImpl(BaseGoogleClient state, Looper looper) {
        this.state = state;
        this.handler = new StateHandler(this, looper);
    }

    public void connectInternal() {
        connectRequested = true;
    }

    public void post(AbstractTask task) {
        handler.sendMessage(handler.obtainMessage(1, task));
    }
}
