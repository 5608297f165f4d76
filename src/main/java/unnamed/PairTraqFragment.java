/*
 * Runs the screen that searches for the watch and pairs with it. It finds Bluetooth devices whose
 * name contains the watch name, lists them strongest first, and starts the BLE service for the one
 * chosen. On O and later the search goes through CompanionDeviceManager, whose chooser answers in
 * onActivityResult with code 22; below O a legacy LE scan feeds leScanCallback. stopScanRunnable,
 * posted 20 or 10 seconds out, adds matching bonded devices and ends either search. Shared flags
 * coordinate the lifecycle callbacks, and connection results arrive as CloveBleState events while
 * the event bus registration lasts, from onStart to onStop.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.companion.AssociationRequest;
import android.companion.BluetoothDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.bluetoothpairing.PairingActivity;
import com.renvaria.android.traq.bluetoothpairing.RippleBackground;
import com.renvaria.sdk.ble.CloveBleState;
import com.renvaria.sdk.ble.utils.CommonPreference;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * connectToDevice comes from PairingCallback and starts a connection. The PermissionCallback
 * methods react to the location permission check made in onResume and scanForAndroidVersion.
 */
@SuppressLint("ValidFragment")
public class PairTraqFragment extends Fragment implements PairingCallback, PermissionHelper.PermissionCallback {
    private static final String ARG_WATCH_NAME = "watch_name";
    public FragmentActivity hostActivity;
    public RecyclerView deviceRecyclerView;
    public ScanResultAdapter deviceAdapter;
    public String watchName;
    public View searchAnimationView;
    public ConstraintLayout deviceListingView;
    public LinearLayout searchAgainLayout;
    public RippleBackground rippleBackground;
    public BluetoothAdapter bluetoothAdapter;
    public Handler scanHandler;
    public Handler companionHandler;
    public Runnable stopScanRunnable;
    /**
     * True from startDeviceScan until stopDeviceScan or onStop. It guards stopDeviceScan so its
     * count and screen switch happen once per scan, and it keeps onPermissionGranted from starting
     * a second scan.
     */
    public boolean isScanning;
    /**
     * Set in connectToDevice once a device is picked; while true, onPermissionGranted starts no
     * scan.
     */
    public boolean isConnecting;
    /**
     * True while a companion chooser is open or its result is pending. Together with
     * usingCompanionManager it makes stopScanRunnable and onResume return early.
     */
    public boolean companionDeviceFound = false;
    public boolean usingCompanionManager = false;
    /**
     * This class only ever sets it to true; it decides whether stopScanRunnable and a cancelled
     * chooser add bonded devices.
     */
    public boolean hasBondedDevices;
    /**
     * Whether any matching device turned up in this scan; stopDeviceScan uses it to pick between
     * the retry flow and the search-again button.
     */
    public boolean deviceFound;
    /**
     * Handed to deviceAdapter in onViewCreated, cleared at each scan start and re-sorted on every
     * add.
     */
    public ArrayList<FoundDevice> devices = new ArrayList<>();
    /**
     * Keyed by MAC address, so leScanCallback lists a device only on its first sighting, with that
     * sighting's rssi.
     */
    public HashMap<String, BluetoothDevice> deviceMap = new HashMap<>();
    public CompanionDeviceManager companionDeviceManager;
    public AssociationRequest associationRequest;
    public BluetoothDeviceFilter deviceFilter;

