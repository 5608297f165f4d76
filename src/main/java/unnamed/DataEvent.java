package unnamed;

/**
 * What a DataEventListener is told about.
 */
public class DataEvent {
}
