package unnamed;

/**
 * The sport a goal or session belongs to. Stored in tbl_activity_goal as the constant's name.
 */
public enum ActivityType2 {
    WALK,
    RUN,
    CYCLING,
    SWIMMING,
    HIKING,
    BIKING,
    TRIATHLON,
    BRICK
}
