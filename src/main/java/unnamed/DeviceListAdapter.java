/*
 * Binding branches on each element's type: ConnectedDevice rows show name and MAC address, and any
 * other element is read as a DeviceEntry. One shared index, selectedPosition, links the rows and
 * the getters. A tap stores the row's index and redraws the whole list, so exactly one radio
 * button ends up checked. The getters read the selected element as a paired watch and return null,
 * or 0 for the model, while nothing is selected.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;

import java.util.List;

/**
 * Rows of devices: paired watches (ConnectedDevice, name and address), or the entries the watch
 * reports (DeviceEntry: a phone or watch by name, a sensor by its kind). A tap selects one row,
 * whose watch details the getters return.
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> {

    public Context context;
    public List<?> devices;
    /**
     * NO_POSITION (-1) means no row is selected, and every getter then returns null or 0.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public DeviceListAdapter(Context context, List<?> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_connected_device, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        Object device = devices.get(position);
        if (device instanceof ConnectedDevice) {
            holder.name.setText(((ConnectedDevice) device).getDeviceName());
            holder.address.setText(((ConnectedDevice) device).getMacAddress());
        } else {
            DeviceEntry entry = (DeviceEntry) device;
            // An entry with a name is a phone or watch, shown by its trimmed name and its address;
            // one without a name is a sensor, shown by the name for its type and its id as text.
            holder.name.setText(entry.getName() != null ? entry.getName().trim() : DeviceUtils.getSensorName(entry.getType()));
            holder.address.setText(entry.getName() != null ? entry.getAddress() : String.valueOf(entry.getId()));
        }
        // Holders are recycled, so the check state must be set on every bind, or a reused row
        // would keep an old tick.
        holder.selected.setChecked(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // The holder's position is read when the tap happens, because the position captured at
            // bind time may be stale after items move.
            selectedPosition = holder.getAdapterPosition();
            // Rebinding every row unchecks the old choice: tapping row 2 after row 0 rebinds both
            // rows against selectedPosition 2.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public void refresh() {
        // The selection is cleared before the redraw so that the index does not point into a list
        // whose contents changed.
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    private ConnectedDevice selected() {
        return selectedPosition == RecyclerView.NO_POSITION ? null : (ConnectedDevice) devices.get(selectedPosition);
    }

    public String getSelectedMacAddress() {
        return selected() == null ? null : selected().getMacAddress();
    }

    public String getSelectedSerialNumber() {
        return selected() == null ? null : selected().getSerialNumber();
    }

    /**
     * A paired watch is known by its serial number (the key of its row).
     */
    public String getSelectedDeviceId() {
        return selected() == null ? null : selected().getSerialNumber();
    }

    public String getSelectedDeviceName() {
        return selected() == null ? null : selected().getDeviceName();
    }

    public String getSelectedFirmwareVersion() {
        return selected() == null ? null : selected().firmwareVersion;
    }

    public byte getSelectedModel() {
        // The model byte is 0 when no row is selected.
        return selected() == null ? 0 : selected().deviceType;
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView address;
        public RadioButton selected;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.device_name);
            address = itemView.findViewById(R.id.device_mac);
            selected = itemView.findViewById(R.id.device_selected);
        }
    }
}
