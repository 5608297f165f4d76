/*
 * Drives the profile screen, which shows the user's name and picture, lifetime activity totals, a
 * favourite-activity card, a longest-activity card and a live heart-rate gauge split into five
 * coloured bands. The totals and the two cards come from GoalRepository LiveData observed on the
 * view lifecycle. The name and picture arrive when ProfilePresenter calls back into showUserInfo.
 * While the fragment is resumed, a Handler task asks a connected watch for its heart-rate reading
 * every five seconds. Replies reach onDataReceived as EventBus frames and move the disabled gauge
 * seek bar, and each progress change rewrites and repositions the numeric label through
 * zonePositionForProgress.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.util.CustomSeekBar;
import com.renvaria.sdk.ble.CloveBleState;
import com.renvaria.sdk.ble.utils.CommonPreference;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Acts as its own seek-bar listener for the gauge, its own click listener for the back and edit
 * icons, and the ProfileView that ProfilePresenter reports profile data to.
 */
public class MyProfileFragment extends Fragment implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, ProfileView {

    /**
     * Created in onCreateView with this fragment as its view, so its callback lands in
     * showUserInfo.
     */
    public ProfilePresenter presenter;

    /**
     * zoneProgressText holds the live heart-rate number and is moved horizontally under the gauge.
     * hrName shows the name of the zone that number falls in.
     */
    public TextView distanceText, timeText, caloriesText, stepsText, activityText, speedText, zoneProgressText, username, hrName;
    public ImageView profilePicture, backButtonImage, editImage;
    public LinearLayout favLongestActivityContainer;
    /**
     * Scratch reference reused while building the segments. After setupHeartRateZones it points at
     * the last (red) segment.
     */
    public ProgressSegment currentZone;
    /**
     * Rebuilt on each setupHeartRateZones call. It holds five entries when cardio settings exist
     * and stays empty otherwise.
     */
    public ArrayList<ProgressSegment> heartRateZoneList;
    /**
     * The heart-rate gauge. Its max is the maximum heart rate, its progress is the latest reading,
     * and its thumb is invisible.
     */
    public CustomSeekBar watchFaceSeekBar;
    /**
     * Never touched by the user. zonePositionForProgress sets its progress to the computed point
     * of the current zone.
     */
    public SeekBar zoneNameSeekBar;
    public LinearLayout overallBottomCard;
    public Context appContext;
    /**
     * Device serial number, used as the key for every repository query on this screen.
     */
    public String userId;
    public SessionManager profileHelper;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * polling runs on that thread.
     */
    public Handler pollHandler = new Handler();
    /**
     * Replaced on every startStatsPolling call. Only the latest instance is ever removed from the
     * handler.
     */
    public Runnable statsPollTask;
    /**
     * When true, onPause leaves the watch's heart-rate control on. onResume clears it each time.
     */
    public boolean skipStatsRefresh;

