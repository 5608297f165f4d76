package unnamed;

/**
 * The units the daily fitness data is sent in; getActivityUnit is the name the server reads.
 */
public enum ActivityUnit {
    STEPS("STEPS"),
    METERS("METERS"),
    KILOMETERS("KILOMETERS"),
    CENTIMETERS("CENTIMETERS"),
    CALORIES("CALORIES"),
    STROKES("STROKES"),
    SECONDS("SECONDS"),
    KM_PER_HOUR("KM_PER_HOUR"),
    REV_PER_MINUTE("REV_PER_MINUTE"),
    WATT("WATT");

    private final String activityUnit;

    ActivityUnit(String activityUnit) {
        this.activityUnit = activityUnit;
    }

    public String getActivityUnit() {
        return activityUnit;
    }
}
