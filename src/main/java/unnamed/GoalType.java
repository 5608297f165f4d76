package unnamed;

/**
 * What a goal counts. Stored in tbl_activity_goal as the constant's name.
 */
public enum GoalType {
    STEPS,
    DISTANCE,
    CALORIES,
    STROKES
}
