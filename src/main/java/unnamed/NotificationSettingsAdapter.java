/*
 * Shows one row per DeviceStatus with its name, app icon and a notification switch, and lets the
 * list be narrowed by name. allItems is the full list and filteredItems the shown subset; both
 * hold the same DeviceStatus objects, so flipping a switch changes the shared object and then the
 * whole allItems list is saved through TraqPreferences. filterItems and setAllEnabled change the
 * data and then redraw every row.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettingsAdapter extends RecyclerView.Adapter<NotificationSettingsAdapter.NotificationViewHolder> {

    public List<DeviceStatus> filteredItems;
    public List<DeviceStatus> allItems;
    public Context context;
    public TraqPreferences preferenceStore;

    public NotificationSettingsAdapter(List<DeviceStatus> allItems,Context context) {
        this.allItems = allItems;
        // Starts as the very same list object as allItems until filterItems replaces it with a new
        // list.
        this.filteredItems = allItems;
        this.context = context;
        preferenceStore = TraqPreferences.getInstance(context);
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings_notifications, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NotificationViewHolder holder, int position) {
        final int index = holder.getAdapterPosition();

        holder.titleText.setText(filteredItems.get(holder.getAdapterPosition()).getName());
        // The old listener is removed before setChecked so that rebinding a recycled row does not
        // fire it, which would log a tap and save a change the user never made.
        holder.toggleSwitch.setOnCheckedChangeListener(null);
        if(filteredItems.get(index).isEnabled()){
            holder.toggleSwitch.setChecked(true);
        }else{
            holder.toggleSwitch.setChecked(false);
        }
        holder.toggleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DeviceUtils.sendTapEvent(ScreenName.NOTIFICATIONS_SCREEN.toString(),UiAction.TOGGLE_NOTIFICATION.toString(), ButtonName.NOTIFICATION_TOGGLE_BUTTON.toString());
                if(isChecked){
                    // The position is read again at click time, so the item under the row now is
                    // updated even if rows moved since binding.
                    filteredItems.get(holder.getAdapterPosition()).setNotificationEnabled(true);
                }else{
                    filteredItems.get(holder.getAdapterPosition()).setNotificationEnabled(false);
                }
                preferenceStore.setNotificationData(allItems);
            }
        });

        try {
            // Entries whose package name is the literal "CallPackageName" get a bundled drawable
            // instead of a package manager lookup.
            if(filteredItems.get(index).getPackageName().equals("CallPackageName")) {
                holder.iconView.setImageDrawable(context.getDrawable(R.drawable.fitstune_icon));
            } else{
                Drawable appIcon = context.getPackageManager().getApplicationIcon(filteredItems.get(index).getPackageName());
                holder.iconView.setImageDrawable(appIcon);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // When the package is not found, the icon view shows the default activity icon.
            holder.iconView.setImageDrawable(context.getPackageManager().getDefaultActivityIcon());
            MessageLog.logDebug("ERRNOt", filteredItems.get(index).getPackageName());
        }
    }

    /**
     * A null or empty filter keeps every item; otherwise an item stays when its name contains the
     * filter ignoring case, so "mail" keeps a name such as "Gmail".
     */
    public void filterItems(String filter) {
        filteredItems = new ArrayList<>();
        for (DeviceStatus item : allItems) {
            if(filter == null || filter.equals(""))
                filteredItems.add(item);
            else if (item.getName().toLowerCase().contains(filter.toLowerCase())) {
                filteredItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Changes stay in memory and on screen; the preference store is written only by the switch
     * listener.
     */
    public void setAllEnabled(boolean value) {
        for(DeviceStatus item : allItems) {
            item.setNotificationEnabled(value);
        }
        for(DeviceStatus item : filteredItems) {
            item.setNotificationEnabled(value);
        }
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public Switch toggleSwitch;
        public ImageView iconView;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txt_item);
            toggleSwitch = itemView.findViewById(R.id.mswitch);
            iconView = itemView.findViewById(R.id.imageView_icon);
        }
    }
}
