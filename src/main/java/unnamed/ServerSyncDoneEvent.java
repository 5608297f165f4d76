package unnamed;

/**
 * Posted when the server sync service has finished.
 */
public class ServerSyncDoneEvent {
}
