/*
 * Lets the user choose an activity, a goal category and a target, then saves the goal to the
 * connected watch, locally, and on the server before closing. Saving asks the watch for its
 * activity settings; the matching read response calls submitGoal, which validates the target,
 * fills goalRecord and writes the settings back. The matching write response maps the choices to
 * fitness API types and saves goalRecord through GoalRepository; a successful GOAL insertion event
 * then posts the goal to the server, and handleGoalCreated stores the returned id. Watch frames
 * and events arrive over the event bus, registered only between onStart and onStop.
 */
package com.renvaria.android.traq.goal.view.activity;

import org.greenrobot.eventbus.Subscribe;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvaria.android.traq.R;
import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.CoveFitness;
import com.renvaria.coveaccess.fitness.ActivityBaseUnit;
import com.renvaria.coveaccess.fitness.ActivityType;
import com.renvaria.coveaccess.fitness.model.CreateFitnessGoalRequest;
import com.renvaria.coveaccess.fitness.model.CreateFitnessGoalResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.prefs.PreferenceManager;
import com.renvaria.sdk.ble.CloveBleState;
import com.renvaria.sdk.ble.model.ActivitySettingsModel;
import com.renvaria.utils.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.FitnessGoalEntity;
import unnamed.AnalyticsProperty;
import unnamed.ActivityGoal;
import unnamed.UiAction;
import unnamed.ActivityType2;
import unnamed.EventBusHolder;
import unnamed.ScreenName;
import unnamed.ButtonName;
import unnamed.Frame;
import unnamed.ResponseStatus;
import unnamed.SettingsWriter;
import unnamed.BluetoothCommandFactory;
import unnamed.PacketParser;
import androidx.lifecycle.Observer;
import com.google.gson.Gson;
import unnamed.ActivitySettings;
import unnamed.DateUtils;
import unnamed.NoOpLogger;
import unnamed.ActivityUnit;
import unnamed.GoalRepository;
import unnamed.WheelNumberPicker;
import unnamed.DeviceUtils;
import unnamed.ActivityInsertEvent;
import unnamed.TraqPreferences;
import unnamed.GoalType;

/**
 * Serves as the click listener for the primary and secondary labels; the other listeners are
 * anonymous classes set up in onCreate, and all of them share the public fields below.
 */
