/*
 * Keeps one lazily created instance that asks for the connection status by posting a
 * normal-priority GET_CONNECTION_STATUS command on the shared event bus.
 */
package unnamed;

import com.renvaria.sdk.ble.utils.CommandNames;
import com.renvaria.sdk.ble.utils.CommandPriorities;

public class ConnectionStatusRequester {
    public static ConnectionStatusRequester instance;

    public static ConnectionStatusRequester getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new ConnectionStatusRequester();
        }

        return instance;
    }

    public void requestConnectionStatus() {
        EventBusHolder.getInstance().getBus().post(
                new ActivitySettings(CommandNames.GET_CONNECTION_STATUS, CommandPriorities.PRIORITY_NORMAL));
    }
}
