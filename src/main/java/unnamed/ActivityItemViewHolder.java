/*
 * Fills one activity list row from an ActivityItem and opens a session details screen when the
 * row's expanded area is tapped. The constructor looks up the row's views once. bind then writes
 * the date, duration, distance and calories, and switches how distance and calories or speed are
 * shown according to the item's type code. It also installs a click listener that passes the
 * item's notes, type and reformatted date to SessionDetailsActivity.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.activitydetails.SessionDetailsActivity;

public class ActivityItemViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout expandedLayout;
    /**
     * Used for string resources and to start the details screen; the click listener casts it to
     * Activity, so it must be an Activity.
     */
    public Context      context;
    public TextView dateView;
    public TextView distanceView;
    public TextView caloriesView;
    public TextView timeView;
    public TextView speedView;

    public ActivityItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        dateView = itemView.findViewById(R.id.expanded_item_date);
        distanceView = itemView.findViewById(R.id.item_distance);
        caloriesView = itemView.findViewById(R.id.item_cal);
        timeView = itemView.findViewById(R.id.item_time);
        speedView = itemView.findViewById(R.id.item_speed);
        expandedLayout = itemView.findViewById(R.id.ll_expanded);
    }

    @SuppressLint("SetTextI18n")
    public void bind(ActivityItem item) {
        // Bind the data from the item to the views
        String date = String.valueOf(item.getDate());
        float distance = item.getDistance();
        float calories = item.getCalories();
        String duration = String.valueOf((int) item.getDuration());
        String speed = String.valueOf(distance);

        dateView.setText(date);
        timeView.setText(duration  + context.getString(R.string.min));
        distanceView.setText(speed + context.getString(R.string.dist_km));
        caloriesView.setText(calories + context.getString(R.string.kcal));

        MessageLog.logError("expamnadalbe","type " +item.getType());
        // Type 3 replaces the distance text set above. Below 1000 the whole number is shown with
        // the small unit, so 850.7 shows "850 " plus that unit; otherwise it is divided by 1000,
        // so 2450 shows formatOneDecimal(2.45) with the km unit.
        if (item.getType()==3) {
            MessageLog.logError("expamnadalbe","distance "+distance);

            if (distance < 1000) {
                distanceView.setText((int)distance + " " + context.getString(R.string.m_small));

            } else {
                distanceView.setText(DateUtils.formatOneDecimal(distance / 1000) + " " + context.getString(R.string.dist_km));
            }
        }

        // Replaces the calorie text set above with the value divided by 1000, so 2500 becomes
        // formatOneDecimal(2.5).
        caloriesView.setText(DateUtils.formatOneDecimal(calories / 1000) + " " + context.getString(R.string.kcal));
        // Type 8 shows speed in place of calories, with the stored speed divided by 10, so 125
        // becomes 12.5. Every other type sets both visibilities back, because a recycled holder
        // keeps the previous row's state.
        if (item.getType() == 8) {
            caloriesView.setVisibility(View.GONE);
            speedView.setVisibility(View.VISIBLE);
            speedView.setText(DateUtils.formatOneDecimal(item.getSpeed() / 10.0F) + " " + context.getString(R.string.kmph));
        } else {
            caloriesView.setVisibility(View.VISIBLE);
            speedView.setVisibility(View.GONE);
        }

        // Set on each bind and replacing the earlier listener, so a recycled row opens the item it
        // now shows.
        expandedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(), UiAction.OPEN_ACTIVITY_DETAIL_SCREEN.toString(),
                        ButtonName.DASHBOARD_ACTIVITY_LIST.toString());
                AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.MAIN_HOME_DASHBOARD.toString());

                Intent intent = new Intent(context, SessionDetailsActivity.class);

                Bundle bundle = new Bundle();
                // The details screen gets the item's notes under the summary id key.
                bundle.putString("activity_summary_id", item.getNotes());
                bundle.putInt("activity", item.getType());
                // The row date is expected in the "dd MMM,yyyy" pattern and is sent on in
                // "yyyy-MM-dd".
                bundle.putString("day_date",
                        DateUtils.convertDateFormat(date, "dd MMM,yyyy", "yyyy-MM-dd"));
                intent.putExtras(bundle);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.move_right_in_activity, R.anim
                        .move_left_out_activity);
            }
        });

    }
}