    public BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (deviceMatchesName(device)) {
                deviceFound = true;
                if (!deviceMap.containsKey(device.getAddress())) {
                    deviceMap.put(device.getAddress(), device);
                    onDeviceFound(new FoundDevice(device, rssi));
                }
            }
        }
    };
    public ImageView backArrow;

    /**
     * The system recreates fragments through a public no-arg constructor; the watch name still
     * comes from the arguments set in newInstance.
     */
    public PairTraqFragment() {
    }

    /**
     * The watch name travels in the arguments bundle and is read back in onCreate. It must be non-null,
     * because deviceMatchesName and Pattern.compile both dereference it.
     */
    public static PairTraqFragment newInstance(String watchName) {
        PairTraqFragment fragment = new PairTraqFragment();
        Bundle args = new Bundle();
        args.putString(ARG_WATCH_NAME, watchName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity; hostActivity is used for back navigation.
        hostActivity = (FragmentActivity) context;
    }

    /**
     * The list and the search animation are shown one at a time; this method and
     * showSearchAnimation swap them.
     */
    public final void showDeviceList() {
        deviceListingView.setVisibility(View.VISIBLE);
        searchAnimationView.setVisibility(View.GONE);
    }

    public final void showSearchAnimation() {
        searchAnimationView.setVisibility(View.VISIBLE);
        deviceListingView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was built with arguments, as
        // newInstance does.
        watchName = getArguments().getString(ARG_WATCH_NAME);
        // Left null below O; startDeviceScan uses it only on the same O-and-later branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            companionDeviceManager = requireContext().getSystemService(CompanionDeviceManager.class);
        }
    }

    /**
     * Saves the reconnect policy and moves on to the next pairing screen
     */
    public final void onDeviceConnected() {
        // Replaces the DO_NOT_CONNECT_ON_DISCONNECT policy written in connectToDevice, so the link
        // reconnects from now on.
        PreferenceStore.putInt(requireContext(), CommonPreference.BLE_CONNECTION_TYPE, BleReconnectPolicy.RECONNECT_ON_DISCONNECT.ordinal());
        if (getActivity() instanceof PairingActivity) {
            ((PairingActivity) getActivity()).replaceFragment(PairingProgressFragment.newInstance());
        }
    }

    /**
     * device is disconnected, return to the scan retry screen
     */
    public final void onDeviceDisconnected() {
        if (getActivity() instanceof PairingActivity) {
            PairingActivity activity = (PairingActivity) getActivity();

            // Cleared so a later permission grant can start a scan again; the retry screen gets
            // true here, where stopDeviceScan passes false.
            isConnecting = false;
            activity.replaceFragment(ScanRetryFragment.newInstance(true));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pair_traq, container, false);
    }

    /**
     * Clears all per-scan state first so a repeated search starts from an empty list. Must run
     * after onViewCreated, which creates the handlers, the adapter and stopScanRunnable.
     */
    public final void startDeviceScan() {
        isConnecting = false;
        NoOpLogger.error("PairTraqFragment","startDeviceScan called");
        showSearchAnimation();
        rippleBackground.startRippleAnimation();
        isScanning = true;
        deviceMap.clear();
        devices.clear();
        deviceFound = false;
        companionDeviceFound = false;
        // Bonded devices are only noted here; the timeout adds the matching ones when it fires.
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
        if (pairedDevices != null && pairedDevices.size() > 0) {
            hasBondedDevices = true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Pattern.compile reads watchName as a regular expression and matches
            // case-sensitively, while the legacy path uses deviceMatchesName, a case-insensitive
            // substring test.
            deviceFilter = new BluetoothDeviceFilter.Builder().setNamePattern(Pattern.compile(watchName)).build();
            usingCompanionManager = true;
            // setSingleDevice(false) asks for a chooser listing every matching device rather than
            // a single one.
            associationRequest = new AssociationRequest.Builder()
                    .addDeviceFilter(deviceFilter)
                    .setSingleDevice(false)
                    .build();
            CompanionDeviceManager.Callback callBack = new CompanionDeviceManager.Callback() {
                @Override
                public void onDeviceFound(IntentSender chooserLauncher) {
                    try {
                        // Set before the chooser launches, so stopScanRunnable and onResume leave the
                        // pending chooser result alone.
                        companionDeviceFound = true;
                        // Cancels the timeout once the chooser is about to open, so the scan is
                        // not ended while the user picks.
                        companionHandler.removeCallbacks(stopScanRunnable);
                        // Request code 22 must match the case handled in onActivityResult.
                        startIntentSenderForResult(chooserLauncher,
                                22, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e) {
                        // If the chooser cannot be launched, the flag is cleared and the timeout
                        // logic runs at once, ending the scan as if it had expired.
                        e.printStackTrace();
                        companionDeviceFound = false;
                        stopScanRunnable.run();
                    }
                }

                // A failure does nothing here; the posted timeout still ends the scan.
                @Override
                public void onFailure(CharSequence error) {

                }
            };
            companionDeviceManager.associate(associationRequest, callBack, null);

            // Drops a timeout left from an earlier scan, so only one stays pending.
            companionHandler.removeCallbacks(stopScanRunnable);
            // 20 seconds for the companion path against 10 seconds for the legacy scan below.
            companionHandler.postDelayed(stopScanRunnable, 20000L);
        } else {
            usingCompanionManager = false;
            // Ends any earlier scan with this callback before a new one starts.
            bluetoothAdapter.stopLeScan(leScanCallback);
            bluetoothAdapter.startLeScan(leScanCallback);
            scanHandler.removeCallbacks(stopScanRunnable); //Stop the stop callback if already running
            scanHandler.postDelayed(stopScanRunnable, 10000);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DeviceUtils.sendOpenScreenEvent(ScreenName.SEARCH_BAND_AND_CONNECT.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.SEARCH_BAND_AND_CONNECT.toString());

        searchAnimationView = view.findViewById(R.id.view_search_animation);
        deviceListingView = view.findViewById(R.id.view_device_listing);
        deviceRecyclerView = view.findViewById(R.id.traq_list);
        backArrow = view.findViewById(R.id.back_arrow);

        deviceRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        deviceAdapter = new ScanResultAdapter(this);
        deviceAdapter.setItems(devices);
        deviceRecyclerView.setAdapter(deviceAdapter);
        // Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical
        // LinearLayoutManager.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), 1);
        deviceRecyclerView.addItemDecoration(itemDecoration);
        searchAgainLayout = view.findViewById(R.id.search_again);
        // Stays hidden until stopDeviceScan ends a scan that found devices.
        searchAgainLayout.setVisibility(View.GONE);
        searchAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.SEARCH_BAND_AND_CONNECT.toString(), UiAction.SEARCH_AND_CONNECT.toString(),
                        ButtonName.SEARCH_AGAIN_BUTTON.toString());

                searchAgainLayout.setVisibility(View.GONE);
                // Search again clears the adapter's connecting state and rescans; below O it first
                // goes back through the permission check.
                deviceAdapter.setConnecting(false);
                scanForAndroidVersion();
            }
        });

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hostActivity.onBackPressed();
            }
        });
        // Reset for each new view, so a recreated view starts with no companion result pending.
        companionDeviceFound = false;
        usingCompanionManager = false;
        // Both handlers use the main looper because they are created here. They must exist before
        // startDeviceScan, which onResume triggers after this method.
        scanHandler = new Handler();
        companionHandler = new Handler();
        rippleBackground = (RippleBackground) view.findViewById(R.id.rippleLayout);
        bluetoothAdapter = ((BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();

        stopScanRunnable = new Runnable() {
            @Override
            public void run() {
                // While a chooser result is pending the timeout does nothing, so the user's choice
                // is not overridden.
                if (usingCompanionManager && companionDeviceFound) {
                    return;
                }
                NoOpLogger.error("PairTraqFragment", "Stop device scan called");

                // Matching bonded devices are added before the scan stops, so they count toward
                // deviceFound and keep the retry screen away.
                if (hasBondedDevices) {
                    addBondedDevices();
                }
                stopDeviceScan();
            }
        };
    }

    @Override
    public void onPermissionPreviouslyDenied() {
        PermissionHelper.showPermissionDialog(getString(R.string.location_previeously_denied),false,getActivity());
    }

    @Override
    public void onPermissionGranted() {
        // Scans only when none is running and no connection is under way. With location off,
        // settings open under request code 1, which onActivityResult handles.
        if (DateUtils.isLocationEnabled(requireContext())) {
            if (!isScanning && isConnecting == false) {
                startDeviceScan();
            }
        } else {
            DateUtils.startLocationSettings(getActivity(), 1);
        }
    }

    public final void checkGpsAndScan() {
        // The GPS result only decides whether a toast appears; scanWithPermissionCheck runs either
        // way.
        new GpsCheckHelper(getActivity()).check(new GpsCheckHelper.GpsCheckListener() {
            @Override
            public void onResult(boolean enabled) {
                if (!enabled) {
                    Toast.makeText(requireContext(), R.string.no_gps, Toast.LENGTH_LONG).show();
                }
                scanWithPermissionCheck();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Stop device scan if saved device not found
     */
    public final void stopDeviceScan() {
        NoOpLogger.error("PairTraqFragment","stopDeviceScan called");
        if (isScanning) {
            isScanning = false;
            // pairingFlag is static, so it counts across fragment instances. It also rises in onStop
            // and when devices were found. Starting from 0 with nothing else raising it, six empty
            // scans show the retry screen and the seventh shows troubleshooting and resets the
            // count to 0.
            PairingActivity.pairingFlag++;
            bluetoothAdapter.stopLeScan(leScanCallback);

            // Screens change only when hosted by PairingActivity; otherwise only the flag, the
            // counter and the legacy scan are touched.
            if (getActivity() instanceof PairingActivity) {
                PairingActivity activity = (PairingActivity) getActivity();

                if (!deviceFound) {
                    if (PairingActivity.pairingFlag <= 6) {
                        activity.replaceFragment(ScanRetryFragment.newInstance(false));
                    } else {

                        PairingActivity.pairingFlag = 0;
                        activity.replaceFragment(PairingTroubleshootFragment.newInstance());
                    }
                } else {
                    // Devices were found, so the list stays up and the search-again button
                    // appears.
                    showSearchAgain();
                }
            }
        }
    }

    @Override
    public void onPermissionDisabled() {
        PermissionHelper.showPermissionDialog(getString(R.string.location_permission_disabled),true,getActivity());
    }

    @Override
    public void onPermissionAsk() {
        // Request code 12 asks for location and Bluetooth at once.
        ActivityCompatHelper.requestPermissionsCompat(getActivity(), new String[]
                {
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH
                }, 12);
    }

    @Override
    public void connectToDevice(String bgMac) {
        // Cancels only the legacy timeout; on the companion path the timeout was already removed
        // when the chooser opened.
        scanHandler.removeCallbacks(stopScanRunnable);
        stopDeviceScan();
        isConnecting = true;
        deviceAdapter.setConnecting(isConnecting);
        // Address and a no-reconnect policy are stored before the service starts;
        // onDeviceConnected later switches the policy to reconnect on disconnect.
        PreferenceStore.putString(requireContext(), CommonPreference.BLE_DEVICE_ADDRESS, bgMac);
        PreferenceStore.putInt(requireContext(), CommonPreference.BLE_CONNECTION_TYPE, BleReconnectPolicy.DO_NOT_CONNECT_ON_DISCONNECT.ordinal());
        BluetoothCommandFactory.getInstance().startBleService(requireContext(), DeviceUtils.createNotificationConfig(getActivity()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode is not checked, and only the first result counts; when the request came from
        // onPermissionAsk that entry is ACCESS_FINE_LOCATION.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (DateUtils.isLocationEnabled(requireContext())) {
                startDeviceScan();
            } else {
                DateUtils.startLocationSettings(getActivity(), 1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the companion chooser resumes the fragment; with its result pending no
        // new scan starts, so onActivityResult can connect.
        if (usingCompanionManager && companionDeviceFound) {
            return;
        }

        // On O and later without location permission the GPS check runs first and then
        // scanWithPermissionCheck; below O the permission helper drives the callbacks above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!DateUtils.isLocationPermissionGranted(requireContext())) {
                checkGpsAndScan();
            } else {
                scanWithPermissionCheck();
            }
        } else {
            PermissionHelper.checkPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION, this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // BLE state events reach this fragment only between onStart and onStop.
        EventBusHolder.getInstance().getBus().register(this);
    }

    @Override
    public void onStop() {
        EventBusHolder.getInstance().getBus().unregister(this);
        deviceAdapter.setConnecting(false);
        // A pending companion chooser result keeps the scan state so onActivityResult can finish it.
        if (!(usingCompanionManager && companionDeviceFound)) {
            isScanning = false;
        }
        PairingActivity.pairingFlag++;
        // Together with the line above, companionDeviceFound survives only when a chooser result
        // is pending and the scan is still marked running.
        if (!usingCompanionManager || !isScanning) {
            companionDeviceFound = false;
        }

        bluetoothAdapter.stopLeScan(leScanCallback);
        super.onStop();
    }

    @Subscribe
    public void onConnectionStatusChanged(CloveBleState bleState) {

        // unbondRequested is cleared after every event, so only the first event after an unbond
        // request is skipped.
        if (!DeviceUtils.unbondRequested) {
            // NOT_BONDED is ignored, only CONNECTED and DISCONNECTED change screens, and every
            // other state is only logged.
            if(bleState.getState()!= CloveBleState.BleState.NOT_BONDED) {
                NoOpLogger.debug("STATUS", bleState.getState()
                        .getStateAsString());
                if (bleState.getState() == CloveBleState.BleState.CONNECTED) {

                    deviceAdapter.setConnecting(false);
                    onDeviceConnected();
                } else if (bleState.getState() == CloveBleState.BleState.DISCONNECTED) {
                    deviceAdapter.setConnecting(false);
                    onDeviceDisconnected();
                }
            }
        }
        DeviceUtils.unbondRequested = false;
    }

    /**
     * Logs the found device and adds it to the list.
     *
     * @param foundDevice - device found
     */
    public final void onDeviceFound(FoundDevice foundDevice) {
        NoOpLogger.error("PairTraqFragment","DEvice found: "+foundDevice.getDevice().getAddress());
        addDeviceToList(foundDevice);
    }

    /**
     * Adds the device to the list shown in the UI
     *
     * @param device - device to add
     */
    public final void addDeviceToList(FoundDevice device) {
        // Each add re-sorts the whole list and signals a full data change; the first device also
        // swaps the animation for the list.
        devices.add(device);
        sortDevices();
        if (deviceListingView.getVisibility() == View.GONE) {
            showDeviceList();
        }
        //device added to the UI
        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * Starts the scan if location is enabled, else opens the location settings
     */
    public final void scanWithPermissionCheck() {
        if (DateUtils.isLocationEnabled(getActivity())) {
            startDeviceScan();
        } else {
            DateUtils.startLocationSettings(getActivity(), 1);
        }
    }

    /**
     * starts scanning based on android versions
     */
    public final void scanForAndroidVersion() {
        // O and later go straight to startDeviceScan; older versions go through the permission
        // callbacks, which scan once permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startDeviceScan();
        } else {
            PermissionHelper.checkPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION, this);
        }
    }

    /**
     * method to iterate the list of already paired devices and
     * add the matching ones whose bond state is bonded
     */
    public void addBondedDevices() {

        // deviceMap is not checked before adding; each match is listed with rssi -1 and sets
        // deviceFound.
        for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
            if (deviceMatchesName(device) && device.getBondState() == BluetoothDevice.BOND_BONDED) {
                deviceMap.put(device.getAddress(), device);
                onDeviceFound(new FoundDevice(device, -1));
                deviceFound = true;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 comes from the location settings screen and 22 from the companion chooser.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 1: {
                    if (DateUtils.isLocationEnabled(requireContext())) {
                        startDeviceScan();
                    } else {
                        // Location is still off, so the flow moves to the location-disabled
                        // screen.
                        isConnecting = false;
                        ((PairingActivity) getActivity()).replaceFragment(LocationDisabledFragment.newInstance());
                    }
                    break;
                }

                case 22: {

                    // The chooser returns the picked device in EXTRA_DEVICE, and it is checked
                    // against the watch name again before connecting.
                    BluetoothDevice deviceToPair =
                            data.getParcelableExtra(CompanionDeviceManager.EXTRA_DEVICE);
                    if (deviceMatchesName(deviceToPair)) {
                        deviceFound = true;
                        // deviceFound is already true, so the stopDeviceScan inside
                        // connectToDevice shows search-again rather than the retry screen.
                        if (!deviceToPair.getAddress()
                                .isEmpty()) {

                            deviceMap.put(deviceToPair.getAddress(), deviceToPair);
                            connectToDevice(deviceToPair.getAddress());
                        }
                    }
                    break;
                }
            }
        } else {
            // A chooser closed without a result ends the scan the way the timeout does; other
            // requests that fail are ignored.
            if (requestCode == 22) {
                if (hasBondedDevices) {
                    addBondedDevices();
                }
                stopDeviceScan();
            }
        }
    }

    /**
     * Sorting based on signal strength
     */
    public void sortDevices() {
        // Sorting by compareSignalStrength and then reversing gives that comparison's descending
        // order.
        Collections.sort(devices, new SignalStrengthComparator());

        Collections.reverse(devices);
    }

    /**
     * check device name contains watch name
     */
    public final boolean deviceMatchesName(BluetoothDevice device) {
        // A null or empty name never matches; otherwise the test is a case-insensitive substring
        // check, so watch name "abc" matches "ABC-12".
        return !TextUtils.isEmpty(device.getName()) && device.getName().toLowerCase().contains(watchName.toLowerCase());
    }

    /*
     * Show retry screen when scanning duration expired.
     **/
    public void showSearchAgain() {
        // Reached only from stopDeviceScan, when deviceFound is true.
        searchAgainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Comparing class for sorting the list by rssi.
     */
    public static class SignalStrengthComparator implements Comparator<FoundDevice> {
        @Override
        public int compare(FoundDevice lhs, FoundDevice rhs) {
            // The order is whatever FoundDevice.compareSignalStrength defines.
            return lhs.compareSignalStrength(rhs);
        }
    }
}