public class AddGoalActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tag passed to NoOpLogger.debug for the debug messages in this class.
     */
    public final String logTag = AddGoalActivity.class.getSimpleName();

    /**
     * Activity settings read from the watch; set in onDataReceived from a matching read response,
     * changed by SettingsWriter.applyGoal in submitGoal and then written back. Null until the
     * first read response arrives.
     */
    public ActivitySettingsModel settings;

    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;

    @BindView(R.id.addGoal)
    public Button btnAddGoal;

    @BindView(R.id.activityTypeGroup)
    public RadioGroup activityTypeGroup;

    @BindView(R.id.walking)
    public RadioButton walkingRadioButton;

    @BindView(R.id.running)
    public RadioButton runningRadioButton;

    @BindView(R.id.cycling)
    public RadioButton cyclingRadioButton;

    @BindView(R.id.swimming)
    public RadioButton swimmingRadioButton;

    @BindView(R.id.txt_primary_goal)
    public TextView txtPrimaryGoal;

    @BindView(R.id.txt_secondary_goal)
    public TextView txtSecondaryGoal;


    @BindView(R.id.goalTypeGroup)
    public RadioGroup goalTypeGroup;

    @BindView(R.id.steps)
    public RadioButton stepsRadioButton;

    @BindView(R.id.distance)
    public RadioButton distanceRadioButton;

    @BindView(R.id.calories)
    public RadioButton caloriesRadioButton;

    @BindView(R.id.strokes)
    public RadioButton strokesRadioButton;

    /**
     * Unit shown next to the picker: km for distance, kcal for calories, empty for steps and
     * strokes in the goal type listener.
     */
    @BindView(R.id.targetTypeUnit)
    public TextView targetTypeUnit;

    /**
     * Container that showGoalForm empties and refills with a new WheelNumberPicker each time the
     * category or the stored goal changes.
     */
    @BindView(R.id.linear_layout)
    public LinearLayout linearLayout;

    /**
     * Category label, updated only by the goal type listener.
     */
    @BindView(R.id.category_txt)
    public TextView categoryText;

    /**
     * Current selections; the defaults, walking with a distance goal, match the three-digit picker
     * shown when no goal is stored. activityType and goalType drive validation and the repository
     * calls, and targetCategory is copied into goalRecord.
     */
    public ActivityType2 activityType = ActivityType2.WALK;
    /**
     * Fitness API counterparts of activityType and goalType; set only when the watch confirms the
     * settings write, then sent in the server request. baseUnit stays null until that first
     * confirmation.
     */
    public ActivityType fitnessActivityType = ActivityType.WALK;
    public ActivityBaseUnit baseUnit;
    public GoalType goalType = GoalType.DISTANCE;
    public ActivityUnit targetCategory = ActivityUnit.DISTANCE;



    /**
     * Warning text toggled by tapping warning_add_goal_icon.
     */
    @BindView(R.id.add_goal_warning)
    public TextView add_goal_warning;

    @BindView(R.id.warning_add_goal_icon)
    public ImageView warning_add_goal_icon;


    /**
     * Goal being built; created empty in onCreate, filled in submitGoal and saved when the write
     * is confirmed. submitGoal does nothing while it is null.
     */
    public ActivityGoal goalRecord;

    /**
     * Shared wait dialog: shown in submitGoal and dismissed on a server error, after the goal id
     * is stored, or in onStop.
     */
    public ProgressDialog progressDialog;

    /**
     * Request ids of the last settings write and read; a response frame is acted on only when its
     * id equals the pending one, so responses to other requests are ignored. Both start at zero.
     */
    public int pendingWriteRequestId;
    public int pendingReadRequestId;

    /**
     * Picker currently on screen; replaced by each showGoalForm call, and its number is read both
     * in submitGoal and again when the server request is built.
     */
    public WheelNumberPicker goalForm;
    /**
     * Flags set by tapping the primary or secondary label, at most one true at a time; both false
     * means the goal is saved as neither.
     */
    public boolean primaryGoalSelected = false;
    public boolean secondaryGoalSelected = false;
    /**
     * Device serial number from TraqPreferences, used as the key for every GoalRepository lookup
     * and update here.
     */
    public String userId;
    /**
     * Set when any stored goal is secondary; chooses between the secondary-added and
     * secondary-changed messages.
     */
    public boolean hasExistingSecondaryGoal = false;

    public AddGoalActivity() {
        // default settings model types (unused)
        ActivitySettingsModel.PrimaryGoalTypes primaryGoalType = ActivitySettingsModel.PrimaryGoalTypes.Steps;
        ActivitySettingsModel.ActivityTypes settingsActivityType = ActivitySettingsModel.ActivityTypes.Walking;
    }


    /**
     * Runs from onDataReceived once the watch's settings have been read and parsed.
     */
    public final void submitGoal() {
        if (goalRecord == null)
            return;

        // Connection is checked again because this runs later, from the read response, not from
        // the click.
        if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() != CloveBleState.BleState.CONNECTED) {
            Toast.makeText(AddGoalActivity.this, R.string.watch_not_connected, Toast.LENGTH_SHORT).show();
            return;
        }

        // Each listed activity and category pair has its own upper bound, and zero or negative is
        // rejected for all; the digit counts passed to showGoalForm match these bounds (5 for
        // steps, 3 for distance, 4 for calories and strokes). For example walking steps of 0 or
        // 100000 give the first message and stop, while 12000 passes.
        boolean validEntry = false;
        String invalidEntryMessage="";
        if (activityType == ActivityType2.WALK && goalType == GoalType.STEPS) {
            if(goalForm.getNumber() <= 0|| goalForm.getNumber() > 99999){
                invalidEntryMessage = invalidEntryMessage + "Walking goal steps must be between 1 and 99999. ";
            }else{
                validEntry = true;
            }
        } else if (activityType == ActivityType2.WALK && goalType == GoalType.DISTANCE) {
            if(goalForm.getNumber() <= 0|| goalForm.getNumber() > 999){
                invalidEntryMessage = invalidEntryMessage + "Walking goal distance must be between 1 and 999. ";
            }else{
                validEntry = true;
            }
        } else if (activityType == ActivityType2.WALK && goalType == GoalType.CALORIES) {
            if(goalForm.getNumber() <= 0|| goalForm.getNumber() > 9999){
                invalidEntryMessage = invalidEntryMessage + "Walking goal calories must be between 1 and 9999. ";
            }else{
                validEntry = true;
            }
        } else if (activityType == ActivityType2.RUN && goalType == GoalType.CALORIES) {
            if(goalForm.getNumber() <= 0|| goalForm.getNumber() > 9999){
                invalidEntryMessage = invalidEntryMessage + "Running goal calories must be between 1 and 9999. ";
            }else{
                validEntry = true;
            }
        } else if (activityType == ActivityType2.RUN && goalType == GoalType.DISTANCE) {
            if(goalForm.getNumber() <= 0|| goalForm.getNumber() > 999){
                invalidEntryMessage = invalidEntryMessage + "Running goal distance must be between 1 and 999. ";
            }else{
                validEntry = true;
            }
        } else if (activityType == ActivityType2.CYCLING && goalType == GoalType.CALORIES) {
            if(goalForm.getNumber() <= 0|| goalForm.getNumber() > 9999){
                invalidEntryMessage = invalidEntryMessage + "Cycling goal calories must be between 1 and 9999. ";
            }else{
                validEntry = true;
            }
        } else if (activityType == ActivityType2.CYCLING && goalType == GoalType.DISTANCE) {
            if(goalForm.getNumber() <= 0|| goalForm.getNumber() > 999){
                invalidEntryMessage = invalidEntryMessage + "Cycling goal distance must be between 1 and 999. ";
            }else{
                validEntry = true;
            }
        } else if (activityType == ActivityType2.SWIMMING) {
            if(goalType == GoalType.DISTANCE) {
                if (goalForm.getNumber() <= 0 || goalForm.getNumber() > 999) {
                    invalidEntryMessage = invalidEntryMessage + "Swimming goal distance must be between 1 and 999. ";
                } else {
                    validEntry = true;
                }
            }else if(goalType == GoalType.STROKES){
                if(goalForm.getNumber() <= 0 || goalForm.getNumber() > 9999){
                    invalidEntryMessage = invalidEntryMessage + "Swimming goal strokes must be between 1 and 9999. ";
                } else {
                    validEntry = true;
                }
            }else if(goalType == GoalType.CALORIES ){
                if(goalForm.getNumber() <= 0|| goalForm.getNumber() > 9999){
                    invalidEntryMessage = invalidEntryMessage + "Swimming goal calories must be between 1 and 9999. ";
                }else{
                    validEntry = true;
                }
            }else{
                validEntry = true;
            }
        }
         else {
            validEntry = true;
        }
        if(!validEntry){
            Toast.makeText(AddGoalActivity.this, invalidEntryMessage, Toast.LENGTH_LONG).show();
            return;
        }
        // Only after validation does goalRecord take the current selections and picker value, with
        // the flags that mark it primary or secondary.
        goalRecord.setActivityType(activityType);
        goalRecord.setActivityUnit(targetCategory);
        goalRecord.setGoalType(goalType);
        goalRecord.setTargetValue(goalForm.getNumber());
        goalRecord.setCreatedDate(new Date());
        goalRecord.setPrimary(primaryGoalSelected);
        goalRecord.setSecondary(secondaryGoalSelected);

        goalRecord.setSerialNumber(TraqPreferences.getInstance(AddGoalActivity.this).getDeviceSerialNumber());

        try {
            // Dialog stays up until the server call settles or the screen stops.
            if (!progressDialog.isShowing())
                progressDialog.show();

            // The settings object just read from the watch is changed in place with the goal, and
            // that same object is what gets written.
            new SettingsWriter().applyGoal(settings, goalRecord);

            ActivitySettings activitySettings = BluetoothCommandFactory.getInstance().writeActivitySettings(settings);

            BluetoothCommandFactory.getInstance().writeActivitySettings(settings);
            // The write request id is kept so onDataReceived can match the watch's confirmation.
            pendingWriteRequestId = activitySettings.getRequestId();
        } catch (Exception e) {
            Toast.makeText(AddGoalActivity.this, "Init activitySettingModel failed", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Save button handler: starts the save by asking the watch for its current settings, after
     * checking network, watch connection and that no sample data sync is running. During a sync
     * only a toast is shown and nothing is sent.
     */
    @OnClick(R.id.addGoal)
    public void onAddGoalClick() {

        DeviceUtils.sendTapEvent(ScreenName.ADD_GOAL_SCREEN.toString(), UiAction.OPEN_MAIN_HOME_DASHBOARD.toString(), ButtonName.SAVE_BUTTON.toString());

        if (!DateUtils.isNetworkAvailable(this)) {
            Toast.makeText(AddGoalActivity.this, R.string.please_check_your_internet, Toast.LENGTH_LONG).show();
            return;
        }

        if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() != CloveBleState.BleState.CONNECTED){
            Toast.makeText(AddGoalActivity.this, R.string.watch_not_connected, Toast.LENGTH_LONG).show();
            return;
        }

        if (DeviceUtils.isSampleDataServiceRunning(this)) {
            Toast.makeText(AddGoalActivity.this, R.string.syncing_records, Toast.LENGTH_LONG).show();
        } else {
            // The request id is stored; the save continues in onDataReceived when the matching
            // read response arrives.
            pendingReadRequestId = BluetoothCommandFactory.getInstance().readActivitySettings().getRequestId();
        }
    }

    /**
     * Toolbar back arrow: records the tap, then behaves like the system back key.
     */
    @OnClick(R.id.backIv)
    public void onBackPress() {

        DeviceUtils.sendTapEvent(ScreenName.ADD_GOAL_SCREEN.toString(), UiAction.OPEN_MAIN_HOME_DASHBOARD.toString(), ButtonName.TOP_BACK_BUTTON.toString());

        onBackPressed();
    }


    /**
     * Hides options the paired watch model does not offer; a null or unlisted model name leaves
     * the layout as inflated. For example a Hiking or Moto model hides swimming, strokes and
     * cycling.
     */
    public final void configureActivityOptions() {
        String deviceModel =  TraqPreferences.getInstance(AddGoalActivity.this).getDeviceModelName();
        if (deviceModel!= null) {
            switch (deviceModel) {
                case "Triathlon":
                    swimmingRadioButton.setVisibility(View.VISIBLE);
                    strokesRadioButton.setVisibility(View.GONE);
                    break;
                case "Hiking":
                case "Moto":
                    swimmingRadioButton.setVisibility(View.GONE);
                    strokesRadioButton.setVisibility(View.GONE);
                    cyclingRadioButton.setVisibility(View.GONE);
                    break;
                case "Cardio":
                    swimmingRadioButton.setVisibility(View.GONE);
                    strokesRadioButton.setVisibility(View.GONE);
                    break;
            }
        }
    }


    /**
     * Binds views, loads stored goals and wires listeners; observeExistingGoals runs after userId
     * is set because its lookup is keyed by it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DeviceUtils.sendOpenScreenEvent(ScreenName.ADD_GOAL_SCREEN.toString());

        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.ADD_GOAL_SCREEN.toString());

        setContentView(R.layout.activity_edit_goal);

        ButterKnife.bind(this);

        // Created once and dismissed at once, so it is only seen after submitGoal shows it.
        progressDialog = DateUtils.createProgressDialog(this, getResources().getString(R.string.please_wait));
        progressDialog.dismiss();

        toolbarTitle.setText(getString(R.string.add_goals));
        btnAddGoal.setText(getString(R.string.add_goal));

        userId =  TraqPreferences.getInstance(AddGoalActivity.this).getDeviceSerialNumber();
        configureActivityOptions();
        observeExistingGoals();

        // Fresh goal object, so the null guard in submitGoal passes from here on.
        goalRecord = new ActivityGoal();

        txtSecondaryGoal.setOnClickListener(this);
        txtPrimaryGoal.setOnClickListener(this);

        // Changing activity re-enables every category, sets which categories are visible for it,
        // selects distance and looks up any stored goal for that activity; checking distance fires
        // the goal type listener when it changes the selection, which resets goalType and the
        // picker.
        activityTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                DeviceUtils.sendTapEvent(ScreenName.ADD_GOAL_SCREEN.toString(), UiAction.SELECT_GOAL_ACTIVITY.toString(), ButtonName.ACTIVITY_SELECTION.toString());


                // Re-enabled here because observeGoal disables them when a stored goal is found
                // for the previously chosen activity.
                stepsRadioButton.setEnabled(true);
                distanceRadioButton.setEnabled(true);
                caloriesRadioButton.setEnabled(true);
                strokesRadioButton.setEnabled(true);

                switch (checkedId) {
                    case R.id.walking:
                        activityType = ActivityType2.WALK;
                        stepsRadioButton.setVisibility(View.VISIBLE);
                        strokesRadioButton.setVisibility(View.GONE);
                        caloriesRadioButton.setVisibility(View.VISIBLE);
                        distanceRadioButton.setChecked(true);
                        observeGoal(activityType, GoalType.DISTANCE);
                        break;
                    case R.id.running:
                        activityType = ActivityType2.RUN;
                        stepsRadioButton.setVisibility(View.GONE);
                        strokesRadioButton.setVisibility(View.GONE);
                        caloriesRadioButton.setVisibility(View.VISIBLE);
                        distanceRadioButton.setChecked(true);
                        observeGoal(activityType, GoalType.DISTANCE);
                        break;
                    case R.id.cycling:
                        activityType = ActivityType2.CYCLING;
                        stepsRadioButton.setVisibility(View.GONE);
                        strokesRadioButton.setVisibility(View.GONE);
                        caloriesRadioButton.setVisibility(View.VISIBLE);
                        distanceRadioButton.setChecked(true);
                        observeGoal(activityType, GoalType.DISTANCE);
                        break;
                    case R.id.swimming:
                        activityType = ActivityType2.SWIMMING;
                        stepsRadioButton.setVisibility(View.GONE);
                        caloriesRadioButton.setVisibility(View.VISIBLE);
                        strokesRadioButton.setVisibility(View.VISIBLE);
                        distanceRadioButton.setChecked(true);
                        observeGoal(activityType, GoalType.DISTANCE);
                        break;
                }
            }
        });

        warning_add_goal_icon.setVisibility(View.VISIBLE);
        // Tapping the icon toggles the warning text between visible and gone.
        warning_add_goal_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                if(add_goal_warning.getVisibility()== View.GONE){
                    add_goal_warning.setVisibility(View.VISIBLE);
                }
                else{
                    add_goal_warning.setVisibility(View.GONE);
                }
            }
        });


        // Choosing a category sets goalType, the matching targetCategory and unit label, and
        // replaces the picker with an empty one sized for that category.
        goalTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                DeviceUtils.sendTapEvent(ScreenName.ADD_GOAL_SCREEN.toString(), UiAction.SELECT_GOAL_ACTIVITY.toString(), ButtonName.CATAGORY_SELECTION.toString());

                switch (checkedId) {
                    case R.id.steps:
                        goalType = GoalType.STEPS;
                        targetCategory = ActivityUnit.STEPS;
                        targetTypeUnit.setText("");
                        showGoalForm(5, 0);
                        categoryText.setText(R.string.step_camel);
                        break;
                    case R.id.distance:
                        goalType = GoalType.DISTANCE;
                        targetCategory = ActivityUnit.DISTANCE;
                        targetTypeUnit.setText(R.string.KM);
                        categoryText.setText(R.string.distance_camel);
                        showGoalForm(3, 0);
                        break;
                    case R.id.calories:
                        goalType = GoalType.CALORIES;
                        targetCategory = ActivityUnit.KCl;
                        targetTypeUnit.setText(R.string.kcal);
                        categoryText.setText(R.string.calories_camel);
                        showGoalForm(4, 0);
                        break;
                    case R.id.strokes:
                        goalType = GoalType.STROKES;
                        targetCategory = ActivityUnit.STROKES;
                        targetTypeUnit.setText("");
                        categoryText.setText(R.string.strokes_camel);
                        showGoalForm(4, 0);
                        break;
                }

            }
        });


    }

    /**
     * Clears the container first so only one picker exists, then builds a new one in it; goalForm
     * always points at the picker on screen.
     */
    public void showGoalForm(int maxLength, int value) {
        linearLayout.removeAllViews();

        goalForm = new WheelNumberPicker(AddGoalActivity.this, AddGoalActivity.this.linearLayout, maxLength, value);

    }

    /**
     * Loads the user's stored goals once: removing the observer in its first callback makes it a
     * one-shot read.
     */
    public void observeExistingGoals() {
        LiveData<List<ActivityGoal>> liveData = GoalRepository.getInstance(this).getGoals(userId);

        liveData.observe(this, new Observer<List<ActivityGoal>>() {
            @Override
            public void onChanged(List<ActivityGoal> goalRecords) {

                liveData.removeObserver(this);

                // The first goal in the list picks which activity and category to show; with no
                // goals the save button is enabled and an empty three-digit picker matches the
                // default distance category.
                if (goalRecords != null && goalRecords.size() > 0) {
                    ActivityGoal goalRecord = goalRecords.get(0);

                    // enable the button
                    btnAddGoal.setEnabled(true);

                    // Scans every stored goal, not only the first, for a secondary one.
                    for (ActivityGoal goalRecord1 : goalRecords){
                        if (goalRecord1.isSecondary()){
                            hasExistingSecondaryGoal = true;
                        }
                    }

                    observeGoal(goalRecord.getActivityType(), goalRecord.getGoalType());
                } else {
                    // enable the view
                    btnAddGoal.setEnabled(true);
                    showGoalForm(3, 0);
                }
            }
        });
    }


    /**
     * Shows the stored goal for an activity, read once, or an empty picker for defaultGoalType
     * when none exists. A found goal disables saving and every category button, checks its
     * activity and category, and fills the picker with its target; for example a stored running
     * distance goal of 10 checks running and distance and shows 10 with km.
     */
    public void observeGoal(final ActivityType2 activityType, final GoalType defaultGoalType) {

        LiveData<ActivityGoal> liveData = GoalRepository.getInstance(this).getGoal(activityType, userId);

        liveData.observe(AddGoalActivity.this, new Observer<ActivityGoal>() {
            @Override
            public void onChanged(ActivityGoal goalRecord) {
                liveData.removeObserver(this);

                if (goalRecord != null) {
                    switch (goalRecord.getActivityType()) {
                        case WALK:
                            btnAddGoal.setEnabled(false);
                            // Checking a radio button in a RadioGroup fires that group's listener
                            // when the checked button changes.
                            walkingRadioButton.setChecked(true);
                            break;
                        case RUN:
                            btnAddGoal.setEnabled(false);
                            runningRadioButton.setChecked(true);
                            break;
                        case CYCLING:
                            btnAddGoal.setEnabled(false);
                            cyclingRadioButton.setChecked(true);
                            break;
                        case SWIMMING:
                            btnAddGoal.setEnabled(false);
                            swimmingRadioButton.setChecked(true);
                            break;
                    }

                    stepsRadioButton.setEnabled(false);
                    distanceRadioButton.setEnabled(false);
                    caloriesRadioButton.setEnabled(false);
                    strokesRadioButton.setEnabled(false);

                    switch (goalRecord.getGoalType()) {
                        case STEPS:
                            stepsRadioButton.setChecked(true);
                            showGoalForm(5, goalRecord.getTargetValue());
                            targetTypeUnit.setText("");
                            break;
                        case DISTANCE:
                            distanceRadioButton.setChecked(true);
                            showGoalForm(3, goalRecord.getTargetValue());
                            targetTypeUnit.setText(R.string.KM);
                            break;
                        case CALORIES:
                            caloriesRadioButton.setChecked(true);
                            showGoalForm(4, goalRecord.getTargetValue());
                            targetTypeUnit.setText(R.string.kcal);
                            break;
                        case STROKES:
                            strokesRadioButton.setChecked(true);
                            showGoalForm(4, goalRecord.getTargetValue());
                            targetTypeUnit.setText("");
                            break;
                    }
                } else {
                    // No stored goal for this activity: saving is allowed and the picker starts at
                    // zero.
                    btnAddGoal.setEnabled(true);

                    switch (defaultGoalType) {
                        case STEPS:
                            showGoalForm(5, 0);
                            break;
                        case DISTANCE:
                            showGoalForm(3, 0);
                            targetTypeUnit.setText(R.string.KM);
                            break;
                        case CALORIES:
                            showGoalForm(4, 0);
                            targetTypeUnit.setText(R.string.kcal);
                            break;
                        case STROKES:
                            showGoalForm(4, 0);
                            targetTypeUnit.setText(R.string.kcal);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Registering here and unregistering in onStop means watch frames and insertion events are
     * only delivered while the screen is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBusHolder.getInstance().getBus().register(this);
    }

    @Override
    public void onStop() {
        // Dismissed so the dialog is not left showing when the screen stops.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        EventBusHolder.getInstance().getBus().unregister(this);
        super.onStop();
    }

    /**
     * Handles taps on the primary and secondary labels, registered with this listener in onCreate;
     * selecting one clears the other.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_primary_goal:
                DeviceUtils.sendTapEvent(ScreenName.ADD_GOAL_SCREEN.toString(), UiAction.SELECT_PRIMARY_GOAL.toString(), ButtonName.PRIMARY_GOAL_SELECTION_BUTTON.toString());

                primaryGoalSelected = true;
                secondaryGoalSelected = false;
                setPrimaryGoalSelected(true);
                setSecondaryGoalSelected(false);
                break;

            case R.id.txt_secondary_goal:
                DeviceUtils.sendTapEvent(ScreenName.ADD_GOAL_SCREEN.toString(), UiAction.SELECT_SECONDARY_GOAL.toString(), ButtonName.SECONDARY_GOAL_SELECTION_BUTTON.toString());

                primaryGoalSelected = false;
                secondaryGoalSelected = true;
                setSecondaryGoalSelected(true);
                setPrimaryGoalSelected(false);
                break;
        }
    }

    /**
     * Highlights the label with the primary color when selected and sets the matching flag; the
     * secondary version below works the same way.
     */
    public final void setPrimaryGoalSelected(boolean isSelected) {
        if (isSelected) {
            txtPrimaryGoal.setTextColor(getResources().getColor(R.color.color_primary));
            primaryGoalSelected = true;
        } else {
            txtPrimaryGoal.setTextColor(getResources().getColor(R.color.goal_form_text_color));
            primaryGoalSelected = false;
        }
    }

    public final void setSecondaryGoalSelected(boolean isSelected) {
        if (isSelected) {
            txtSecondaryGoal.setTextColor(getResources().getColor(R.color.color_primary));
            secondaryGoalSelected = true;
        } else {
            txtSecondaryGoal.setTextColor(getResources().getColor(R.color.goal_form_text_color));
            secondaryGoalSelected = false;
        }
    }

    /**
     * Continues the save after the goal is stored locally; failed insertions are ignored, and
     * successful ones other than GOAL are only logged.
     */
    @Subscribe
    public void onDataInsertion(ActivityInsertEvent event) {
        if (event.isSuccessful()) {
            NoOpLogger.debug(logTag, "DataInsertionEvent Successful === " + event.getType());
            switch (event.getType()) {
                case GOAL:
                    // This local goalType shadows the field, so the field is reached as
                    // this.goalType or AddGoalActivity.this.goalType. It holds 1 for primary, 2
                    // for secondary, and stays null when neither flag is set.
                    Integer goalType =null;
                    if (primaryGoalSelected) {
                        goalType = 1;
                        GoalRepository.getInstance(AddGoalActivity.this).setPrimaryGoal(activityType, AddGoalActivity.this.goalType, userId);
                    }
                    if (secondaryGoalSelected) {
                        goalType = 2;
                        GoalRepository.getInstance(AddGoalActivity.this).setSecondaryGoal(activityType, AddGoalActivity.this.goalType, userId);
                    }

                    int targetValue;
                    // Read from the picker again; distance is shown in km and sent in meters to
                    // match the METERS base unit, so 5 becomes 5000. Other categories are sent as
                    // entered.
                    int baseValue = goalForm.getNumber();

                    if(this.goalType == GoalType.DISTANCE){
                        targetValue = baseValue*1000;
                    } else{
                        targetValue = baseValue;
                    }



                    // Today's date as yyyy-MM-dd; Locale.ENGLISH keeps the digits ASCII whatever
                    // the device locale.
                    String goalDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
                    // Device id from PreferenceManager with a d- prefix.
                    String deviceId = "d-" + PreferenceManager.getInstance().getDeviceId();

                    CreateFitnessGoalRequest goalRequest = new CreateFitnessGoalRequest(fitnessActivityType, baseUnit, 1, targetValue, goalDate, deviceId, goalType);
                    // On error the dialog is closed and the screen stays open; on success the
                    // server's goal id is stored by handleGoalCreated.
                    CoveFitness.createFitnessGoal(goalRequest, new CoveApiListener<CreateFitnessGoalResponse, CoveApiErrorModel>() {
                        @Override
                        public void onError(CoveApiErrorModel coveApiErrorModel) {
                            if (progressDialog != null && progressDialog.isShowing())
                                progressDialog.dismiss();
                            Toast.makeText(AddGoalActivity.this, "Goal could not be saved to the server", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(final CreateFitnessGoalResponse createFitnessGoalResponse) {
                            handleGoalCreated(createFitnessGoalResponse);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Waits for one emission of the stored fitness goals before acting, then shows a message for
     * the kind of goal saved, stores the server's goal id against the activity and category,
     * closes the dialog and finishes. The emitted list itself is not read.
     */
    public void handleGoalCreated(final CreateFitnessGoalResponse createFitnessGoalResponse) {
        LiveData<List<FitnessGoalEntity>> liveData = GoalRepository.getInstance(AddGoalActivity.this)
                .getFitnessGoals(userId);

        liveData.observe(this, new Observer<List<FitnessGoalEntity>>() {
            @Override
            public void onChanged(List<FitnessGoalEntity> goals) {
                liveData.removeObserver(this);

                // Primary wins over secondary; a secondary goal reports added or changed depending
                // on whether one was stored when the screen opened, and a goal that is neither
                // gets the generic saved message.
                if (primaryGoalSelected) {
                    Toast.makeText(AddGoalActivity.this, R.string.primary_goal_has_changed, Toast.LENGTH_SHORT).show();
                } else if (secondaryGoalSelected && !hasExistingSecondaryGoal) {
                    Toast.makeText(AddGoalActivity.this, R.string.secondary_goal_is_added, Toast.LENGTH_SHORT).show();
                }else if(secondaryGoalSelected && hasExistingSecondaryGoal){
                    Toast.makeText(AddGoalActivity.this, R.string.secondary_goal_has_changed, Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(AddGoalActivity.this, R.string.activity_goal_saved, Toast.LENGTH_SHORT).show();
                }

                GoalRepository.getInstance(AddGoalActivity.this)
                        .updateGoalId(activityType, AddGoalActivity.this.goalType, createFitnessGoalResponse.fitnessGoal.goalId, userId);

                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

                AddGoalActivity.this.finish();
            }
        });
    }

    /**
     * Handles watch response frames; frames without a success footer are ignored. A matching read
     * response continues to submitGoal, and a matching write response completes the watch step and
     * saves the goal locally.
     */
    @Subscribe
    public void onDataReceived(Frame frame) {
        if (frame.getFooter() == ResponseStatus.RESPONSE_STATUS_SUCCESS) {
            switch (frame.getHeader()) {
                case READ_ACTIVITY_SETTINGS:
                    if (pendingReadRequestId == frame.getId()) {
                        settings = PacketParser.getInstance().parseActivitySettings(frame);
                        // A null parse stops the save here with a toast; the dialog has not been
                        // shown yet at this point.
                        if (settings != null) {
                            submitGoal();
                            NoOpLogger.debug(logTag, "activity data log: " + new Gson().toJson(settings));
                        } else {
                            Toast.makeText(AddGoalActivity.this, "Activity settings null", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    // an unmatched read id falls through to the write check

                case WRITE_ACTIVITY_SETTINGS:
                    if (pendingWriteRequestId == frame.getId()) {

                        // Records the is_sync_after_launch flag as true in preferences.
                        TraqPreferences.getInstance(AddGoalActivity.this).putValue("is_sync_after_launch", Boolean.TRUE);

                        // Maps the screen's activity onto the fitness API type sent to the server;
                        // an activity not listed keeps the previous value, initially WALK.
                        switch (activityType){
                            case WALK:
                                fitnessActivityType = ActivityType.WALK;
                                break;
                            case RUN:
                                fitnessActivityType = ActivityType.RUN;
                                break;
                            case CYCLING:
                                fitnessActivityType = ActivityType.CYCLE;
                                break;
                            case SWIMMING:
                                fitnessActivityType = ActivityType.SWIM;
                                break;
                        }

                        // Maps the category onto the server's base unit; distance becomes METERS
                        // because onDataInsertion multiplies the km value by 1000.
                        switch (goalType){
                            case STEPS:
                                baseUnit = ActivityBaseUnit.STEPS;
                                break;
                            case DISTANCE:
                                baseUnit = ActivityBaseUnit.METERS;
                                break;
                            case CALORIES:
                                baseUnit = ActivityBaseUnit.CALORIES;
                                break;
                            case STROKES:
                                baseUnit = ActivityBaseUnit.STROKES;
                                break;
                        }

                        // Saves goalRecord locally; the next step runs in onDataInsertion when a
                        // successful GOAL insertion event arrives.
                        new GoalRepository(AddGoalActivity.this).saveGoal(goalRecord);
                    }
                    break;
            }
        }
    }
}
