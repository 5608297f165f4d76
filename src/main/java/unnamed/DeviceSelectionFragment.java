/*
 * Lists every WatchModelType except Unknown, in declaration order, and passes the tapped model's
 * enum name to a listener set by the host. Taps are ignored while no listener is set. The listener
 * is a plain field and is not restored when the fragment is recreated, so the host must set it
 * again.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;
import com.renvaria.sdk.ble.utils.WatchModelType;

import java.util.ArrayList;
import java.util.List;

/**
 * First pairing step: the user picks which kind of watch to pair; its name is what the scan looks
 * for.
 */
public class DeviceSelectionFragment extends Fragment {

    public interface OnDeviceSelectedListener {
        void onDeviceSelected(String watchName);
    }

    public OnDeviceSelectedListener listener;

    public static DeviceSelectionFragment newInstance() {
        return new DeviceSelectionFragment();
    }

    public void setOnDeviceSelectedListener(OnDeviceSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_device_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<String> watchNames = new ArrayList<>();
        for (WatchModelType type : WatchModelType.values()) {
            if (type != WatchModelType.Unknown) {
                watchNames.add(type.name());
            }
        }
        ListView watchList = view.findViewById(R.id.device_types);
        watchList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, watchNames));
        watchList.setOnItemClickListener((parent, row, position, id) -> {
            if (listener != null) {
                // The row position indexes the same watchNames list the adapter shows, so a tap on
                // row 1 returns the second non-Unknown model name.
                listener.onDeviceSelected(watchNames.get(position));
            }
        });
    }
}
