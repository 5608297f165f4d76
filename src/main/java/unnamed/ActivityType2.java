package unnamed;

/**
 * The sport a goal or session belongs to. Stored in tbl_activity_goal as the constant's name.
 */
public enum ActivityType2 {
    WALK("Walking"),
    RUN("Running"),
    CYCLING("Cycling"),
    SWIMMING("Swimming"),
    HIKING("Hiking"),
    BIKING("Biking"),
    TRIATHLON("Triathlon"),
    BRICK("Brick");

    private final String activityUnit;

    ActivityType2(String activityUnit) {
        this.activityUnit = activityUnit;
    }

    /**
     * The sport's name as the screens list it.
     */
    public String getActivityUnit() {
        return activityUnit;
    }
}
