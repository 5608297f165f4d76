package unnamed;

/**
 * The user found the phone: the ringing stops and the watch is told.
 */
public class StopPhoneFinderEvent {
}
