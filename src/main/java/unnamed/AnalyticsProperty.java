package unnamed;

/**
 * Values that later analytics events carry along: each constant holds the last value set.
 */
public enum AnalyticsProperty {
    PREVIOUS_SCREEN_NAME;

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
