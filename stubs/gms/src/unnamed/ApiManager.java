package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the internals of Play services' GoogleApiManager: its handler, its connection holder per API
 * key, and the callbacks of each client.
 */
public class ApiManager {
    public final Handler handler;
    public final Map<ApiKey<?>, ListenerHolder<?>> clientMap = new ConcurrentHashMap<>();

    public ApiManager(Looper looper) {
        this.handler = new Handler(looper);
    }

    public static Handler getHandler(ApiManager manager) {
        return manager.handler;
    }

    public static Map<ApiKey<?>, ListenerHolder<?>> getClientMap(ApiManager manager) {
        return manager.clientMap;
    }

    /** The connection of one API: its client and its last failure. */
    public static class ListenerHolder<O extends Api.ApiOptions> {
        public final ApiManager manager;
        public final Api.Client client;
        public ConnectionResult lastFailure;

        public ListenerHolder(ApiManager manager, Api.Client client) {
            this.manager = manager;
            this.client = client;
        }

        public Api.Client getClient() {
            return client;
        }

        /**
         * Only stores the result, unlike GoogleApiManager's own holder, which also acts on the
         * failure.
         */
        public void onConnectionFailed(ConnectionResult result) {
            lastFailure = result;
        }
    }

    /** The connection callbacks of one client, keyed by its API. */
    public static final class ClientCallbacks {
        public final ApiManager manager;
        public final Api.Client client;
        public final ApiKey<?> apiKey;
        public boolean connected;

        public ClientCallbacks(ApiManager manager, Api.Client client, ApiKey<?> apiKey) {
            this.manager = manager;
            this.client = client;
            this.apiKey = apiKey;
        }

        public static void markConnected(ClientCallbacks callbacks, boolean connected) {
            callbacks.connected = connected;
        }

        public static Api.Client getClient(ClientCallbacks callbacks) {
            return callbacks.client;
        }

        public static ApiKey<?> getApiKey(ClientCallbacks callbacks) {
            return callbacks.apiKey;
        }

        public static void disconnect(ClientCallbacks callbacks) {
            callbacks.client.disconnect();
        }
    }
}
