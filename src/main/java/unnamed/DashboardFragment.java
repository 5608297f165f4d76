/*
 * Runs the home dashboard: it builds a fixed list of five cards in a RecyclerView, fills them from
 * LiveData queries keyed by the stored watch serial number, and drives the watch sync over
 * Bluetooth. Watch traffic arrives as EventBus events. onDataReceived matches each reply frame by
 * header, and by the request ids saved when the commands were sent, then sends the next command. A
 * sync can walk from activity settings through daily data, the last-activity header and the
 * activity summary, and then start a background sample-data service. Lifecycle callbacks register
 * and unregister the bus, start and stop a 5-second heart-rate-control poll, and toggle a modal
 * sync dialog with a 20-second timeout. Shared flags such as syncInProgress and watchConnected,
 * together with preference keys, gate the one-time setup steps.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.android.traq.dashboard.service.GetSampleDataService;
import com.renvaria.android.traq.dashboard.util.SuperSwipeRefreshLayout;
import com.renvaria.android.traq.routes.activity.RoutesAndMapActivity;
import com.renvaria.android.traq.routes.apimodel.SGetRoutesResponse;
import com.renvaria.android.traq.serversync.SyncWatchDataService;
import com.renvaria.android.traq.strava.StravaSyncService;
import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.CoveFitness;
import com.renvaria.coveaccess.fitness.ActivityBaseUnit;
import com.renvaria.coveaccess.fitness.ActivityType;
import com.renvaria.coveaccess.fitness.model.CreateFitnessGoalRequest;
import com.renvaria.coveaccess.fitness.model.CreateFitnessGoalResponse;
import com.renvaria.coveaccess.fitness.model.DeleteFitnessGoalRequest;
import com.renvaria.coveaccess.fitness.model.DeleteFitnessGoalResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.prefs.PreferenceManager;
import com.renvaria.sdk.ble.CloveBleState;
import com.renvaria.sdk.ble.model.ActivitySettingsModel;
import com.renvaria.sdk.ble.utils.CommonPreference;
import com.google.gson.Gson;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.renvaria.coveaccess.CoveApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements several listener interfaces itself, so the card adapter, the ServiceForwarder, the
 * swap dialog and the views all call back into this one instance. The ViewPager callbacks and the
 * seek-bar touch callbacks are empty.
 */
