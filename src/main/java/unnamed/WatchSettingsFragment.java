/*
 * Shows a list of watch settings and keeps it in step with the watch over Bluetooth. onStart
 * registers on the event bus and sends read requests for activity and system settings, keeping
 * their request ids. onDataReceived matches reply frames to those ids, saves values in preferences
 * and hands the parsed models to the SettingsAdapter. The SettingsListener callbacks send changed
 * settings back to the watch. onResume builds the item list once and drops the weather item when
 * location permission is already granted. The permission callbacks, rationale dialog and DND
 * helpers send the user to system screens, and onActivityResult stores the DND outcome in
 * PreferenceStore.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.sdk.ble.model.ActivitySettingsModel;
import com.renvaria.sdk.ble.utils.CommonPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WatchSettingsFragment extends Fragment implements SettingsAdapter.SettingsListener, PermissionHelper.PermissionCallback {
    /**
     * Request code used for every location permission request made in onPermissionAsk.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 12;
    public TextView toolbarTitle;
    public ImageView backButton;
    public RecyclerView recyclerView;
    /**
     * Created on the first onResume and reused afterwards, so the item list and any items already
     * removed survive later resumes.
     */
    public SettingsAdapter settingsAdapter;

    public WatchSettingsFragment() {
        // Required empty public constructor
    }

    public static WatchSettingsFragment newInstance() {
        return new WatchSettingsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_update_firmware, container, false);
    }

    /**
     * List handed to the adapter. Each ValueFlags pairs a type number, kept in its count field,
     * with a one-entry map from label to flag.
     */
    public List<ValueFlags> settingItems;
    /**
     * Scratch fields used only while onResume builds the list; afterwards they hold the last item
     * built.
     */
    public Map<String, Boolean> currentItemValues;
    public ValueFlags currentItem;
    public WatchSettingsModel systemSettingsModel;
    public ActivitySettingsModel activitySettingsModel;
    /**
     * Ids of the last requests sent. onDataReceived acts on a reply only when its frame id equals
     * the matching field, so replies to other requests are ignored.
     */
    public int readSystemSettingsRequestId;
    public int writeSystemSettingsRequestId;
    public int readActivitySettingsRequestId;
    public int writeActivitySettingsRequestId;

    @Override
    public void onDeviceSettingsChanged(WatchSettingsModel systemSettingsModel) {
        // Keeps the request id so onDataReceived can recognise the reply to this write.
        writeSystemSettingsRequestId = BluetoothCommandFactory.getInstance().writeSystemSettings(systemSettingsModel).getRequestId();
    }

    @Override
    public void onAutoHrSettingsChanged(WatchSettingsModel systemSettingsModel) {
        // Sends the same write as onDeviceSettingsChanged but keeps no request id, so
        // writeSystemSettingsRequestId still holds the id of the previous write.
        BluetoothCommandFactory.getInstance().writeSystemSettings(systemSettingsModel).getRequestId();
    }

    @Override
    public void onSettingsModelChanged(ActivitySettingsModel activitySettingsModel) {
        // Keeps the id so that the matching WRITE_ACTIVITY_SETTINGS reply makes the adapter save
        // its settings.
        writeActivitySettingsRequestId = BluetoothCommandFactory.getInstance().writeActivitySettings(activitySettingsModel).getRequestId();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MessageLog.logDebug("lifeCycle", "onRequestPermissionsResult");

    }

    @Override
    public void onResume() {

        super.onResume();
        MessageLog.logDebug("lifeCycle", "onResume: " + getContext().getClass().getSimpleName());

        // Later resumes skip the build and only reattach the existing adapter with a new layout
        // manager.
        if (settingsAdapter == null) {
            // Items are added in display order. The first ValueFlags argument is the type that
            // removeItemOfType matches, not the position; Vibration, for example, is type 2 but
            // fourth in the list.
            settingItems = new ArrayList<>();

            // Each map holds a single label and its starting flag, so using LinkedHashMap here and
            // HashMap below makes no difference to order. The first three items start false and
            // the last four start true.
            currentItemValues = new LinkedHashMap<>();
            currentItemValues.put("Watchface", false);
            currentItem = new ValueFlags(0, currentItemValues);
            settingItems.add(currentItem);


            currentItemValues = new HashMap<>();
            currentItemValues.put("Display", false);
            currentItem = new ValueFlags(3, currentItemValues);
            settingItems.add(currentItem);

            currentItemValues = new HashMap<>();
            currentItemValues.put("Secondary Time Zone", false);
            currentItem = new ValueFlags(4, currentItemValues);
            settingItems.add(currentItem);

            currentItemValues = new HashMap<>();
            currentItemValues.put("Vibration", true);
            currentItem = new ValueFlags(2, currentItemValues);
            settingItems.add(currentItem);

            currentItemValues = new HashMap<>();
            currentItemValues.put("Auto HR", true);
            currentItem = new ValueFlags(6, currentItemValues);
            settingItems.add(currentItem);

            currentItemValues = new HashMap<>();
            currentItemValues.put("Weather Update\nEnable Background Location", true);
            currentItem = new ValueFlags(7, currentItemValues);
            settingItems.add(currentItem);

            currentItemValues = new HashMap<>();
            currentItemValues.put("Phone Finder - Enable DND", true);
            currentItem = new ValueFlags(5, currentItemValues);
            settingItems.add(currentItem);


            // The fragment is passed twice, as settings listener and as permission callback, so
            // the adapter's actions reach the methods of this class.
            settingsAdapter = new SettingsAdapter(settingItems, getContext(), this, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(settingsAdapter);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(settingsAdapter);
        }


        // From Android Q background location is its own permission, so that is what gets checked;
        // older versions check fine location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionHelper.checkPermission(getContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION, new PermissionHelper.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    if (settingItems != null) {
                        // drop the weather update item once location access is granted
                        removeItemOfType(7);
                        // Sets the adapter's lock flag, which the negative button of the rationale
                        // dialog clears again.
                        settingsAdapter.setLocked(true);
                        settingsAdapter.notifyDataSetChanged();
                    }
                }

                // Only a grant matters during this check. The other outcomes are handled by the
                // fragment's own callback methods when the check starts from the rationale dialog.
                @Override
                public void onPermissionDisabled() {

                }

                @Override
                public void onPermissionAsk() {

                }

                @Override
                public void onPermissionPreviouslyDenied() {

                }
            });
        } else {

            // Same handling as the branch above, for versions before Q.
            PermissionHelper.checkPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION, new PermissionHelper.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    if (settingItems != null) {
                        // drop the weather update item once location access is granted
                        removeItemOfType(7);
                        settingsAdapter.setLocked(true);
                        settingsAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onPermissionDisabled() {

                }

                @Override
                public void onPermissionAsk() {

                }

                @Override
                public void onPermissionPreviouslyDenied() {

                }
            });
        }
    }

    @Override
    public void onStart() {


        super.onStart();
        MessageLog.logDebug("lifeCycle", "onStart: " + getContext().getClass().getSimpleName());


        // Registration comes before the reads are sent so that their replies can be delivered.
        // onStop unregisters, so frames are only handled between start and stop.
        EventBusHolder.getInstance().getEventBus().register(this);
        // Each onStart sends fresh reads and replaces the stored ids, so replies to reads from an
        // earlier start no longer match.
        readActivitySettingsRequestId = BluetoothCommandFactory.getInstance().readActivitySettings().getRequestId();

        readSystemSettingsRequestId = BluetoothCommandFactory.getInstance().readSystemSettings().getRequestId();


    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusHolder.getInstance().getEventBus().unregister(this);
        MessageLog.logDebug("lifeCycle", "onStop: " + getContext().getClass().getSimpleName());

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reports the screen opening and records this screen as the previous one for later
        // analytics events.
        DeviceUtils.sendOpenScreenEvent(ScreenName.WATCH_SETTINGS_SCREEN.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.WATCH_SETTINGS_SCREEN.toString());

        MessageLog.logDebug("lifeCycle", "onViewCreated: ");
        recyclerView = view.findViewById(R.id.recycler_view_settings);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.watch);

        backButton = view.findViewById(R.id.back_button);
        // Logs the tap, then goes back through the hosting activity only if the fragment is still
        // attached.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.WATCH_SETTINGS_SCREEN.toString(),UiAction.OPEN_SETTINGS_SCREEN.toString(), ButtonName.TOP_BACK_BUTTON.toString());
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    @Override
    public void onPermissionPreviouslyDenied() {
        // After an earlier denial only the app's settings page can grant the permission, so it is
        // opened.
        openAppSettings();
    }


    @Override
    public void onPermissionGranted() {
        // Same steps as the grant handling inside onResume: the weather item is removed, then the
        // adapter is locked and redrawn.
        removeItemOfType(7);
        settingsAdapter.setLocked(true);
        settingsAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a confirmation dialog. The positive button starts the version-specific permission
     * check with this fragment as callback; the negative button closes the dialog and clears the
     * adapter lock.
     */
    public void showBackgroundLocationRationale() {

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    PermissionHelper.checkPermission(getContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION, WatchSettingsFragment.this);
                } else {

                    PermissionHelper.checkPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION, WatchSettingsFragment.this);
                }
            }
        };
        DialogInterface.OnClickListener onClickListener1 = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                settingsAdapter.setLocked(false);
            }
        };
        Dialog alertDialog = DateUtils.showConfirmationDialog(getContext(), getString(R.string.background_location_txt_msg), onClickListener, onClickListener1);
        // Touches outside the dialog do not close it, so the user has to pick one of the two
        // buttons.
        alertDialog.setCanceledOnTouchOutside(false);

    }

    public final void openAppSettings() {
        Intent intent = new Intent();
        // Opens this app's details page in system settings, found through a package: URI built
        // from the app's own package name, with request code 104.
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 104);
    }


    @Override
    public void onPermissionDisabled() {
        // A permission that is disabled can only be changed on the app's settings page, so it is
        // opened here as well.
        openAppSettings();
    }

    public final void removeItemOfType(int type) {
        // Removes only the first item whose type matches. The break right after the removal stops
        // the for-each loop before it can throw ConcurrentModificationException. If no item
        // matches, for example because it was removed already, nothing changes.
        for (ValueFlags item : settingItems) {
            if (item.count == type) {
                settingItems.remove(item);
                break;
            }
        }
    }

    /**
     * The event bus calls this for each Frame posted while the fragment is registered. Frames
     * whose footer is not a success status are ignored.
     */
    @Subscribe
    public void onDataReceived(Frame frame) {
        MessageLog.logDebug("test", "onDataReceived: ");
        if (frame.getFooter() == ResponseStatus.RESPONSE_STATUS_SUCCESS) {
            // The header picks the command, and each branch acts only when the frame id equals the
            // id saved when that request was sent.
            switch (frame.getHeader()) {
                case READ_SYSTEM_SETTINGS:
                    if (readSystemSettingsRequestId == frame.getId()) {
                        // The vibration and five-minute HR flags are saved to preferences before
                        // the whole model goes to the adapter. A null parse skips these updates.
                        systemSettingsModel = PacketParser.getInstance().parseDeviceConfig(frame);
                        if (systemSettingsModel != null) {
                            TraqPreferences.getInstance(getContext()).setVibrationSetting(systemSettingsModel.isVibratorEnabled());
                            TraqPreferences.getInstance(getContext()).setFiveMinHrSettingValue(systemSettingsModel.isFiveMinDailyHrSampling());
                            settingsAdapter.setDeviceSettings(systemSettingsModel);


                        }
                    }
                    break;
                case READ_ACTIVITY_SETTINGS:
                    if (readActivitySettingsRequestId == frame.getId()) {

                        // The first interval is saved as the sample setting, then the adapter
                        // shows its sampling dialog for the parsed model.
                        activitySettingsModel = PacketParser.getInstance().parseActivitySettings(frame);
                        if (activitySettingsModel != null) {
                            TraqPreferences.getInstance(getContext()).setSampleSettingValue(activitySettingsModel.getIntervalOne());
                            settingsAdapter.showSamplingDialog(activitySettingsModel);
                        }
                    }
                    break;
                case WRITE_ACTIVITY_SETTINGS:
                    if (writeActivitySettingsRequestId == frame.getId()) {
                        // A confirmed activity-settings write lets the adapter store the settings
                        // it was holding.
                        settingsAdapter.saveSettings();
                    }
                    break;
                case WRITE_SYSTEM_SETTINGS:

                    if (writeSystemSettingsRequestId == frame.getId()) {
                    }
                    break;
            }
        }
    }


    @Override
    public void onPermissionAsk() {
        // On Q, fine and background location are requested together under request code 12; from R
        // the system ignores such a pair, so background location is asked for on its own. The
        // result arrives in onRequestPermissionsResult, which only logs it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ActivityCompatHelper.requestPermissionsCompat(getActivity(), new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, REQUEST_LOCATION_PERMISSION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompatHelper.requestPermissionsCompat(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION}, REQUEST_LOCATION_PERMISSION);
        } else {
            ActivityCompatHelper.requestPermissionsCompat(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION:
                MessageLog.logDebug("lifeCycle", "REQUEST_LOCATION_PERMISSION");
                break;
            case 1103:
                // returning from the DND access settings screen
                NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                // The phone-locator flag follows whether DND policy access is now granted, so a
                // user who leaves without granting it turns the feature off.
                if (!notificationManager.isNotificationPolicyAccessGranted()) {
                    PreferenceStore.putBoolean(getContext(), CommonPreference.PHONE_LOCATOR_FEATURE, false);

                } else {
                    PreferenceStore.putBoolean(getContext(), CommonPreference.PHONE_LOCATOR_FEATURE, true);

                }

                // If the DND settings screen was once found missing, the flag is forced back to
                // true, in line with what openDndSettings stored then.
                if (PreferenceStore.getBoolean(getContext(), CommonPreference.DND_SETTINGS_ACTIVITY_NOT_FOUND, false))
                    PreferenceStore.putBoolean(getContext(), CommonPreference.PHONE_LOCATOR_FEATURE, true);
                // Redraws the list so the phone-finder row shows the updated flag.
                settingsAdapter.notifyDataSetChanged();
                break;

        }
    }

    public void openDndSettings() {
        try {

            // Returning from this screen reaches onActivityResult with request code 1103.
            startActivityForResult(new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS), 1103);
        } catch (Exception e) {
            // Only a missing settings screen is handled: the phone-locator feature is turned on,
            // and the not-found flag keeps it on after later returns. Any other exception is
            // swallowed.
            if (e instanceof ActivityNotFoundException) {
                PreferenceStore.putBoolean(getContext(), CommonPreference.PHONE_LOCATOR_FEATURE, true);
                PreferenceStore.putBoolean(getContext(), CommonPreference.DND_SETTINGS_ACTIVITY_NOT_FOUND, true);

            }

        }
    }

    public boolean isDndAccessGranted() {
        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        boolean isNotificationAccess;
        // DND policy access came with Android M, so on older versions access counts as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isNotificationAccess = notificationManager.isNotificationPolicyAccessGranted();
        } else {
            isNotificationAccess = true;
        }
        return isNotificationAccess;
    }
}
