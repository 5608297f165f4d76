package unnamed;

import com.renvaria.sdk.ble.model.ActivitySettingsModel;

/**
 * Puts one goal into the activity settings read from the watch, in the fields ActivitySettingsBuilder
 * uses for it. The goal's activity keeps only this goal's value, the goal becomes the primary or
 * secondary goal when it is marked so, and the other activities' goals stay as read.
 */
public class SettingsWriter {

    public ActivitySettingsModel applyGoal(ActivitySettingsModel settings, ActivityGoal goal) {
        ActivitySettingsModel.ActivityTypes activity;
        switch (goal.getActivityType()) {
            case WALK:
                activity = ActivitySettingsModel.ActivityTypes.Walking;
                settings.setLapDistance(valueFor(goal, GoalType.STEPS));
                settings.setLapTime((short) valueFor(goal, GoalType.DISTANCE));
                settings.setLapCount((short) valueFor(goal, GoalType.CALORIES));
                break;
            case RUN:
                activity = ActivitySettingsModel.ActivityTypes.Running;
                settings.setWarmupTime((short) valueFor(goal, GoalType.DISTANCE));
                settings.setSessionEnd((short) valueFor(goal, GoalType.CALORIES));
                break;
            case CYCLING:
                activity = ActivitySettingsModel.ActivityTypes.Cycling;
                settings.setSpeedTarget((short) valueFor(goal, GoalType.DISTANCE));
                settings.setPaceTarget((short) valueFor(goal, GoalType.CALORIES));
                break;
            case SWIMMING:
                activity = ActivitySettingsModel.ActivityTypes.Swimming;
                settings.setAltitudeLimit((short) valueFor(goal, GoalType.DISTANCE));
                settings.setAltitudeTarget2((short) valueFor(goal, GoalType.CALORIES));
                settings.setCalories((short) valueFor(goal, GoalType.STROKES));
                break;
            default:
                return settings;
        }
        // GoalType STEPS is the watch's Steps, DISTANCE its Distance, and so on.
        String goalTypeName = goal.getGoalType().name().charAt(0) + goal.getGoalType().name().substring(1).toLowerCase();
        if (goal.isPrimary()) {
            settings.setPrimaryActivityType(activity);
            settings.setPrimaryGoalType(ActivitySettingsModel.PrimaryGoalTypes.valueOf(goalTypeName));
        }
        if (goal.isSecondary()) {
            settings.setActivityType(activity);
            settings.setSecondaryGoalType(ActivitySettingsModel.SecondaryGoalTypes.valueOf(goalTypeName));
        }
        return settings;
    }

    private static int valueFor(ActivityGoal goal, GoalType goalType) {
        return goal.getGoalType() == goalType ? goal.getTargetValue() : 0;
    }
}
