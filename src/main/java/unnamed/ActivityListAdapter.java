package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvaria.android.traq.R;

import java.util.List;

/**
 * The dashboard's activity list: one row per group of activities with its totals, expanding to
 * the activities themselves, each of which opens its details.
 */
public class ActivityListAdapter extends ExpandableRecyclerAdapter<ActivityListAdapter.GroupViewHolder, ActivityItemViewHolder> {

    public Context context;

    public ActivityListAdapter(Context context, List<ActivityResultList> groups) {
        super(groups);
        this.context = context;
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        return new GroupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_activity_group, parent, false));
    }

    @Override
    public ActivityItemViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return new ActivityItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_activity_child, parent, false), context);
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int flatPos, Expandable group) {
        ActivityResultList resultList = (ActivityResultList) group;
        ViewBounds totals = (ViewBounds) resultList.getHeader();
        int type = resultList.items.isEmpty() ? -1 : resultList.items.get(0).getType();
        holder.nameText.setText(activityName(type));
        holder.countText.setText(context.getResources().getQuantityString(R.plurals.count_activities, totals.getCount(), totals.getCount()));
        holder.distanceText.setText(DateUtils.formatOneDecimal(totals.getDistance()) + context.getString(R.string.dist_km));
        holder.durationText.setText((int) totals.getDuration() + context.getString(R.string.min));
        holder.caloriesText.setText(DateUtils.formatOneDecimal(totals.getCalories() / 1000) + " " + context.getString(R.string.kcal));
    }

    @Override
    public void onBindChildViewHolder(ActivityItemViewHolder holder, int flatPos, Object child) {
        holder.bind((ActivityItem) child);
    }

    /** The name of an activity index: cycling 0, running 1, walking 2, swimming 3, triathlon 4, biking 8, hiking 9, brick 10. */
    public final String activityName(int type) {
        switch (type) {
            case 0:
                return context.getString(R.string.activity_name_cycling);
            case 1:
                return context.getString(R.string.activity_name_running);
            case 3:
                return context.getString(R.string.activity_name_swimming);
            case 4:
                return context.getString(R.string.activity_name_triathlon);
            case 8:
                return context.getString(R.string.activity_name_biking);
            case 9:
                return context.getString(R.string.activity_name_hiking);
            case 10:
                return context.getString(R.string.activity_name_brick);
            default:
                return context.getString(R.string.activity_name_walking);
        }
    }

    public static class GroupViewHolder extends ExpandableViewHolder {
        public TextView nameText;
        public TextView countText;
        public TextView distanceText;
        public TextView durationText;
        public TextView caloriesText;

        public GroupViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.group_name);
            countText = itemView.findViewById(R.id.group_count);
            distanceText = itemView.findViewById(R.id.group_distance);
            durationText = itemView.findViewById(R.id.group_duration);
            caloriesText = itemView.findViewById(R.id.group_calories);
        }
    }
}
