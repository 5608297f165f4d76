/*
 * Builds a device activity settings model from a list of goals, mutating and returning the same
 * model instance. applyGoals first zeroes every target field. It then walks the goals, and each
 * (activity type, goal type) pair writes its target into one fixed field of the model. The goal's
 * primary and secondary flags pick which activity and goal-type slots it fills. With no goals, a
 * fixed default set is applied. Both paths then set the same interval bytes, log the whole model
 * as JSON and return it.
 */
package unnamed;

import com.google.gson.Gson;
import com.renvaria.sdk.ble.model.ActivitySettingsModel;

import java.util.List;

public class ActivitySettingsBuilder {

    /**
     * The model is dereferenced at once, so it must be non-null. Goals may be null or empty; both
     * cases take the defaults branch. The returned object is the argument itself, not a copy.
     */
    public ActivitySettingsModel applyGoals(ActivitySettingsModel model, List<ActivityGoal> goals) {

        // All targets are cleared first because each goal writes only its own field. Without this
        // reset, a target set by an earlier call on the same model would survive when the new goal
        // list no longer covers it.
        model.setSessionEnd((short) 0);
        model.setWarmupTime((short) 0);
        model.setCooldownTime(0);

        model.setLapCount((short) 0);
        model.setLapTime((short) 0);
        model.setLapDistance(0);

        model.setPaceTarget((short) 0);
        model.setSpeedTarget((short) 0);
        model.setCadenceTarget((short) 0);

        model.setElevationTarget2((short) 0);
        model.setElevationGain((short) 0);
        model.setAltitudeTarget2((short) 0);

        model.setAltitudeLimit((short) 0);
        model.setCalories(0);

        model.setDuration((short) 0);
        model.setStrokeTarget((short) 0);
        model.setStrokeCount((short) 0);
        model.setRestTarget(0);

        model.setElevationTarget((short) 0);

        // Goals are applied in list order, so when two goals write the same field the later one
        // wins. For example, two WALK/STEPS goals with 5000 then 8000 leave lapDistance at 8000.
        // The same holds for the primary and secondary type slots.
        if (goals != null && goals.size() > 0) {

            // apply the goals to the settings model

            for (ActivityGoal goal : goals) {

                // Field mapping used below: WALK steps→lapDistance, distance→lapTime,
                // calories→lapCount; RUN distance→warmupTime, calories→sessionEnd; CYCLING
                // distance→speedTarget, calories→paceTarget; SWIMMING distance→altitudeLimit,
                // calories→altitudeTarget2, strokes→calories. Pairs not listed, such as RUN with
                // STEPS, change nothing, and a null activity or goal type makes the enum switch
                // throw NullPointerException.
                switch (goal.getActivityType()) {

                    case WALK:

                        switch (goal.getGoalType()) {

                            case STEPS:
                                // This is the only walking target passed without a short cast, so
                                // large step counts such as 10000 or 40000 are kept whole.
                                model.setLapDistance(goal.getTargetValue());
                                // Primary and secondary are checked independently. A goal flagged
                                // as both fills both slot pairs, and a goal flagged as neither
                                // only sets its target field.
                                if (goal.isPrimary()) {
                                    model.setPrimaryActivityType(ActivitySettingsModel.ActivityTypes.Walking);
                                    model.setPrimaryGoalType(ActivitySettingsModel.PrimaryGoalTypes.Steps);
                                }
                                if (goal.isSecondary()) {
                                    model.setActivityType(ActivitySettingsModel.ActivityTypes.Walking);
                                    model.setSecondaryGoalType(ActivitySettingsModel.SecondaryGoalTypes.Steps);
                                }
                                break;

                            case DISTANCE:
                                // The short cast keeps the low 16 bits, so targets above 32767
                                // wrap. For example, 40000 becomes 40000 − 65536 = −25536.
                                model.setLapTime((short) goal.getTargetValue());
                                if (goal.isPrimary()) {
                                    model.setPrimaryActivityType(ActivitySettingsModel.ActivityTypes.Walking);
                                    model.setPrimaryGoalType(ActivitySettingsModel.PrimaryGoalTypes.Distance);
                                }
                                if (goal.isSecondary()) {
                                    model.setActivityType(ActivitySettingsModel.ActivityTypes.Walking);
                                    model.setSecondaryGoalType(ActivitySettingsModel.SecondaryGoalTypes.Distance);
                                }
                                break;

                            case CALORIES:
                                model.setLapCount((short) goal.getTargetValue());
                                if (goal.isPrimary()) {
                                    model.setPrimaryActivityType(ActivitySettingsModel.ActivityTypes.Walking);
                                    model.setPrimaryGoalType(ActivitySettingsModel.PrimaryGoalTypes.Calories);
                                }
                                if (goal.isSecondary()) {
                                    model.setActivityType(ActivitySettingsModel.ActivityTypes.Walking);
                                    model.setSecondaryGoalType(ActivitySettingsModel.SecondaryGoalTypes.Calories);
                                }
                                break;
                        }
                        break;

                    case RUN:

                        switch (goal.getGoalType()) {

                            case DISTANCE:
                                // Running distance is narrowed to short like the other distance
                                // targets, so the same wrap above 32767 applies.
                                model.setWarmupTime((short) goal.getTargetValue());
                                if (goal.isPrimary()) {
                                    model.setPrimaryActivityType(ActivitySettingsModel.ActivityTypes.Running);
                                    model.setPrimaryGoalType(ActivitySettingsModel.PrimaryGoalTypes.Distance);
                                }
                                if (goal.isSecondary()) {
                                    model.setActivityType(ActivitySettingsModel.ActivityTypes.Running);
                                    model.setSecondaryGoalType(ActivitySettingsModel.SecondaryGoalTypes.Distance);
                                }
                                break;

                            case CALORIES:
                                if (goal.isPrimary()) {
                                    model.setPrimaryActivityType(ActivitySettingsModel.ActivityTypes.Running);
                                    model.setPrimaryGoalType(ActivitySettingsModel.PrimaryGoalTypes.Calories);
                                }
                                if (goal.isSecondary()) {
                                    model.setActivityType(ActivitySettingsModel.ActivityTypes.Running);
                                    model.setSecondaryGoalType(ActivitySettingsModel.SecondaryGoalTypes.Calories);
                                }
                                // Here the target is written after the flag handling. Each setter
                                // touches a separate field, so the order has no effect on the
                                // result.
                                model.setSessionEnd((short) goal.getTargetValue());
                                break;
                        }
                        break;

                    case CYCLING:

                        switch (goal.getGoalType()) {

                            case DISTANCE:
                                model.setSpeedTarget((short) goal.getTargetValue());
                                if (goal.isPrimary()) {
                                    model.setPrimaryActivityType(ActivitySettingsModel.ActivityTypes.Cycling);
                                    model.setPrimaryGoalType(ActivitySettingsModel.PrimaryGoalTypes.Distance);
                                }
                                if (goal.isSecondary()) {
                                    model.setActivityType(ActivitySettingsModel.ActivityTypes.Cycling);
                                    model.setSecondaryGoalType(ActivitySettingsModel.SecondaryGoalTypes.Distance);
                                }
                                break;

                            case CALORIES:
                                if (goal.isPrimary()) {
                                    model.setPrimaryActivityType(ActivitySettingsModel.ActivityTypes.Cycling);
                                    model.setPrimaryGoalType(ActivitySettingsModel.PrimaryGoalTypes.Calories);
                                }
                                if (goal.isSecondary()) {
                                    model.setActivityType(ActivitySettingsModel.ActivityTypes.Cycling);
                                    model.setSecondaryGoalType(ActivitySettingsModel.SecondaryGoalTypes.Calories);
                                }
                                // The cycling calorie target lands in paceTarget, while the
                                // cycling distance goes to speedTarget above.
                                model.setPaceTarget((short) goal.getTargetValue());
                                break;
                        }
                        break;

                    case SWIMMING:

                        switch (goal.getGoalType()) {

                            case DISTANCE:
                                model.setAltitudeLimit((short) goal.getTargetValue());
                                if (goal.isPrimary()) {
                                    model.setPrimaryActivityType(ActivitySettingsModel.ActivityTypes.Swimming);
                                    model.setPrimaryGoalType(ActivitySettingsModel.PrimaryGoalTypes.Distance);
                                }
                                if (goal.isSecondary()) {
                                    model.setActivityType(ActivitySettingsModel.ActivityTypes.Swimming);
                                    model.setSecondaryGoalType(ActivitySettingsModel.SecondaryGoalTypes.Distance);
                                }
                                break;

                            case CALORIES:
                                if (goal.isPrimary()) {
                                    model.setPrimaryActivityType(ActivitySettingsModel.ActivityTypes.Swimming);
                                    model.setPrimaryGoalType(ActivitySettingsModel.PrimaryGoalTypes.Calories);
                                }
                                if (goal.isSecondary()) {
                                    model.setActivityType(ActivitySettingsModel.ActivityTypes.Swimming);
                                    model.setSecondaryGoalType(ActivitySettingsModel.SecondaryGoalTypes.Calories);
                                }
                                // Swimming has three goal types. Calories go to altitudeTarget2
                                // and strokes go to calories, so the calories field holds a stroke
                                // count, not a calorie target.
                                model.setAltitudeTarget2((short) goal.getTargetValue());
                                break;

                            case STROKES:
                                if (goal.isPrimary()) {
                                    model.setPrimaryActivityType(ActivitySettingsModel.ActivityTypes.Swimming);
                                    model.setPrimaryGoalType(ActivitySettingsModel.PrimaryGoalTypes.Strokes);
                                }
                                if (goal.isSecondary()) {
                                    model.setActivityType(ActivitySettingsModel.ActivityTypes.Swimming);
                                    model.setSecondaryGoalType(ActivitySettingsModel.SecondaryGoalTypes.Strokes);
                                }
                                // setCalories takes the target without a short cast, so stroke
                                // targets above 32767 are not wrapped here.
                                model.setCalories(goal.getTargetValue());
                                break;
                        }
                        break;
                }
            }

        } else {
            // no goals given, apply defaults
            model.setPrimaryActivityType(ActivitySettingsModel.ActivityTypes.Walking);
            // Defaults are a walking steps primary goal of 10000 stored in lapDistance. The
            // secondary activity is set to running but its goal type is Disabled.
            model.setPrimaryGoalType(ActivitySettingsModel.PrimaryGoalTypes.Steps);
            model.setActivityType(ActivitySettingsModel.ActivityTypes.Running);
            model.setSecondaryGoalType(ActivitySettingsModel.SecondaryGoalTypes.Disabled);
            model.setLapDistance(10000);
        }

        // These interval bytes are fixed constants set on every call, after either branch. They
        // overwrite whatever the model held, regardless of the goals.
        model.setIntervalThree((byte) 5);
        model.setIntervalTwo((byte) 2);
        model.setIntervalOne((byte) 2);
        model.setIntervalSeven((byte) 2);
        model.setIntervalSix((byte) 2);

        model.setIntervalFive((byte) 1);
        model.setIntervalFour((byte) 2);

        // The full model is serialized with a fresh Gson on every call, before the logger is
        // invoked, so this cost is paid even when nothing is logged.
        NoOpLogger.error("activitySettings", new Gson().toJson(model));

        return model;
    }

}
