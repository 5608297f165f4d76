package unnamed;

/**
 * Extra keys the calendar picker reads.
 */
public class CalendarConstants {
    public static final String EXTRA_SELECTION_MODE = "EXTRA_SELECTION_MODE";
}
