package unnamed;

/**
 * The unit of a goal's target. Stored in tbl_activity_goal as the constant's name;
 * getActivityUnit is the unit's name as the server counts it.
 */
public enum ActivityUnit {
    STEPS("STEPS"),
    DISTANCE("KILOMETERS"),
    KCl("CALORIES"),
    STROKES("STROKES"),
    METERS("METERS"),
    KILOMETERS("KILOMETERS"),
    CALORIES("CALORIES");

    private final String activityUnit;

    ActivityUnit(String activityUnit) {
        this.activityUnit = activityUnit;
    }

    public String getActivityUnit() {
        return activityUnit;
    }
}
