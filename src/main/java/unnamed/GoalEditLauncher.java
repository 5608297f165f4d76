package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renvaria.android.traq.goal.view.activity.AddGoalActivity;

/**
 * Opens the goal editor.
 */
public class GoalEditLauncher {
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AddGoalActivity.class));
    }
}
