/*
 * Shows the found devices as rows with a name and an address, and passes the address of a tapped
 * row to the pairing callback. The owner sets both the list and the connecting flag. The click
 * handler reads connecting at tap time, so setting it blocks taps on rows that are already bound,
 * without rebinding them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The watches found by a scan; tapping one connects to it, unless a connection is already under
 * way.
 */
public class ScanResultAdapter extends RecyclerView.Adapter<ScanResultAdapter.ViewHolder> {

    private final PairingCallback callback;
    private List<FoundDevice> items = new ArrayList<>();
    private boolean connecting;

    public ScanResultAdapter(PairingCallback callback) {
        this.callback = callback;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to it show
     * up in getItemCount and in binding.
     */
    public void setItems(List<FoundDevice> items) {
        this.items = items;
    }

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_found_device, parent, false));
    }

    /**
     * Reading the device name needs a Bluetooth permission on newer Android. The lint check is
     * silenced here, so the permission has to be granted before any row binds.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FoundDevice device = items.get(position);
        holder.name.setText(device.getDevice().getName());
        holder.address.setText(device.getDevice().getAddress());
        // The listener captures this row's device, so a tap connects to the address shown until
        // the row is rebound.
        holder.itemView.setOnClickListener(v -> {
            if (!connecting) {
                callback.connectToDevice(device.getDevice().getAddress());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the two TextViews so that binding does not search the row's view tree each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView address;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.device_name);
            address = itemView.findViewById(R.id.device_address);
        }
    }
}
