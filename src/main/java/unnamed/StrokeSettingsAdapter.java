/*
 * Drives a settings list whose rows are titled by the keys of a map. Each row's Boolean value
 * selects a toggle switch (true) or a navigation arrow (false). Tapping a row opens a screen
 * chosen by exact title match, unless sample-data syncing is running, in which case a toast is
 * shown instead. Each row's switch container turns Google Fit on or off through FitDataSyncer. Two
 * adapter-wide fields, isPremium and isGoogleFitOn, are set during view creation or binding and
 * read by later binds and clicks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.settings.ActivityWatchNotificationSettings;
import com.renvaria.android.traq.settings.NotificationSettingsActivity;
import com.renvaria.android.traq.strava.StravaActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StrokeSettingsAdapter extends RecyclerView.Adapter<StrokeSettingsAdapter.SettingsViewHolder> {

    /**
     * The values must be non-null, because onBindViewHolder unboxes them directly.
     */
    public Map<String, Boolean> settingsMap;
    public List<String> keys;
    public Context context;
    /**
     * The fragment provides the Activity for the firmware lookup and shows the stroke-length
     * dialog.
     */
    public StrokeLengthFragment navigator;

    public StrokeSettingsAdapter(Map<String, Boolean> settingsMap, Context applicationContext, StrokeLengthFragment strokeLengthFragment) {
        this.settingsMap = settingsMap;
        // This must be an Activity, because the click handlers cast it to Activity to set
        // transition animations.
        context = applicationContext;
        // The keys are snapshotted once, in the map's iteration order. getItemCount reads the
        // map's size, so the map and this list must stay the same length.
        keys = new ArrayList<>(settingsMap.keySet());
        navigator = strokeLengthFragment;
    }

    @Override
    public StrokeSettingsAdapter.SettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings, parent, false);
        SettingsViewHolder vg = new StrokeSettingsAdapter.SettingsViewHolder(view);
        // This is recomputed each time a holder is created. A cached firmware entry marks the user
        // as premium, which is read later when rows are bound.
        isPremium = FirmwareUpdateHelper.getCachedFirmware(navigator.getActivity()) != null;
        return vg;
    }
    /**
     * This is one flag for the whole adapter. It is set when the Google Fit row is bound and
     * cleared when access is revoked, and every row's switch-container click reads it.
     */
    public boolean isGoogleFitOn = false;
    public boolean isPremium;

    @Override
    public void onBindViewHolder(SettingsViewHolder holder, int position) {
        final int adapterPosition = holder.getAdapterPosition();
        holder.titleView.setText(keys.get(adapterPosition));
        // The notification bubble appears only on the third key, and only for premium users.
        if (isPremium && adapterPosition == 2) {
            holder.notificationBubble.setVisibility(View.VISIBLE);
        } else {
            holder.notificationBubble.setVisibility(View.GONE);
        }

        if (settingsMap.get(keys.get(adapterPosition))) {
            holder.toggleSwitch.setVisibility(View.VISIBLE);
            holder.arrowImage.setVisibility(View.GONE);
        } else {
            holder.toggleSwitch.setVisibility(View.GONE);
            holder.arrowImage.setVisibility(View.VISIBLE);

        }
        holder.itemRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the sample data service is running, navigation is blocked and a toast
                // explains why.
                boolean syncingInProgress = DeviceUtils.isSampleDataServiceRunning(context);
                if (!syncingInProgress) {
                    // Matching is on the exact title text. Any title other than the four handled
                    // below opens watch notification settings, passing the title as the "fragment"
                    // extra.
                    switch (keys.get(adapterPosition)) {
                        case "Social Connections":
                            Intent objIntent = new Intent(context, StravaActivity.class);
                            context.startActivity(objIntent);
                            ((Activity) context).overridePendingTransition(R.anim.move_right_in_activity,
                                    R.anim.move_left_out_activity);
                            break;
                        case "Strokes length calibration":
                            DeviceUtils.sendTapEvent(ScreenName.SETTINGS_SCREEN.toString(),
                                    UiAction.OPEN_STROKE_CALIBRATION_POPUP.toString(), ButtonName.TEXT_STROKES_CALIBRATION.toString());
                            navigator.showStrokeLengthDialog();
                            break;
                        // Row taps on Google Fit do nothing; its switch container below handles
                        // it.
                        case "Google Fit":
                            break;
                        case "Notifications":
                            DeviceUtils.sendTapEvent(ScreenName.SETTINGS_SCREEN.toString(), UiAction.OPEN_NOTIFICATIONS_SCREEN.toString(), ButtonName.TEXT_NOTIFICATION.toString());
                            Intent objIntent2 = new Intent(context, NotificationSettingsActivity.class);
                            context.startActivity(objIntent2);
                            ((Activity) context).overridePendingTransition(R.anim.move_right_in_activity,
                                    R.anim.move_left_out_activity);
                            break;
                        default:
                            DeviceUtils.sendTapEvent(ScreenName.SETTINGS_SCREEN.toString(),
                                    UiAction.OPEN_WATCH_SETTINGS_SCREEN.toString(), ButtonName.TEXT_WATCH.toString());
                            Intent objIntent3 = new Intent(context, ActivityWatchNotificationSettings.class);
                            objIntent3.putExtra("fragment", keys.get(adapterPosition));
                            context.startActivity(objIntent3);
                            ((Activity) context).overridePendingTransition(R.anim.move_right_in_activity,
                                    R.anim.move_left_out_activity);
                    }
                } else {
                    Toast.makeText(context, R.string.syncing_records, Toast.LENGTH_LONG).show();
                }
            }
        });

        // The switch itself is made non-clickable, so taps reach the container handler. Its
        // checked state comes from SessionManager on each bind.
        if (keys.get(adapterPosition).equals("Google Fit")) {
            holder.toggleSwitch.setClickable(false);
            if (SessionManager.getInstance(context).isGoogleFitConnected(context)) {
                holder.toggleSwitch.setChecked(true);
                isGoogleFitOn = true;
            } else {
                holder.toggleSwitch.setChecked(false);
                isGoogleFitOn = false;
            }
        }


        holder.switchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.SETTINGS_SCREEN.toString(),
                        UiAction.TOGGLE_GOOGLE_FIT.toString(), ButtonName.GOOGLE_FIT_SWITCH.toString());
                FitDataSyncer googleFitDataSyncer = new FitDataSyncer(context);
                // Both directions need network access and otherwise show a toast. Turning Fit on
                // only requests permissions, and neither the switch nor the flag changes here;
                // they update on a later bind, once SessionManager reports a connection. Turning
                // Fit off revokes access and immediately unchecks the switch.
                if (isGoogleFitOn == false) {
                    if (DateUtils.isNetworkAvailable(context)) {
                        googleFitDataSyncer.requestFitPermissions();
                    } else {
                        Toast.makeText(context, R.string.make_sure_your_are_connected_to_network, Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (DateUtils.isNetworkAvailable(context)) {
                        googleFitDataSyncer.revokeFitAuthorization();
                        holder.toggleSwitch.setChecked(false);
                        isGoogleFitOn = false;
                    } else {
                        Toast.makeText(context, R.string.make_sure_your_are_connected_to_network, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes from the map, while the rows read titles from the keys snapshot.
        return settingsMap.size();
    }

    /**
     * The holder caches the row's title, switch, arrow, bubble and the two click targets.
     */
    public class SettingsViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public LinearLayout switchContainer;
        public RelativeLayout itemRow;
        public Switch toggleSwitch;
        public ImageView arrowImage;
        public View notificationBubble;

        public SettingsViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.txt_item);
            toggleSwitch = itemView.findViewById(R.id.mswitch);
            arrowImage = itemView.findViewById(R.id.img_left_arrow);
            itemRow = itemView.findViewById(R.id.rl_item);
            switchContainer = itemView.findViewById(R.id.ll_switch);
            notificationBubble = itemView.findViewById(R.id.notification_bubble);
        }
    }

}
