package unnamed;

/**
 * Extra keys between the screens and the calendar picker. The picker reads its mode under
 * SELECTION_TYPE (PICKER_MODE is the same key), and answers with the keys below.
 */
public class IntentKeys {
    public static final String SELECTION_TYPE = "SELECTION_TYPE";
    public static final String PICKER_MODE = SELECTION_TYPE;
    public static final String SELECTED_DATE = "DATE";
    public static final String DATE_RANGE = "DATE_RANGE";
}
