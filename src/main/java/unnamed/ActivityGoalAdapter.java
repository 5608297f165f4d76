/*
 * Binds a list of activity goals to swipeable rows, each showing an icon and a generated title
 * such as "Walk 5000 steps daily". onBindViewHolder picks the icon, the title and a unit string
 * from the goal's activity type and category. It stores the unit in the shared activityUnit field,
 * and each later bind overwrites it. A tap on a row's background view logs a tap event and checks
 * two conditions. If both pass, the goal's type, category, unit and primary/secondary flags go to
 * the GoalListener; if the network is down, a toast is shown instead.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.swipeview.HalfRightCoordinatorLayout;
import com.renvaria.utils.SwipeRecyclerView.SwipeLayout;

import java.util.List;

/**
 * Rows come from the caller's list, which is held by reference, so getItemCount and every bind
 * read its current contents.
 */
public class ActivityGoalAdapter extends RecyclerView.Adapter<ActivityGoalAdapter.GoalViewHolder> {

    public List<ActivityCardData> goals;
    public Context context;
    /**
     * Set as a side effect of onBindViewHolder, not per row; a click handler uses the copy taken
     * at its own bind, not this field.
     */
    public String activityUnit;
    public GoalListener listener;

    /**
     * Called only from a row's background click; the third argument receives the unit string
     * chosen during bind.
     */
    public interface GoalListener {
        void onDeleteGoal(ActivityType2 activityType, GoalType goalCategory, String deleteGoalQuery, boolean primary, boolean secondary);
    }

    public class GoalViewHolder extends RecyclerView.ViewHolder {
        public View backgroundView;
        public TextView title;
        public ImageView icon;

        public GoalViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_item);
            icon = itemView.findViewById(R.id.img_activity);
            CardView rlItem = itemView.findViewById(R.id.rl_item);
            // The inflated layout's root must be a HalfRightCoordinatorLayout, or this cast throws
            // ClassCastException when the holder is built.
            HalfRightCoordinatorLayout item=(HalfRightCoordinatorLayout)itemView;
            backgroundView = itemView.findViewById(R.id.backgroundView);
            final SwipeLayout foregroundView = (SwipeLayout) itemView.findViewById(R.id.foregroundView);
        }
    }

    public ActivityGoalAdapter(List<ActivityCardData> goals, Context context, GoalListener listener) {
        this.goals = goals;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public GoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_half_right_swipe, parent, false);
        return new GoalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final GoalViewHolder holder, final int position) {

        // The goal is read at the holder's adapter position for the title, while the click handler
        // reads flags at the bind-time position argument.
        final int k = holder.getAdapterPosition();
        ActivityType2 type = goals.get(k).getActivityType();
        GoalType goalCategory = goals.get(k).getGoalCategory();
        String title = null;
        // Truncates toward zero before formatting, so a goal of 2.7 becomes "2" in the title,
        // giving "Walk 2 Km daily".
        int totalGoalValue = (int) goals.get(k).getTotalGoalValue();
        // Switching on an enum throws NullPointerException if the activity type is null. A type or
        // category with no case here leaves title null and leaves the icon and activityUnit
        // unchanged.
        switch (type) {
            case WALK:
                type = ActivityType2.WALK;
                holder.icon.setImageResource(2131231170);
                switch (goalCategory) {
                    case STEPS:
                        goalCategory = GoalType.STEPS;
                        // For a goal value of 5000 this yields "Walk 5000 steps daily".
                        title = "Walk " + totalGoalValue + " steps daily";
                        activityUnit = ActivityUnit.STEPS.getActivityUnit();
                        break;

                    case DISTANCE:
                        title = "Walk " + totalGoalValue + " Km daily";
                        goalCategory = GoalType.DISTANCE;
                        activityUnit = ActivityUnit.DISTANCE.getActivityUnit();
                        break;
                    case CALORIES:
                        title = "Burn " + totalGoalValue + " kcal daily";
                        goalCategory = GoalType.CALORIES;
                        activityUnit = ActivityUnit.KCl.getActivityUnit();
                        break;
                }
                break;


            case RUN:
                holder.icon.setImageResource(2131231113);
                type = ActivityType2.RUN;
                switch (goalCategory) {
                    case DISTANCE:
                        title = "Run " + totalGoalValue + " Km daily";
                        goalCategory = GoalType.DISTANCE;
                        activityUnit = ActivityUnit.DISTANCE.getActivityUnit();
                        break;
                    case CALORIES:
                        title = "Burn " + totalGoalValue + " kcal daily";
                        goalCategory = GoalType.CALORIES;
                        activityUnit = ActivityUnit.KCl.getActivityUnit();
                        break;
                }
                break;

            case CYCLING:
                holder.icon.setImageResource(2131230923);
                type = ActivityType2.CYCLING;
                switch (goalCategory) {
                    case DISTANCE:
                        title = "Cycle " + totalGoalValue + " Km daily";
                        goalCategory = GoalType.DISTANCE;
                        activityUnit = ActivityUnit.DISTANCE.getActivityUnit();
                        break;
                    case CALORIES:
                        title = "Burn " + totalGoalValue + " kcal daily";
                        goalCategory = GoalType.CALORIES;
                        activityUnit = ActivityUnit.KCl.getActivityUnit();
                        break;
                }
                break;

            case SWIMMING:
                holder.icon.setImageResource(2131231140);
                type = ActivityType2.SWIMMING;
                switch (goalCategory) {
                    case DISTANCE:
                        title = "Swim " + totalGoalValue + " Km daily";
                        goalCategory = GoalType.DISTANCE;
                        activityUnit = ActivityUnit.DISTANCE.getActivityUnit();
                        break;
                    case STROKES:
                        // Swimming is the only activity with a strokes category; walking is the
                        // only one with steps.
                        title = "Swim " + totalGoalValue + " strokes daily";
                        goalCategory = GoalType.STROKES;
                        activityUnit = ActivityUnit.STROKES.getActivityUnit();
                        break;
                    case CALORIES:
                        title = "Burn " + totalGoalValue + " kcal daily";
                        goalCategory = GoalType.CALORIES;
                        activityUnit = ActivityUnit.KCl.getActivityUnit();
                        break;
                }
                break;

        }
        // When no case matched, the recycled holder keeps the title text it showed before.
        if (title != null)
            holder.title.setText(title);

        // Anonymous classes can capture only effectively final locals, and copying activityUnit
        // here pins the unit chosen by this bind.
        final ActivityType2 finalType = type;
        final GoalType finalGoalCategory = goalCategory;
        final String finalActivityUnit = activityUnit;

        holder.backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tap is logged before any check, so it is recorded even when no delete
                // request follows.
                DeviceUtils.sendTapEvent(ScreenName.ABOUT_YOU_SCREEN.toString(), UiAction.DELETE_GOAL.toString(), ButtonName.DASHBOARD_DELETE_GOAL_BUTTON.toString());
                // While the sample data service runs, the tap has no further effect: no callback
                // and no toast.
                if (!DeviceUtils.isSampleDataServiceRunning(context)) {
                    if (DateUtils.isNetworkAvailable(context)) {

                        // The flags are read with the position captured at bind time, not with
                        // holder.getAdapterPosition().
                        listener.onDeleteGoal(finalType, finalGoalCategory, finalActivityUnit, goals.get(position).isPrimary(), goals.get(position).isSecondary());
                    } else {
                        // Offline taps only show this toast; the listener is not called.
                        Toast.makeText(context, R.string.make_sure_your_are_connected_to_network, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goals.size();
    }
}
