package unnamed;

/**
 * The unit of a goal's target. Stored in tbl_activity_goal as the constant's name.
 */
public enum ActivityBaseUnit {
    STEPS,
    METERS,
    KILOMETERS,
    CALORIES,
    STROKES
}
