package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the one event bus that the watch link and the app share.
 */
public class EventBusHolder {
    private static EventBusHolder instance;

    private final EventBus bus = EventBus.getDefault();

    public static synchronized EventBusHolder getInstance() {
        if (instance == null) {
            instance = new EventBusHolder();
        }
        return instance;
    }

    public EventBus getBus() {
        return bus;
    }

    public EventBus getEventBus() {
        return bus;
    }
}
