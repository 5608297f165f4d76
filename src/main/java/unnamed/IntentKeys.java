package unnamed;

/**
 * Extra keys of the calendar picker's results.
 */
public class IntentKeys {
    public static final String DATE_RANGE = "DATE_RANGE";
}