public class DashboardFragment extends Fragment implements SeekBar.OnSeekBarChangeListener, DashboardRefreshListener,
        ViewPager.OnPageChangeListener, View.OnClickListener, DashboardView {
    private static final String TAG = DashboardFragment.class.getSimpleName();

    /**
     * DEFAULT_STRIDE and DEFAULT_GOAL_STEPS fill the default walking-steps goal. Both go into the
     * remote create-goal request on the first GOAL insertion. DEFAULT_GOAL_STEPS is also the
     * target of the local default goal stored after the old-session settings write.
     */
    private static final Integer DEFAULT_STRIDE = 1;
    private static final Integer DEFAULT_GOAL_STEPS = 10000;
    /**
     * True when the fragment was created for a new watch. onCreate reads it from the arguments,
     * and onWatchSwapped sets it before replacing the fragment.
     */
    private boolean isNewDevice;
    private ProgressDialog connectingDialog;
    /**
     * The host activity, cast in onAttach. A host of any other type throws ClassCastException
     * there. Dialogs, toasts and the route count go through it.
     */
    private DashboardActivity dashboardActivity;
    /**
     * Modal sync dialog, created near the end of onViewCreated. It is dismissed by its 20-second
     * timer, by bindActivityData, by an empty result in loadProfileAndGoal, by onStop and by
     * onDestroy.
     */
    private ProgressDialog syncProgressDialog;
    private DashboardAdapter cardAdapter;
    private RecyclerView cardRecyclerView;
    private SessionManager watchSettings;
    /**
     * Set on a CONNECTED state and cleared on a null or DISCONNECTED state. It gates startSync,
     * the automatic syncs and whether the sync dialog's button is enabled.
     */
    private boolean watchConnected = false;
    /**
     * Reset to zero whenever a summary list arrives or its read fails. The failure branch for the
     * last-activity header clears syncInProgress when this index equals the size of
     * activitySummaries.
     */
    private int activitySummaryIndex = 0;
    /**
     * Copy of the latest summary list, used as a countdown queue. Its head is removed before each
     * record is saved. Once it is empty, onDataInsertion starts the sample data service and then
     * sets it to null, so that service is started once per list.
     */
    private LinkedList<WatchActivityListEntry> pendingSummaries;
    /**
     * True while a watch exchange is in progress. It blocks goal deletion, watch swapping,
     * automatic syncs and the start of polling on connect. It is cleared on disconnect, in onStop,
     * when a ServiceStateEvent reports that syncing ended, and in several frame branches.
     */
    private boolean syncInProgress = false;
    /**
     * Fragment-scoped ViewModel. It stores a ConnectedDevice snapshot after each finished sync and
     * supplies the last-sync timestamp for the sync dialog.
     */
    private ActivityViewModel deviceRepo;
    /**
     * The last parsed and sorted summary list. It is handed to the sample data service once every
     * record in it has been queued for saving.
     */
    private List<WatchActivityListEntry> activitySummaries;
    /**
     * Wall-clock milliseconds of the latest CONNECTED event, stored as the connected time in the
     * ConnectedDevice snapshot.
     */
    private long lastConnectTime;
    private TextView strideText;
    /**
     * Request ids returned by BluetoothCommandFactory. onDataReceived compares frame.getId() with
     * these fields to tell which earlier command a reply answers. strideRequestId is the settings
     * read sent after a sync while is_stride_length_set is false.
     */
    private int strideRequestId;
    /**
     * Id of the stride write. Its success reply sets is_stride_length_set, so the stride read is
     * not repeated after later syncs.
     */
    private int strideWriteRequestId;
    /**
     * Text shown after the last-sync label while deviceRepo has given no timestamp. Once a
     * timestamp has been seen, it keeps the last computed text.
     */
    private String lastSyncText = "Not available";
    /**
     * Number of route items from the last successful loadRoutes reply. It is pushed to the
     * activity, whose static routeCount is what refreshCards reads.
     */
    private int routeCount = 0;
    private String serialNumber;
    /**
     * Copied from isActivityPrimary in onDeleteGoal. When true, applyActivitySettings also
     * disables the secondary goal and resets the activity type for the pending activity.
     */
    private boolean pendingPrimary = false;
    /**
     * Id of the settings write made by applyActivitySettings. Its success reply triggers
     * deleteFitnessGoal.
     */
    private int deleteRequestId;
    /**
     * Battery percentage held as a byte. READ_BATTERY stores it in preferences, and the sync
     * dialog reads it back from there.
     */
    private byte batteryLevel;
    private ImageView watchConnectionIcon;
    private boolean isLeaving;
    private SearchViewModel goalDataRepo;
    /**
     * Id of the activity-settings read started by onDeleteGoal. Its reply is routed to
     * applyActivitySettings.
     */
    private int modelRequestId;
    /**
     * Activity type of the deletion in progress, paired with pendingGoalType. Both are set in
     * onDeleteGoal and read by applyActivitySettings and deleteFitnessGoal; deleteFitnessGoal does
     * nothing while either is null.
     */
    private ActivityType2 pendingActivityType;
    private GoalType pendingGoalType;
    private CyclingDataRepo cyclingDataRepo;
    private SwimmingDataRepo swimmingDataRepo;
    private StrokeDataRepo strokeDataRepo;
    /**
     * Ids for the one-time setup of five-minute heart-rate sampling. The read is sent on connect,
     * its reply is written back with sampling on, and the write's success sets
     * is_five_min_hr_set_first_time.
     */
    private int systemSettingsWriteRequestId;
    private int systemSettingsReadRequestId;
    private int heartRateRetryCount;
    /**
     * The last daily summary built by loadDailySummary. onResume hands it to the adapter again.
     */
    DailyGoalProgress dailyGoalProgress;
    private WeatherViewModel runDataRepo;
    private WalkDataViewModel walkDataRepo;
    private List<WalkingActivityHeader> walkingRecords;
    private List<RunningActivityHeader> runRecords;
    private List<CyclingActivityHeader> cyclingRecords;
    /**
     * Bounds of the default seven-day window in yyyy-MM-dd, set by loadDashboardData.
     * onActivityResult uses them to look up the sources it detaches the stored observers from.
     */
    private String endDate;
    private String startDate;
    private List<SwimmingActivityHeader> swimRecords;
    private View syncDialogView;
    private AlertDialog syncDialog;
    /**
     * Set to this in onViewCreated and passed to the swap dialog, so the chosen watch comes back
     * through onWatchSwapped.
     */
    private DashboardView cardListener;
    private List<HikingActivityHeader> heartRateRecords;
    private List<TriathlonActivityHeader> stepRecords;
    private List<BikingActivityHeader> goalRecords;
    private List<LastActivity> lastActivityList;
    private HikingDataRepo heartRateDataRepo;
    private ImageView loadingIcon;
    private ProgressBar loadingBar;
    private SuperSwipeRefreshLayout refreshLayout;
    /**
     * Id of the activity-settings write made by applyOldSessionGoalSettings. Both the success and
     * the failure of that write lead to readDailyActivityData, which continues the sync.
     */
    private int oldSessionGoalRequestId;
    private ImageView swapWatchIcon;
    private ArrayList<DashboardCard> cardList;
    private ImageView watchIcon;
    /**
     * Created with this fragment in onViewCreated and passed to the card adapter.
     */
    private ServiceForwarder swapAdapter;
    /**
     * Id of the activity-settings read that startSync sends 200 ms after showing the sync dialog.
     * Its reply begins the old-session goal step of the sync.
     */
    private int goalRequestId;
    /**
     * The seven observers from the latest loadDashboardData call are kept in fields. Later calls
     * and onActivityResult pass them to removeObserver.
     */
    private Observer<List<WalkingActivityHeader>> walkObserver;
    private Observer<List<RunningActivityHeader>> runObserver;
    private Observer<List<CyclingActivityHeader>> cyclingObserver;
    private Observer<List<SwimmingActivityHeader>> swimObserver;
    private Observer<List<TriathlonActivityHeader>> stepObserver;
    private Observer<List<BikingActivityHeader>> goalObserver;
    private Observer<List<HikingActivityHeader>> heartRateObserver;
    /**
     * Created in a field initializer, so it posts to the looper of the thread that constructs the
     * fragment. It carries the heart-rate poll.
     */
    private Handler handler = new Handler();
    /**
     * The current poll task. Every stop path passes it to handler.removeCallbacks, and
     * startPolling replaces it.
     */
    private Runnable pollRunnable;
    /**
     * 20-second timeout for the sync dialog. Each new show cancels the previous timer before
     * starting another.
     */
    private CountDownTimer syncTimer;

    /**
     * Shared yyyy-MM-dd formatter for the default window and for parsing the range returned to
     * onActivityResult. SimpleDateFormat keeps parse state, so it must not be used from several
     * threads at once.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    /**
     * The "is_new_device" key must match the one read in onCreate.
     */
    public static DashboardFragment newInstance(boolean isNewDevice) {
        DashboardFragment fragment = new DashboardFragment();
        // The flag travels in the argument Bundle, which the framework restores when it recreates
        // the fragment. A constructor argument would not survive that recreation.
        Bundle args = new Bundle();
        args.putBoolean("is_new_device", isNewDevice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // dashboardActivity is kept from here on. The cast fails at attach time if the host is a
        // different activity.
        dashboardActivity = ((DashboardActivity) context);
    }

    @Override
    public void onNavigateAway() {
        // Called before leaving for another screen. onStop then keeps heart-rate control on until
        // onStart clears the flag.
        isLeaving = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProvider(this) scopes the ViewModel to this fragment, so the same instance
        // comes back for as long as the fragment lives.
        deviceRepo = new ViewModelProvider(this)
                .get(ActivityViewModel.class);
        // Without arguments, isNewDevice keeps its default of false and the device-info save is
        // skipped.
        if (getArguments() != null) {
            isNewDevice = getArguments().getBoolean("is_new_device");
            // The device information is saved for a new watch, or whenever DeviceUtils reports
            // that the periodic call is due.
            if (isNewDevice || DeviceUtils.isIotApiCallDue(getActivity())) {
                ((DashboardActivity) getActivity()).saveIotDeviceInfo();
            }
        }
        // Retry budget for switching heart-rate control on. With setRetainInstance(true), onCreate
        // does not run again on a configuration change, so the count carries over.
        heartRateRetryCount = 0;
        ((DashboardActivity) getActivity()).updateSettingsBadge();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onDestroy() {

        // Stops the poll and closes the sync dialog so neither outlives the fragment. A dialog
        // still showing when its window goes away is reported as a leaked window.
        if (pollRunnable != null) {
            handler.removeCallbacks(pollRunnable);
        }

        if (syncProgressDialog != null) {
            syncProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        NoOpLogger.error(TAG, "onPause: lifeCycle");
        // Polling stops on pause and onResume does not restart it. It resumes on the next
        // CONNECTED event, when a sync ends, or when the sync dialog times out.
        if (pollRunnable != null) {
            handler.removeCallbacks(pollRunnable);
        }
    }

    @Override
    public void onWatchSwapped(String newSerialNumber) {
        // Keeps the new serial number and replaces this screen with a fresh instance built with
        // isNewDevice true. The new instance's onCreate then saves the device information again.
        serialNumber = newSerialNumber;
        isNewDevice = true;
        ((DashboardActivity) getActivity()).replaceFragment(DashboardFragment.newInstance(true));
    }

    @Override
    public void onDeleteGoal(ActivityType2 activityType, GoalType goalType, String serialNumber, boolean isPrimary, boolean isActivityPrimary) {
        // Deletion runs in steps across callbacks. Here the goal list is checked and the activity
        // settings are read. The READ_ACTIVITY_SETTINGS reply carrying modelRequestId goes to
        // applyActivitySettings, which writes cleared settings. The WRITE_ACTIVITY_SETTINGS reply
        // carrying deleteRequestId then calls deleteFitnessGoal. A disconnected watch or a running
        // sync stops the deletion here with a toast.
        if (PacketParser.getInstance()
                .getDeviceSettings()
                .getBleState()
                .getState() == CloveBleState.BleState.CONNECTED) {
            if (!syncInProgress) {
                // Goals are queried for the fragment's stored serial number.
                final LiveData<List<FitnessGoalEntity>> goals =
                        GoalRepository.getGoalRepo(this).getFitnessGoals(this.serialNumber);


                goals.observe(this, new Observer<List<FitnessGoalEntity>>() {
                    @Override
                    public void onChanged(List<FitnessGoalEntity> fitnessGoalEntities) {
                        // Removing the observer first makes this a one-shot read, so a later
                        // database change does not run the deletion again.
                        goals.removeObserver(this);
                        // A null list ends the request silently, with no toast and no watch
                        // command.
                        if (fitnessGoalEntities != null) {
                            boolean isPrimaryGoal = false;
                            // A goal blocks deletion only if it is primary and matches both the
                            // activity type and the goal type. A primary goal of another type does
                            // not block it. The first match ends the scan.
                            for (FitnessGoalEntity goal : fitnessGoalEntities) {
                                if (goal.isPrimary()
                                        && activityType == goal.getActivityType() && goalType == goal.getGoalType()) {
                                    isPrimaryGoal = true;
                                    break;
                                }
                            }
                            if (isPrimaryGoal) {
                                Toast.makeText(requireContext(), "Cannot delete primary goal", Toast.LENGTH_LONG).show();
                            } else {
                                pendingActivityType = activityType;
                                pendingGoalType = goalType;
                                if (isActivityPrimary) {
                                    pendingPrimary = true;
                                } else {
                                    pendingPrimary = false;
                                }
                                // The dialog shows while the app waits for the watch. If no later
                                // step hides it, its 20-second timer closes it.
                                setSyncProgressVisible(true);
                                ActivitySettings settings = BluetoothCommandFactory.getInstance().readActivitySettings();
                                // Storing the id routes the reply to applyActivitySettings instead
                                // of to the sync or stride branches.
                                modelRequestId =  settings.getRequestId();
                            }
                        }
                    }
                });
            } else {
                Toast.makeText(requireContext(), R.string.please_try_after_sync,
                        Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(requireContext(), R.string.watch_not_connected,
                    Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Clears the settings of the pending activity in the model just read from the watch, then
     * writes the model back. For RUN with pendingPrimary true, session end, warm-up and cool-down
     * become 0, the secondary goal is disabled and the type is set to Running. Other activity
     * types reach default and are written back unchanged. With no pending activity nothing is
     * written, so no write reply follows for this deletion.
     */
    private void applyActivitySettings(ActivitySettingsModel settingsModel) {
        if (pendingActivityType != null) {
            switch (pendingActivityType) {
                case RUN:
                    settingsModel.setSessionEnd((short) 0);
                    settingsModel.setWarmupTime((short) 0);
                    settingsModel.setCooldownTime(0);
                    if (pendingPrimary) {
                        settingsModel.setSecondaryGoalType
                                (ActivitySettingsModel.SecondaryGoalTypes.Disabled);
                        settingsModel.setActivityType(ActivitySettingsModel.ActivityTypes.Running);
                    }
                    break;
                case WALK:
                    settingsModel.setLapCount((short) 0);
                    settingsModel.setLapDistance(0);
                    settingsModel.setLapTime((short) 0);
                    if (pendingPrimary) {
                        settingsModel.setSecondaryGoalType
                                (ActivitySettingsModel.SecondaryGoalTypes.Disabled);
                        settingsModel.setActivityType(ActivitySettingsModel.ActivityTypes.Walking);
                    }
                    break;
                case CYCLING:
                    settingsModel.setPaceTarget((short) 0);
                    settingsModel.setSpeedTarget((short) 0);
                    if (pendingPrimary) {
                        settingsModel.setSecondaryGoalType
                                (ActivitySettingsModel.SecondaryGoalTypes.Disabled);
                        settingsModel.setActivityType(ActivitySettingsModel.ActivityTypes.Cycling);
                    }
                    break;
                case SWIMMING:
                    settingsModel.setAltitudeTarget2((short) 0);
                    settingsModel.setAltitudeLimit((short) 0);
                    settingsModel.setCalories(0);
                    if (pendingPrimary) {
                        settingsModel.setActivityType(ActivitySettingsModel.ActivityTypes.Swimming);
                        settingsModel.setSecondaryGoalType
                                (ActivitySettingsModel.SecondaryGoalTypes.Disabled);
                    }
                    break;
                default:
                    break;
            }
            // The write's id is stored so that its success reply in onDataReceived calls
            // deleteFitnessGoal.
            deleteRequestId = BluetoothCommandFactory.getInstance().writeActivitySettings(settingsModel).getRequestId();
            //Upload updated settings to watch
        }
    }

    @Override
    public void onRefreshGoals() {
        // Re-runs the seven-day queries with false, so observers from earlier calls are not
        // removed first.
        loadDashboardData(false);
    }

    /**
     * Last step of a deletion. It removes the goal from the local store, asks the watch for daily
     * activity data again, then looks up the goal's server id once and asks the remote service to
     * delete it. Both remote callbacks are empty, so the outcome of the remote call is not
     * reported. The pending fields are left set.
     */
    private void deleteFitnessGoal() {
        if (pendingActivityType != null && pendingGoalType != null) {
            GoalRepository.getGoalRepo(requireContext())
                    .deleteGoal(pendingActivityType, pendingGoalType, serialNumber);
            BluetoothCommandFactory.getInstance().readDailyActivityData();
            final LiveData<String> goalIdData =
                    GoalRepository.getGoalRepo(this).getGoalId(pendingActivityType, pendingGoalType, serialNumber);

            goalIdData.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String goalId) {
                    goalIdData.removeObserver(this);
                    // A null id means no server id is stored for the goal, and no remote call is
                    // made.
                    if (goalId != null) {
                        // The stored id is a String. Integer.parseInt throws NumberFormatException
                        // for a non-numeric value.
                        CoveFitness.deleteFitnessGoal(new DeleteFitnessGoalRequest(Integer.parseInt(goalId)), new CoveApiListener<DeleteFitnessGoalResponse, CoveApiErrorModel>() {
                            @Override
                            public void onError(CoveApiErrorModel coveApiErrorModel) {

                            }

                            @Override
                            public void onSuccess(DeleteFitnessGoalResponse coveApiResponse) {

                            }
                        });
                    }
                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the route count from the activity, which may have changed while another screen
        // was in front.
        refreshCards();
        // Heart-rate control is switched on here and off in onStop unless the fragment is leaving.
        BluetoothCommandFactory.getInstance().turnOnHeartRateControl();

        // Gives the adapter the last built daily summary again, but only when both the summary and
        // the adapter exist.
        if (dailyGoalProgress != null && cardAdapter != null) {
            cardAdapter.setDailySummary(dailyGoalProgress);
        }


    }

    /**
     * Showing starts a fresh 20-second timeout and stops polling; hiding only dismisses the
     * dialog. A timer left running after a hide finds the dialog closed in onFinish and does
     * nothing. So the timer restarts polling only when the dialog is still up after the full 20
     * seconds.
     */
    private void setSyncProgressVisible(boolean progressVisible) {
        NoOpLogger.error("booleans", "disableDashBoard: syncing" + progressVisible);
        if (progressVisible) {
            // The dialog is shown only while requireContext() is non-null and isAdded() is true, so a call made
            // while detached shows nothing and starts no timer.
            if (!syncProgressDialog.isShowing() && requireContext() != null && isAdded()) {
                syncProgressDialog.show();
                if (syncTimer != null) {
                    syncTimer.cancel();

                }
                if (handler != null && pollRunnable != null) {
                    handler.removeCallbacks(pollRunnable);
                }
                // 20000 ms in total with a 1000 ms tick. onTick is empty; only onFinish does
                // anything.
                syncTimer = new CountDownTimer(20000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // The check keeps a dialog that a finished sync has already closed from
                        // restarting polling a second time.
                        if (syncProgressDialog.isShowing()) {
                            syncProgressDialog.dismiss();
                            startPolling();
                        }

                    }
                }.start();
            }
        } else {
            if (syncProgressDialog.isShowing()) {
                syncProgressDialog.dismiss();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing isLeaving here means a later onStop switches heart-rate control off, unless
        // onNavigateAway is called again first.
        isLeaving = false;
        // This registration pairs with unregister in onStop, so frames and connection events reach
        // this fragment only while it is started. EventBus throws if the same subscriber registers
        // twice.
        EventBusHolder.getInstance()
                .getBus().register(this);
        // This flag is cleared when the sample data service is started or when the summary read
        // fails. Until then, every start with a connected watch and no sync running begins one.
        boolean appOpenSyncFlag =
                TraqPreferences.getInstance(requireContext())
                        .getValue("is_sync_after_launch", false);
        if (requireContext() != null && !DeviceUtils.isSampleDataServiceRunning(requireContext()) && !syncInProgress && appOpenSyncFlag) {
            if (watchConnected) {
                startSync();
            }
        }
        // The reconnect policy is stored by ordinal, so reordering BleReconnectPolicy would change
        // what stored values mean.
        PreferenceStore.putInt(getActivity(), CommonPreference.BLE_CONNECTION_TYPE
                , BleReconnectPolicy.RECONNECT_ON_DISCONNECT.ordinal());

        NoOpLogger.error(TAG, "onStart: " + WatchDeviceInfo.getInstance()
                .getBleState()
                .getState()
                .name());
        // The icon and the sync state change only in onConnectionStatusChanged, when a
        // CloveBleState event arrives on the bus.
        ConnectionStatusRequester.getInstance().requestConnectionStatus();

    }

    private void refreshCards() {
        // Reads the activity's static count, not this fragment's routeCount. loadRoutes updates
        // the activity first and then calls this method.
        cardAdapter.setRouteCount(DashboardActivity.routeCount);
    }

    @Override
    public void onStop() {
        NoOpLogger.error(TAG, "onStop: lifecycle");
        setSyncProgressVisible(false);
        // isLeaving is set by onNavigateAway and cleared in onStart. While it is set, stopping leaves
        // heart-rate control on.
        if (!isLeaving) {
            BluetoothCommandFactory.getInstance().turnOffHeartRateControl();

        }
        EventBusHolder.getInstance()
                .getBus()
                .unregister(this);
        // Once the bus is unregistered, frames no longer reach this fragment, so syncInProgress is
        // cleared here. Otherwise a sync cut off by stopping would keep the next onStart from
        // syncing.
        syncInProgress = false;
        if (pollRunnable != null) {
            handler.removeCallbacks(pollRunnable);
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Records this screen for analytics, both as opened and as the previous screen name for
        // later events.
        DeviceUtils.sendOpenScreenEvent(ScreenName.MAIN_HOME_DASHBOARD.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.MAIN_HOME_DASHBOARD.toString());
        watchSettings = SessionManager.getInstance(requireContext());
        watchSettings.getUserProfile();
        watchConnectionIcon = view.findViewById(R.id.iv_watch_connection_status);
        watchIcon = view.findViewById(R.id.iv_watch_icon);
        watchIcon.setOnClickListener(this);
        cardListener = this;
        swapWatchIcon = view.findViewById(R.id.swap_watch);
        swapWatchIcon.setOnClickListener(this);
        swapAdapter = new ServiceForwarder(getActivity(), this);
        new ArrayList<>();
        // The serial number must be read before the repository queries below, since all of them
        // filter by it.
        serialNumber = TraqPreferences.getInstance(requireContext()).getDeviceSerialNumber();
        cardRecyclerView = view.findViewById(R.id.dashboardcard_recyclerview);
        cardList = new ArrayList<>();
        lastActivityList = new ArrayList<>();
        cardRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        cardRecyclerView.setLayoutManager(layoutManager);
        // The five card layouts are added in this order: profile, last activity, goals, expandable
        // activity list, routes.
        cardList.add(new DashboardCard(R.layout.dashboardcard_profile));
        cardList.add(new DashboardCard(R.layout.dashboardcard_last_activity));
        cardList.add(new DashboardCard(R.layout.dashboardcard_goals));
        cardList.add(new DashboardCard(R.layout.dashboardcard_expandable_activitylist));
        cardList.add(new DashboardCard(R.layout.dashboardcard_routes));
        // The adapter is created before the load calls because every load callback writes into
        // cardAdapter.
        cardAdapter = new DashboardAdapter(getActivity(), cardList, swapAdapter);
        cardRecyclerView.setAdapter(cardAdapter);
        // loadDailySummary also triggers loadProfileAndGoal after its first result, so the goal
        // cards are filled after the summary.
        loadDailySummary();
        refreshCards();
        loadLastActivity();
        loadDashboardData(false);
        refreshLayout = view.findViewById(R.id.swipe_refresh);
        View headerView = LayoutInflater.from(refreshLayout.getContext())
                .inflate(R.layout.layout_head, null);
        loadingBar = headerView.findViewById(R.id.pb_view);
        loadingIcon = headerView.findViewById(R.id.pb_view2);
        loadingIcon.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        refreshLayout.setHeaderView(headerView);
        // Pull to refresh works in two steps. After 100 ms the idle icon gives way to the progress
        // bar. After 2000 ms the bar hides and startSync runs, and startSync ends the refreshing
        // state itself.
        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingIcon.setVisibility(View.GONE);
                        loadingBar.setVisibility(View.VISIBLE);
                    }
                }, 100);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingBar.setVisibility(View.GONE);
                        startSync();
                    }
                }, 2000);
            }

            @Override
            public void onPullEnable(boolean enable) {
                loadingIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPullDistance(int distance) {
                // The pull distance is only printed to standard output.
                System.out.println("debug:distance = " + distance);
            }
        });
        // Shows the swap icon when DeviceUtils.hasNonConnectedDevices is true for the stored
        // device list.
        refreshSwapWatchVisibility();
        ProgressBar waveLoader = view.findViewById(R.id.wave_loader);
        // The sync dialog is created only here, near the end of onViewCreated. Anything that calls
        // setSyncProgressVisible or touches syncProgressDialog needs this to have run first.
        syncProgressDialog = DateUtils.createProgressDialog(getActivity(), getString(R.string.syncing_traq));
        // The dialog cannot be cancelled by back or by an outside touch, so only code or its
        // timeout closes it.
        syncProgressDialog.setCancelable(false);
        syncProgressDialog.setCanceledOnTouchOutside(false);
        setSyncProgressVisible(false);
        // Fetches the route count from the server for the routes card.
        loadRoutes();
    }

    @Override
    public void onRoutesClicked(int count) {
        // A count of zero does nothing. If there are routes but no network, a toast is shown
        // instead of opening the map screen.
        if (count > 0) {
            if (DateUtils.isNetworkAvailable(requireContext())) {
                Intent intent = new Intent(requireContext(), RoutesAndMapActivity.class);
                intent.putExtra("route_type", "my_route");
                startActivity(intent);
                ((Activity) requireContext()).overridePendingTransition(R.anim.move_right_in_activity,
                        R.anim.move_left_out_activity);
            } else {
                Toast.makeText(requireContext(), R.string.make_sure_your_are_connected_to_network, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Subscribe
    public void onConnectionStatusChanged(CloveBleState cloveBleState) {
        NoOpLogger.error(TAG, "onConnectionStatusChanged: "
                + (cloveBleState != null ? cloveBleState.getState() : null));
        if (cloveBleState == null || cloveBleState.getState() == null) {
            watchConnected = false;
            syncInProgress = false;
            setSyncProgressVisible(false);
            // disconnectService is called on a lost state as well as on DISCONNECTED.
            BluetoothCommandFactory.getInstance().disconnectService();
            watchConnectionIcon.setImageResource(R.drawable.icon_watch_disconnected);
            if (connectingDialog != null && connectingDialog.isShowing()) {
                connectingDialog.dismiss();
            }
        } else {
            if (cloveBleState.getState() == CloveBleState.BleState.CONNECTED) {

                // The connect time is recorded first, so a sync that finishes later can store it
                // in the ConnectedDevice snapshot.
                lastConnectTime = System.currentTimeMillis();
                watchConnected = true;
                watchConnectionIcon.setImageResource(R.drawable.icon_watch_connected);
                // The connect-time reads go out one after another without waiting. onDataReceived
                // handles each reply separately.
                BluetoothCommandFactory.getInstance()
                        .readHeartRateControl();
                TraqPreferences.getInstance(requireContext())
                        .setBleVersion(String.valueOf(WatchDeviceInfo.getInstance()
                                .getBleVersion()));

                DeviceUtils.updateDeviceDetails(TraqPreferences.getInstance(requireContext())
                        .getDeviceId(), requireContext());

                BluetoothCommandFactory.getInstance()
                        .readBattery();

                // The cardio read is sent only until is_cardio_settings_set is stored. The
                // READ_CARDIO_SETTINGS reply stores it after writing adjusted settings back.
                boolean isCardioSettingsSet =
                        TraqPreferences.getInstance(requireContext())
                                .getValue("is_cardio_settings_set", false);

                if (!isCardioSettingsSet) {
                    BluetoothCommandFactory.getInstance()
                            .readCardioSettings();
                }

                // Sends the user's profile to the watch on every connection.
                syncUserProfile();

                // Five-minute heart-rate sampling is set up once. The read's reply is written back
                // with sampling on, and a successful write stores the flag that stops this read.
                boolean isFiveMinHrSetBefore =
                        TraqPreferences.getInstance(requireContext())
                                .getValue("is_five_min_hr_set_first_time", false);
                if (!isFiveMinHrSetBefore) {
                    systemSettingsReadRequestId = BluetoothCommandFactory.getInstance()
                            .readSystemSettings()
                            .getRequestId();
                }

                boolean appOpenSyncFlag =
                        TraqPreferences.getInstance(requireContext())
                                .getValue("is_sync_after_launch", false);

                // An automatic sync starts on connect only when the launch flag is set and nothing
                // else is syncing. The same check is made in onStart, so whichever comes second finds
                // syncInProgress set or the service running.
                if (!DeviceUtils.isSampleDataServiceRunning(requireContext()) && !syncInProgress && appOpenSyncFlag) {
                    if (watchConnected) {
                        startSync();
                    }

                }

                // Polling starts on connect only when no sync and no sample data service is
                // running. A sync restarts it through onDataSync when it ends.
                if (!DeviceUtils.isSampleDataServiceRunning(requireContext()) && !syncInProgress) {
                    startPolling();
                }
            } else if (cloveBleState.getState() == CloveBleState.BleState.DISCONNECTED) {
                // On disconnect, the service link is closed, the sync state cleared and polling
                // stopped, so nothing keeps waiting for watch replies.
                BluetoothCommandFactory.getInstance().disconnectService();
                watchConnected = false;
                syncInProgress = false;
                setSyncProgressVisible(false);
                watchConnectionIcon.setImageResource(R.drawable.icon_watch_disconnected);


                if (cardAdapter != null) {
                    cardAdapter.setLoading(false);
                }
                if (pollRunnable != null) {
                    handler.removeCallbacks(pollRunnable);
                }


            }
            // After a watch swap, goalCreated is reset so the next GOAL insertion creates a
            // default goal again. The cards reload with true so the stored observers are removed
            // first, and the flag is cleared so this runs once per swap.
            if (PreferenceStore.getBoolean(requireContext(), CommonPreference.SWAP_WATCH, false)) {
                TraqPreferences.getInstance(requireContext())
                        .setGoalCreated(false);
                loadLastActivity();
                loadDashboardData(true);
                PreferenceStore.putBoolean(requireContext(), CommonPreference.SWAP_WATCH, false);
            }
        }
    }

    /**
     * Maps the stored profile to a watch command and writes it only while connected. The request
     * id is discarded because no reply is matched to it. Any mapping or write exception is printed
     * and swallowed.
     */
    private void syncUserProfile() {
        ProfileSettingsMapper profileSettingsMapper = new ProfileSettingsMapper();
        try {
            BleSettingsCommand command = profileSettingsMapper.map(watchSettings.getUserProfile());

            if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                BluetoothCommandFactory.getInstance().writeUserProfile(command).getRequestId();
            }else {
                Toast.makeText(getActivity(),"Watch is not connected",Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe
    public void onDataInsertion(ActivityInsertEvent activityInsertEvent) {
        // Runs for every insertion event, successful or not. Once the summary queue is empty, the
        // launch-sync flag is cleared and the sample data service gets the full summary list.
        // Setting the queue to null makes later events skip this block.
        if (pendingSummaries != null) {

            NoOpLogger.error(TAG, "onDataInsertion: summaryModelLinkedList size" + pendingSummaries.size());
            if (pendingSummaries.isEmpty()) {

                syncInProgress = false;

                TraqPreferences.getInstance(requireContext())
                        .putValue("is_sync_after_launch", false);
                startSampleDataService(requireContext(), activitySummaries);
                pendingSummaries = null;
            }
        }
        // Only successful insertions update the cards.
        if (activityInsertEvent.isSuccessful()) {
            NoOpLogger.error(TAG, "DataInsertionEvent Successful === " + activityInsertEvent.getType());
            switch (activityInsertEvent.getType()) {
                case DAILY_ACTIVITY:
                    NoOpLogger.error(TAG, "DataInsertionEvent Successful DailyActivityData === " + activityInsertEvent.getType());
                    break;

                case LAST_ACTIVITY:
                    loadLastActivity();
                    break;

                case DAILY_ACTIVITY_LIST:
                    loadDailySummary();
                    NoOpLogger.error(TAG, "DataInsertionEvent Successful DailyActivityData === " + activityInsertEvent.getType());
                    break;
                case GOAL:
                    // While goalCreated is false, a GOAL insertion sets it, makes walking steps
                    // the primary goal locally, and creates the default goal on the server with
                    // today's date. On success, the returned server id is stored against the local
                    // goal so deleteFitnessGoal can find it later. A failure is only logged, and
                    // the flag stays set.
                    boolean createGoalFlag =
                            TraqPreferences.getInstance(requireContext())
                                    .isGoalCreated();
                    if (!createGoalFlag) {
                        TraqPreferences.getInstance(requireContext())
                                .setGoalCreated(true);
                        GoalRepository.getGoalRepo(this)
                                .setPrimaryGoal(ActivityType2.WALK, GoalType.STEPS, serialNumber);

                        CoveFitness.createFitnessGoal
                                (new CreateFitnessGoalRequest
                                                (ActivityType.WALK,
                                                        ActivityBaseUnit.STEPS, DEFAULT_STRIDE, DEFAULT_GOAL_STEPS,
                                                        new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).
                                                                format(new Date()), "d-" +
                                                        PreferenceManager.getInstance().getUserId(), 1),
                                        new CoveApiListener<CreateFitnessGoalResponse, CoveApiErrorModel>() {
                                            @Override
                                            public void onError(CoveApiErrorModel coveApiErrorModel) {
                                                NoOpLogger.error(TAG, "Fitness Goal API Failure ===");
                                            }

                                            @Override
                                            public void onSuccess(CreateFitnessGoalResponse coveApiResponse) {
                                                NoOpLogger.error(TAG, "Fitness Goal API Successful ===");
                                                GoalRepository.getGoalRepo(DashboardFragment.this)
                                                        .updateGoalId(ActivityType2.WALK, GoalType.STEPS,
                                                                coveApiResponse.fitnessGoal.goalId, serialNumber);

                                            }
                                        });
                    }
                    break;
                default:
                    break;

            }
        }

    }

    @Subscribe
    public void onDataReceived(Frame frame) {
        if (frame != null && frame.getHeader() != null) {

            if (frame.getFooter() == ResponseStatus.RESPONSE_STATUS_SUCCESS) {
                switch (frame.getHeader()) {
                    // Today's data is saved, then heart-rate control and the full daily data are
                    // read.
                    case READ_CURRENT_DAY_ACTIVITY_DATA:
                        syncInProgress = false;
                        NoOpLogger.error(TAG, "onDataReceived: READ_CURRENT_DAY_ACTIVITY_DATA");
                        List activityLists =
                                PacketParser.getInstance().parseDailyActivityList(frame);
                        SportDataConverter.saveDailySummaries(this, activityLists, serialNumber);
                        NoOpLogger.error(TAG, "Activity today Record " + new Gson().toJson(activityLists));
                        // syncInProgress is cleared while the data is saved and set again before
                        // the next command, so it stays true through the chained reads.
                        syncInProgress = true;
                        BluetoothCommandFactory.getInstance()
                                .readHeartRateControl();
                        BluetoothCommandFactory.getInstance()
                                .readDailyActivityData();
                        NoOpLogger.error(TAG, "onDataReceived: READ_CURRENT_DAY_ACTIVITY_DATA after sending cmd");
                        break;
                    case WRITE_EPO:
                        NoOpLogger.error(TAG, "WRITE_EPO success");
                        // Records today as the date of the last successful EPO write.
                        GoalRepository.getEpoRepo(requireContext())
                                .saveEpoDate(DateUtils.getCurrentDate("yyyy-MM-dd"));
                        break;
                    case READ_DAILY_ACTIVITY_DATA:
                        syncInProgress = false;
                        NoOpLogger.error(TAG, "onDataReceived: READ_DAILY_ACTIVITY_DATA");
                        List activityList =
                                PacketParser.getInstance().parseDailyActivityList(frame);
                        NoOpLogger.error(TAG, "Activity Record " + new Gson().toJson(activityList));
                        SportDataConverter.saveDailySummaries(this, activityList, serialNumber);
                        syncInProgress = true;
                        BluetoothCommandFactory.getInstance().readHeartRateControl();
                        // Daily data is followed by a read of the last-activity record header.
                        BluetoothCommandFactory.getInstance()
                                .readLastActivityRecordHeader();
                        break;
                    case READ_LAST_ACTIVITY_RECORD_HEADER:
                        syncInProgress = false;
                        NoOpLogger.error(TAG, "onDataReceived: lastActivity record header");
                        WatchActivityRecord headerData = (WatchActivityRecord) PacketParser.getInstance()
                                .parseActivityData(frame);
                        // The header record is saved before the summary read is sent.
                        SportDataConverter.saveRecord(headerData, serialNumber, this);
                        syncInProgress = true;
                        BluetoothCommandFactory.getInstance()
                                .readActivitySummary();
                        // falls through: the frame is also read as heart rate control status
                    case READ_HEART_RATE_CONTROL:
                        HeartRateReading hrData = PacketParser.getInstance()
                                .parseFeatureStatus(frame);

                        // An available control with a non-negative reading updates the heart-rate
                        // seek bar. A negative reading is not shown.
                        if (hrData.isAvailable()) {
                            if (hrData.getHeartRate() >= 0) {
                                cardAdapter.setSeekBarProgress(hrData.getHeartRate());
                            }

                        } else {
                            // A disabled heart-rate control is switched on again at most three
                            // times. heartRateRetryCount is reset only in onCreate, so the limit counts
                            // across all polls for the life of this fragment instance.
                            if (heartRateRetryCount < 3) {
                                ++heartRateRetryCount;
                                BluetoothCommandFactory.getInstance()
                                        .turnOnHeartRateControl();
                            }
                        }

                        break;

                    case READ_ACTIVITY_SUMMARY:
                        // The new summary list replaces any previous one. The index resets, and
                        // syncInProgress is cleared for the save phase.
                        activitySummaries = PacketParser.getInstance()
                                .parseActivityList(frame);
                        activitySummaryIndex = 0;
                        syncInProgress = false;
                        NoOpLogger.error(TAG, "onDataReceived: READ_ACTIVITY_SUMMARY");

                        if (activitySummaries != null) {
                            // Sorted with SummaryComparator, so the last element is the one whose
                            // time is stored below as the last activity.
                            Collections.sort(activitySummaries, new SummaryComparator());
                            Map<Integer, String> goalsActivitiesMap = new HashMap<>();

                            if (activitySummaries.size() >= 1) {

                                PreferenceStore.saveLong(requireContext(), PreferenceKey.LAST_ACTIVITY_TIMESTAMP.toString(), activitySummaries.get(activitySummaries.size() - 1)
                                        .getTimestamp());

                                // The string form joins start day, month, year, hour, minute and
                                // second with dashes and no padding. Day 5, month 3, year 24, hour
                                // 9, minute 7 and second 0 give 5-3-24-9-7-0. It is stored under
                                // the same key as the long above.
                                PreferenceStore.saveString(requireContext(), PreferenceKey.LAST_ACTIVITY_TIMESTAMP.toString()
                                        ,
                                        activitySummaries.get(activitySummaries.size() - 1).
                                                getStartDay() + "-" + activitySummaries.get(activitySummaries.size() - 1).
                                                getStartMonth() + "-" + activitySummaries.get(activitySummaries.size() - 1).
                                                getStartYear() + "-" + activitySummaries.get(activitySummaries.size() - 1).
                                                getStartHour() + "-" + activitySummaries.get(activitySummaries.size() - 1).
                                                getStartMinute() + "-" + activitySummaries.get(activitySummaries.size() - 1).
                                                getStartSecond());

                            }

                            // The queue starts as a full copy and loses its head before each
                            // record is saved, so it is empty once the last save has been issued.
                            // The next ActivityInsertEvent then starts the sample data service.
                            pendingSummaries = new LinkedList<>(activitySummaries);

                            for (WatchActivityListEntry sportsDataModel : activitySummaries) {
                                // goalsActivitiesMap only removes duplicates within this list.
                                // Each activity type is stored once, with the name from its first
                                // summary, even when many summaries share the type.
                                if (!goalsActivitiesMap.containsKey((int) sportsDataModel.getActivityType())) {
                                    goalsActivitiesMap.put((int) sportsDataModel.getActivityType()
                                            , sportsDataModel.getActivityName());
                                    ActivityTypeRecord activityType = new ActivityTypeRecord();
                                    activityType.setActivityType(sportsDataModel.getActivityType());
                                    activityType.setActivityName(sportsDataModel.getActivityName());
                                    activityType.setSerialNumber(serialNumber);
                                    GoalRepository.insertActivityType(this, activityType);
                                }

                                NoOpLogger.error(TAG, "onDataReceived: summaryModelLinkedList size " + pendingSummaries.size());
                                pendingSummaries.remove();
                                SportDataConverter.saveActivityRecord(sportsDataModel, serialNumber, this);

                            }
                        }
                        break;

                    case READ_ACTIVITY_SETTINGS:

                        // Three different requests read activity settings, and the stored ids
                        // decide which one this reply answers. A reply that matches none of them
                        // is ignored.
                        if (modelRequestId == frame.getId()) {
                            ActivitySettingsModel settingsModel = PacketParser.getInstance()
                                    .parseActivitySettings(frame);
                            applyActivitySettings(settingsModel);
                        } else if (frame.getId() == goalRequestId) {

                            final ActivitySettingsModel settingsModelOfAge = PacketParser.getInstance()
                                    .parseActivitySettings(frame);

                            // The sync waits for the first goal-list emission before applying the
                            // old-session goals. applyOldSessionGoalSettings queries the list
                            // again itself.
                            final LiveData<List<ActivityGoal>> activityGoals = GoalRepository.getGoalRepo(this)
                                    .getActivityGoals(serialNumber);
                            activityGoals.observe(this, new Observer<List<ActivityGoal>>() {
                                @Override
                                public void onChanged(List<ActivityGoal> activityGoals1) {
                                    activityGoals.removeObserver(this);
                                    applyOldSessionGoalSettings(settingsModelOfAge);
                                }
                            });

                        } else if (frame.getId() == strideRequestId) {
                            ActivitySettingsModel settingsModel =
                                    PacketParser.getInstance().parseActivitySettings(frame);
                            String height =
                                    watchSettings.getUserProfile().getHeight();
                            // Stride lengths come from the profile height: walk is 0.413 times the
                            // height and run is 0.415 times, both truncated to int. A height of
                            // 170 gives 70 for both (70.21 and 70.55). A null or non-numeric
                            // height throws out of this handler.
                            double heightDouble = Float.parseFloat(height);
                            int walkStrideLength = (int) (0.413 * heightDouble);
                            int runStrideLength = (int) (heightDouble * 0.415);
                            // The stroke length comes from preferences and is 83 when unset.
                            int strokeLength = TraqPreferences.getInstance(requireContext())
                                    .getValue("user_stroke_length", 83);

                            // A zero stride, from a height below about 2.42, skips the write.
                            // is_stride_length_set then stays false, and the read is retried after
                            // the next sync.
                            if (settingsModel != null && runStrideLength != 0 && walkStrideLength != 0) {
                                // In this write, the model's split count, resume time and heart
                                // rate fields carry the run stride, the walk stride and the stroke
                                // length.
                                settingsModel.setSplitCount((short) runStrideLength);
                                settingsModel.setResumeTime((short) walkStrideLength);
                                settingsModel.setHeartRate((short) strokeLength);
                                strideWriteRequestId =   BluetoothCommandFactory.getInstance().writeActivitySettings(settingsModel).getRequestId();
                            }

                        }
                        break;
                    case WRITE_ACTIVITY_SETTINGS:
                        NoOpLogger.error(TAG, "onDataReceived: write act4ivity settings");
                        // Write replies are routed by id. The deletion write continues with
                        // deleteFitnessGoal, the old-session write continues the sync, and the
                        // stride write records that strides are set.
                        if (frame.getId() == deleteRequestId) {
                            deleteFitnessGoal();

                        } else if (frame.getId() == oldSessionGoalRequestId) {
                            //Applying old session goals & activity settings
                            setSyncProgressVisible(true);
                            // The sync continues with daily data. If no goal has been created yet,
                            // a primary walking goal of DEFAULT_GOAL_STEPS steps is stored locally
                            // for this watch.
                            syncInProgress = true;
                            BluetoothCommandFactory.getInstance().readDailyActivityData();
                            boolean createGoalFlag =
                                    TraqPreferences.getInstance(requireContext())
                                            .isGoalCreated();
                            if (!createGoalFlag) {

                                ActivityGoal activityGoal = new ActivityGoal();
                                activityGoal.setActivityType(ActivityType2.WALK);
                                activityGoal.setActivityUnit(ActivityUnit.STEPS);
                                activityGoal.setGoalType(GoalType.STEPS);
                                activityGoal.setTargetValue(DEFAULT_GOAL_STEPS);
                                activityGoal.setCreatedDate(new Date());
                                activityGoal.setPrimary(true);
                                activityGoal.setSerialNumber(serialNumber);
                                GoalRepository.insertActivityGoal(this, activityGoal);
                            }

                        } else if (frame.getId() == strideWriteRequestId) {
                            TraqPreferences.getInstance(requireContext()).putValue("is_stride_length_set", true);
                        }
                        break;
                    case READ_BATTERY:
                        // The level is read from the device model and kept in preferences, so the
                        // sync dialog can show it without a connection.
                        batteryLevel = PacketParser.getInstance()
                                .getDevice()
                                .getBatteryLevel();

                        PreferenceStore.saveInt(requireContext(), PreferenceKey.BATTERY_LEVEL.toString(), batteryLevel);
                        break;
                    case READ_CARDIO_SETTINGS:
                        // Cardio settings are adjusted for the profile's birth date, written back,
                        // cached and flagged as set. Any exception skips the remaining steps, so
                        // the flag stays false and the read repeats on the next connection.
                        // Heart-rate control is read afterwards in either case.
                        try {
                            CardioSettings cardioSettings =
                                    PacketParser.getInstance().parseCounters(frame);
                            DeviceUtils.applyCardioSettings(cardioSettings, watchSettings.getUserProfile().getDateOfBirth());
                            NoOpLogger.error(TAG, "cardio settings" + new Gson().toJson(cardioSettings));
                            BluetoothCommandFactory.getInstance().writeCardioSettings(cardioSettings);
                            TraqPreferences.getInstance(requireContext()).setCardioSetting(cardioSettings);
                            TraqPreferences.getInstance(requireContext()).putValue("is_cardio_settings_set", true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        BluetoothCommandFactory.getInstance().readHeartRateControl();
                        break;
                    case READ_SYSTEM_SETTINGS:
                        // Only the read sent on connect is answered. Its settings go back with
                        // five-minute daily sampling switched on.
                        if (frame.getId() == systemSettingsReadRequestId) {
                            WatchSettingsModel readSystemSettings =
                                    PacketParser.getInstance().parseDeviceConfig(frame);
                            readSystemSettings.setFiveMinDailyHrSampling(true);
                            systemSettingsWriteRequestId = BluetoothCommandFactory.getInstance()
                                    .writeSystemSettings(readSystemSettings)
                                    .getRequestId();
                        }
                        break;
                    case WRITE_SYSTEM_SETTINGS:
                        if (frame.getId() == systemSettingsWriteRequestId) {
                            TraqPreferences.getInstance(requireContext())
                                    .putValue("is_five_min_hr_set_first_time", true);
                        }
                        break;
                    default:
                        break;

                }
            } else {
                // On failure, a failed daily-data read moves on to the record header, and a failed
                // header read moves on to the summary, so one failure does not stop the sync.
                Header header = frame.getHeader();
                NoOpLogger.error(TAG, "Error in Response " + frame.getHeader());
                switch (header) {
                    case READ_DAILY_ACTIVITY_DATA:
                        BluetoothCommandFactory.getInstance().readLastActivityRecordHeader();
                        break;
                    case READ_LAST_ACTIVITY_RECORD_HEADER:
                        BluetoothCommandFactory.getInstance().readActivitySummary();

                        // When the index equals the summary count, the sync is treated as done and
                        // syncInProgress is cleared.
                        if (activitySummaries != null && activitySummaries.size() == activitySummaryIndex) {
                            activitySummaryIndex = 0;
                            syncInProgress = false;
                        }
                        break;
                    case READ_ACTIVITY_SUMMARY:
                        // A failed summary read ends the sync. Loading stops, the launch-sync flag
                        // is cleared, and a ServiceStateEvent is posted on the bus for onDataSync
                        // in this fragment to receive.
                        cardAdapter.setLoading(false);
                        activitySummaryIndex = 0;
                        syncInProgress = false;
                        setSyncProgressVisible(true);
                        TraqPreferences.getInstance(requireContext())
                                .putValue("is_sync_after_launch", false);
                        EventBusHolder.getInstance()
                                .getBus()
                                .post(new ServiceStateEvent(false, true));

                        break;
                    case READ_ACTIVITY_SETTINGS:
                        // Only a failed read belonging to startSync is reported, with a
                        // sync-failed toast. Failed reads for deletion or stride are ignored.
                        if (goalRequestId == frame.getId()) {
                            syncInProgress = true;
                            Toast.makeText(requireContext(),
                                    requireContext().getResources().getString(R.string.sync_failed), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case WRITE_ACTIVITY_SETTINGS:
                        // A failed old-session write still moves on to daily data, so the sync
                        // does not stall at this step.
                        if (frame.getId() == oldSessionGoalRequestId) {
                            BluetoothCommandFactory.getInstance().readDailyActivityData();
                        }
                        break;

                    default:
                        break;
                }
            }

        }

    }

    @Subscribe
    public void onDataSync(final ServiceStateEvent syncStatusEvent) {
        // syncInProgress takes the event's value. When syncing has ended, polling restarts, the
        // dialog closes, pending days and the third-party sync start, stride setup runs if it has
        // not yet succeeded, a ConnectedDevice snapshot is saved and the swap icon is refreshed.
        syncInProgress = syncStatusEvent.isSyncing();
        if (!syncStatusEvent.isSyncing()) {
            startPolling();
            setSyncProgressVisible(false);
            Toast.makeText(requireContext(), R.string.sync_complete, Toast.LENGTH_SHORT).show();
            FitDataSyncer dataSyncer = new FitDataSyncer(requireContext());
            dataSyncer.loadPendingDays();
            // The third-party sync is skipped while the sample data service is still running.
            startStravaSync(requireContext());
            boolean isStrideLengthSet =
                    TraqPreferences.getInstance(requireContext())
                            .getValue("is_stride_length_set", false);
            if (!isStrideLengthSet) {
                // The stride read is sent after every finished sync until the stride write
                // succeeds.
                ActivitySettings activitySettings = BluetoothCommandFactory.getInstance().readActivitySettings();
                strideRequestId = activitySettings.getRequestId();
            }
            if (deviceRepo != null) {
                // The snapshot records the watch identity from WatchDeviceInfo, the connect time
                // from lastConnectTime, and the current time as the last sync.
                ConnectedDevice connectedDevice = new ConnectedDevice();
                connectedDevice.setSerialNumber(TraqPreferences.getInstance(requireContext())
                        .getDeviceSerialNumber());
                connectedDevice.setModel(WatchDeviceInfo.getInstance().getModel());
                connectedDevice.setConnectedTime(lastConnectTime);
                connectedDevice.setLastSyncTime(System.currentTimeMillis());
                connectedDevice.setMacAddress(WatchDeviceInfo.getInstance().getMacAddress());
                connectedDevice.setDeviceName(WatchDeviceInfo.getInstance().getDeviceName());
                connectedDevice.setWatchModelName(WatchDeviceInfo.getInstance().getWatchModelName());
                connectedDevice.setFirmwareVersion(WatchDeviceInfo.getInstance().getFirmwareVersion());
                deviceRepo.save(connectedDevice);
                NoOpLogger.error(TAG, "Connected Device inserted ===");
            }

            refreshSwapWatchVisibility();

        }
        // The server sync service is started whenever the event asks for it, whether or not
        // syncing has ended.
        if(syncStatusEvent.isServerSyncPending()){
            startSyncService();
        }

    }

    @Override
    public void onGoalSelected(ActivityType2 activityType, GoalType goalType, int position) {

        final LiveData<List<FitnessGoalEntity>> goals =
                GoalRepository.getGoalRepo(this).getFitnessGoals(serialNumber);


        goals.observe(this, new Observer<List<FitnessGoalEntity>>() {
            @Override
            public void onChanged(List<FitnessGoalEntity> fitnessGoalEntities) {
                goals.removeObserver(this);
                boolean isPrimary = false;
                boolean isSecondary = false;
                if (fitnessGoalEntities != null && fitnessGoalEntities.size() > 0) {

                    for (FitnessGoalEntity goal : fitnessGoalEntities) {
                        if (goal.isPrimary()
                                && activityType == goal.getActivityType() && goalType == goal.getGoalType()) {
                            isPrimary = true;
                        }
                        if (goal.isSecondary()
                                && activityType == goal.getActivityType() && goalType == goal.getGoalType()) {
                            isSecondary = true;
                        }
                    }
                }
                try {
                    cardAdapter.updatePrimarySecondary(isPrimary, isSecondary, position);
                } catch (IndexOutOfBoundsException exception) {
                    exception.printStackTrace();
                }
            }


        });
    }

    @Subscribe
    public void onDataSyncToServer(final ServerSyncDoneEvent syncToServerEvent) {
        // The update check needs getActivity() to be non-null.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).checkAppUpdate();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Drawable thumb = getResources().getDrawable(R.drawable.check_mark);
        int trackSectionLength = progress * (seekBar.getWidth() - 2 * seekBar.getThumbOffset());
        int st = trackSectionLength / seekBar.getMax();


        float thumb_x = st + seekBar.getX() + seekBar.getThumbOffset() / 2;

        LightingColorFilter cf;

        // Bands: above 80 is red, above 60 orange, above 40 yellow, above 20 blue, and anything
        // else grey. Above 80, the label position is computed as if progress were 10.
        if (progress > 80) {
            trackSectionLength = 10 * (seekBar.getWidth() - 2 * seekBar.getThumbOffset());

            st = trackSectionLength / seekBar.getMax();

            thumb_x = st + seekBar.getX() + seekBar.getThumbOffset() / 2;
            // LightingColorFilter multiplies by the first color and adds the second. Multiplying
            // by black clears every color channel, so the result is exactly the band color.
            cf = new LightingColorFilter(Color.BLACK, getResources().getColor(R.color.red));
        } else if (progress > 60) {
            cf = new LightingColorFilter(Color.BLACK, getResources().getColor(R.color.orange));
        } else if (progress > 40) {
            cf = new LightingColorFilter(Color.BLACK, getResources().getColor(R.color.yellow));
        } else if (progress > 20) {
            cf = new LightingColorFilter(Color.BLACK, getResources().getColor(R.color.blue));
        } else {
            cf = new LightingColorFilter(Color.BLACK, getResources().getColor(R.color.grey));
        }


        strideText.setText(String.valueOf(seekBar.getProgress()));
        strideText.setX(thumb_x);

        thumb.setColorFilter(cf);

    }

    /**
     * Touch start and stop need no handling; all the work happens in onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Retaining the instance keeps fields such as request ids and flags across configuration
        // changes. onCreate and onDestroy are skipped for those changes.
        setRetainInstance(true);

    }

    private void showSwapWatchDialog() {
        // The progress dialog is dismissed when the device list arrives. A null emission leaves
        // both the dialog and the observer in place until a non-null list comes.
        final ProgressDialog progress
                = DateUtils.createProgressDialog(dashboardActivity, getString(R.string.please_wait));
        final LiveData<List<ConnectedDevice>> devices =
                GoalRepository.getDeviceRepo(dashboardActivity).getConnectedDevices();
        // Observed on the activity's lifecycle, not the fragment's, so the observer stays until a
        // non-null list removes it.
        devices.observe(dashboardActivity,
                new Observer<List<ConnectedDevice>>() {
                    @Override
                    public void onChanged(List<ConnectedDevice> connectedDevices) {
                        if (connectedDevices != null) {
                            ArrayList<ConnectedDevice> connectAbleDevices =
                                    new ArrayList<>(connectedDevices);
                            DateUtils.dismissDialog(DashboardFragment.this.dashboardActivity, progress);
                            devices.removeObserver(this);
                            // The swap dialog opens when DeviceUtils.hasNonConnectedDevices is
                            // true for the list. Otherwise a toast is shown, unless the activity
                            // is finishing.
                            if (DeviceUtils.hasNonConnectedDevices(connectAbleDevices, requireContext())) {
                                DeviceUtils.showSwapWatchDialog(DashboardFragment.this.dashboardActivity,
                                        connectAbleDevices, cardListener);
                            } else {
                                if (!DashboardFragment.this.dashboardActivity.isFinishing()) {
                                    Toast.makeText(dashboardActivity, getResources().getString(R.string.no_swap_devices), Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.swap_watch:
                //added event
                DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(), UiAction.OPEN_SWITCH_WATCH.toString(), ButtonName.SWITCH_WATCH_BUTTON.toString());
                if (syncInProgress || DeviceUtils.isSampleDataServiceRunning(requireContext())) {
                    if(!dashboardActivity.isFinishing()) {
                        Toast.makeText(dashboardActivity, getResources().getString(R.string.please_try_after_sync), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    if(DeviceUtils.isBluetoothEnabled(requireContext())){
                        showSwapWatchDialog();
                    }else{
                        Toast.makeText(dashboardActivity, R.string.turn_on_your_mobile_bluetooth_and_retry, Toast.LENGTH_LONG).show();
                    }

                }
                break;
            case R.id.iv_watch_icon:
                DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(), UiAction.OPEN_SYNC_POPUP.toString(), ButtonName.TRAQ_SYNC_BUTTON.toString());
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // The layout is inflated fresh on every tap, so each dialog has its own views.
                LayoutInflater inflater = getLayoutInflater();
                syncDialogView = inflater.inflate(R.layout.dialog_synced, null);
                builder.setView(syncDialogView);
                final TextView batteryText = syncDialogView.findViewById(R.id.battery_percentage);
                final ImageView closeImage = syncDialogView.findViewById(R.id.img_close);
                final FrameLayout watchFrame = syncDialogView.findViewById(R.id.ll_watch);
                final LinearLayout batteryLayout = syncDialogView.findViewById(R.id.ll_battery);
                Button button = syncDialogView.findViewById(R.id.sync_dashboard);
                final TextView lastSyncView = syncDialogView.findViewById(R.id.txt_last_synce);
                // The close image and the sync button follow watchConnected. The button is
                // disabled while disconnected, so this dialog cannot start a sync without a watch.
                if (watchConnected) {
                    closeImage.setImageResource(2131230958);
                    button.setEnabled(true);
                } else {
                    closeImage.setImageResource(2131230868);
                    button.setEnabled(false);
                }
                showLastSyncTime(lastSyncView);
                // The stored battery level is 0 when it has never been read, and it picks the bar
                // color: under 20 red, 20 to 59 yellow, 60 and above green. A level of 45 shows
                // yellow.
                batteryLevel = (byte) PreferenceStore.getInt(requireContext()
                        , PreferenceKey.BATTERY_LEVEL.toString(), 0);
                batteryText.setText(batteryLevel + "%");
                final ProgressBar batteryBar = syncDialogView.findViewById(R.id.battery_icon);
                if (batteryLevel < 20) {
                    batteryBar.setProgressDrawable(getResources().getDrawable(R.drawable.battery_fill_red));

                } else if (batteryLevel >= 20 && batteryLevel < 60) {
                    batteryBar.setProgressDrawable(getResources().getDrawable(R.drawable.battery_fill_yellow));
                } else {
                    batteryBar.setProgressDrawable(getResources().getDrawable(R.drawable.battery_fill_green));

                }
                // syncDialog is assigned below, before the dialog shows, so it exists by the time
                // this click runs.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startSync();
                        if(syncDialog.isShowing()) {
                            syncDialog.dismiss();
                        }
                    }
                });

                batteryBar.setProgress(batteryLevel);
                syncDialog = builder.create();
                syncDialog.getWindow().setWindowAnimations(R.style.SlideAnimation);
                // The animations start when the dialog is shown, so they play with the window
                // visible.
                syncDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialog) {
                        watchFrame.setAnimation(AnimationUtils.loadAnimation(requireContext()
                                , R.anim.zoom_in_animation));
                        batteryLayout.setAnimation(AnimationUtils.loadAnimation(requireContext()
                                , R.anim.zoom_yaxis_animation));
                        ProgressAnimator.animate(lastSyncView, 1000);
                    }
                });
                syncDialog.show();


                break;
        }
    }

    private void startSyncService() {
        // Starts the server sync service with the action_fitness_sync action. From Android O on, a
        // background start must go through startForegroundService, and that service must then call
        // startForeground soon after.
        if (getActivity() != null) {
            Intent intent
                    = new Intent(getActivity(), SyncWatchDataService.class);
            intent.setAction("action_fitness_sync");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getActivity().startForegroundService(intent);
            } else {
                getActivity().startService(intent);
            }
        }
    }

    public void applyOldSessionGoalSettings(final ActivitySettingsModel settingsModelOfAge) {
        // Runs only while is_old_session_goal_deleted is true: it merges the stored goals into the
        // settings just read and writes them back. With the flag false nothing is written, so no
        // reply carrying oldSessionGoalRequestId follows.
        boolean oldSessionGoals =
                TraqPreferences.getInstance(requireContext())
                        .getValue("is_old_session_goal_deleted", false);
        if (oldSessionGoals) {
            final ActivitySettingsBuilder builder = new ActivitySettingsBuilder();
            final LiveData<List<ActivityGoal>> activityGoals = GoalRepository.getGoalRepo(this)
                    .getActivityGoals(serialNumber);
            activityGoals.observe(this, new Observer<List<ActivityGoal>>() {
                @Override
                public void onChanged(List<ActivityGoal> activityGoals1) {
                    activityGoals.removeObserver(this);
                    // goalCreated is set from whether any local goal exists. The write's reply
                    // uses it to decide whether to store a default walking goal.
                    if (activityGoals1 != null && activityGoals1.size() > 0) {
                        TraqPreferences.getInstance(requireContext())
                                .setGoalCreated(true);
                    } else {
                        TraqPreferences.getInstance(requireContext())
                                .setGoalCreated(false);
                    }
                    BluetoothCommandFactory commandFactory = BluetoothCommandFactory.getInstance();
                    builder.applyGoals(settingsModelOfAge, activityGoals1);
                    ActivitySettings settings = commandFactory.writeActivitySettings(settingsModelOfAge);
                    // This id lets the WRITE_ACTIVITY_SETTINGS reply continue the sync with daily
                    // data.
                    oldSessionGoalRequestId = settings.getRequestId();
                }
            });

        }
    }

    public void startSampleDataService(Context context, List<WatchActivityListEntry> activitySummaryLists) {

        // The activity dates are queried even when the service is already running and its start is
        // skipped.
        List<String> activityDates = GoalRepository.getActivityDateRepo(this)
                .getActivityDates(serialNumber);

        boolean isRunning = DeviceUtils.isSampleDataServiceRunning(context);
        if (!isRunning) {
            // The sync dialog closes just before the service starts. If the service is already
            // running, nothing changes.
            setSyncProgressVisible(false);

            Intent intent
                    = new Intent(context, GetSampleDataService.class);
            // Both lists go into the Intent as Serializable extras. The casts fail unless the list
            // implementations are serializable.
            intent.putExtra("activitySummaryList", (Serializable) activitySummaryLists);
            intent.putExtra("listOfActivityDate", (Serializable) activityDates);
            intent.putExtra("serialNumber", serialNumber);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
                NoOpLogger.error(TAG, "onChanged: intent to service");
            } else {
                context.startService(intent);
                NoOpLogger.error(TAG, "onChanged: intent to service");
            }
        }
    }

    public void startStravaSync(Context context) {
        // Skipped while the sample data service runs. From Android O on, it starts as a foreground
        // service.
        boolean isRunning = DeviceUtils.isSampleDataServiceRunning(context);
        if (!isRunning) {
            Intent intent
                    = new Intent(context, StravaSyncService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
                NoOpLogger.error(TAG, "onChanged: intent to service");
            } else {
                context.startService(intent);
                NoOpLogger.error(TAG, "onChanged: intent to service");
            }
        }

    }

    private void startSync() {
        // Routes refresh on every call, whether the watch is connected or not.
        loadRoutes();
        if(watchConnected){
            // If the sample data service is still running, a toast is shown and the pull refresh
            // ends without a new sync.
            if (DeviceUtils.isSampleDataServiceRunning(requireContext())) {
                Toast.makeText(getActivity(), "TRAQ is syncing",
                        Toast.LENGTH_LONG).show();
                refreshLayout.setRefreshing(false);
            } else {

                // Polling stops before the dialog appears. It restarts when the sync ends or when
                // the dialog times out.
                if (pollRunnable != null) {
                    handler.removeCallbacks(pollRunnable);
                }
                setSyncProgressVisible(true);
                // The settings read goes out 200 ms after the dialog shows. Its id becomes
                // goalRequestId, whose reply starts the sync chain, and the pull-refresh views
                // reset at the same time.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ActivitySettings activitySettings = BluetoothCommandFactory.getInstance().readActivitySettings();
                        goalRequestId = activitySettings.getRequestId();
                        loadingIcon.setVisibility(View.GONE);
                        loadingBar.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);

                        System.out.println("debug:stopRefresh");
                    }
                },200);



            }
        }else{
            refreshLayout.setRefreshing(false);
            Toast.makeText(requireContext(),R.string.watch_not_connected,Toast.LENGTH_SHORT).show();
        }

    }

    private void loadRoutes() {
        // Without network nothing is fetched, and the count keeps its old value. The header map is
        // copied before use.
        if (DateUtils.isNetworkAvailable(requireContext())) {
            HashMap<String, String> params =
                    new HashMap<String, String>(CoveApi.getHeaders());
            CoveApi.getApiService()
                    .getActivityRoutes(params)
                    .enqueue(new Callback<SGetRoutesResponse>() {

                        @Override
                        public void onResponse(
                                Call<SGetRoutesResponse> call,
                                Response<SGetRoutesResponse> response) {
                            // Each level of the response body is checked for null. A missing
                            // level, or a failed call, leaves the count unchanged, and failures
                            // are not reported.
                            if (response.body() != null) {
                                if (response.body()
                                        .getData() != null) {
                                    if (response.body()
                                            .getData()
                                            .getItems() != null) {
                                        // The count is the number of items in the reply, so 3
                                        // items give 3. It goes to the activity first because
                                        // refreshCards reads it from there.
                                        routeCount = response.body()
                                                .getData()
                                                .getItems()
                                                .size();
                                        dashboardActivity.setRouteCount(routeCount);

                                        refreshCards();


                                    }

                                }

                            }

                        }

                        @Override
                        public void onFailure(Call<SGetRoutesResponse> call, Throwable t) {


                        }

                    });
        }

    }

    /**
     * Earlier callbacks are removed first, so only one polling loop runs. The first
     * heart-rate-control read happens at once, and then one every 5 s. The loop keeps rescheduling
     * while disconnected and only skips the read. Polling is stopped in onDestroy, onPause, onStop, on disconnect,
     * in startSync and while the sync dialog shows.
     */
    public void startPolling() {
        if (handler != null && pollRunnable != null) {
            handler.removeCallbacks(pollRunnable);
        }
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                if (WatchDeviceInfo.getInstance().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                    BluetoothCommandFactory.getInstance().readHeartRateControl();
                }
                handler.postDelayed(pollRunnable, 5000);
            }
        };
        pollRunnable.run();

    }

    private void bindActivityData(List<ActivityGoalData> activityDatas) {

        List<ActivityCardData> dailySummaryList = new ArrayList<>();
        if (activityDatas != null && activityDatas.size() > 0) {
            int day = activityDatas.get(0)
                    .getSummary()
                    .getDay();
            short month = activityDatas.get(0)
                    .getSummary()
                    .getMonth();
            int year = activityDatas.get(0)
                    .getSummary()
                    .getYear();
            // The date joins year, month and day without padding, so month 3 and day 5 give
            // year-3-5.
            String date = year + "-" + month + "-" + day;
            DailyActivityTotals currentDaySummary = activityDatas.get(0).summary;
            if (currentDaySummary.getUserWalkingGoalSteps() > 0) {
                ActivityCardData walkStepModel1 =
                        new ActivityCardData
                                (ActivityType2.WALK, GoalType.STEPS, currentDaySummary
                                        .getUserWalkingGoalSteps(), currentDaySummary
                                        .getTotalWalkingSteps(), date);
                dailySummaryList.add(walkStepModel1);
            }
            if (currentDaySummary.getUserWalkingGoalDistance() > 0) {
                ActivityCardData walkDistanceModel1 =
                        new ActivityCardData
                                (ActivityType2.WALK, GoalType.DISTANCE, currentDaySummary.getUserWalkingGoalDistance(),
                                        ((float) currentDaySummary.getTotalWalkingDistance()) / 100000.0f, date);
                dailySummaryList.add(walkDistanceModel1);
            }
            if (currentDaySummary.getUserWalkingGoalCalories() > 0) {
                ActivityCardData walkingCalorieModel1 =
                        new ActivityCardData(ActivityType2.WALK, GoalType.CALORIES, currentDaySummary.getUserWalkingGoalCalories(),
                                ((float) currentDaySummary.getTotalWalkingCalories()) / 1000.0f, date);
                dailySummaryList.add(walkingCalorieModel1);
            }
            if (currentDaySummary.getUserRunningGoalCalories() > 0) {
                ActivityCardData runCaloriesModel1 =
                        new ActivityCardData(ActivityType2.RUN, GoalType.CALORIES, currentDaySummary
                                .getUserRunningGoalCalories(), ((float) currentDaySummary
                                .getTotalRunningCalories()) / 1000.0f, date);
                dailySummaryList.add(runCaloriesModel1);
            }
            if (currentDaySummary.getUserRunningGoalDistance() > 0) {
                ActivityCardData runDistanceModel1 =
                        new ActivityCardData(ActivityType2.RUN, GoalType.DISTANCE, currentDaySummary
                                .getUserRunningGoalDistance(), ((float) currentDaySummary
                                .getTotalRunningDistance()) / 100000.0f, date);
                dailySummaryList.add(runDistanceModel1);
            }


            if (currentDaySummary.getUserCyclingGoalDistance() > 0) {
                ActivityCardData cyclingDistanceModel =
                        new ActivityCardData(ActivityType2.CYCLING, GoalType.DISTANCE
                                , currentDaySummary.getUserCyclingGoalDistance(),
                                ((float) currentDaySummary.getTotalCyclingDistance()) / 100000.0f, date);
                dailySummaryList.add(cyclingDistanceModel);
            }
            if (currentDaySummary.getUserCyclingGoalCalories() > 0) {
                ActivityCardData cyclingCaloriesModel =
                        new ActivityCardData(ActivityType2.CYCLING, GoalType.CALORIES, currentDaySummary.getUserCyclingGoalCalories(), ((float) currentDaySummary.getTotalCyclingCalories()) / 1000.0f, date);
                dailySummaryList.add(cyclingCaloriesModel);
            }

            if (currentDaySummary.getUserSwimmingGoalDistance() > 0) {
                ActivityCardData swimmingDistanceModel =
                        new ActivityCardData(ActivityType2.SWIMMING, GoalType.DISTANCE, currentDaySummary.getUserSwimmingGoalDistance(), ((float) currentDaySummary.getTotalSwimmingDistance()) / 100000.0f, date);
                dailySummaryList.add(swimmingDistanceModel);
            }

            if (currentDaySummary.getUserSwimmingGoalCalories() > 0) {
                ActivityCardData swimmingCaloriesModel =
                        new ActivityCardData(ActivityType2.SWIMMING, GoalType.CALORIES, currentDaySummary.getUserSwimmingGoalCalories(), ((float) currentDaySummary.getTotalSwimmingCalories()) / 1000.0f, date);
                dailySummaryList.add(swimmingCaloriesModel);
            }

            if (currentDaySummary.getUserSwimmingGoalStrokes() > 0) {
                ActivityCardData swimmingStrokeModel =
                        new ActivityCardData(ActivityType2.SWIMMING, GoalType.STROKES, currentDaySummary.getUserSwimmingGoalStrokes(), currentDaySummary.getTotalSwimmingStrokes(), date);
                dailySummaryList.add(swimmingStrokeModel);
            }


        }
        cardAdapter.setGoals(dailySummaryList, activityDatas);

        if (syncProgressDialog.isShowing()) {
            syncProgressDialog.dismiss();
        }


    }

    private void loadLastActivity() {
        // The observer is removed after the first record that parses, so later rows need another
        // call. That call comes on LAST_ACTIVITY insertions and after a swap. A null record ends
        // loading only while the watch is disconnected. A parse failure is printed and the
        // observer is kept, so the next emission tries again.
        final LiveData<LastActivityRecord> lastActivity =
                GoalRepository.getLastActivityRepo(this)
                        .getLastActivity(serialNumber);
        lastActivity.observe(this, new Observer<LastActivityRecord>() {
            @Override
            public void onChanged(LastActivityRecord lastActivityRecord) {
                if (lastActivityRecord != null) {
                    SimpleDateFormat dateFormat
                            = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    try {
                        String timeStamp
                                = DateUtils.getTimeAgo(dateFormat.parse(lastActivityRecord.getStartTime()), new Date());

                        LastActivity last = new LastActivity();
                        last.setTitle("Last Activity");
                        last.setSubtitle(timeStamp);
                        last.setActivityType(lastActivityRecord.getActivityName());
                        last.setDuration(lastActivityRecord.getDuration());
                        last.setDistance(lastActivityRecord.getDistance());
                        last.setSteps(lastActivityRecord.getSteps());
                        last.setCalories(lastActivityRecord.getCalories());
                        last.setHeartRate(lastActivityRecord.getHeartRate());
                        int activityType = lastActivityRecord.getActivityType();
                        lastActivityRecord.setActivityType(activityType);
                        String date
                                = DateUtils.convertDateFormat(lastActivityRecord.getStartTime()
                                , "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                        last.setDayDate(date);
                        last.setPace(lastActivityRecord.getPace());
                        last.setAverageSpeed(lastActivityRecord.getSpeed());
                        last.setStrokes(lastActivityRecord.getStrokes());
                        last.setSummaryId(lastActivityRecord.getSummaryId());
                        lastActivityList.add(last);
                        cardAdapter.setLastActivity(last);

                        lastActivity.removeObserver(this);

                    } catch (ParseException | NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!watchConnected) {
                        cardAdapter.setLoading(false);
                    }

                }

            }
        });


    }

    private void loadDashboardData(boolean removeObserver) {
        // Repositories are fetched again on each call and stored in fields for onActivityResult.
        walkDataRepo = GoalRepository.getWalkDataRepo(this);

        runDataRepo = GoalRepository.getRunDataRepo(this);
        cyclingDataRepo = GoalRepository.getCyclingDataRepo(this);
        swimmingDataRepo = GoalRepository.getSwimmingDataRepo(this);
        strokeDataRepo = GoalRepository.getStrokeDataRepo(this);
        goalDataRepo = GoalRepository.getGoalDataRepo(this);
        heartRateDataRepo = GoalRepository.getHeartRateDataRepo(this);
        // The reload control is hidden whenever the default window is loaded.
        cardAdapter.setReloadVisible(false);
        Date date = new Date();

        Calendar cal = Calendar.getInstance();
        // The default window is today plus the six days before it, seven calendar dates in
        // yyyy-MM-dd. These same start and end strings are reused in onActivityResult to reach the default
        // sources.
        cal.add(Calendar.DATE, -6);


        endDate = dateFormat.format(date);

        startDate = dateFormat.format(cal.getTime());
        // The range is passed as start and end joined by one space. onActivityResult also splits
        // its returned range on a space.
        cardAdapter.setDateRange(startDate + " " + endDate);

        final LiveData<List<WalkingActivityHeader>> walkingData =
                walkDataRepo.search(startDate, endDate, serialNumber);

        final LiveData<List<RunningActivityHeader>> runData =
                runDataRepo.loadWeather(startDate, endDate, serialNumber);


        final LiveData<List<CyclingActivityHeader>> cyclingData =
                cyclingDataRepo.getRecords(startDate, endDate, serialNumber);

        final LiveData<List<SwimmingActivityHeader>> swimData =
                swimmingDataRepo.getRecords(startDate, endDate, serialNumber);


        final LiveData<List<TriathlonActivityHeader>> stepData =
                strokeDataRepo.getRecords(startDate, endDate, serialNumber);


        final LiveData<List<BikingActivityHeader>> goalData =
                goalDataRepo.search(startDate, endDate, serialNumber);


        final LiveData<List<HikingActivityHeader>> heartRateData =
                heartRateDataRepo.getRecords(startDate, endDate, serialNumber);

        // With true, the observers stored from the previous call are passed to m on each new
        // source before fresh ones are attached. On the first call they are still null, which is
        // why onViewCreated passes false.
        if (removeObserver) {
            walkingData.removeObserver(walkObserver);
            runData.removeObserver(runObserver);
            cyclingData.removeObserver(cyclingObserver);
            swimData.removeObserver(swimObserver);
            stepData.removeObserver(stepObserver);
            goalData.removeObserver(goalObserver);
            heartRateData.removeObserver(heartRateObserver);
        }

        walkingData.observe(this, walkObserver = new Observer<List<WalkingActivityHeader>>() {
            // Each observer stores its own list and then pushes all seven lists to the adapter.
            // Lists that have not arrived yet are passed as null, or as earlier calls left them.
            // The walking observer skips null lists; the others pass null through.
            @Override
            public void onChanged(List<WalkingActivityHeader> activityTypeWrappers) {
                if (activityTypeWrappers != null) {
                    walkingRecords = activityTypeWrappers;
                    NoOpLogger.error(TAG, "onChanged: walking header" + activityTypeWrappers.size());
                    cardAdapter.setGoalLists
                            (walkingRecords, runRecords, cyclingRecords, swimRecords
                                    , stepRecords, goalRecords, heartRateRecords);
                }

            }
        });

        runData.observe(this, runObserver = new Observer<List<RunningActivityHeader>>() {
            @Override
            public void onChanged(List<RunningActivityHeader> activityTypeWrappers) {
                runRecords = activityTypeWrappers;

                cardAdapter.setGoalLists
                        (walkingRecords, runRecords, cyclingRecords, swimRecords
                                , stepRecords, goalRecords, heartRateRecords);
            }
        });
        cyclingData.observe(this, cyclingObserver = new Observer<List<CyclingActivityHeader>>() {
            @Override
            public void onChanged(List<CyclingActivityHeader> cyclingActivityTypeWrapper) {
                cyclingRecords = cyclingActivityTypeWrapper;
                cardAdapter.setGoalLists
                        (walkingRecords, runRecords, cyclingRecords, swimRecords
                                , stepRecords, goalRecords, heartRateRecords);
            }
        });
        swimData.observe(this, swimObserver = new Observer<List<SwimmingActivityHeader>>() {

            @Override
            public void onChanged(List<SwimmingActivityHeader> swimmingActivityTypeWrappers) {
                swimRecords = swimmingActivityTypeWrappers;

                cardAdapter.setGoalLists
                        (walkingRecords, runRecords, cyclingRecords, swimRecords
                                , stepRecords, goalRecords, heartRateRecords);


            }
        });
        stepData.observe(this, stepObserver = new Observer<List<TriathlonActivityHeader>>() {
            @Override
            public void onChanged(List<TriathlonActivityHeader> stepRecord) {
                stepRecords = stepRecord;

                cardAdapter.setGoalLists
                        (walkingRecords, runRecords, cyclingRecords, swimRecords
                                , stepRecords, goalRecords, heartRateRecords);

            }
        });
        goalData.observe(this, goalObserver = new Observer<List<BikingActivityHeader>>() {
            @Override
            public void onChanged(List<BikingActivityHeader> goalRecord) {
                goalRecords = goalRecord;
                cardAdapter.setGoalLists
                        (walkingRecords, runRecords, cyclingRecords, swimRecords
                                , stepRecords, goalRecords, heartRateRecords);
            }
        });

        heartRateData.observe(this, heartRateObserver = new Observer<List<HikingActivityHeader>>() {
            @Override
            public void onChanged(List<HikingActivityHeader> heartRateRecord) {
                heartRateRecords = heartRateRecord;
                cardAdapter.setGoalLists
                        (walkingRecords, runRecords, cyclingRecords, swimRecords
                                , stepRecords, goalRecords, heartRateRecords);

            }
        });


    }

    private void loadProfileAndGoal(boolean forceLoad) {
        // Reads daily activity from eight days back through today, nine dates in all, and binds it
        // as goal cards. The observer runs once, because removeObservers drops every observer this
        // fragment has on that LiveData. An empty result just closes the sync dialog.
        NoOpLogger.error(TAG, "Read DailyActivityData updateProfileAndGoalCardData === ");

        final SummaryRepository activityRepo =
                GoalRepository.getSummaryRepo(this);

        Calendar cal = Calendar.getInstance();
        Date currentDate = cal.getTime();
        String endDate =
                DateUtils.formatDate(currentDate, "yyyy-MM-dd");
        cal.add(Calendar.DATE, -8);
        String startDate =
                DateUtils.formatDate(cal.getTime(), "yyyy-MM-dd");

        final LiveData<List<ActivityGoalData>> summaries =
                activityRepo.getDailyActivities(serialNumber, startDate, endDate);

        summaries.observe(this, new Observer<List<ActivityGoalData>>() {
            @Override
            public void onChanged(List<ActivityGoalData> activitySummaryList) {
                NoOpLogger.error(TAG, "Read DailyActivityData from Db === ");
                if ((activitySummaryList != null) && (activitySummaryList.size() > 0)) {
                    NoOpLogger.error(TAG, "Read DailyActivityData from Db, size of data === " + activitySummaryList.size());
                    bindActivityData(activitySummaryList);
                } else {
                    if (syncProgressDialog.isShowing()) {
                        syncProgressDialog.dismiss();
                    }


                }
                summaries.removeObservers(DashboardFragment.this);
            }
        });
    }

    private void loadDailySummary() {
        // Shows today's totals. Each negative value is clamped to 0, so -1 steps shows as 0, while
        // the step target passes unchanged. The observer runs once, and loadProfileAndGoal follows
        // even when there is no summary for today.
        final SummaryRepository activityRepo =
                GoalRepository.getSummaryRepo(this);


        final Date currentDate = new Date();

        String stringDate = DateUtils.formatDate(currentDate, "yyyy-MM-dd");

        final LiveData<WeatherSnapshot> liveDataSummary = activityRepo.getDailySummary(stringDate, serialNumber);
        liveDataSummary.observe(this, new Observer<WeatherSnapshot>() {
            @Override
            public void onChanged(WeatherSnapshot summary) {
                if (summary != null) {

                    int steps =
                            summary.getSteps();
                    if (steps < 0) {
                        steps = 0;
                    }
                    int distance =
                            summary.getDistance();
                    if (distance < 0) {
                        distance = 0;
                    }
                    int calories =
                            summary.getCalories();
                    if (calories < 0) {
                        calories = 0;
                    }
                    int activeMinutes =
                            summary.getActiveMinutes();
                    if (activeMinutes < 0) {
                        activeMinutes = 0;
                    }
                    int swimStrokes =
                            summary.getSwimStrokes();
                    if (swimStrokes < 0) {
                        swimStrokes = 0;
                    }
                    int heartRate =
                            summary.getHeartRate();
                    if (heartRate < 0) {
                        heartRate = 0;
                    }
                    int targetStep = summary.getStepTarget();
                    // DailyGoalProgress takes distance, active minutes, steps, calories, swim
                    // strokes, target steps and heart rate, in that order.
                    dailyGoalProgress = new DailyGoalProgress(distance, activeMinutes, steps, calories, swimStrokes, targetStep, heartRate);
                    cardAdapter.setDailySummary(dailyGoalProgress);

                }
                liveDataSummary.removeObserver(this);
                loadProfileAndGoal(false);


            }
        });


    }

    private void showLastSyncTime(final TextView lastSyncView) {
        // The Long from deviceRepo.getStepCount is used as the last-sync time in milliseconds.
        // Under one hour, the text gives minutes; otherwise it gives whole hours. A null value
        // leaves the previous text.
        final LiveData<Long> lastSync =
                deviceRepo.getStepCount(serialNumber);


        lastSync.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                lastSync.removeObserver(this);
                if (aLong != null) {
                    int hs =
                            DateUtils.getHoursBetween(System.currentTimeMillis(), aLong);
                    if (hs < 1) {
                        lastSyncText = DateUtils.getMinutesBetween(System.currentTimeMillis(), aLong) + " minute(s) ago";
                    } else {
                        lastSyncText = hs + " hours ago";
                    }
                }

                // getResources() requires the fragment to still be attached when the value
                // arrives.
                lastSyncView.setText(getResources().getString(R.string.last_sync) + " " + lastSyncText);
                lastSyncView.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * The ViewPager callbacks do nothing here.
     */
    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 7) {
            try {
                String dateRange = data.getStringExtra(IntentKeys.DATE_RANGE);
                Date startDt = dateFormat.parse(dateRange.split(" ")[0]);
                Date endDt = dateFormat.parse(dateRange.split(" ")[1]);
                dateFormat.format(new Date());
                // Formatting today and parsing it back drops the time of day. An end date equal to
                // today therefore compares as 0 and shows the default label; only an end date
                // before today shows the reload control with the chosen range.
                Date todayDate = dateFormat.parse(dateFormat.format((new Date())));
                int result = todayDate.compareTo(endDt);
                if (result > 0) {
                    cardAdapter.setReloadVisible(true);
                    cardAdapter.setDateRange(dateRange);
                } else {
                    cardAdapter.setReloadVisible(false);
                    cardAdapter.setDateRange(getResources().getString(R.string.last_seven_activity));
                }


                String newStartDate = dateFormat.format(startDt);
                String newEndDate = dateFormat.format(endDt);

                // The stored default-window observer is removed from the source for the seven-day
                // bounds. A one-shot observer then reads the new range once, so later changes
                // within that range do not update the cards.
                walkDataRepo.search(startDate, endDate, serialNumber).removeObserver(walkObserver);
                final LiveData<List<WalkingActivityHeader>> walkingData =
                        walkDataRepo.search(newStartDate, newEndDate, serialNumber);
                walkingData.observe(this, new Observer<List<WalkingActivityHeader>>() {
                    @Override
                    public void onChanged(List<WalkingActivityHeader> activityTypeWrappers) {
                        walkingRecords = activityTypeWrappers;
                        cardAdapter.setGoalLists
                                (walkingRecords, runRecords, cyclingRecords, swimRecords
                                        , stepRecords, goalRecords, heartRateRecords);
                        walkingData.removeObserver(this);
                    }

                });


                runDataRepo.loadWeather(startDate, endDate, serialNumber).removeObserver(runObserver);
                final LiveData<List<RunningActivityHeader>> runData =
                        runDataRepo.loadWeather(newStartDate, newEndDate, serialNumber);
                runData.observe(this, new Observer<List<RunningActivityHeader>>() {
                    @Override
                    public void onChanged(List<RunningActivityHeader> activityTypeWrappers) {
                        runRecords = activityTypeWrappers;
                        cardAdapter.setGoalLists
                                (walkingRecords, runRecords, cyclingRecords, swimRecords
                                        , stepRecords, goalRecords, heartRateRecords);
                        runData.removeObserver(this);
                    }
                });


                cyclingDataRepo.getRecords(startDate, endDate, serialNumber).removeObserver(cyclingObserver);
                final LiveData<List<CyclingActivityHeader>> cyclingData =
                        cyclingDataRepo.getRecords(newStartDate, newEndDate, serialNumber);
                cyclingData.observe(this, new Observer<List<CyclingActivityHeader>>() {
                    @Override
                    public void onChanged(List<CyclingActivityHeader> cyclingActivityTypeWrapper) {
                        cyclingRecords = cyclingActivityTypeWrapper;
                        cardAdapter.setGoalLists
                                (walkingRecords, runRecords, cyclingRecords, swimRecords
                                        , stepRecords, goalRecords, heartRateRecords);
                        cyclingData.removeObserver(this);
                    }
                });

                swimmingDataRepo.getRecords(startDate, endDate, serialNumber).removeObserver(swimObserver);
                final LiveData<List<SwimmingActivityHeader>> swimData =
                        swimmingDataRepo.getRecords(newStartDate, newEndDate, serialNumber);
                swimData.observe(this, new Observer<List<SwimmingActivityHeader>>() {
                    @Override
                    public void onChanged(List<SwimmingActivityHeader> swimmingActivityTypeWrappers) {
                        swimRecords = swimmingActivityTypeWrappers;
                        cardAdapter.setGoalLists
                                (walkingRecords, runRecords, cyclingRecords, swimRecords
                                        , stepRecords, goalRecords, heartRateRecords);
                        swimData.removeObserver(this);
                    }
                });

                strokeDataRepo.getRecords(startDate, endDate, serialNumber).removeObserver(stepObserver);
                final LiveData<List<TriathlonActivityHeader>> stepData =
                        strokeDataRepo.getRecords(newStartDate, newEndDate, serialNumber);
                stepData.observe(this, new Observer<List<TriathlonActivityHeader>>() {
                    @Override
                    public void onChanged(List<TriathlonActivityHeader> stepRecord) {
                        stepRecords = stepRecord;
                        cardAdapter.setGoalLists
                                (walkingRecords, runRecords, cyclingRecords, swimRecords
                                        , stepRecords, goalRecords, heartRateRecords);
                        stepData.removeObserver(this);

                    }
                });

                goalDataRepo.search(startDate, endDate, serialNumber).removeObserver(goalObserver);
                final LiveData<List<BikingActivityHeader>> goalData =
                        goalDataRepo.search(newStartDate, newEndDate, serialNumber);
                goalData.observe(this, new Observer<List<BikingActivityHeader>>() {
                    @Override
                    public void onChanged(List<BikingActivityHeader> goalRecord) {
                        goalRecords = goalRecord;

                        cardAdapter.setGoalLists
                                (walkingRecords, runRecords, cyclingRecords, swimRecords
                                        , stepRecords, goalRecords, heartRateRecords);
                        goalData.removeObserver(this);

                    }
                });

                heartRateDataRepo.getRecords(startDate, endDate, serialNumber).removeObserver(heartRateObserver);
                final LiveData<List<HikingActivityHeader>> heartRateData =
                        heartRateDataRepo.getRecords(newStartDate, newEndDate, serialNumber);
                heartRateData.observe(this, new Observer<List<HikingActivityHeader>>() {
                    @Override
                    public void onChanged(List<HikingActivityHeader> heartRateRecord) {
                        heartRateRecords = heartRateRecord;
                        cardAdapter.setGoalLists
                                (walkingRecords, runRecords, cyclingRecords, swimRecords
                                        , stepRecords, goalRecords, heartRateRecords);
                         heartRateData.removeObserver(this);

                    }
                });


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    private void refreshSwapWatchVisibility() {
        // Shows or hides the swap icon from the first non-null device list. A null emission keeps
        // the observer until a list arrives.
        final LiveData<List<ConnectedDevice>> devices =
                GoalRepository.getDeviceRepo(getActivity()).getConnectedDevices();
        devices.observe(this, new Observer<List<ConnectedDevice>>() {
            @Override
            public void onChanged(List<ConnectedDevice> connectedDevices) {

                if (connectedDevices != null) {

                    ArrayList<ConnectedDevice> connectAbleDevices = new ArrayList<>(connectedDevices);
                    devices.removeObserver(this);

                    if(DeviceUtils.hasNonConnectedDevices(connectAbleDevices, requireContext())){
                        swapWatchIcon.setVisibility(View.VISIBLE);
                    }else {
                        swapWatchIcon.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


}
