/*
 * Hosts the main dashboard screen: a four-column bottom menu, fed by BottomMenuPresenter and
 * DashboardBottomMenuAdapter, swaps fragments into R.id.container. onCreate also reconnects BLE,
 * registers on the event bus, refreshes the FCM token, schedules weather work and deletes old
 * goals. Update checks form a chain: checkAppUpdate, then checkFirmwareUpdate, then
 * showFirmwareUpdateDialog, which ends in runPostUpdateChecks on every path except an enforced
 * update; the syncCheckDone flag lets those checks run once per instance. Firmware transfer is
 * driven by Frame events matched against startDfuRequestId, and progressDialog and the dfu flags
 * are shared between that handler, onResume and onDfuFinished.
 */
package com.renvaria.android.traq.dashboard;

import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.adapter.DashboardBottomMenuAdapter;
import com.renvaria.android.traq.routes.activity.RoutesAndMapActivity;
import com.renvaria.android.traq.weather.WeatherWorker;
import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.CoveFitness;
import com.renvaria.coveaccess.device.DeviceInfoManager;
import com.renvaria.coveaccess.device.model.BleDeviceInfo;
import com.renvaria.coveaccess.device.model.IOTUserDeviceReq;
import com.renvaria.coveaccess.device.model.IOTUserDeviceRes;
import com.renvaria.coveaccess.fitness.model.DeleteFitnessGoalRequest;
import com.renvaria.coveaccess.fitness.model.DeleteFitnessGoalResponse;
import com.renvaria.coveaccess.fitness.model.GetFitnessGoalResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.prefs.PreferenceManager;
import com.renvaria.coveaccess.userappsetting.SoftwareUpdateRes;
import com.renvaria.sdk.ble.CloveBleState;
import com.renvaria.sdk.ble.utils.CommonPreference;
import com.renvaria.utils.BaseActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AgpsInfo;
import unnamed.AboutFragment;
import unnamed.ActivityCompatHelper;
import unnamed.ActivityRepository;
import unnamed.AnalyticsProperty;
import unnamed.DeviceUtils;
import unnamed.BleServiceConfig;
import unnamed.WatchDeviceInfo;
import unnamed.EventBusHolder;
import unnamed.BleSessionManager;
import unnamed.BottomMenuItem;
import unnamed.BottomMenuPresenter;
import unnamed.BottomMenuView;
import unnamed.BuddiesFragment;
import unnamed.ButtonName;
import unnamed.CheerEvent;
import unnamed.ConnectedDevicesFragment;
import unnamed.Frame;
import unnamed.DataSyncHelper;
import unnamed.DateUtils;
import unnamed.ResponseCallback;
import unnamed.DashboardFragment;
import unnamed.EpoDownloadManager;
import unnamed.FcmPrefs;
import unnamed.FirmwareFileUtils;
import unnamed.FirmwareImageBuilder;
import unnamed.FirmwareUpdateFragment;
import unnamed.FirmwareUpdateHelper;
import unnamed.FitnessBubbleEvent;
import unnamed.FitnessRequestEvent;
import unnamed.ActivityLauncher;
import unnamed.GpsCheckHelper;
import unnamed.GridItemOffsetDecoration;
import unnamed.LocaleHelper;
import unnamed.LogHelper;
import unnamed.MenuClickListener;
import unnamed.PermissionHelper;
import unnamed.PreferenceStore;
import unnamed.TraqPreferences;
import unnamed.SessionManager;
import unnamed.BleReconnectPolicy;
import unnamed.ResponseStatus;
import unnamed.RoutesFragmentFactory;
import unnamed.UiAction;
import unnamed.ScreenName;
import unnamed.SettingsBubbleEvent;
import unnamed.StrokeLengthFragment;
import unnamed.SupportFragmentFactory;
import unnamed.Payload;

public class DashboardActivity extends BaseActivity implements MenuClickListener, BottomMenuView, PermissionHelper.PermissionCallback {

    private static final String TAG = DashboardActivity.class.getSimpleName();

    /**
     * Read from the is_new_device extra in onCreate and passed to every DashboardFragment this
     * activity creates.
     */
    public boolean isNewDevice = false;
    public BottomMenuPresenter bottomMenuPresenter;
    public RecyclerView bottomMenuRecycler;
    public DashboardBottomMenuAdapter bottomMenuAdapter;
    public ImageView coveLogo;
    /**
     * Set to this in onCreate and returned by the static getHostActivity, which the anonymous
     * listeners use to reach the activity; it is null until onCreate runs, which showToast checks.
     */
    public DashboardActivity hostActivity;
    /**
     * Taken from the tab_pos extra when that value is not 4, and handed to BuddiesFragment as its
     * tabPos argument; a missing extra reads as 0 because Bundle.getInt defaults to 0.
     */
    public int tabPosition;
    /**
     * Static, so every instance shares it; onCreate resets it to 0 and setCurrentTabIndex changes
     * it.
     */
    public static int currentTabIndex;
    /**
     * The number of routes on the server, as the last route fetch found it; the routes card shows it.
     */
    public static int routeCount;
    /**
     * Set true at the start of registerFcmToken and cleared only when the stored token matches the
     * new one and was already marked as sent.
     */
    public boolean fcmUpdateNeeded;
    /**
     * When non-null, onDfuFinished deletes both its raw-named copy and its sanitised stored-name
     * copy from the files directory, whichever way the transfer ended.
     */
    public File firmwareFile;
    /**
     * Makes runPostUpdateChecks do its location, EPO and AGPS work at most once per activity
     * instance; nothing here resets it.
     */
    public boolean syncCheckDone = false;

