package unnamed;

import com.renvaria.sdk.ble.model.ActivitySettingsModel;

import java.util.List;

/**
 * Builds device activity settings from a list of goals, filling goal values per activity type and
 * choosing the primary and secondary goal types.
 */
public class ActivitySettingsBuilder {

    /**
     * Changes the given model in place and returns the same instance. The model must be non-null,
     * but goals may be null.
     */
    public ActivitySettingsModel applyGoals(ActivitySettingsModel model, List<ActivityGoal> goals) {

        // Every goal value is zeroed first, so any activity and goal pair missing from the list
        // ends up at zero instead of keeping an earlier value.
        model.j0((short) 0);
        model.k0((short) 0);
        model.l0(0);

        model.E0((short) 0);
        model.F0((short) 0);
        model.G0(0);

        model.T((short) 0);
        model.U((short) 0);
        model.V((short) 0);

        model.R((short) 0);
        model.S((short) 0);
        model.z0((short) 0);

        model.A0((short) 0);
        model.B0(0);

        model.C0((short) 0);
        model.b0((short) 0);
        model.c0((short) 0);
        model.d0(0);

        model.e0((short) 0);

        // A null list and an empty list both take the default branch. When goals are given but
        // none is marked primary, the primary activity and goal type keep whatever the model
        // already held, and the same applies to secondary.
        if (goals != null && goals.size() > 0) {

            // apply the goals to the settings model

            for (ActivityGoal goal : goals) {

                // A null activity or goal type throws NullPointerException from the switch. Pairs
                // without a case, such as running steps, are skipped silently. With duplicates,
                // the later goal overwrites the earlier value, and the last goal marked primary or
                // secondary decides that slot.
                switch (goal.getActivityType()) {

                    case WALK:

                        switch (goal.getGoalType()) {

                            case STEPS:
                                // Steps are passed as a full int, while the other goal values
                                // below are cast to short.
                                model.G0(goal.getValue());
                                if (goal.isPrimary()) {
                                    model.f0(ActivitySettingsModel.ActivityTypes.Walking);
                                    model.h0(ActivitySettingsModel.PrimaryGoalTypes.Steps);
                                }
                                if (goal.isSecondary()) {
                                    model.v0(ActivitySettingsModel.ActivityTypes.Walking);
                                    model.x0(ActivitySettingsModel.SecondaryGoalTypes.Steps);
                                }
                                break;

                            case DISTANCE:
                                // The short cast wraps values above 32767, so a goal of 40000 is
                                // stored as -25536.
                                model.F0((short) goal.getValue());
                                if (goal.isPrimary()) {
                                    model.f0(ActivitySettingsModel.ActivityTypes.Walking);
                                    model.h0(ActivitySettingsModel.PrimaryGoalTypes.Distance);
                                }
                                if (goal.isSecondary()) {
                                    model.v0(ActivitySettingsModel.ActivityTypes.Walking);
                                    model.x0(ActivitySettingsModel.SecondaryGoalTypes.Distance);
                                }
                                break;

                            case CALORIES:
                                model.E0((short) goal.getValue());
                                if (goal.isPrimary()) {
                                    model.f0(ActivitySettingsModel.ActivityTypes.Walking);
                                    model.h0(ActivitySettingsModel.PrimaryGoalTypes.Calories);
                                }
                                if (goal.isSecondary()) {
                                    model.v0(ActivitySettingsModel.ActivityTypes.Walking);
                                    model.x0(ActivitySettingsModel.SecondaryGoalTypes.Calories);
                                }
                                break;
                        }
                        break;

                    case RUN:

                        switch (goal.getGoalType()) {

                            case DISTANCE:
                                model.k0((short) goal.getValue());
                                if (goal.isPrimary()) {
                                    model.f0(ActivitySettingsModel.ActivityTypes.Running);
                                    model.h0(ActivitySettingsModel.PrimaryGoalTypes.Distance);
                                }
                                if (goal.isSecondary()) {
                                    model.v0(ActivitySettingsModel.ActivityTypes.Running);
                                    model.x0(ActivitySettingsModel.SecondaryGoalTypes.Distance);
                                }
                                break;

                            case CALORIES:
                                if (goal.isPrimary()) {
                                    model.f0(ActivitySettingsModel.ActivityTypes.Running);
                                    model.h0(ActivitySettingsModel.PrimaryGoalTypes.Calories);
                                }
                                if (goal.isSecondary()) {
                                    model.v0(ActivitySettingsModel.ActivityTypes.Running);
                                    model.x0(ActivitySettingsModel.SecondaryGoalTypes.Calories);
                                }
                                model.j0((short) goal.getValue());
                                break;
                        }
                        break;

                    case CYCLING:

                        switch (goal.getGoalType()) {

                            case DISTANCE:
                                model.U((short) goal.getValue());
                                if (goal.isPrimary()) {
                                    model.f0(ActivitySettingsModel.ActivityTypes.Cycling);
                                    model.h0(ActivitySettingsModel.PrimaryGoalTypes.Distance);
                                }
                                if (goal.isSecondary()) {
                                    model.v0(ActivitySettingsModel.ActivityTypes.Cycling);
                                    model.x0(ActivitySettingsModel.SecondaryGoalTypes.Distance);
                                }
                                break;

                            case CALORIES:
                                if (goal.isPrimary()) {
                                    model.f0(ActivitySettingsModel.ActivityTypes.Cycling);
                                    model.h0(ActivitySettingsModel.PrimaryGoalTypes.Calories);
                                }
                                if (goal.isSecondary()) {
                                    model.v0(ActivitySettingsModel.ActivityTypes.Cycling);
                                    model.x0(ActivitySettingsModel.SecondaryGoalTypes.Calories);
                                }
                                model.T((short) goal.getValue());
                                break;
                        }
                        break;

                    case SWIMMING:

                        switch (goal.getGoalType()) {

                            case DISTANCE:
                                model.A0((short) goal.getValue());
                                if (goal.isPrimary()) {
                                    model.f0(ActivitySettingsModel.ActivityTypes.Swimming);
                                    model.h0(ActivitySettingsModel.PrimaryGoalTypes.Distance);
                                }
                                if (goal.isSecondary()) {
                                    model.v0(ActivitySettingsModel.ActivityTypes.Swimming);
                                    model.x0(ActivitySettingsModel.SecondaryGoalTypes.Distance);
                                }
                                break;

                            case CALORIES:
                                if (goal.isPrimary()) {
                                    model.f0(ActivitySettingsModel.ActivityTypes.Swimming);
                                    model.h0(ActivitySettingsModel.PrimaryGoalTypes.Calories);
                                }
                                if (goal.isSecondary()) {
                                    model.v0(ActivitySettingsModel.ActivityTypes.Swimming);
                                    model.x0(ActivitySettingsModel.SecondaryGoalTypes.Calories);
                                }
                                model.z0((short) goal.getValue());
                                break;

                            case STROKES:
                                if (goal.isPrimary()) {
                                    model.f0(ActivitySettingsModel.ActivityTypes.Swimming);
                                    model.h0(ActivitySettingsModel.PrimaryGoalTypes.Strokes);
                                }
                                if (goal.isSecondary()) {
                                    model.v0(ActivitySettingsModel.ActivityTypes.Swimming);
                                    model.x0(ActivitySettingsModel.SecondaryGoalTypes.Strokes);
                                }
                                model.B0((short) goal.getValue());
                                break;
                        }
                        break;
                }
            }

        } else {
            // no goals given, apply defaults
            model.f0(ActivitySettingsModel.ActivityTypes.Walking);
            // Defaults are walking steps as the primary goal with a target of 10000 steps, and
            // running with the secondary goal disabled.
            model.h0(ActivitySettingsModel.PrimaryGoalTypes.Steps);
            model.v0(ActivitySettingsModel.ActivityTypes.Running);
            model.x0(ActivitySettingsModel.SecondaryGoalTypes.Disabled);
            model.G0(10000);
        }

        // These fixed byte settings are written on every call, after the goals, and the goal list
        // does not affect them.
        model.u0((byte) 5);
        model.p0((byte) 2);
        model.r0((byte) 2);
        model.t0((byte) 2);
        model.s0((byte) 2);

        model.o0((byte) 1);
        model.q0((byte) 2);

        // The whole model is converted to JSON on every call before it is passed to the logger.
        NoOpLogger.error("activitySettings", new JsonMapper().toJson(model));

        return model;
    }

}
