package unnamed;

/**
 * The units the daily fitness data is sent in, and the unit of a goal's target (stored in
 * tbl_activity_goal as the constant's name); getActivityUnit is the name the server reads.
 */
public enum ActivityUnit {
    STEPS("STEPS"),
    DISTANCE("KILOMETERS"),
    KCl("CALORIES"),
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
