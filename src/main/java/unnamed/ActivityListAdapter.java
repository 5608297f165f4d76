/*
 * Binds grouped session lists to a RecyclerView through ExpandableRecyclerAdapter. Each group is
 * an ActivityResultList whose header supplies the type, session count, distance and duration, and
 * each child is an ActivityItem drawn by ActivityItemViewHolder. The two static lookups map the
 * header's activity type to a label and an icon; being public and static, they can be called
 * without an adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvaria.android.traq.R;

import java.util.List;

/**
 * The recent-activities list: one header row per activity type with its totals, which expands to
 * that type's sessions.
 */
public class ActivityListAdapter extends ExpandableRecyclerAdapter<ActivityListAdapter.GroupViewHolder, ActivityItemViewHolder> {

    /**
     * Used both to inflate rows and to read the km and min strings for the header totals.
     */
    public Context context;

    public ActivityListAdapter(Context context, List<ActivityResultList> groups) {
        super(groups);
        this.context = context;
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        return new GroupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_activity_group, parent, false));
    }

    @Override
    public ActivityItemViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return new ActivityItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_activity_expanded, parent, false), context);
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int flatPos, Expandable group) {
        // Both casts assume the adapter was given ActivityResultList groups whose header is a
        // ViewBounds; any other class throws ClassCastException here.
        ViewBounds header = (ViewBounds) ((ActivityResultList) group).getHeader();
        holder.nameView.setText(getActivityName(header));
        holder.iconView.setImageResource(getActivityIcon(header));
        holder.countView.setText(String.valueOf(header.getCount()));
        // The duration is cast to int, so 42.9 minutes shows as 42, not 43. The two spaces
        // separate the distance part from the time part.
        holder.totalsView.setText(DateUtils.formatDecimal(header.getDistance()) + context.getString(R.string.dist_km) + "  "
                + (int) header.getDuration() + context.getString(R.string.min));
    }

    @Override
    public void onBindChildViewHolder(ActivityItemViewHolder holder, int flatPos, Object child) {
        holder.bind((ActivityItem) child);
    }

    /**
     * By the watch's activity type, its indoor/outdoor bit left out. Triathlon rows are told apart
     * by their type: 10 for brick sessions, 4 for the others.
     */
    public static String getActivityName(ViewBounds header) {
        // The mask keeps the low seven bits, so 0x81 and 0x01 both read as 1 and show as Cycling.
        switch (header.getActivityType() & 0x7f) {
            case 0:
                return "Running";
            case 1:
                return "Cycling";
            case 2:
                return "Walking";
            case 3:
                return "Hiking";
            case 4:
                return "Biking";
            case 5:
                return "Swimming";
            case 6:
                return header.getType() == 10 ? "Brick" : "Triathlon";
            default:
                return "Unknown";
        }
    }

    public static int getActivityIcon(ViewBounds header) {
        switch (header.getActivityType() & 0x7f) {
            case 0:
                return R.drawable.ic_activity_running;
            case 1:
                return R.drawable.ic_activity_cycling;
            case 2:
                return R.drawable.ic_activity_walking;
            case 3:
                // Hiking has no activity-specific drawable here and uses the general icon.
                return R.drawable.icon;
            case 4:
                return R.drawable.ic_activity_biking;
            case 5:
                return R.drawable.ic_activity_swimming;
            default:
                // Unlike in getActivityName, every value outside 0 to 5 lands here, so a masked
                // type of 9 gets the triathlon icon while its name reads Unknown.
                return header.getType() == 10 ? R.drawable.ic_activity_brick : R.drawable.ic_activity_triathlon;
        }
    }

    public static class GroupViewHolder extends ExpandableViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView countView;
        public TextView totalsView;

        public GroupViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.img_activity_type);
            nameView = itemView.findViewById(R.id.txt_activity_name);
            countView = itemView.findViewById(R.id.txt_activity_count);
            totalsView = itemView.findViewById(R.id.txt_activity_totals);
        }
    }
}
