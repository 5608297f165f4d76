package unnamed;

/**
 * The heart-rate entry of the daily fitness data: its type (HR, as the server lists it among the
 * activity types) and the unit of its values.
 */
public enum ActivityType4 {
    HR("HR"),
    BPM("BPM");

    private final String activityUnit;

    ActivityType4(String activityUnit) {
        this.activityUnit = activityUnit;
    }

    public String getActivityUnit() {
        return activityUnit;
    }
}
