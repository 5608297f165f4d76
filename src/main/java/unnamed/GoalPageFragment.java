/*
 * Shows one goal's title, its achieved-over-total figure and a percentage bar, all built from the
 * ActivityCardData handed to newInstance. A tap starts GoalDataActivity with the goal's activity
 * type, category, total and primary and secondary flags as extras. A long press only calls the
 * host's GoalUpdateListener, which decides what edit mode means. The goal and listener live in
 * plain fields, and newInstance is the only code here that sets them.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.goal.view.activity.GoalDataActivity;

/**
 * One goal on the goals card: the goal and today's progress towards it. A tap opens the goal's
 * history; a long press turns the card into the goal list for deleting.
 */
public class GoalPageFragment extends Fragment {

    public interface GoalUpdateListener {
        void onGoalEditMode();
    }

    /**
     * Not saved in the fragment's arguments, so a fragment the system recreates from saved state
     * comes back with both fields null.
     */
    public ActivityCardData goal;
    public GoalUpdateListener listener;

    public static GoalPageFragment newInstance(ActivityCardData goal, GoalUpdateListener listener) {
        GoalPageFragment fragment = new GoalPageFragment();
        fragment.goal = goal;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goal_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no goal, the inflated layout is left as it is and no click or long-click handler is
        // set.
        if (goal == null) {
            return;
        }
        TextView title = view.findViewById(R.id.txt_goal_title);
        TextView value = view.findViewById(R.id.txt_goal_value);
        ProgressBar progress = view.findViewById(R.id.pb_goal);
        title.setText(goal.getActivityType() + " " + goal.getGoalCategory());
        value.setText(DateUtils.formatDecimal(goal.getAchievedValue()) + " / " + DateUtils.formatDecimal(goal.getTotalGoalValue()));
        if (goal.getTotalGoalValue() > 0) {
            // Percentage with the fraction dropped by the cast: an achieved value of 2 against a
            // total of 3 gives 200 / 3 = 66.67, shown as 66. A total of 0 or less skips this step,
            // so nothing is divided by zero.
            progress.setProgress((int) (goal.getAchievedValue() * 100 / goal.getTotalGoalValue()));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), GoalDataActivity.class);
                intent.putExtra("ACTIVITY_TYPE", goal.getActivityType());
                intent.putExtra("GOAL_TYPE", goal.getGoalCategory());
                // The total goes out as a long, so if it has a fraction that part is dropped: 12.5
                // arrives as 12.
                intent.putExtra("goalValue", (long) goal.getTotalGoalValue());
                intent.putExtra("isPrimary", goal.isPrimary());
                intent.putExtra("isSecondary", goal.isSecondary());
                startActivity(intent);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onGoalEditMode();
                }
                // Returning true consumes the long press, so the click handler does not also fire.
                return true;
            }
        });
    }
}
