/*
 * Four pairs of static methods, one pair per enum, turn a value into its text column and back, so
 * toActivitySite(fromActivitySite(OUTDOOR)) gives OUTDOOR again.
 */
package unnamed;

/**
 * Room type converters for the enum columns: each value is stored as its constant's name, and
 * null stays null both ways.
 */
public class ActivitySiteConverter {

    public static String fromActivitySite(ActivitySite site) {
        return site == null ? null : site.name();
    }

    public static ActivitySite toActivitySite(String value) {
        // valueOf matches the exact, case-sensitive constant name and throws
        // IllegalArgumentException on other text such as "outdoor"; the other three readers behave
        // alike.
        return value == null ? null : ActivitySite.valueOf(value);
    }

    public static String activityTypeToString(ActivityType2 activityType) {
        return activityType == null ? null : activityType.name();
    }

    public static ActivityType2 stringToActivityType(String value) {
        return value == null ? null : ActivityType2.valueOf(value);
    }

    public static String goalTypeToString(GoalType goalType) {
        return goalType == null ? null : goalType.name();
    }

    public static GoalType stringToGoalType(String value) {
        return value == null ? null : GoalType.valueOf(value);
    }

    public static String unitToString(ActivityUnit unit) {
        // Stores name(), not getActivityUnit(), so DISTANCE and KILOMETERS stay distinct in the
        // column even though both report "KILOMETERS".
        return unit == null ? null : unit.name();
    }

    public static ActivityUnit stringToUnit(String value) {
        return value == null ? null : ActivityUnit.valueOf(value);
    }
}
