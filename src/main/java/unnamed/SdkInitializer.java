package unnamed;

/**
 * Prepares the watch SDK at start: the event bus that the link and the app share, and the command
 * factory that posts the watch commands on it.
 */
public class SdkInitializer {

    public static void init() {
        EventBusHolder.getInstance();
        BluetoothCommandFactory.getInstance();
    }
}
