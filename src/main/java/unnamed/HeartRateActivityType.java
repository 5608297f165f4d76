package unnamed;

/**
 * The heart-rate entry of the daily fitness data: its type (HR, as the server lists it among the
 * activity types) and the unit of its values.
 */
public enum HeartRateActivityType {
    HR("HR"),
    BPM("BPM");

    private final String activityUnit;

    HeartRateActivityType(String activityUnit) {
        this.activityUnit = activityUnit;
    }

    public String getActivityUnit() {
        return activityUnit;
    }
}
