package unnamed;

/**
 * The calendar picker's mode key, as the dashboard names it.
 */
public class CalendarConstants {
    public static final String EXTRA_SELECTION_MODE = IntentKeys.SELECTION_TYPE;
}
