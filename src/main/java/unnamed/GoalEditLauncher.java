/*
 * Starts the goal editor. The one-argument launch opens AddGoalActivity with no extras. The
 * six-argument launch opens EditGoalActivity with the activity type, the goal type, the goal value
 * and both flags as extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renvaria.android.traq.goal.view.activity.AddGoalActivity;
import com.renvaria.android.traq.goal.view.activity.EditGoalActivity;

/**
 * Opens the goal editor: empty for a new goal, or filled with the goal to change.
 */
public class GoalEditLauncher {
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AddGoalActivity.class));
    }

    public static void launch(Context context, ActivityType2 activityType, GoalType goalType, long goalValue, boolean isPrimary, boolean isSecondary) {
        Intent intent = new Intent(context, EditGoalActivity.class);
        // ActivityType2 and GoalType are enums, so they travel as Serializable extras, and the
        // reader must use these exact keys.
        intent.putExtra("ACTIVITY_TYPE", activityType);
        intent.putExtra("GOAL_TYPE", goalType);
        intent.putExtra("goalValue", goalValue);
        intent.putExtra("isPrimary", isPrimary);
        intent.putExtra("isSecondary", isSecondary);
        context.startActivity(intent);
    }
}
