/*
 * Shows a list of the devices that the connected watch reports, and handles adding or removing a
 * watch from the dashboard. Clicks send analytics events, open a confirmation dialog, or unpair
 * the stored device and close the dashboard. While the fragment is resumed it listens on the event
 * bus for response frames. A successful READ_CONNECTED_DEVICES frame whose id matches the one
 * taken in onViewCreated replaces the list contents and refreshes the adapter.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.sdk.ble.utils.CommonPreference;

import java.util.ArrayList;
import java.util.List;

public class ConnectedDevicesFragment extends Fragment implements View.OnClickListener {


    /**
     * Id taken from the readConnectedDevices command in onViewCreated; response frames with any
     * other id are ignored in onDataReceived.
     */
    public int userId;
    public DashboardActivity dashboardActivity;
    public BluetoothManager bluetoothManager;


    public BluetoothAdapter bluetoothAdapter;


    public ImageView moreIcon;
    public String deviceAddress;
    public Button removeButton;
    public RecyclerView recyclerView;
    public DeviceListAdapter adapter;
    /**
     * Backing list handed to the adapter; onDataReceived clears and refills this same list rather
     * than replacing the field.
     */
    public List<DeviceEntry> devices = new ArrayList<>();
    public Context context;

    public static ConnectedDevicesFragment newInstance() {
        ConnectedDevicesFragment fragment = new ConnectedDevicesFragment();
        return fragment;
    }

    /**
     * First listener passed to the confirmation dialog: it turns off heart rate control, dismisses
     * the dialog, resets stored device state and finishes the dashboard. It does nothing once the
     * activity is gone or finishing.
     */
    public DialogInterface.OnClickListener removeDialogListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            if (getActivity() == null ||
                    getActivity().isFinishing()) {
                return;
            }
            BluetoothCommandFactory.getInstance().turnOffHeartRateControl();
            dialog.dismiss();
            DeviceUtils.resetDeviceState(context);
            dashboardActivity.finish();
        }
    };
    /**
     * Second dialog listener; it only dismisses the dialog, again skipping when the activity is
     * gone or finishing.
     */
    public DialogInterface.OnClickListener addDialogListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            if (getActivity() == null ||
                    getActivity().isFinishing()) {
                return;
            }
            dialog.dismiss();
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host activity is a DashboardActivity; the reference
        // is later used to finish it.
        this.dashboardActivity = (DashboardActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManager.getInstance(getActivity());
        // Kept so the dialog listeners and click handlers can use it without calling getContext
        // again.
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_devices, container, false);
        return view;

    }

    @Override
    public void onResume() {

        super.onResume();
        // Each resume stores the reconnect-on-disconnect policy, as its enum ordinal, under the
        // BLE connection type preference.
        PreferenceStore.putInt(getActivity(),
                CommonPreference.BLE_CONNECTION_TYPE, BleReconnectPolicy.RECONNECT_ON_DISCONNECT.ordinal());
        // Registered here and unregistered in onPause, so frames reach onDataReceived only while
        // the fragment is resumed.
        EventBusHolder.getInstance().getBus().register(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        EventBusHolder.getInstance().getBus().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        super.onViewCreated(view, savedInstanceState);


        DeviceUtils.sendOpenScreenEvent(ScreenName.CONNECTED_DEVICES_SCREEN.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.CONNECTED_DEVICES_SCREEN.toString());
        moreIcon = view.findViewById(R.id.more);
        removeButton = view.findViewById(R.id.btn_remove);
        ImageView addWatch = view.findViewById(R.id.add_watch);
        moreIcon.setOnClickListener(this);
        removeButton.setOnClickListener(this);
        addWatch.setOnClickListener(this);
        bluetoothManager = (BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();

        // The command's id is kept so that onDataReceived can match the response to this request.
        userId = BluetoothCommandFactory.getInstance().readConnectedDevices().getId();
        // The adapter is built over the shared devices list, which stays empty until a matching
        // frame arrives.
        adapter = new DeviceListAdapter(getContext(), devices);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_devices);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvent event = new AnalyticsEvent();
        int id = v.getId();
        if (id == R.id.add_watch) {

            DeviceUtils.sendTapEvent(ScreenName.CONNECTED_DEVICES_SCREEN.toString(), UiAction.OPEN_SELECT_YOUR_TRAQ.toString(),
                    ButtonName.ADD_BUTTON.toString());
            DateUtils.showConfirmationDialog(context, getResources().getString(R.string.add_watch_message),
                    removeDialogListener, addDialogListener);

        } else if (id == R.id.more) {
            // The more icon swaps itself for the remove button; nothing in this class swaps them
            // back.
            removeButton.setVisibility(View.VISIBLE);
            moreIcon.setVisibility(View.GONE);

        } else if (id == R.id.btn_remove) {
            DeviceUtils.sendTapEvent(ScreenName.CONNECTED_DEVICES_SCREEN.toString(), UiAction.OPEN_SELECT_YOUR_TRAQ.toString(),
                    ButtonName.REMOVE_BUTTON.toString());
            // Unpairing needs Bluetooth on; otherwise a toast asks the user to turn it on and
            // retry, and the dashboard stays open.
            if (DeviceUtils.isBluetoothEnabled(context)) {
                // The address stored by BleServiceConfig selects the device to unpair; the
                // dashboard is then closed.
                deviceAddress = BleServiceConfig.getDeviceAddress(getActivity());
                BluetoothDevice bleDevice = bluetoothAdapter.getRemoteDevice(deviceAddress);
                DeviceUtils.unpairDevice(context, bleDevice);
                dashboardActivity.finish();

            } else {
                Toast.makeText(context, getResources().getString(R.string.turn_on_your_mobile_bluetooth_and_retry), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Subscribe
    public void onDataReceived(Frame frame) {
        // Frames without a success footer are dropped before the id check.
        if (frame.getFooter() == ResponseStatus.RESPONSE_STATUS_SUCCESS) {

            if (frame.getId() != userId) {
                return;
            }

            switch (frame.getHeader()) {
                case READ_CONNECTED_DEVICES:
                    List<DeviceEntry> list =
                            PacketParser.getInstance().parseEntryList(frame);
                    // A null parse result, or a frame arriving before the adapter exists, leaves
                    // the current list untouched.
                    if (list != null && adapter != null) {
                        this.devices.clear();
                        this.devices.addAll(list);
                        adapter.refresh();
                    }
                    break;

                default:
                    break;
            }

        }
    }
}