    /**
     * Returns a plain new fragment. No arguments are attached to it.
     */
    public static MyProfileFragment newInstance() {
        MyProfileFragment fragment = new MyProfileFragment();
        Bundle args = new Bundle();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stores the reconnect policy's ordinal, so code reading this preference gets an int, not
        // the enum.
        PreferenceStore.putInt(getActivity(), CommonPreference.BLE_CONNECTION_TYPE, BleReconnectPolicy.RECONNECT_ON_DISCONNECT.ordinal());
        // Registered here and unregistered in onDestroy, so frames are delivered for the
        // fragment's whole life, not only while its view exists.
        EventBusHolder.getInstance().getBus().register(this);

        appContext = getContext();
        // Read once per fragment instance. Later serial-number changes are not seen until the
        // fragment is recreated.
        userId = TraqPreferences.getInstance(getContext()).getDeviceSerialNumber();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View parentView = inflater.inflate(R.layout.fragment_my_profile, container, false);

        // Reports the screen opening and records it as the previous screen for later analytics
        // events.
        DeviceUtils.sendOpenScreenEvent(ScreenName.MY_PROFILE_SCREEN.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.MY_PROFILE_SCREEN.toString());

        // Refreshed here as well as in onCreate, so it matches the context the view is built with.
        appContext = getContext();
        profileHelper = SessionManager.getInstance(appContext);

        favLongestActivityContainer = parentView.findViewById(R.id.fav_longest_activity);

        profilePicture = parentView.findViewById(R.id.profile_picture);
        distanceText = parentView.findViewById(R.id.txt_distance);
        timeText = parentView.findViewById(R.id.txt_time);
        caloriesText = parentView.findViewById(R.id.txt_cal);
        stepsText = parentView.findViewById(R.id.txt_steps);
        activityText = parentView.findViewById(R.id.txt_activity);
        speedText = parentView.findViewById(R.id.txt_speed);
        username = parentView.findViewById(R.id.username);
        hrName = parentView.findViewById(R.id.hr_name);

        overallBottomCard = parentView.findViewById(R.id.overall_bottom_card);
        watchFaceSeekBar = parentView.findViewById(R.id.seekBar_watch_face);
        zoneNameSeekBar = parentView.findViewById(R.id.seekBar_zone_name);
        zoneProgressText = parentView.findViewById(R.id.text);

        // mutate() gives this bar its own drawable state, so zero alpha hides only this thumb and
        // not others sharing the resource. Disabling the bar stops the user from dragging it.
        watchFaceSeekBar.getThumb().mutate().setAlpha(0);
        watchFaceSeekBar.setEnabled(false);

        // Must run after both seek bars are found, because it sets their max values.
        setupHeartRateZones();
        zoneNameSeekBar.setEnabled(false);

        // Zero padding lets this bar's track line up with the gauge above it.
        zoneNameSeekBar.setPadding(0, 0, 0, 0);

        // Registered before the layout pass, so the forced progress changes below reach
        // onProgressChanged.
        watchFaceSeekBar.setOnSeekBarChangeListener(this);

        // Waits for a measured width, because zonePositionForProgress turns progress into pixels
        // using getWidth().
        watchFaceSeekBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removed first, so this runs only once even though later layouts fire the event
                // again.
                watchFaceSeekBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = watchFaceSeekBar.getHeight();

                // SeekBar notifies only when the value actually changes. Moving 0 to 10 and back
                // to 0 forces two callbacks, and the last one shows "--" at a position computed
                // with the real width.
                watchFaceSeekBar.setProgress(10);
                watchFaceSeekBar.setProgress(0);
            }
        });

        editImage = parentView.findViewById(R.id.img_edit);
        editImage.setOnClickListener(this);

        backButtonImage = parentView.findViewById(R.id.back_button);
        backButtonImage.setOnClickListener(this);

        // loadProfile answers asynchronously through showUserInfo. The other sections load
        // independently of it.
        presenter = new ProfilePresenter(appContext, this);
        presenter.loadProfile(profileHelper.getProfileId());
        // A single device model name hides the overall bottom card. equals is called on the stored
        // name, so that value must not be null.
        if (TraqPreferences.getInstance(appContext).getDeviceModelName().equals("Triathlon"))
            overallBottomCard.setVisibility(View.GONE);
        // The two cards are appended to the same container in call order: favourite activity
        // first, longest activity second.
        bindTotalStats();
        addLastActivityCard();
        addLongestActivityCard();

        return parentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until onResume has run once, so the check covers a fragment destroyed before it was
        // resumed.
        if (statsPollTask != null)
            pollHandler.removeCallbacks(statsPollTask);
        EventBusHolder.getInstance().getBus().unregister(this);
    }

    @Override
    public void showUserInfo(UserProfile userProfile) {

        // The last name is appended with a space only when present. The first name is used as
        // returned.
        String name = userProfile.getFirstName();

        if (userProfile.getLastName() != null) {
            name = name + " " + userProfile.getLastName();
        }

        username.setText(name);

        // Uses the application context, so the load does not hold the fragment's context. The
        // completion callback does nothing.
        if (userProfile.getProfileImageUrl() != null) {
            CircleImageLoader.loadImage(appContext.getApplicationContext(), userProfile.getProfileImageUrl(), profilePicture, new ImageLoadCallback() {
                @Override
                public void onLoaded() {

                }
            });
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling starts with an immediate read, then the skip flag is reset for the next pause.
        startStatsPolling();
        skipStatsRefresh = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turns heart-rate control off unless skipNextStatsRefresh was called since the last
        // resume.
        if (!skipStatsRefresh) {
            BluetoothCommandFactory.getInstance().turnOffHeartRateControl();
        }
        // Stops the five-second chain. A fresh task is created on the next resume.
        if (statsPollTask != null) pollHandler.removeCallbacks(statsPollTask);
    }

    /**
     * Builds the gauge's coloured bands from the stored cardio settings. With no settings, both
     * bars keep their default max and the gauge gets no segments. Each call replaces the segment
     * list. All five segments get progress 20, so the bands are drawn equal in width whatever the
     * real zone boundaries are. The order of adds is the on-screen order, from grey through red.
     */
    public final void setupHeartRateZones() {
        heartRateZoneList = new ArrayList<>();

        CardioSettings cardioSettingData = TraqPreferences.getInstance(getContext()).getCardioSetting();
        if (cardioSettingData != null) {
            int zone1 = cardioSettingData.getZone2Start() - cardioSettingData.getZone1Start();
            int zone2 = cardioSettingData.getZone3Start() - cardioSettingData.getZone2Start();
            int zone3 = cardioSettingData.getZone4Start() - cardioSettingData.getZone3Start();
            int zone4 = cardioSettingData.getZone5Start() - cardioSettingData.getZone4Start();
            int zone5 = cardioSettingData.getMaxHeartRate() - cardioSettingData.getZone5Start();

            // Both bars share the maximum heart rate as their max, so a progress value equals a
            // heart rate in beats.
            watchFaceSeekBar.setMax(cardioSettingData.getMaxHeartRate());
            zoneNameSeekBar.setMax(cardioSettingData.getMaxHeartRate());

            currentZone = new ProgressSegment();
            currentZone.color = R.color.grey;
            currentZone.progress = 20f;
            heartRateZoneList.add(currentZone);

            currentZone = new ProgressSegment();
            currentZone.color = R.color.blue;
            currentZone.progress = 20;
            heartRateZoneList.add(currentZone);

            currentZone = new ProgressSegment();
            currentZone.color = R.color.yellow;
            currentZone.progress = 20;
            heartRateZoneList.add(currentZone);

            currentZone = new ProgressSegment();
            currentZone.color = R.color.orange;
            currentZone.progress = 20;
            heartRateZoneList.add(currentZone);

            currentZone = new ProgressSegment();
            currentZone.color = R.color.red;
            currentZone.progress = 20;
            heartRateZoneList.add(currentZone);
            // Hands the list to the custom bar and invalidates it, so the bands are redrawn
            // immediately.
            watchFaceSeekBar.setSegments(heartRateZoneList);
            watchFaceSeekBar.invalidate();
        }
    }

    /**
     * Maps a heart-rate value to a zone, sets the zone name and the lower bar, and returns the x
     * coordinate for the number label. It returns 0 when no cardio settings are stored. Example:
     * zone starts 50, 60, 70, 80, 90, max 100, bar width 500, thumb offset 20, x 0, padding 0. A
     * reading of 95 gives widths of 10 each, then 10+10+10+10+10/2 = 45, then 45*100/100 = 45,
     * then 45*460/100 = 207 pixels, so xPos = 0+207+10-0 = 217.
     */
    public final float zonePositionForProgress(SeekBar seekBar, int progress) {
        float xPos = 0;
        // thumb drawable tinted with the colour of the current zone
        Drawable mThumb = appContext.getResources().getDrawable(2131230962);
        CardioSettings cardioSettingData = TraqPreferences.getInstance(getContext()).getCardioSetting();
        if (cardioSettingData != null) {
            short zone1 = (short) (cardioSettingData.getZone2Start() - cardioSettingData.getZone1Start());
            short zone2 = (short) (cardioSettingData.getZone3Start() - cardioSettingData.getZone2Start());
            short zone3 = (short) (cardioSettingData.getZone4Start() - cardioSettingData.getZone3Start());
            short zone4 = (short) (cardioSettingData.getZone5Start() - cardioSettingData.getZone4Start());
            short zone5 = (short) (cardioSettingData.getMaxHeartRate() - cardioSettingData.getZone5Start());

            // Every test uses a strict greater-than, so a reading equal to a zone start falls into
            // the zone below. For example, 90 with zone 5 starting at 90 is reported as zone 4.
            if (progress > cardioSettingData.getZone5Start()) {
                hrName.setText(R.string.zone5);
                // Integer division applies at every step. The half-width 10/2 is 5, and an odd
                // width such as 11 also yields 5.
                int zone5Start = zone1 + zone2 + zone3 + zone4 + zone5 / 2;
                zone5Start = zone5Start * cardioSettingData.getMaxHeartRate() / 100;
                zoneNameSeekBar.setProgress(zone5Start);
                // Converts the value into pixels across the track width minus the thumb offset on
                // both sides. The division by getMax() happens last, so it truncates once.
                zone5Start = (zone5Start * (seekBar.getWidth() - 2 * seekBar.getThumbOffset())) / seekBar.getMax();
                // thumbOffset/2 and paddingLeft/2 are integer halves, added to the bar's own x so
                // the label lines up in the parent's coordinates.
                xPos = seekBar.getX() + zone5Start + seekBar.getThumbOffset() / 2 - seekBar.getPaddingLeft() / 2;
                mThumb.setColorFilter(new LightingColorFilter(Color.BLACK, appContext.getResources().getColor(R.color.red)));

            } else if (progress > cardioSettingData.getZone4Start()) {
                hrName.setText(R.string.zone4);

                int zone4Start = zone1 + zone2 + zone3 + zone4 / 2;
                zone4Start = zone4Start * cardioSettingData.getMaxHeartRate() / 100;
                zoneNameSeekBar.setProgress(zone4Start);
                zone4Start = (zone4Start * (seekBar.getWidth() - 2 * seekBar.getThumbOffset())) / seekBar.getMax();
                xPos = seekBar.getX() + zone4Start + seekBar.getThumbOffset() / 2 - seekBar.getPaddingLeft() / 2;
                mThumb.setColorFilter(new LightingColorFilter(Color.BLACK, appContext.getResources().getColor(R.color.orange)));

            } else if (progress > cardioSettingData.getZone3Start()) {
                hrName.setText(R.string.zone3);

                int zone3Start = zone1 + zone2 + zone3 / 2;
                zone3Start = zone3Start * cardioSettingData.getMaxHeartRate() / 100;
                zoneNameSeekBar.setProgress(zone3Start);
                zone3Start = (zone3Start * (seekBar.getWidth() - 2 * seekBar.getThumbOffset())) / seekBar.getMax();
                xPos = seekBar.getX() + zone3Start + seekBar.getThumbOffset() / 2 - seekBar.getPaddingLeft() / 2;
                mThumb.setColorFilter(new LightingColorFilter(Color.BLACK, appContext.getResources().getColor(R.color.yellow)));

            } else if (progress > cardioSettingData.getZone2Start()) {
                hrName.setText(R.string.zone2);

                int zone2Start = zone1 + zone2 / 2;
                zone2Start = zone2Start * cardioSettingData.getMaxHeartRate() / 100;
                zoneNameSeekBar.setProgress(zone2Start);
                zone2Start = (zone2Start * (seekBar.getWidth() - 2 * seekBar.getThumbOffset())) / seekBar.getMax();
                xPos = seekBar.getX() + zone2Start + seekBar.getThumbOffset() / 2 - seekBar.getPaddingLeft() / 2;
                mThumb.setColorFilter(new LightingColorFilter(Color.BLACK, appContext.getResources().getColor(R.color.blue)));

            } else if (progress > cardioSettingData.getZone1Start()) {
                hrName.setText(R.string.zone1);

                int zone1Start = zone1 / 2;
                zone1Start = zone1Start * cardioSettingData.getMaxHeartRate() / 100;
                zoneNameSeekBar.setProgress(zone1Start);
                zone1Start = (zone1Start * (seekBar.getWidth() - 2 * seekBar.getThumbOffset())) / seekBar.getMax();
                xPos = seekBar.getX() + zone1Start + seekBar.getThumbOffset() / 2 - seekBar.getPaddingLeft() / 2;
                mThumb.setColorFilter(new LightingColorFilter(Color.BLACK, appContext.getResources().getColor(R.color.grey)));
            } else {
                hrName.setText(R.string.zone1);

                int zone1Start = zone1 / 2;
                zone1Start = zone1Start * cardioSettingData.getMaxHeartRate() / 100;
                zoneNameSeekBar.setProgress(zone1Start);
                zone1Start = (zone1Start * (seekBar.getWidth() - 2 * seekBar.getThumbOffset())) / seekBar.getMax();
                xPos = seekBar.getX() + zone1Start + seekBar.getThumbOffset() / 2 - seekBar.getPaddingLeft() / 2;
                mThumb.setColorFilter(new LightingColorFilter(Color.BLACK, appContext.getResources().getColor(R.color.grey)));
            }
        }
        // 0 when cardio settings are missing, which puts the label at the parent's left edge.
        return xPos;
    }


    /**
     * Call before leaving the screen to keep the watch's heart-rate control on through the coming
     * onPause.
     */
    public void skipNextStatsRefresh() {
        skipStatsRefresh = true;
    }

    /**
     * Runs the first read synchronously, then reposts itself every 5000 ms through pollHandler.
     * The chain ends when the fragment is detached, when the sample-data service runs, or when
     * onPause, onDestroy or the edit click remove the task.
     */
    public void startStatsPolling() {
        statsPollTask = new Runnable() {
            @Override
            public void run() {
                // Returning here skips the postDelayed below, so the chain stops for good until
                // the next startStatsPolling.
                if (getContext() == null || DeviceUtils.isSampleDataServiceRunning(getContext()))
                    return;
                // A read is sent only while the watch reports CONNECTED. The loop keeps
                // rescheduling while disconnected and tries again five seconds later.
                if (WatchDeviceInfo.getInstance() != null && WatchDeviceInfo.getInstance().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                    BluetoothCommandFactory.getInstance().readHeartRateControl();
                }
                // Reposts through the field, not through this, so the task that removeCallbacks
                // targets is the one posted.
                pollHandler.postDelayed(statsPollTask, 5000);
            }
        };
        statsPollTask.run();
    }

    /**
     * Adds the favourite-activity card: a spinner until the repository answers, then either the
     * details or a "no activity" subtitle.
     */
    public void addLastActivityCard() {
        // Inflated without a parent, so layout params from the XML root are not applied. No
        // explicit params are set here, so the container's defaults are used.
        View view = getLayoutInflater().inflate(R.layout.dashboardcard_last_activity, null);
        TextView txtTitle = view.findViewById(R.id.txtTitle);
        TextView txtSubTitle = view.findViewById(R.id.txtSubtitle);

        TextView modeDistance = view.findViewById(R.id.distance_value);
        TextView modeTime = view.findViewById(R.id.time_value);
        TextView modeSpeed = view.findViewById(R.id.speed_value);
        TextView modeCalory = view.findViewById(R.id.calories_value);
        TextView modeTitle = view.findViewById(R.id.type_title);
        TextView paceText = view.findViewById(R.id.pace_label);
        ImageView imgType = view.findViewById(R.id.type_imgae);
        TextView speedUnitLabel = view.findViewById(R.id.speed_unit_label);
        TextView caloryUnitLabel = view.findViewById(R.id.calory_unit_label);
        RelativeLayout caloryLayout = view.findViewById(R.id.rl_calories);
        RelativeLayout rlHr = view.findViewById(R.id.rl_hr);
        TextView modeHeartRate = view.findViewById(R.id.hr_value);
        TextView distance = view.findViewById(R.id.distance_colored_label_one);
        TextView time = view.findViewById(R.id.time_label_one);
        TextView calory = view.findViewById(R.id.calory_colored_label_one);

        RelativeLayout layout = view.findViewById(R.id.rl_last_activity_details);
        // This card reuses the last-activity layout, so its labels are swapped to totals.
        distance.setText(getString(R.string.total_distance));
        time.setText(getString(R.string.total_time));
        calory.setText(getString(R.string.total_calories));

        ProgressBar progressBar = view.findViewById(R.id.progressBar_activity);
        txtTitle.setText(R.string.favourite_activity);

        Observer<ActivityTypeSummary> liveDataObserver;
        // Bound to the view lifecycle, so updates stop once the view is destroyed. Each emission
        // rewrites the same card views.
        GoalRepository.getInstance(this).getFavouriteActivity(userId).observe(getViewLifecycleOwner(), liveDataObserver = new Observer<ActivityTypeSummary>() {
            @Override
            public void onChanged(ActivityTypeSummary activityTypeSummary) {
                progressBar.setVisibility(View.GONE);

                // A null summary or a count of 0 leaves the details hidden.
                if (activityTypeSummary != null && activityTypeSummary.getCount() > 0) {
                    //show card
                    layout.setVisibility(View.VISIBLE);

                    // The stored distance is divided by 100000. Example: 250000 becomes 2.5 in the
                    // displayed unit.
                    float distanceNumber = activityTypeSummary.getDistance() / 100000f;
                    // Total time times 60 feeds the pace formatter. It falls back to active time
                    // when total time is 0.
                    float timeNumber = activityTypeSummary.getTotalTime() * 60f;

                    if (timeNumber == 0)
                        timeNumber = activityTypeSummary.getActiveTime() * 60f;

                    // Time divided by 60 is used for speed. Example: 90 becomes 1.5, with the same
                    // active-time fallback.
                    float timeNumberHours = activityTypeSummary.getTotalTime() / 60f;

                    if (timeNumberHours == 0) timeNumberHours = activityTypeSummary.getActiveTime() / 60f;

                    txtSubTitle.setText(String.valueOf(activityTypeSummary.getCount()) + " " +
                            appContext.getString(R.string.times));
                    modeDistance.setText(String.valueOf(DateUtils.formatDecimal(activityTypeSummary.getDistance() / 100000f)));
                    modeSpeed.setText(String.valueOf(activityTypeSummary.getSpeed()));
                    // The cast to int truncates, so 42.9 is shown as 42.
                    modeTime.setText(String.valueOf(((int) activityTypeSummary.getActiveTime())));
                    modeTitle.setText(ActivityTypeUtils.getActivityName(activityTypeSummary.getActivityType()));
                    imgType.setBackgroundResource(ActivityTypeUtils.getIconResource(activityTypeSummary.getActivityType()));
                    modeCalory.setText(DateUtils.formatDecimal(activityTypeSummary.getCalories() / 1000f));
                    // With more than one activity, pace is recomputed from the totals. With a
                    // single activity, the stored speed divided by 10 is used, so 123 becomes
                    // 12.3.
                    String speed = activityTypeSummary.getCount() > 1 ? DeviceUtils.formatPaceFromDistance(getContext(), timeNumber, distanceNumber) :
                            DeviceUtils.formatPace(appContext, activityTypeSummary.getSpeed() / 10f);
                    int activitytype = activityTypeSummary.getActivityType();
                    // Activity type picks the third metric: pace for 0, 2 and 3, speed plus heart
                    // rate for 4, strokes for 5, and speed for every other type.
                    switch (activitytype) {
                        // activity types shown with their pace
                        case 0:
                        case 2:
                        case 3:
                            modeSpeed.setText(speed);
                            paceText.setText(R.string.avg_pace);
                            speedUnitLabel.setText(appContext.getResources().getString(R.string.km));
                            break;
                        // activity type shown with heart rate instead of calories
                        case 4:
                            caloryLayout.setVisibility(View.GONE);
                            rlHr.setVisibility(View.VISIBLE);
                            // Example: distance 2.5 over 1.5 hours gives about 1.67. A single
                            // activity uses stored speed divided by 10.
                            float speed1 = activityTypeSummary.getCount() > 1 ? distanceNumber / timeNumberHours :
                                    activityTypeSummary.getSpeed() / 10f;
                            modeSpeed.setText(DateUtils.formatDecimal(speed1));
                            paceText.setText(R.string.avg_speed);
                            speedUnitLabel.setText(" " + appContext.getResources().getString(R.string.kmph_small));
                            // A non-positive heart rate leaves whatever text the layout already
                            // holds.
                            if (activityTypeSummary.getHeartRate() > 0) {
                                modeHeartRate.setText(String.valueOf(activityTypeSummary.getHeartRate()));
                            }
                            break;
                        // activity type shown with its strokes
                        case 5:
                            paceText.setText(R.string.strokes_cap);
                            // Cleared, because strokes are a count with no unit.
                            speedUnitLabel.setText("");
                            modeSpeed.setText(String.valueOf(activityTypeSummary.getStrokes()));
                            // strokes icon
                            modeSpeed.setCompoundDrawablesWithIntrinsicBounds(2131231023, 0, 0, 0);
                            break;
                        default:
                            // speed1 is declared in case 4 but is in scope here, because all
                            // switch cases share one block. It is assigned here before use.
                            speed1 = activityTypeSummary.getCount() > 1 ? distanceNumber / timeNumberHours :
                                    activityTypeSummary.getSpeed() / 10f;
                            modeSpeed.setText(DateUtils.formatDecimal(speed1));
                            paceText.setText(R.string.avg_speed);
                            speedUnitLabel.setText(" " + appContext.getResources().getString(R.string.kmph_small));
                            break;
                    }
                } else {
                    // Covers both null and a zero count. The spinner was already hidden above.
                    txtSubTitle.setText(R.string.no_activity);
                    layout.setVisibility(View.GONE);
                }
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Appended first, so this card sits above the longest-activity card.
        favLongestActivityContainer.addView(view);
    }

    /**
     * Adds the longest-activity card with the same layout and spinner behaviour as the favourite
     * card. Speed is always the stored value rather than one recomputed from totals.
     */
    public void addLongestActivityCard() {
        View view = getLayoutInflater().inflate(R.layout.dashboardcard_last_activity, null);
        TextView txtTitle = view.findViewById(R.id.txtTitle);
        TextView txtSubTitle = view.findViewById(R.id.txtSubtitle);
        TextView modeDistance = view.findViewById(R.id.distance_value);
        TextView modeTime = view.findViewById(R.id.time_value);
        TextView modeSpeed = view.findViewById(R.id.speed_value);
        TextView modeCalory = view.findViewById(R.id.calories_value);
        TextView modeTitle = view.findViewById(R.id.type_title);
        TextView paceText = view.findViewById(R.id.pace_label);
        ProgressBar progressBar = view.findViewById(R.id.progressBar_activity);
        ImageView imgType = view.findViewById(R.id.type_imgae);
        TextView speedUnitLabel = view.findViewById(R.id.speed_unit_label);
        TextView caloryUnitLabel = view.findViewById(R.id.calory_unit_label);
        RelativeLayout layout = view.findViewById(R.id.rl_last_activity_details);
        RelativeLayout caloryLayout = view.findViewById(R.id.rl_calories);
        RelativeLayout rlHr = view.findViewById(R.id.rl_hr);
        TextView modeHeartRate = view.findViewById(R.id.hr_value);


        txtTitle.setText(R.string.longest_activity);

        GoalRepository.getInstance(this).getLongestActivity(userId).observe(getViewLifecycleOwner(), new Observer<LastActivitySummary>() {
            @Override
            public void onChanged(LastActivitySummary lastActivitySummary) {
                progressBar.setVisibility(View.GONE);
                // The card shows only when the start year, month and day are all positive.
                // Otherwise it reports no activity and hides the details.
                if (lastActivitySummary != null && lastActivitySummary.getStartYear() > 0 && lastActivitySummary.getStartMonth() > 0 && lastActivitySummary.getStartDay() > 0) {
                    layout.setVisibility(View.VISIBLE);

                    float distance = lastActivitySummary.getDistance() / 100000f;
                    lastActivitySummary.getDuration();
                    lastActivitySummary.getDuration();
                    // The day comes first, then the month name, then the year. Example: day 7 and
                    // month 3 give "7 " followed by the name DateUtils returns for 3, and then the
                    // year.
                    final String date = lastActivitySummary.getStartDay() + " " + DateUtils.getMonthName(lastActivitySummary.getStartMonth());

                    txtSubTitle.setText(date + " " + lastActivitySummary.getStartYear());
                    modeDistance.setText(String.valueOf(DateUtils.formatDecimal(distance)));
                    modeCalory.setText(DateUtils.formatDecimal(lastActivitySummary.getCalories() / 1000f));
                    modeTime.setText(String.valueOf(((int) lastActivitySummary.getDuration())));
                    modeTitle.setText(ActivityTypeUtils.getActivityName(lastActivitySummary.getActivityType()));
                    imgType.setBackgroundResource(ActivityTypeUtils.getIconResource(lastActivitySummary.getActivityType()));
                    // The stored speed is divided by 10 before formatting, so 95 becomes 9.5.
                    String speed = DeviceUtils.formatPace(appContext, lastActivitySummary.getSpeed() / 10f);
                    int activityType = lastActivitySummary.getActivityType();
                    switch (activityType) {
                        // activity types shown with their pace
                        case 0:
                        case 2:
                        case 3:
                            modeSpeed.setText(speed);
                            paceText.setText(R.string.avg_pace);
                            speedUnitLabel.setText(appContext.getResources().getString(R.string.km));
                            break;
                        // activity type shown with heart rate instead of calories
                        case 4:
                            caloryLayout.setVisibility(View.GONE);
                            rlHr.setVisibility(View.VISIBLE);
                            // Unlike the favourite card, speed here is the stored value divided by
                            // 10, whatever the activity count.
                            modeSpeed.setText(DateUtils.formatDecimal(lastActivitySummary.getSpeed() / 10f));
                            paceText.setText(R.string.avg_speed);
                            speedUnitLabel.setText(" " + appContext.getResources().getString(R.string.kmph_small));
                            if (lastActivitySummary.getHeartRate() > 0) {
                                modeHeartRate.setText(String.valueOf(lastActivitySummary.getHeartRate()));
                            }
                            break;
                        // activity type shown with its strokes
                        case 5:
                            paceText.setText(R.string.strokes_cap);
                            speedUnitLabel.setText("");
                            modeSpeed.setText(String.valueOf(lastActivitySummary.getStrokes()));
                            // strokes icon
                            modeSpeed.setCompoundDrawablesWithIntrinsicBounds(2131231023, 0, 0, 0);
                            break;
                        default:
                            modeSpeed.setText(DateUtils.formatDecimal(lastActivitySummary.getSpeed() / 10f));
                            paceText.setText(R.string.avg_speed);
                            speedUnitLabel.setText(" " + appContext.getResources().getString(R.string.kmph_small));
                            break;
                    }
                } else {
                    txtSubTitle.setText(R.string.no_activity);
                    layout.setVisibility(View.GONE);
                }
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // 16 is converted from dp to pixels. At density 2.0 the top margin is 32 px, which
        // separates this card from the one above.
        layoutParams.setMargins(0, (int) (16 * appContext.getResources().getDisplayMetrics().density), 0, 0);
        // Set explicitly because the inflate with a null parent dropped the XML root's layout
        // params.
        view.setLayoutParams(layoutParams);

        favLongestActivityContainer.addView(view);
    }

    /**
     * Fills the overall totals each time the repository emits a new ActivityTotals.
     */
    public void bindTotalStats() {
        GoalRepository.getInstance(this).getActivityTotals(userId).observe(getViewLifecycleOwner(), new Observer<ActivityTotals>() {
            @Override
            public void onChanged(final ActivityTotals activityTotals) {
                // The distance is printed as returned, without the divide-by-100000 scaling the
                // cards use.
                distanceText.setText(String.valueOf(activityTotals.getDistance() + " "
                        + getString(R.string.KM_small)));
                stepsText.setText(String.valueOf(activityTotals.getSteps() + " " +
                        getString(R.string.step_camel)));
                activityText.setText(String.valueOf(activityTotals.getActivityCount()));
                // Average speed is distance over minutes divided by 60. Example: 30 over 120
                // minutes gives 15.
                String speedString = activityTotals.getTotalMinutes() != 0 ? DateUtils.formatDecimal(activityTotals.getDistance() / (activityTotals.getTotalMinutes() / 60f)) : "0.0";
                // With zero minutes the speed is shown as 0.0 without dividing. The check
                // ignores case, so "NaN" is caught and shown as 0.0.
                if (speedString.equalsIgnoreCase("Nan")) {
                    speedString = "0.0";
                }
                speedText.setText(speedString + " " + getString(R.string.kmph));
                // Total minutes are truncated to int before formatting, so 89.7 becomes 89.
                timeText.setText(DateUtils.formatMinutes((int) activityTotals.getTotalMinutes()));
                // Calories divided by 1000. Example: 45000 becomes 45.
                caloriesText.setText(DateUtils.formatDecimal(activityTotals.getCalories() / 1000f) + " " + appContext.getResources().getString(R.string.kcal));
            }
        });
    }


    /**
     * Fires for programmatic changes too, which are the only kind here since the bar is disabled.
     * It shows the value, or "--" for 0, then moves the label.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress > 0) {
            zoneProgressText.setText(String.valueOf(progress));
        } else {
            zoneProgressText.setText("--");
        }
        // Runs after the text is set, so each reading updates the zone name, the lower bar and the
        // label position together.
        zoneProgressText.setX(zonePositionForProgress(seekBar, progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Back sends an analytics tap and then goes back. Edit sends a tap, stops polling, turns
     * heart-rate control off and swaps in the edit screen.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back_button:
                DeviceUtils.sendTapEvent(ScreenName.MY_PROFILE_SCREEN.toString(), UiAction.OPEN_MAIN_HOME_DASHBOARD.toString(), ButtonName.TOP_BACK_BUTTON.toString());
                // getActivity() is null once the fragment is detached. In that case only the
                // analytics event is sent.
                if (getActivity() != null)
                    getActivity().onBackPressed();
                break;
            case R.id.img_edit:
                DeviceUtils.sendTapEvent(ScreenName.MY_PROFILE_SCREEN.toString(), UiAction.OPEN_EDIT_PROFILE_SCREEN.toString(), ButtonName.EDIT_PROFILE_BUTTON.toString());
                // Stopped here as well as in onPause, so no read is sent while the replace
                // transaction runs.
                if (statsPollTask != null) pollHandler.removeCallbacks(statsPollTask);
                BluetoothCommandFactory.getInstance().turnOffHeartRateControl();
                // Replaces the content of R.id.container with enter and exit animations for both
                // forward and back navigation.
                ActivityLauncher.replaceFragment(appContext, new ProfileEditFragment(), R.id.container, null, R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
                break;
        }
    }

    /**
     * EventBus delivers watch frames here, from onCreate until onDestroy. Only successful replies
     * with the heart-rate-control header are acted on.
     */
    @Subscribe
    public void onDataReceived(Frame frame) {
        if (frame.getFooter() == ResponseStatus.RESPONSE_STATUS_SUCCESS) {
            switch (frame.getHeader()) {
                case READ_HEART_RATE_CONTROL:
                    HeartRateReading reading = PacketParser.getInstance().parseFeatureStatus(frame);
                    // A usable reading needs the feature available and a positive rate. Anything
                    // else sends a turn-on command, so a later poll can return a value.
                    if (reading.isAvailable() && reading.getHeartRate() > 0) {
                        // Setting progress triggers onProgressChanged, which updates the number,
                        // the zone name and the label position.
                        watchFaceSeekBar.setProgress(reading.getHeartRate());
                        GoalRepository.getHeartRateInstance(this);
                        HeartRateDetails heartRateDetails = new HeartRateDetails();
                        Calendar calendar = Calendar.getInstance();
                        // Calendar.MONTH is zero-based, hence the +1. The fields are not
                        // zero-padded, so minute 5 is written as "5", not "05".
                        String currentDateTimeString = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
                        heartRateDetails.setTime(currentDateTimeString);
                        heartRateDetails.setDeviceId((String.valueOf(userId)));
                    } else {
                        // The turn-on request is only sent. The reading itself comes from the next
                        // five-second poll.
                        BluetoothCommandFactory.getInstance().turnOnHeartRateControl();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