    public AppUpdateManager appUpdateManager;
    /**
     * Holds ENFORCE, OPTIONAL or an empty string from the last firmware response; after a failed
     * transfer onDfuFinished rechecks for an app update only when it holds ENFORCE.
     */
    public String pendingUpdateStatus = "";
    /**
     * Created when the watch accepts WRITE_START_DFU, and dismissed by onDfuFinished, or by
     * onResume when no transfer is running.
     */
    public ProgressDialog progressDialog;
    /**
     * Updated from the DFU callback: onProgress sets dfuInProgress while progress is below 100,
     * and completion or an error frame clears it; onResume reads only dfuInProgress.
     */
    public boolean dfuComplete, dfuInProgress = false;
    /**
     * onDataReceived ignores every frame whose id differs from this, including WRITE_DFU and
     * WRITE_EPO responses.
     */
    public int startDfuRequestId;
    /**
     * Image passed to BleSessionManager.startDfu once the watch acknowledges WRITE_START_DFU.
     */
    public FirmwareImageBuilder dfuRequest;

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context in the saved language before super receives it, so resources
        // loaded by this activity use that locale.
        super.attachBaseContext(LocaleHelper.setLocale(base, LocaleHelper.getLanguage(base)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Static index reset on every creation, so a recreated dashboard starts from tab 0
        // whatever the previous instance left.
        currentTabIndex = 0;


        isNewDevice = getIntent().getBooleanExtra("is_new_device", false);
        getIntent().getBooleanExtra("is_fw_updated", false);

        // Must be set before loadHomeOrRequestPermission, which passes hostActivity to the
        // permission check.
        hostActivity = this;

        // Created before any update check, since checkAppUpdate calls getAppUpdateInfo on it.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Either shows DashboardFragment at once or requests permissions with code 101.
        loadHomeOrRequestPermission();

        coveLogo = findViewById(R.id.img_cove);
        bottomMenuRecycler = findViewById(R.id.rcv_home_bottom_menu);

        // Four columns, so the menu items lay out four to a row.
        bottomMenuRecycler.setLayoutManager(new GridLayoutManager(this, 4));

        GridItemOffsetDecoration gridItemDecoration =
                new GridItemOffsetDecoration(this, R.dimen.item_offset, R.dimen.item_offset);
        bottomMenuRecycler.addItemDecoration(gridItemDecoration);

        bottomMenuPresenter = new BottomMenuPresenter(this, this);
        // The adapter starts with an empty list; showMenuItems, the BottomMenuView callback, later
        // replaces the list and redraws it.
        bottomMenuAdapter = new DashboardBottomMenuAdapter(this, new ArrayList<>(), this);
        bottomMenuRecycler.setAdapter(bottomMenuAdapter);

        // set up the bottom menu items
        bottomMenuPresenter.loadMenuItems();

        // Stores the enum's ordinal rather than its name, so readers of this preference key get an
        // int.
        PreferenceStore.putInt(this, CommonPreference.BLE_CONNECTION_TYPE, BleReconnectPolicy.RECONNECT_ON_DISCONNECT.ordinal());

        // Reconnects only when a watch record exists and reports DISCONNECTED, using the address
        // saved in BleServiceConfig.
        if (WatchDeviceInfo.getInstance() != null && WatchDeviceInfo.getInstance().getBleState().getState() == CloveBleState.BleState.DISCONNECTED) {
            BleSessionManager.getInstance().connect(this, BleServiceConfig.getDeviceAddress(this));
        }

        // Registration lets the @Subscribe methods below receive events; onDestroy unregisters,
        // pairing each create with one destroy.
        EventBusHolder.getInstance().getEventBus().register(this);

        registerFcmToken();

        scheduleWeatherWork();

        deleteOldSessionGoals();

        // Both badge updates read adapter items 1 and 2, which exist only after showMenuItems has
        // given the adapter its list.
        updateFitnessBadge();
        updateSettingsBadge();

        // extras are only handled when the activity was not relaunched from recents
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            LogHelper.d(TAG, "Activity new task");
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {

                // tab_pos 4 opens routes as a separate activity rather than a tab, and only with a
                // network; without one a long toast is shown instead.
                if (bundle.getInt("tab_pos") == 4) {
                    Intent intent = new Intent(DashboardActivity.this, RoutesAndMapActivity.class);
                    if (DateUtils.isNetworkAvailable(hostActivity)) {
                        intent.putExtra("route_type", "my_route");
                        startActivity(intent);

                    } else {
                        Toast.makeText(hostActivity, R.string.make_sure_your_are_connected_to_network, Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Any other value is only stored for BuddiesFragment, and isFromNotification
                    // then switches straight to the buddies tab.
                    tabPosition = bundle.getInt("tab_pos");

                    if (bundle.getBoolean("isFromNotification")) {
                        openBuddiesTab();
                    }
                }
            }
        }


    }


    /**
     * Selects item 1 in the adapter and redraws it, then runs the same handler a tap uses; the
     * second argument 0 makes case 1 cancel any BLE sessions before loading BuddiesFragment.
     */
    public final void openBuddiesTab() {
        bottomMenuAdapter.clearSelection();
        bottomMenuAdapter.getItems().get(1).setSelected(true);
        bottomMenuAdapter.notifyDataSetChanged();
        onMenuItemClick(1, 0);
    }

    /**
     * Handles extras as onCreate does but without the launched-from-history check, and adds the
     * slide transition for the routes activity. The notification path returns before
     * super.onNewIntent, so the base class does not see that intent.
     */
    @Override
    public void onNewIntent(Intent intent) {

        Bundle bundle = intent.getExtras();

        if (bundle != null) {

            if (bundle.getInt("tab_pos") == 4) {
                Intent resultIntent = new Intent(DashboardActivity.this, RoutesAndMapActivity.class);
                if (DateUtils.isNetworkAvailable(hostActivity)) {
                    resultIntent.putExtra("route_type", "my_route");

                    startActivity(resultIntent);
                    hostActivity.overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
                } else {
                    Toast.makeText(hostActivity, R.string.make_sure_your_are_connected_to_network, Toast.LENGTH_LONG).show();
                }
            } else {
                tabPosition = bundle.getInt("tab_pos");

                if (bundle.getBoolean("isFromNotification")) {
                    openBuddiesTab();
                    return;
                }

            }
        }

        super.onNewIntent(intent);
    }

    /**
     * Loads dashboard fragment if the required permissions are granted, otherwise requests them
     */
    public final void loadHomeOrRequestPermission() {
        if (DateUtils.hasRequiredPermissions(hostActivity)) {
            replaceFragment(DashboardFragment.newInstance(isNewDevice));
        } else {
            // Request code 101; onActivityResult maps 101 straight to showing DashboardFragment.
            DateUtils.requestPermissions(hostActivity, 101);
        }
    }

    /**
     * Asks Play for update info. Availability 2 stores is_app_update_required true, hides the menu
     * and logo and shows FirmwareUpdateFragment with no back-stack entry; a null result or any
     * other availability stores false and moves on to checkFirmwareUpdate, and an exception skips
     * the store but still moves on.
     */
    public void checkAppUpdate() {
        appUpdateManager.getAppUpdateInfo()
                .addOnCompleteListener(new OnCompleteListener<AppUpdateInfo>() {
                    @Override
                    public void onComplete(Task<AppUpdateInfo> task) {

                        try {
                            // task.getResult() throws when the task failed; that lands in the
                            // catch below, which still continues the chain.
                            if (task == null || task.getResult() == null) {
                                TraqPreferences.getInstance(getHostActivity(DashboardActivity.this)).putValue("is_app_update_required", false);

                                startFirmwareUpdateCheck(DashboardActivity.this);

                                return;
                            }

                            // 2: an app update is available
                            if (task.getResult().updateAvailability() == 2) {

                                TraqPreferences.getInstance(getHostActivity(DashboardActivity.this)).putValue("is_app_update_required", true);

                                setMainViewsHidden(true);
                                Fragment fragment = FirmwareUpdateFragment.newInstance();

                                replaceFragmentWithoutBackStack(fragment);


                            } else {
                                TraqPreferences.getInstance(getHostActivity(DashboardActivity.this)).putValue("is_app_update_required", false);

                                startFirmwareUpdateCheck(DashboardActivity.this);
                            }
                        } catch (Exception ex) {
                            LogHelper.d("DashboardActivity", "appUpdateInfoTask" + ex.getMessage());

                            startFirmwareUpdateCheck(DashboardActivity.this);
                        }

                    }
                });

    }

    /**
     * Offline or on an API error it goes straight to runPostUpdateChecks; on success
     * showFirmwareUpdateDialog decides what happens next.
     */
    public final void checkFirmwareUpdate() {

        if (DateUtils.isNetworkAvailable(hostActivity)) {

            FirmwareUpdateHelper.checkFirmwareUpdate(this, new CoveApiListener<SoftwareUpdateRes, CoveApiErrorModel>() {
                @Override
                public void onSuccess(SoftwareUpdateRes softwareUpdateRes) {
                    handleSoftwareUpdate(DashboardActivity.this, softwareUpdateRes);
                }

                @Override
                public void onError(CoveApiErrorModel coveApiErrorModel) {
                    runPostUpdateChecks();
                }
            });

        } else {

            runPostUpdateChecks();
        }
    }

    /**
     * The call time is saved first, in milliseconds as a string, so it is recorded even when there
     * is no watch record and nothing is sent. With a watch, its details are copied into the
     * BleDeviceInfo singleton and posted; success sets device_info_sent_to_server and records the
     * current user id as the one the info was sent for.
     */
    public void saveIotDeviceInfo() {
        LogHelper.d(TAG, "callSaveIotDeviceAPI");
        // save the iot api call time
        TraqPreferences.getInstance(this)
                .putValue("iot_api_call_time", "" + new Date().getTime());


        // --------- Call Save IOT API -----------

        final BleDeviceInfo bleDeviceInfo = BleDeviceInfo.getInstance();
        WatchDeviceInfo bleDeviceManager = WatchDeviceInfo.getInstance();

        if (bleDeviceManager != null) {
            // Bluetooth device Info details

            bleDeviceInfo.setmDeviceName(bleDeviceManager.getDeviceName());
            bleDeviceInfo.setMacAddress(bleDeviceManager.getMacAddress());
            bleDeviceInfo.setSerialNumber(bleDeviceManager.getSerialNumber());
            bleDeviceInfo.setmModelNumber("traq_" + (int) bleDeviceManager.getModel());
            bleDeviceInfo.setFirmwareRevision(bleDeviceManager.getFirmwareVersion());
            bleDeviceInfo.setHwRevision(String.valueOf(bleDeviceManager.getBootloaderVersion()));


            DeviceInfoManager.saveIotUserDevice(new IOTUserDeviceReq(bleDeviceInfo), new CoveApiListener<IOTUserDeviceRes, CoveApiErrorModel>() {
                @Override
                public void onSuccess(IOTUserDeviceRes iotUserDeviceRes) {
                    LogHelper.d(TAG, "saveConnectedDeviceInfoOnServer: onSuccess " + iotUserDeviceRes);

                    TraqPreferences.getInstance(getHostActivity(DashboardActivity.this))
                            .putValue("device_info_sent_to_server", true);
                    SessionManager.getInstance(getHostActivity(DashboardActivity.this))
                            .setDeviceInfoSentUserId(PreferenceManager.getInstance().getUserId());
                }

                @Override
                public void onError(CoveApiErrorModel coveApiErrorModel) {
                    LogHelper.d(TAG, "saveConnectedDeviceInfoOnServer: onError " + coveApiErrorModel.getMsg());
                }
            });


        }
        // --------- Call Save IOT API -----------

    }

    /**
     * Shows the weather-alert location prompt only when SessionManager says it has not been
     * prompted yet, and switches weather alerts off before asking; otherwise it goes back to
     * loadHomeOrRequestPermission. Allow requests with code 102, which onRequestPermissionsResult
     * maps to the home check, and decline calls the home check directly.
     */
    public final void requestLocationPermission() {

        if (!SessionManager.getInstance(hostActivity).hasLocationPermissionPrompted()) {
            SessionManager.getInstance(hostActivity).setWeatherAlertsEnabled(false);

            DateUtils.showConfirmationDialog(hostActivity, getString(R.string.location_permission_for_weather_alerts),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // On Android 10, background location is a separate permission that may be
                            // requested with foreground location; from Android 11 it must be asked
                            // for on its own, so only foreground location is requested there.
                            if (Build.VERSION.SDK_INT == 29 /*Build.VERSION_CODES.Q*/) {
                                ActivityCompatHelper.requestPermissionsCompat(getHostActivity(DashboardActivity.this),
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.BLUETOOTH,
                                                Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 102);
                            } else {
                                ActivityCompatHelper.requestPermissionsCompat(getHostActivity(DashboardActivity.this),
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.BLUETOOTH}, 102);
                            }
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            continueWithoutLocation(DashboardActivity.this);
                            dialog.dismiss();
                        }
                    }).setCanceledOnTouchOutside(false);
        } else {
            loadHomeOrRequestPermission();
        }
    }


    /**
     * Codes 7 and 1103 go to every attached fragment and 1011 only to the fragment in
     * R.id.container. 1012 continues to checkFirmwareUpdate only on RESULT_OK. 101 shows
     * DashboardFragment, and 102 to 104 re-run loadHomeOrRequestPermission.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 7:

                try {
                    List<Fragment> fragments = getSupportFragmentManager().getFragments();
                    // An exception thrown by one fragment ends this loop, and the fragments after
                    // it do not receive the result.
                    for (Fragment f : fragments) {

                        f.onActivityResult(requestCode, resultCode, data);
                    }
                } catch (Exception ex) {
                }

                break;

            case 1012:

                if (resultCode != Activity.RESULT_OK) {
                    LogHelper.d(TAG, "Update flow failed! Result code: " + resultCode);
                } else {
                    checkFirmwareUpdate();
                }

                break;

            case 1103:

                try {
                    List<Fragment> currentFragments = getSupportFragmentManager().getFragments();
                    for (Fragment f : currentFragments) {

                        f.onActivityResult(requestCode, resultCode, data);
                    }
                } catch (Exception ex) {
                }

                break;

            case 1011:
                getSupportFragmentManager().findFragmentById(R.id.container).onActivityResult(requestCode, resultCode, data);
                break;

            case 101:
                replaceFragment(DashboardFragment.newInstance(isNewDevice));
                break;

            case 102:
                loadHomeOrRequestPermission();
                break;

            case 103:
                loadHomeOrRequestPermission();
                break;

            case 104:
                loadHomeOrRequestPermission();
                break;

        }

    }

    /**
     * These static helpers take the activity as an argument and forward to its fields or methods;
     * the anonymous listeners in this class call them. Setters return the value they store.
     */
    public static boolean setFcmUpdateNeeded(DashboardActivity dashboardActivity, boolean z) {

        dashboardActivity.fcmUpdateNeeded = z;
        return z;
    }

    public static DashboardActivity getHostActivity(DashboardActivity dashboardActivity) {
        return dashboardActivity.hostActivity;
    }

    public static void startFirmwareUpdateCheck(DashboardActivity dashboardActivity) {
        dashboardActivity.checkFirmwareUpdate();

    }

    public static boolean isFcmUpdateNeeded(DashboardActivity dashboardActivity) {
        return dashboardActivity.fcmUpdateNeeded;
    }

    public static void continueWithoutLocation(DashboardActivity dashboardActivity) {
        dashboardActivity.loadHomeOrRequestPermission();
    }

    /**
     * Entry point from the success callback of the firmware check.
     */
    public static void handleSoftwareUpdate(DashboardActivity dashboardActivity, SoftwareUpdateRes softwareUpdateRes) {
        dashboardActivity.showFirmwareUpdateDialog(softwareUpdateRes);

    }

    public static String setPendingUpdateStatus(DashboardActivity dashboardActivity, String str) {
        dashboardActivity.pendingUpdateStatus = str;
        return str;
    }

    /**
     * Runs only while is_old_session_goal_deleted is false and a network is available. The flag is
     * written before any request is sent, so a later launch does not send the deletes again even
     * if some fail, and a missing stored response also leaves it set. Each stored goal id gets its
     * own delete request, and errors are ignored.
     */
    public final void deleteOldSessionGoals() {
        if (DateUtils.isNetworkAvailable(hostActivity) && !TraqPreferences.getInstance(hostActivity).getValue("is_old_session_goal_deleted", false)) {
            TraqPreferences.getInstance(hostActivity).putValue("is_old_session_goal_deleted", true);
            GetFitnessGoalResponse getFitnessGoalResponse = TraqPreferences.getInstance(hostActivity).getOldSessionGoal();

            if (getFitnessGoalResponse == null || getFitnessGoalResponse.data == null)
                return;

            for (int index = 0; index < getFitnessGoalResponse.data.size(); index++) {

                // Declared final so the success callback can log this request's goal id.
                final DeleteFitnessGoalRequest request = new DeleteFitnessGoalRequest(getFitnessGoalResponse.data.get(index).goalId);

                CoveFitness.deleteFitnessGoal(request, new CoveApiListener<DeleteFitnessGoalResponse, CoveApiErrorModel>() {
                    @Override
                    public void onSuccess(DeleteFitnessGoalResponse deleteFitnessGoalResponse) {
                        LogHelper.d(TAG, "Deleted goal id" + request.getGoalId() + " goal i");
                    }

                    @Override
                    public void onError(CoveApiErrorModel coveApiErrorModel) {

                    }
                });
            }
        }
    }


    /**
     * Works only with a stored user profile. The flag starts true and is cleared only when the
     * stored registration id is non-empty, equals the new token and is marked as sent; otherwise
     * the new token is stored and DataSyncHelper.sync runs. For example, a changed token or an old
     * one never sent leads to a sync. Passing the activity to addOnSuccessListener scopes that
     * listener to the activity's lifecycle.
     */
    public final void registerFcmToken() {
        fcmUpdateNeeded = true;

        if (SessionManager.getInstance(this).getUserProfile() != null) {
            try {
                // Fetch the current FCM token and update it on the server only when it has changed.
                FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        LogHelper.d(TAG, "Current token received");

                        String oldToken = FcmPrefs.getInstance(DashboardActivity.this).getRegistrationId();

                        if (!TextUtils.isEmpty(oldToken) && oldToken.equals(newToken) &&
                                FcmPrefs.getInstance(DashboardActivity.this).isTokenSent()) {
                            setFcmUpdateNeeded(DashboardActivity.this, false);
                        }

                        if (isFcmUpdateNeeded(DashboardActivity.this)) {
                            FcmPrefs.getInstance(DashboardActivity.this).setRegistrationId(newToken);
                            DataSyncHelper.getInstance(DashboardActivity.this).sync();
                        } else {
                            LogHelper.d(TAG, "No FCM Update needed, FCM Ok");
                        }
                    }
                });

                FirebaseInstanceId.getInstance().getInstanceId().addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        LogHelper.d(TAG, "On FCM Update failure" + e.toString());
                    }
                });

            } catch (Exception exception) {
                exception.printStackTrace();
                LogHelper.d(TAG, "Exception:" + exception.toString());
            }
        }
    }


    /**
     * Cancels BLE sessions and unregisters from the event bus before super, pairing the
     * registration made in onCreate.
     */
    @Override
    public void onDestroy() {
        // disconnect any ongoing ble sessions
        LogHelper.d(TAG, "onDestroy called");
        BleSessionManager.getInstance().cancelSessions();
        EventBusHolder.getInstance().getEventBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // keep the progress dialog while a firmware update is running
        if (!dfuInProgress) {

            // Outside a transfer, a dialog still showing is dismissed when the screen comes back.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }


    /**
     * Handles the response of any write request to BLE and proceeds with the required actions
     *
     * @param dataReceivedEvent event information
     */
    @Subscribe
    public void onDataReceived(Frame dataReceivedEvent) {
        // The footer decides success or failure, and the header tells which write the frame
        // answers.
        if (dataReceivedEvent.getId() == startDfuRequestId) {
            if (dataReceivedEvent.getFooter() == ResponseStatus.RESPONSE_STATUS_SUCCESS) {
                switch (dataReceivedEvent.getHeader()) {

                    // On success of WRITE_START_DFU a blocking progress dialog goes up and the
                    // image transfer starts; the callbacks below report its outcome.
                    case WRITE_START_DFU:
                        LogHelper.log(TAG, dataReceivedEvent.getId() + ", startDfuRequestId" + startDfuRequestId);
                        LogHelper.log("TAG", dataReceivedEvent.getId() + ", " + startDfuRequestId);
                        // watch is ready for dfu, start sending dfu packets
                        progressDialog = new ProgressDialog(hostActivity);
                        progressDialog.setMessage(getString(R.string.updating_fw_text));
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);

                        // Show progress dialog when the watch is ready for DFU
                        progressDialog.show();

                        // Uses dfuRequest as it is at this moment; the callbacks feed the flags
                        // and onDfuFinished through the static helpers.
                        BleSessionManager.getInstance().startDfu(dfuRequest, new ResponseCallback() {
                            // Completion clears the running flag and calls onDfuFinished(true),
                            // which already dismisses the dialog, so the check after it finds the
                            // dialog closed.
                            @Override
                            public void onComplete() {
                                LogHelper.d(TAG, "WRITE_START_DFU COMPLETE");
                                dfuComplete = true;
                                dfuInProgress = false;
                                notifyDfuResult(DashboardActivity.this, true);
                                if (getProgressDialog(DashboardActivity.this) != null && getProgressDialog(DashboardActivity.this).isShowing()) {

                                    getProgressDialog(DashboardActivity.this).dismiss();
                                }
                            }

                            @Override
                            public void onProgress(float progress) {
                                LogHelper.d(TAG, "DFU UPDATE PROGRESS: " + progress);
                                // Below 100 counts as running and 100 or more as complete; for
                                // example 99.5 keeps the dialog across onResume, while 100 lets
                                // onResume dismiss it.
                                if (progress < 100f) {
                                    dfuComplete = false;
                                    dfuInProgress = true;
                                } else {
                                    dfuComplete = true;
                                    dfuInProgress = false;
                                }

                            }

                            @Override
                            public void onFrameReceived(Frame dataReceivedEvent) {
                                // A frame arriving through the transfer callback counts as
                                // failure: both flags are cleared and the failure path of
                                // onDfuFinished runs.
                                dfuComplete = false;
                                dfuInProgress = false;
                                notifyDfuResult(DashboardActivity.this, false);

                            }

                        });

                        break;

                    // A successful WRITE_DFU response ends the transfer through the success path.
                    case WRITE_DFU:
                        onDfuFinished(true);
                        break;
                    case WRITE_EPO:
                        LogHelper.d(TAG, "WRITE_EPO success");
                        // Stores today's date, formatted as yyyy-MM-dd, as the EPO write date.
                        ActivityRepository.getInstance(hostActivity).saveEpoWriteDate(DateUtils.getCurrentDate("yyyy-MM-dd"));
                        break;
                    default:
                        break;
                }
            } else {
                // A non-success footer fails both DFU steps the same way, while an EPO failure is
                // only logged.
                switch (dataReceivedEvent.getHeader()) {
                    case WRITE_START_DFU:
                        onDfuFinished(false);
                        break;
                    case WRITE_DFU:
                        onDfuFinished(false);
                        break;
                    case WRITE_EPO:
                        LogHelper.d(TAG, "WRITE_EPO failed");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Reads only the first firmware entry's status. ENFORCE shows a non-cancelable dialog whose OK
     * hides the menu and opens FirmwareUpdateFragment, and the post-update checks do not run. Any
     * status other than ENFORCE or OPTIONAL clears pendingUpdateStatus and runs the checks without
     * a dialog, as does a null or empty firmware list.
     */
    public final void showFirmwareUpdateDialog(SoftwareUpdateRes softwareUpdateRes) {
        if (softwareUpdateRes.getData().getFirmwares() != null && softwareUpdateRes.getData().getFirmwares().size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
            builder.setTitle(hostActivity.getString(R.string.update_firmware));
            builder.setMessage(softwareUpdateRes.getMessage());
            builder.setCancelable(false);

            // The match ignores case, so enforce and ENFORCE behave the same.
            if (softwareUpdateRes.getData().getFirmwares().get(0).getUpdateStatus().equalsIgnoreCase("ENFORCE")) //enforce update
            {
                builder.setPositiveButton(hostActivity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Recorded only when OK is tapped, so a later failed transfer in
                        // onDfuFinished goes back to checkAppUpdate.
                        setPendingUpdateStatus(DashboardActivity.this, "ENFORCE");
                        dialog.dismiss();

                        setMainViewsHidden(true);
                        Fragment fragment = FirmwareUpdateFragment.newInstance();
                        replaceFragmentWithoutBackStack(fragment);
                    }
                });
            } else if (softwareUpdateRes.getData().getFirmwares().get(0).getUpdateStatus().equalsIgnoreCase("OPTIONAL")) {
                // OPTIONAL caches the firmware, refreshes the settings badge and runs the
                // post-update checks whether or not a dialog is shown. The dialog appears only
                // when an app update is due.
                pendingUpdateStatus = "OPTIONAL";
                // Read before the firmware is cached; app_update_time is written with the current
                // time only on the branch that builds the dialog.
                boolean appUpdateDue = DeviceUtils.isAppUpdateCheckDue(hostActivity);
                SoftwareUpdateRes.DataBean.FirmwareBean firmwareBean = softwareUpdateRes.getData().getFirmwares().get(0);
                FirmwareUpdateHelper.cacheFirmware(DashboardActivity.this, firmwareBean);

                updateSettingsBadge();
                runPostUpdateChecks();

                if (appUpdateDue) {
                    //show app update if it is due
                    builder.setPositiveButton(hostActivity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            setMainViewsHidden(true);
                            Fragment fragment = FirmwareUpdateFragment.newInstance();
                            replaceFragmentWithoutBackStack(fragment);
                        }
                    });
                    builder.setNegativeButton("Skip", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    TraqPreferences.getInstance(hostActivity).putValue("app_update_time", "" + new Date().getTime());
                } else {
                    // Not due: nothing is shown, but the caching, badge and post-update checks
                    // above have already run.
                    return;
                }
            } else {
                runPostUpdateChecks();

                pendingUpdateStatus = "";
                return;
            }
            // Reached only from the ENFORCE branch and the due OPTIONAL branch.
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            runPostUpdateChecks();
        }
    }

    /**
     * Only hides: passing false changes nothing, so the menu and logo stay gone once an update
     * screen has hidden them.
     */
    public void setMainViewsHidden(boolean hide) {

        if (hide) {
            bottomMenuRecycler.setVisibility(View.GONE);
            coveLogo.setVisibility(View.GONE);
        }
    }


    /**
     * Recomputes the settings badge from the cached firmware; the event's contents are not read.
     */
    @Subscribe
    public void onSettingsBubbleRefresh(SettingsBubbleEvent settingsBubbleEvent) {
        updateSettingsBadge();
    }

    /**
     * Fitness request, cheer and bubble events all recompute the same item 1 badge from the counts
     * stored in SessionManager, without reading the event.
     */
    @Subscribe
    public void onFitnessRequestNotification(FitnessRequestEvent fitnessRequestEvent) {
        updateFitnessBadge();
    }

    @Subscribe
    public void onFitnessCheerNotification(CheerEvent cheerEvent) {
        updateFitnessBadge();
    }

    @Subscribe
    public void onFitnessBubbleRefresh(FitnessBubbleEvent fitnessBubbleEvent) {
        updateFitnessBadge();
    }

    /**
     * Commits its own transaction with the same four animations as replaceFragment and passes
     * tabPosition as tabPos; no back-stack entry is added here.
     */
    public final void loadBuddiesFragment() {
        Fragment fragment = new BuddiesFragment();
        Bundle args = new Bundle();
        args.putInt("tabPos", tabPosition);
        fragment.setArguments(args);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                R.anim.move_left_in_activity, R.anim.move_right_out_activity);
        ft.replace(R.id.container, fragment);
        ft.commit();
    }

    /**
     * Granted, ask and disabled all continue to requestLocationPermission; previously denied ends
     * the chain here.
     */
    @Override
    public void onPermissionGranted() {
        requestLocationPermission();
    }

    @Override
    public void onPermissionAsk() {
        requestLocationPermission();
    }

    @Override
    public void onPermissionDisabled() {
        requestLocationPermission();
    }

    @Override
    public void onPermissionPreviouslyDenied() {
    }

    /**
     * Finishes without calling super, so Back always leaves the dashboard rather than popping
     * fragment state.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Exceptions from the helper are logged and dropped, so a failed swap leaves the current
     * fragment in place.
     */
    public void replaceFragment(Fragment fragment) {
        try {

            ActivityLauncher.replaceFragment(DashboardActivity.this, fragment, R.id.container, null,
                    R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
        } catch (Exception ex) {
            LogHelper.d(TAG, "loadFragment: " + ex.getMessage());
        }
    }


    public void replaceFragmentWithoutBackStack(Fragment fragment) {
        try {

            ActivityLauncher.replaceFragmentWithoutBackStack(DashboardActivity.this, fragment, R.id.container, null,
                    R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
        } catch (Exception ex) {
            LogHelper.d(TAG, "loadFragment: " + ex.getMessage());
        }
    }


    /**
     * Acts on the first call only. With location services on it checks fine-location permission
     * and continues through the PermissionCallback methods; with them off it asks for GPS. EPO
     * config is fetched when no EPO info is stored or its sync date is more than 10 days old, so
     * 11 days triggers a fetch and 10 does not; a stored entry with no date counts as 0 days.
     */
    public void runPostUpdateChecks() {
        if (!syncCheckDone) {
            syncCheckDone = true;

            if (DateUtils.isLocationEnabled(hostActivity)) {
                PermissionHelper.checkPermission(hostActivity, Manifest.permission.ACCESS_FINE_LOCATION, this);
            } else {
                promptEnableGps();
            }

            // Any exception ends the remaining EPO and AGPS steps with a log line; the permission
            // or GPS step above has already run.
            try {
                Calendar calendar = Calendar.getInstance();

                AgpsInfo epo = ActivityRepository.getInstance(hostActivity).getEpoInfo();
                if (epo != null) {
                    String epo_date = epo.getServeSyncTime();
                    int dateDiff = 0;
                    if (epo_date != null) {
                        dateDiff = DateUtils.daysBetween(DateUtils.parseDate(epo_date, "yyyy-MM-dd"), calendar.getTime());
                    }

                    if (dateDiff > 10) {
                        EpoDownloadManager.getInstance().fetchConfig(DashboardActivity.this);
                    }
                } else {
                    EpoDownloadManager.getInstance().fetchConfig(DashboardActivity.this);
                }


                AgpsInfo agps = ActivityRepository.getInstance(hostActivity).getAgpsInfo();


                if (agps != null) {
                    String agps_date = agps.getServeSyncTime();
                    int agpsDateDiff = 0;
                    if (agps_date != null) {
                        agpsDateDiff = DateUtils.daysBetween(calendar.getTime(), DateUtils.parseDate(agps_date, "yyyy-MM-dd"));
                    }

                    // AGPS files go to the watch whenever the stored AGPS sync date is a nonzero
                    // number of days from today; a null date counts as 0 and sends nothing.
                    if (agpsDateDiff != 0) {
                        sendEpoToWatch();
                    }
                }
            } catch (Exception ex) {
                LogHelper.d(TAG, "onCompleteSyncCheckPermission" + ex.getMessage());
            }
        }
    }

    /**
     * Formats today's date from a Calendar and sends each matching file in turn through
     * BleSessionManager; an exception stops the files not yet sent.
     */
    public void sendEpoToWatch() {
        try {
            Calendar calendar = Calendar.getInstance();

            List<AgpsInfo> agpsInfoList = ActivityRepository.getInstance(this).getAgpsInfoList();
            if (agpsInfoList != null && agpsInfoList.size() > 0) {
                for (AgpsInfo agpsInfo : agpsInfoList) {
                    // Only files whose days include today's date as yyyy-MM-dd are sent. Each
                    // matching file goes out as its own payload, and files read back as null are
                    // skipped.
                    if (agpsInfo.getDateArr().contains(
                            DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"))) {
                        LogHelper.d(TAG, "epo file sent " + agpsInfo.getFilePath());
                        byte[] epo = FirmwareFileUtils.readBytes(agpsInfo.getFilePath());
                        if (epo != null) {
                            final Payload mPayload =
                                    new Payload(epo);
                            BleSessionManager.getInstance().sendPayload(mPayload);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            LogHelper.d(TAG, "sendToWatch " + ex.getMessage());
        }
    }

    /**
     * BottomMenuView callback: replaces the whole item list and redraws every item.
     */
    @Override
    public void showMenuItems(List<BottomMenuItem> menuItemsList) {
        bottomMenuAdapter.setItems(menuItemsList);
        bottomMenuAdapter.notifyDataSetChanged();

    }

    /**
     * Position 0 is home, 1 buddies, 2 StrokeLengthFragment, 3 toggles the extra options, 4
     * routes, 5 connected devices, 6 about and 7 support; any other position does nothing. An
     * otherMenuItemPosition of 0 cancels BLE sessions before cases 1, 2 and 5 switch screens.
     */
    @Override
    public void onMenuItemClick(int itemPosition, int otherMenuItemPosition) {
        switch (itemPosition) {

            case 0:

                DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(),
                        UiAction.OPEN_MAIN_HOME_DASHBOARD.toString(),
                        ButtonName.BOTTOM_MENU_HOME.toString());
                AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.MAIN_HOME_DASHBOARD.toString());

                replaceFragment(DashboardFragment.newInstance(isNewDevice));
                break;


            case 1:

                DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(),
                        UiAction.OPEN_BUDDIES_SCREEN.toString(),
                        ButtonName.BOTTOM_MENU_BUDDIES.toString());
                AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.MAIN_HOME_DASHBOARD.toString());

                if (otherMenuItemPosition == 0) {

                    BleSessionManager.getInstance().cancelSessions();
                }


                loadBuddiesFragment();
                break;

            case 2:

                DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(),
                        UiAction.OPEN_SETTINGS_SCREEN.toString(),
                        ButtonName.BOTTOM_MENU_SETTINGS.toString());
                AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.MAIN_HOME_DASHBOARD.toString());

				// While the sample-data service runs, the screen is not switched: a syncing toast
				// is shown and the adapter's selection is reset.
				boolean isAutoSyncing = DeviceUtils.isSampleDataServiceRunning(hostActivity);

				if(!isAutoSyncing){
					if (otherMenuItemPosition == 0) {


						BleSessionManager.getInstance().cancelSessions();
					}

					replaceFragment(StrokeLengthFragment.newInstance());
				} else {

					Toast.makeText(hostActivity, R.string.syncing_records, Toast.LENGTH_SHORT).show();
					bottomMenuAdapter.selectFirstItem(2);
				}

                break;

            // The title gives the state: when item 3 reads Close the options are open, so this tap
            // closes them and restores the More title; otherwise it opens them.
            case 3:
                // display other menu options
                if (bottomMenuPresenter.menuItems.get(3).getTitle().equalsIgnoreCase(getString(R.string.close))) {

                    DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(),
                            UiAction.CLOSE_BOTTOM_MENU_OPTION.toString(),
                            ButtonName.BOTTOM_MENU_CLOSE.toString());
                    bottomMenuPresenter.menuItems.get(3).setTitle(getString(R.string.more));
                    bottomMenuPresenter.menuItems.get(3).setSelected(false);
                    // "more" menu icon
                    bottomMenuPresenter.menuItems.get(3).setIcon(2131231054);
                    bottomMenuPresenter.hideMoreOptions(itemPosition, otherMenuItemPosition);

                } else {

                    DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(),
                            UiAction.OPEN_MORE_BOTTOM_MENU_OPTION.toString(),
                            ButtonName.BOTTOM_MENU_MORE.toString());
                    bottomMenuPresenter.showMoreOptions(itemPosition, otherMenuItemPosition);

                }
                break;

            case 4:

                DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(),
                        UiAction.OPEN_ROUTES_SCREEN.toString(),
                        ButtonName.BOTTOM_MENU_ROUTES.toString());
                AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.MAIN_HOME_DASHBOARD.toString());
                replaceFragment(RoutesFragmentFactory.newInstance());

                break;
            case 5:

                DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(),
                        UiAction.OPEN_CONNECTED_DEVICES_SCREEN.toString(),
                        ButtonName.BOTTOM_MENU_DEVICES.toString());
                AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.MAIN_HOME_DASHBOARD.toString());

				// Same sync guard as case 2, but the adapter selection is not reset here.
				boolean isAutoStictSyncing = DeviceUtils.isSampleDataServiceRunning(hostActivity);

				if(!isAutoStictSyncing){
					if (otherMenuItemPosition == 0) {

						BleSessionManager.getInstance().cancelSessions();
					}

					replaceFragment(ConnectedDevicesFragment.newInstance());
				} else {
					Toast.makeText(hostActivity, R.string.syncing_records, Toast.LENGTH_SHORT).show();
				}
                break;
            case 6:

                DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(),
                        UiAction.OPEN_ABOUT_SCREEN.toString(),
                        ButtonName.BOTTOM_MENU_ABOUT.toString());
                AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.MAIN_HOME_DASHBOARD.toString());


                replaceFragment(AboutFragment.newInstance());

                break;
            case 7:

                DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(),
                        UiAction.OPEN_SUPPORT.toString(),
                        ButtonName.BOTTOM_MENU_SUPPORT.toString());
                AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.MAIN_HOME_DASHBOARD.toString());

                replaceFragment(SupportFragmentFactory.newInstance());
                break;

            default:
        }

    }

    /**
     * Any request whose first result is granted re-runs the home check, and code 102 re-runs it
     * whatever the outcome.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            loadHomeOrRequestPermission();
        }

        switch (requestCode) {
            case 102:

                loadHomeOrRequestPermission();
                break;
        }
    }


    /**
     * Only informs: when GpsCheckHelper reports GPS off, a long toast is shown and nothing else
     * changes.
     */
    public final void promptEnableGps() {

        GpsCheckHelper gpsCheckHelper = new GpsCheckHelper(this);
        gpsCheckHelper.check(new GpsCheckHelper.GpsCheckListener() {
            @Override
            public void onResult(boolean isGpsEnabled) {
                if (!isGpsEnabled) {
                    Toast.makeText(getHostActivity(DashboardActivity.this), R.string.no_gps, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Runs WeatherWorker every 7,200,000 ms, that is 2 hours, and only with a network connection.
     */
    public final void scheduleWeatherWork() {

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        PeriodicWorkRequest saveRequest =
                new PeriodicWorkRequest.Builder(WeatherWorker.class, 7200000L, TimeUnit.MILLISECONDS)
                        .setConstraints(constraints)
                        .build();

        // The unique name with KEEP means a later onCreate leaves an already scheduled request and
        // its period unchanged instead of replacing it.
        WorkManager.getInstance().enqueueUniquePeriodicWork("locations",
                ExistingPeriodicWorkPolicy.KEEP, saveRequest);
    }


    /**
     * Success dismisses the dialog, clears the pending-firmware flag and the cached firmware, and
     * shows a toast; failure dismisses the dialog, shows a toast and goes back to checkAppUpdate
     * only for an enforced update. Either way, a set firmwareFile is then removed from the files
     * directory.
     */
    public final void onDfuFinished(boolean success) {
        if (success) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            TraqPreferences.getInstance(hostActivity).setFirmwareUpdatePending(false);
            FirmwareUpdateHelper.clearCachedFirmware(DashboardActivity.this);
            LogHelper.d(TAG, "WRITE_DFU COMPLETE");
            showToast("Firmware Updated successfully");
        } else {

            // Dismiss progress dialog when the watch reported a failure in dfu.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            showToast("Firmware Update Failed");
            if (pendingUpdateStatus.equals("ENFORCE")) {
                checkAppUpdate();
            }

        }

        if (firmwareFile != null) {
            // The stored name comes from the file name and is sanitised before being resolved
            // under getFilesDir, and the raw name is deleted as a second path.
            String extractedName = FirmwareFileUtils.getStoredName(hostActivity, firmwareFile.getName());

            FirmwareFileUtils.deleteFile(FirmwareFileUtils.resolveFile(hostActivity.getFilesDir(), FirmwareFileUtils.sanitizeName(extractedName)));
            FirmwareFileUtils.deleteFile(FirmwareFileUtils.resolveFile(hostActivity.getFilesDir(), firmwareFile.getName()));
        }
    }

    /**
     * Posts the toast to the UI thread, so callers on any thread can use it; it does nothing
     * before hostActivity is set.
     */
    public void showToast(final String message) {
        if (hostActivity != null) {
            hostActivity.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(getHostActivity(DashboardActivity.this), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Sets the current tab index
     *
     * @param index index of the current tab
     */
    public void setCurrentTabIndex(int index) {
        currentTabIndex = index;
    }

    public void setRouteCount(int count) {
        routeCount = count;
    }

    /**
     * Item 1 shows a badge when either pending fitness requests or cheers exceed zero, for example
     * 0 requests and 2 cheers shows it; only that item is redrawn.
     */
    public void updateFitnessBadge() {
        if (SessionManager.getInstance(this).getFitnessRequestCount() > 0 || SessionManager.getInstance(this).getCheerCount() > 0) {
            bottomMenuAdapter.getItems().get(1).setShowBadge(true);
        } else {
            bottomMenuAdapter.getItems().get(1).setShowBadge(false);
        }
        bottomMenuAdapter.notifyItemChanged(1);
    }

    /**
     * Sets the item 2 badge when firmware is cached; with none cached the badge keeps its current
     * state, and the adapter is not told to redraw.
     */
    public void updateSettingsBadge() {
        if (FirmwareUpdateHelper.getCachedFirmware(this) != null) {
            bottomMenuAdapter.getItems().get(2).setShowBadge(true);
        }
    }

    public static ProgressDialog getProgressDialog(DashboardActivity dashboardActivity) {
        return dashboardActivity.progressDialog;
    }

    /**
     * Path from the DFU callbacks into onDfuFinished.
     */
    public static void notifyDfuResult(DashboardActivity dashboardActivity, boolean z) {
        dashboardActivity.onDfuFinished(z);
    }
}
