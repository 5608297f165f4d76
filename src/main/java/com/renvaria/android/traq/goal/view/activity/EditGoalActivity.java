/*
 * Edits one activity goal and saves it to a connected watch and then to the fitness server, in an
 * asynchronous chain that only moves forward when matching replies arrive. onCreate restores the
 * goal passed in the intent extras and sets up the radio buttons and the number picker. The save
 * button reads the stored goal, then sends a read-settings command to the watch. The matching read
 * reply leads to range checks and a write-settings command. The matching write reply saves the
 * goal locally, the insert event that follows marks it primary or secondary, and any old server
 * goal is deleted before a new one is created. Shared fields carry state from step to step: the
 * request ids, goalEntity, activitySettings, the selected types, and activityType and baseUnit.
 */
package com.renvaria.android.traq.goal.view.activity;

import org.greenrobot.eventbus.Subscribe;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.renvaria.coveaccess.fitness.model.DeleteFitnessGoalRequest;
import com.renvaria.coveaccess.fitness.model.DeleteFitnessGoalResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.prefs.PreferenceManager;
import com.renvaria.sdk.ble.CloveBleState;
import com.renvaria.sdk.ble.model.ActivitySettingsModel;
import com.renvaria.utils.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsProperty;
import unnamed.ActivityGoal;
import unnamed.DeviceUtils;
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
import unnamed.ActivityInsertEvent;
import unnamed.TraqPreferences;
import unnamed.GoalType;

public class EditGoalActivity extends BaseActivity implements View.OnClickListener {
    public final String TAG = EditGoalActivity.class.getSimpleName();

    @BindView(R.id.steps)
    public RadioButton stepsRadioButton;
    @BindView(R.id.linear_layout)
    public LinearLayout linearLayout;
    @BindView(R.id.goalTypeGroup)
    public RadioGroup goalTypeGroup;
    @BindView(R.id.targetTypeUnit)
    public TextView targetTypeUnit;
    @BindView(R.id.category_txt)
    public TextView categoryText;
    @BindView(R.id.distance)
    public RadioButton distanceRadioButton;
    @BindView(R.id.calories)
    public RadioButton caloriesRadioButton;
    @BindView(R.id.addGoal)
    public Button btnAddGoal;
    @BindView(R.id.txt_primary_goal)
    public TextView txtPrimaryGoal;
    @BindView(R.id.txt_secondary_goal)
    public TextView txtSecondaryGoal;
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
    @BindView(R.id.strokes)
    public RadioButton strokesRadioButton;

    /**
     * The activity type and goal type passed in the extras. They decide which activity radio
     * button stays enabled, and whether setupValuePicker keeps initialGoalValue or starts the
     * picker at zero.
     */
    public ActivityType2 initialActivityType;
    public GoalType initialGoalType;
    /**
     * Replaced on every setupValuePicker call. getNumber() is read during validation, in the
     * write-reply handler and in createGoal, so the picker in place when save is pressed supplies
     * the target at all three points.
     */
    public WheelNumberPicker valuePicker;

    public ProgressDialog progressDialog;
    public Context context;

    /**
     * Stays null until a matching READ_ACTIVITY_SETTINGS reply is parsed. validateAndWriteSettings
     * applies the edited goal onto this model and writes it back to the watch.
     */
    public ActivitySettingsModel activitySettings = null;
    /**
     * The stored goal for the selected activity type, loaded in startGoalSave.
     * validateAndWriteSettings does nothing while it is null, and its goalId decides whether
     * onDataInsertion deletes a server goal before creating the new one.
     */
    public ActivityGoal goalEntity;
    /**
     * Both ids stay -1 until a command is sent. onDataReceived compares each frame's id with them,
     * so replies to commands sent from elsewhere are ignored.
     */
    public int writeRequestId = -1;
    public int readRequestId = -1;
    public String userId;

    /**
     * Defaults that the extras overwrite in onCreate. The listeners later change them as the user
     * picks other options.
     */
    public ActivityType2 selectedActivityType = ActivityType2.WALK;
    public GoalType selectedGoalType = GoalType.DISTANCE;
    /**
     * Follows the goal type: STEPS, DISTANCE, KCl or STROKES. It is set together with the goal
     * type in updateGoalCategoryViews and in the goal-type listener.
     */
    public ActivityUnit activityUnit = ActivityUnit.DISTANCE;
    private ActivitySettingsModel.PrimaryGoalTypes selectedPrimaryGoalType = ActivitySettingsModel.PrimaryGoalTypes.Steps;
    private ActivitySettingsModel.ActivityTypes selectedActivityTypeSettings = ActivitySettingsModel.ActivityTypes.Walking;

    /**
     * Filled from a long extra and cast to int, so the picker gets the same number unless it is
     * outside the int range.
     */
    public int initialGoalValue = 0;
    /**
     * Both are filled only in the WRITE_ACTIVITY_SETTINGS success branch and read later by
     * createGoal, so createGoal depends on that reply having arrived first.
     */
    public ActivityType activityType;
    public ActivityBaseUnit baseUnit;
    /**
     * isPrimaryGoal and isSecondaryGoal describe the goal as it was when the screen opened. The
     * two Selected flags hold the user's current choice, and createGoal compares the two pairs to
     * pick its toast.
     */
    public boolean isPrimaryGoal;
    public boolean isSecondaryGoal;
    public boolean isPrimarySelected = false;
    public boolean isSecondarySelected = false;
    /**
     * Set by observeExistingGoals when a different activity type already holds a secondary goal.
     * createGoal uses it to tell a changed secondary goal from a newly added one.
     */
    public boolean secondaryGoalExists;

    @OnClick(R.id.back)
    public void onBackPress() {
        // Logs the back tap before the normal back handling closes the screen.
        DeviceUtils.sendTapEvent(ScreenName.EDIT_GOAL_SCREEN.toString(), UiAction.OPEN_MAIN_HOME_DASHBOARD.toString(), ButtonName.TOP_BACK_BUTTON.toString());

        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_edit_goal);
        DeviceUtils.sendOpenScreenEvent(ScreenName.EDIT_GOAL_SCREEN.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.EDIT_GOAL_SCREEN.toString());
        context = this;
        ButterKnife.bind(this);
        // The dialog is built and dismissed at once so that it exists before
        // validateAndWriteSettings first shows it, and so that every dismiss check can rely on it.
        progressDialog = DateUtils.createProgressDialog(EditGoalActivity.this, getResources().getString(R.string.please_wait));
        progressDialog.dismiss();

        // The device serial number is used as the key for every goal repository read and write on
        // this screen.
        userId= TraqPreferences.getInstance(EditGoalActivity.this).getDeviceSerialNumber();

        // This runs before updateActivityTypeViews, which sets the steps and strokes visibility
        // again for the initial type. For the swimming type, that shows strokes again after this
        // call may have hidden it.
        hideUnsupportedActivities();

        txtPrimaryGoal.setOnClickListener(this);
        txtSecondaryGoal.setOnClickListener(this);
        btnAddGoal.setOnClickListener(this);
        Bundle data = getIntent().getExtras();
        // Without extras the initial types stay null, yet both switches below and setupValuePicker
        // depend on them, so callers are expected to pass ACTIVITY_TYPE and GOAL_TYPE.
        if (data != null) {
            initialActivityType = (ActivityType2) data.getSerializable("ACTIVITY_TYPE");
            initialGoalType = (GoalType) data.getSerializable("GOAL_TYPE");
            selectedGoalType = initialGoalType;
            selectedActivityType = initialActivityType;
            initialGoalValue = (int) data.getLong("goalValue");
            isPrimaryGoal = data.getBoolean("isPrimary");
            isSecondaryGoal = data.getBoolean("isSecondary");
        }

        // If the extras mark the goal as both primary and secondary, primary wins. If they mark
        // neither, both Selected flags stay false.
        if (isPrimaryGoal) {
            setPrimaryGoalSelected(true);
        } else if (isSecondaryGoal) {
            setSecondaryGoalSelected(true);
        }


        // The initial radio buttons are checked before any listener is attached, so restoring the
        // state neither sends tap events nor triggers the cascade in the activity-type listener.
        updateActivityTypeViews();
        updateGoalCategoryViews();

        setupActivityTypeListener();
        setupGoalTypeListener();

        observeExistingGoals();
    }

    /**
     * Loads all goals for this device once, to find out whether another activity type already has
     * a secondary goal.
     */
    public void observeExistingGoals() {
        final LiveData<List<ActivityGoal>> goals = GoalRepository.getInstance(this).getGoals(userId);
        goals.observe(this, new Observer<List<ActivityGoal>>() {
            @Override
            public void onChanged(List<ActivityGoal> goalEntities) {

                // Removing the observer on the first delivery makes this a one-time read, so later
                // database changes do not flip secondaryGoalExists.
                goals.removeObserver(this);

                if (goalEntities != null && goalEntities.size() > 0) {
                    for (ActivityGoal goal : goalEntities) {
                        // For example, while editing WALK, a RUN goal marked secondary sets the
                        // flag, but a WALK goal marked secondary does not.
                        if (goal.getActivityType() != selectedActivityType && goal.isSecondary()) {
                            secondaryGoalExists = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Last step of the save chain, reached from onDataInsertion. It sends the new target to the
     * server, stores the returned server goal id locally and closes the screen whether the call
     * succeeds or fails.
     */
    public final void createGoal(Integer idToBeDeleted) {
        int goalTarget = valuePicker.getNumber();
        CreateFitnessGoalRequest createFitnessGoalRequest;
        int targetValue;
        if (selectedGoalType == GoalType.DISTANCE) {
            // The picker shows kilometres for distance, while the write handler sets baseUnit to
            // METERS. A picker value of 5 therefore sends 5000; other goal types are sent
            // unchanged.
            targetValue = goalTarget * 1000;
        } else {
            targetValue = goalTarget;
        }
        // Formatting the date with an English locale keeps the yyyy-MM-dd digits in ASCII on any
        // device. The device id is sent with a "d-" prefix, and idToBeDeleted is passed through as
        // given: 1, 2 or null.
        createFitnessGoalRequest = new CreateFitnessGoalRequest(activityType, baseUnit, 1, targetValue, new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()), "d-" + PreferenceManager.getInstance().getDeviceId(), idToBeDeleted);

        NoOpLogger.debug(TAG, "createFitnessGoalRequest " + new Gson().toJson(createFitnessGoalRequest));

        CoveFitness.createFitnessGoal(createFitnessGoalRequest, new CoveApiListener<CreateFitnessGoalResponse, CoveApiErrorModel>() {
            @Override
            public void onSuccess(CreateFitnessGoalResponse createFitnessGoalResponse) {
                NoOpLogger.debug(TAG, "createFitnessGoalResponse " + new Gson().toJson(createFitnessGoalResponse));

                // Toast choice: primary chosen on a goal that was not primary gives the
                // primary-changed toast. Secondary chosen on a goal that was not secondary gives
                // the changed toast when another secondary exists, or the added toast when none
                // does. Any other case gives the generic saved toast.
                if (isPrimarySelected && !isPrimaryGoal) {
                    Toast.makeText(EditGoalActivity.this, R.string.primary_goal_has_changed, Toast.LENGTH_SHORT).show();
                } else if (isSecondarySelected && secondaryGoalExists && !isSecondaryGoal) {
                    Toast.makeText(EditGoalActivity.this, R.string.secondary_goal_has_changed, Toast.LENGTH_SHORT).show();
                } else if (isSecondarySelected && !secondaryGoalExists && !isSecondaryGoal) {
                    Toast.makeText(EditGoalActivity.this, R.string.secondary_goal_is_added, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(EditGoalActivity.this, R.string.activity_goal_saved, Toast.LENGTH_SHORT).show();
                }

                // Stores the server's goal id against this activity type and goal type, so a later
                // edit will find it and delete the server goal first.
                GoalRepository.getInstance(EditGoalActivity.this).saveGoalId(selectedActivityType, selectedGoalType, createFitnessGoalResponse.fitnessGoal.goalId,userId);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                finish();
            }

            @Override
            public void onError(CoveApiErrorModel coveApiErrorModel) {
                // On a server error the local goal and watch settings have already been written;
                // only the dialog is closed and the screen finished.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                finish();
            }
        });
    }


    /**
     * Entry point of the save button. It checks the preconditions in order (network, watch
     * connected, no sync running), and each failing check shows its own toast and stops.
     */
    public final void startGoalSave() {
        if (DateUtils.isNetworkAvailable(context)) {
            if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {

                // Saving is refused while the sample data sync service is running, and the user is
                // told records are syncing.
                if (DeviceUtils.isSampleDataServiceRunning(context)) {
                    Toast.makeText(context, R.string.syncing_records, Toast.LENGTH_LONG).show();
                } else {

                    // One-time read of the stored goal for the selected activity type; the
                    // observer removes itself before acting.
                    final LiveData<ActivityGoal> goalLiveData = GoalRepository.getInstance(this).getGoal(selectedActivityType, userId);

                    goalLiveData.observe(this, new Observer<ActivityGoal>() {

                        @Override
                        public void onChanged(ActivityGoal goal) {

                            goalLiveData.removeObserver(this);
                            goalEntity = goal;
                            // A missing stored goal shows an error. A stored goal moves on, with
                            // or without a server id; onDataInsertion only creates one without.
                                if (goal != null) {
                                    // A goal that is stored as primary for this same activity type
                                    // cannot be saved as secondary, so the chain stops here with a
                                    // toast.
                                    if (goal.isPrimary() && selectedActivityType == goal.getActivityType() && isSecondarySelected) {
                                        Toast.makeText(context, "Cannot switch primary goal to secondary goal", Toast.LENGTH_LONG).show();
                                    } else {
                                        // Only the request id is kept. The settings themselves
                                        // arrive later as a READ_ACTIVITY_SETTINGS frame in
                                        // onDataReceived.
                                        ActivitySettings settings = BluetoothCommandFactory.getInstance().readActivitySettings();
                                        readRequestId = settings.getRequestId();
                                    }
                                } else {
                                    Toast.makeText(context, R.string.somting_went_wrong, Toast.LENGTH_LONG).show();
                                }
                        }
                    });
                }
            } else {
                Toast.makeText(this, R.string.watch_not_connected, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, R.string.please_check_your_internet, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Selecting primary also clears the secondary flag but leaves its colour alone, which is why
     * onClick deselects the other option explicitly. Deselecting only resets the primary flag and
     * colour.
     */
    public final void setPrimaryGoalSelected(boolean selected) {
        if (selected) {
            txtPrimaryGoal.setTextColor(getResources().getColor(R.color.color_primary));
            isPrimarySelected = true;
            isSecondarySelected = false;
        } else {
            txtPrimaryGoal.setTextColor(getResources().getColor(R.color.goal_form_text_color));
            isPrimarySelected = false;
        }
    }

    /**
     * Mirror of setPrimaryGoalSelected: selecting secondary clears the primary flag, and
     * deselecting touches only the secondary state.
     */
    public final void setSecondaryGoalSelected(boolean selected) {
        if (selected) {
            txtSecondaryGoal.setTextColor(getResources().getColor(R.color.color_primary));
            isSecondarySelected = true;
            isPrimarySelected = false;
        } else {
            txtSecondaryGoal.setTextColor(getResources().getColor(R.color.goal_form_text_color));
            isSecondarySelected = false;
        }
    }

    /**
     * Locks the activity choice to the initial type: for each of the four types, only its own
     * radio button stays enabled and checked. Steps are visible only for walking and strokes only
     * for swimming.
     */
    public final void updateActivityTypeViews() {
        switch (initialActivityType) {
            case WALK:
                walkingRadioButton.setEnabled(true);
                runningRadioButton.setEnabled(false);
                cyclingRadioButton.setEnabled(false);
                swimmingRadioButton.setEnabled(false);
                walkingRadioButton.setChecked(true);
                stepsRadioButton.setVisibility(View.VISIBLE);
                strokesRadioButton.setVisibility(View.GONE);
                break;
            case RUN:
                walkingRadioButton.setEnabled(false);
                cyclingRadioButton.setEnabled(false);
                swimmingRadioButton.setEnabled(false);
                runningRadioButton.setChecked(true);
                runningRadioButton.setEnabled(true);
                stepsRadioButton.setVisibility(View.GONE);
                strokesRadioButton.setVisibility(View.GONE);
                break;
            case CYCLING:
                walkingRadioButton.setEnabled(false);
                runningRadioButton.setEnabled(false);
                swimmingRadioButton.setEnabled(false);
                cyclingRadioButton.setChecked(true);
                cyclingRadioButton.setEnabled(true);
                stepsRadioButton.setVisibility(View.GONE);
                strokesRadioButton.setVisibility(View.GONE);
                break;
            case SWIMMING:
                walkingRadioButton.setEnabled(false);
                runningRadioButton.setEnabled(false);
                cyclingRadioButton.setEnabled(false);
                swimmingRadioButton.setEnabled(true);
                swimmingRadioButton.setChecked(true);
                stepsRadioButton.setVisibility(View.GONE);
                strokesRadioButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Checks the initial goal type's radio button and builds the matching picker, unit label and
     * category text. The default branch checks steps and builds a picker, but leaves the labels
     * and activityUnit unchanged.
     */
    public final void updateGoalCategoryViews() {
        switch (initialGoalType) {

            case STEPS:
                setupValuePicker(selectedGoalType, initialGoalValue);
                stepsRadioButton.setChecked(true);
                targetTypeUnit.setText("");
                categoryText.setText(R.string.step_camel);
                activityUnit = ActivityUnit.STEPS;
                break;
            case DISTANCE:
                distanceRadioButton.setChecked(true);
                setupValuePicker(selectedGoalType, initialGoalValue);
                targetTypeUnit.setText(R.string.KM_small);
                categoryText.setText(R.string.distance_camel);
                activityUnit = ActivityUnit.DISTANCE;
                break;
            case CALORIES:
                caloriesRadioButton.setChecked(true);
                setupValuePicker(selectedGoalType, initialGoalValue);
                targetTypeUnit.setText(R.string.kcal);
                categoryText.setText(R.string.calories_camel);
                activityUnit = ActivityUnit.KCl;
                break;
            case STROKES:
                strokesRadioButton.setChecked(true);
                setupValuePicker(selectedGoalType, initialGoalValue);
                targetTypeUnit.setText("");
                categoryText.setText(R.string.strokes_camel);
                activityUnit = ActivityUnit.STROKES;
                break;
            default:
                stepsRadioButton.setChecked(true);
                setupValuePicker(selectedGoalType, initialGoalValue);
                break;
        }
    }

    /**
     * Second step of the chain, called once the watch's current settings have been parsed. It
     * checks that the picker value is in range for the activity and goal pair, copies the
     * selection into goalEntity, and sends a write-settings command.
     */
    public final void validateAndWriteSettings() {
        CloveBleState.BleState bleState;
        if (goalEntity != null) {
            bleState = PacketParser.getInstance().getDeviceSettings().getBleState().getState();
            if (bleState == CloveBleState.BleState.CONNECTED) {
                boolean isValid=true;
                String message="";

                // Ranges by pair: steps 1 to 99999, distance 1 to 999, calories and strokes 1 to
                // 9999. For example, walking distance 1000 fails with the distance message. Pairs
                // not listed here, such as running with steps, skip the range check and count as
                // valid.
                if(isValid && selectedActivityType==ActivityType2.WALK && selectedGoalType==GoalType.STEPS){
                    if (valuePicker.getNumber()<=0 || valuePicker.getNumber()>99999){
                        isValid=false;
                        message+="Walking goal steps must be between 1 and 99999. ";

                    }
                }else if(isValid && selectedActivityType==ActivityType2.WALK && selectedGoalType==GoalType.DISTANCE){
                    if (valuePicker.getNumber()<=0 || valuePicker.getNumber()>999){
                        isValid=false;
                        message+="Walking goal distance must be between 1 and 999. ";

                    }
                }else if(isValid && selectedActivityType==ActivityType2.WALK && selectedGoalType==GoalType.CALORIES){
                    if (valuePicker.getNumber()<=0 || valuePicker.getNumber()>9999){
                        isValid=false;
                        message+="Walking goal calories must be between 1 and 9999. ";

                    }
                }else if(isValid && selectedActivityType==ActivityType2.RUN && selectedGoalType==GoalType.CALORIES){
                    if (valuePicker.getNumber()<=0 || valuePicker.getNumber()>9999){
                        isValid=false;
                        message+="Running goal calories must be between 1 and 9999. ";

                    }
                }else if(isValid && selectedActivityType==ActivityType2.RUN && selectedGoalType==GoalType.DISTANCE){
                    if (valuePicker.getNumber()<=0 || valuePicker.getNumber()>999){
                        isValid=false;
                        message+="Running goal distance must be between 1 and 999. ";

                    }
                }else if(isValid && selectedActivityType==ActivityType2.CYCLING && selectedGoalType==GoalType.CALORIES){
                    if (valuePicker.getNumber()<=0 || valuePicker.getNumber()>9999){
                        isValid=false;
                        message+="Cycling goal calories must be between 1 and 9999. ";

                    }
                }else if(isValid && selectedActivityType==ActivityType2.CYCLING && selectedGoalType==GoalType.DISTANCE){
                    if (valuePicker.getNumber()<=0 || valuePicker.getNumber()>999){
                        isValid=false;
                        message+="Cycling goal distance must be between 1 and 999. ";

                    }
                }else if(isValid && selectedActivityType==ActivityType2.SWIMMING && selectedGoalType==GoalType.DISTANCE){
                    if (valuePicker.getNumber()<=0 || valuePicker.getNumber()>999){
                        isValid=false;
                        message+="Swimming goal distance must be between 1 and 999. ";

                    }
                }else if(isValid && selectedActivityType==ActivityType2.SWIMMING && selectedGoalType==GoalType.STROKES){
                    if (valuePicker.getNumber()<=0 || valuePicker.getNumber()>9999){
                        isValid=false;
                        message+="Swimming goal strokes must be between 1 and 9999. ";

                    }
                }else if(isValid && selectedActivityType==ActivityType2.SWIMMING && selectedGoalType==GoalType.CALORIES){
                    if (valuePicker.getNumber()<=0 || valuePicker.getNumber()>9999){
                        isValid=false;
                        message+="Swimming goal calories must be between 1 and 9999. ";

                    }
                }

                if (isValid) {


                    // Modifies the stored goal object in place. Its goalId is left unchanged, and
                    // the write handler later copies that id onto the goal it saves.
                    goalEntity.setActivityType(selectedActivityType);
                    goalEntity.setActivityUnit(activityUnit);
                    goalEntity.setGoalType(selectedGoalType);
                    goalEntity.setTargetValue(valuePicker.getNumber());
                    goalEntity.setCreatedDate(new Date());
                    goalEntity.setPrimary(isPrimarySelected);
                    goalEntity.setSecondary(isSecondarySelected);
                    goalEntity.setSerialNumber(userId);

                    try {

                        // The dialog is shown just before the write and stays up until a matching
                        // failure frame, createGoal's callbacks or the delete error dismiss it.
                        if (!progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                        SettingsWriter settingsWriter = new SettingsWriter();
                        BluetoothCommandFactory bluetoothCommandFactory = BluetoothCommandFactory.getInstance();
                        // The goal has to be merged into the settings read from the watch before
                        // they are written back. The returned request id lets onDataReceived match
                        // the write reply.
                        settingsWriter.applyGoal(activitySettings, goalEntity);
                        writeRequestId = bluetoothCommandFactory.writeActivitySettings(activitySettings).getRequestId();
                    } catch (Exception e) {
                        Toast.makeText(this, "Init activitySettingModel failed", Toast.LENGTH_LONG).show();
                    }
                }else {
                    Toast.makeText(this, message,
                            Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(this, R.string.watch_not_connected, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * In practice only the initial type's button is enabled, but every branch still sets the
     * selected type and the step and stroke visibility.
     */
    public final void setupActivityTypeListener() {
        activityTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                DeviceUtils.sendTapEvent(ScreenName.EDIT_GOAL_SCREEN.toString(), UiAction.SELECT_GOAL_ACTIVITY.toString(), ButtonName.ACTIVITY_SELECTION.toString());
                switch (i) {
                    case R.id.walking:
                        selectedActivityType = ActivityType2.WALK;
                        stepsRadioButton.setVisibility(View.VISIBLE);
                        strokesRadioButton.setVisibility(View.GONE);
                        // Checking distance resets the goal type to DISTANCE through the goal-type
                        // listener, unless distance was already checked. The picker then keeps
                        // initialGoalValue only if the initial goal type was DISTANCE.
                        distanceRadioButton.setChecked(true);
                        break;

                    case R.id.running:
                        selectedActivityType = ActivityType2.RUN;
                        stepsRadioButton.setVisibility(View.GONE);
                        strokesRadioButton.setVisibility(View.GONE);
                        distanceRadioButton.setChecked(true);
                        break;

                    case R.id.cycling:
                        selectedActivityType = ActivityType2.CYCLING;
                        stepsRadioButton.setVisibility(View.GONE);
                        strokesRadioButton.setVisibility(View.GONE);
                        distanceRadioButton.setChecked(true);
                        break;

                    case R.id.swimming:
                        selectedActivityType = ActivityType2.SWIMMING;
                        stepsRadioButton.setVisibility(View.GONE);
                        strokesRadioButton.setVisibility(View.VISIBLE);
                        distanceRadioButton.setChecked(true);
                        break;
                }
            }
        });
    }

    /**
     * Each branch updates the goal type and unit and rebuilds the picker. Switching away from the
     * initial goal type starts the picker at zero, while switching back restores initialGoalValue.
     */
    public final void setupGoalTypeListener() {
        goalTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                DeviceUtils.sendTapEvent(ScreenName.EDIT_GOAL_SCREEN.toString(), UiAction.SELECT_GOAL_CATEGORY.toString(), ButtonName.CATAGORY_SELECTION.toString());
                switch (checkedId) {
                    case R.id.steps:
                        selectedGoalType = GoalType.STEPS;
                        activityUnit = ActivityUnit.STEPS;
                        linearLayout.removeAllViews();
                        setupValuePicker(selectedGoalType, initialGoalValue);

                        targetTypeUnit.setText("");
                        categoryText.setText(R.string.step_camel);
                        break;
                    case R.id.distance:
                        selectedGoalType = GoalType.DISTANCE;
                        activityUnit = ActivityUnit.DISTANCE;
                        linearLayout.removeAllViews();
                        setupValuePicker(selectedGoalType, initialGoalValue);

                        targetTypeUnit.setText(R.string.KM_small);
                        categoryText.setText(R.string.distance_camel);
                        break;
                    case R.id.calories:
                        selectedGoalType = GoalType.CALORIES;
                        activityUnit = ActivityUnit.KCl;
                        linearLayout.removeAllViews();
                        setupValuePicker(selectedGoalType, initialGoalValue);
                        targetTypeUnit.setText(R.string.kcal);
                        categoryText.setText(R.string.calories_camel);
                        break;
                    case R.id.strokes:
                        selectedGoalType = GoalType.STROKES;
                        activityUnit = ActivityUnit.STROKES;
                        linearLayout.removeAllViews();
                        setupValuePicker(selectedGoalType, initialGoalValue);

                        targetTypeUnit.setText("");
                        categoryText.setText(R.string.strokes_camel);
                        break;
                }
            }
        });
    }


    /**
     * Adjusts the activity buttons by the stored device model name. The first matched name hides
     * swimming and strokes, the next two also hide cycling, and the last shows swimming but hides
     * strokes. A null or unmatched name leaves the layout as it is.
     */
    public final void hideUnsupportedActivities() {
        String deviceModel = TraqPreferences.getInstance(this).getDeviceModelName();
        if (deviceModel != null) {
            switch (deviceModel) {
                case "Cardio":
                    swimmingRadioButton.setVisibility(View.GONE);
                    strokesRadioButton.setVisibility(View.GONE);
                    break;
                case "Hiking":
                case "Moto":
                    swimmingRadioButton.setVisibility(View.GONE);
                    strokesRadioButton.setVisibility(View.GONE);
                    cyclingRadioButton.setVisibility(View.GONE);
                    break;
                case "Triathlon":
                    swimmingRadioButton.setVisibility(View.VISIBLE);
                    strokesRadioButton.setVisibility(View.GONE);
                    break;
            }
        }
    }


    /**
     * Always clears the container first, so only one picker is shown. The third constructor
     * argument is 5 for steps, 3 for distance and 4 for calories and strokes.
     */
    public void setupValuePicker(GoalType goalType, int initialGoalValue) {
        linearLayout.removeAllViews();
        // The passed value is kept only when goalType equals the goal type from the extras. For
        // example, opening a 7 km DISTANCE goal and switching to CALORIES builds the picker with
        // 0.
        if (!initialGoalType.equals(goalType)) {
            initialGoalValue = 0;
        }
        switch (goalType) {
            case STEPS:
                valuePicker = new WheelNumberPicker(context, linearLayout, 5, initialGoalValue);
                break;
            case DISTANCE:
                valuePicker = new WheelNumberPicker(context, linearLayout, 3, initialGoalValue);
                break;
            case CALORIES:
                valuePicker = new WheelNumberPicker(context, linearLayout, 4, initialGoalValue);
                break;
            case STROKES:
                valuePicker = new WheelNumberPicker(context, linearLayout, 4, initialGoalValue);
                break;
        }
    }

    /**
     * Handles watch reply frames delivered on the event bus. Frames whose id does not match the
     * pending read or write request are ignored, whether they succeeded or failed.
     */
    @Subscribe
    public void onDataReceived(Frame frame) {
        if (frame.getFooter() == ResponseStatus.RESPONSE_STATUS_SUCCESS) {
            switch (frame.getHeader()) {
                case READ_ACTIVITY_SETTINGS: {
                    if (readRequestId == frame.getId()) {
                        NoOpLogger.debug(TAG, "goal: " + readRequestId);

                        // If parsing returns null, the chain stops here without a message, and the
                        // dialog has not yet been shown.
                        activitySettings = PacketParser.getInstance().parseActivitySettings(frame);
                        if (activitySettings != null) {
                            validateAndWriteSettings();
                            NoOpLogger.debug(TAG, "activity data log: " + new Gson().toJson(activitySettings));
                        }
                    }
                }
                break;

                case WRITE_ACTIVITY_SETTINGS: {
                    if (frame.getId() == writeRequestId) {
                        // Marks that a sync should run after the next launch, since the watch
                        // settings have now changed.
                        TraqPreferences.getInstance(EditGoalActivity.this).putValue("is_sync_after_launch", Boolean.TRUE);
                        // Maps the screen's enums to the server's enums. createGoal reads both
                        // results, and a null result means the selected type had no case here.
                        switch (selectedActivityType) {
                            case WALK:
                                activityType = ActivityType.WALK;
                                break;
                            case RUN:
                                activityType = ActivityType.RUN;
                                break;
                            case CYCLING:
                                activityType = ActivityType.CYCLE;
                                break;
                            case SWIMMING:
                                activityType = ActivityType.SWIM;
                                break;
                        }

                        switch (selectedGoalType) {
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
                        // A fresh goal object carries the new values and keeps the old server id
                        // from goalEntity. The primary and secondary marks are applied later, in
                        // onDataInsertion.
                        ActivityGoal goal = new ActivityGoal();
                        goal.setActivityType(selectedActivityType);
                        goal.setActivityUnit(activityUnit);
                        goal.setGoalType(selectedGoalType);
                        goal.setTargetValue(valuePicker.getNumber());
                        goal.setSerialNumber(userId);
                        goal.setCreatedDate(new Date());
                        goal.setGoalId(goalEntity.getGoalId());
                        new GoalRepository(this).saveGoal(goal);
                    }
                }
                break;
                default:
                    break;
            }
        } else {
            // A failed read or write reply only closes the dialog. Nothing is saved, and the
            // screen stays open for another try.
            switch (frame.getHeader()) {

                case READ_ACTIVITY_SETTINGS: {
                    if (readRequestId == frame.getId()) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
                break;
                case WRITE_ACTIVITY_SETTINGS: {
                    if (frame.getId() == writeRequestId) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
                break;
                default:
                    break;
            }
        }

    }

    /**
     * Third step, run when a successful GOAL insert event arrives. It re-marks the primary or
     * secondary goal locally, then replaces the server goal: delete then create when a server id
     * exists, create only otherwise.
     */
    @Subscribe
    public void onDataInsertion(ActivityInsertEvent activityInsertEvent) {
        if (activityInsertEvent.isSuccessful()) {
            NoOpLogger.debug(TAG, "DataInsertionEvent Successful === " + activityInsertEvent.getType());

            switch (activityInsertEvent.getType()) {
                case GOAL: {

                    Integer idToBeDeleted = null;

                    // Clears the current selection for this device first, so the marking below
                    // leaves a single goal marked.
                    GoalRepository.getInstance(this).clearGoalSelection(selectedActivityType, selectedGoalType,userId);

                    // idToBeDeleted is 1 for a primary goal and 2 for a secondary one, and null
                    // when neither is selected. The setters keep the two flags exclusive, so at
                    // most one of these branches applies.
                    if (isPrimarySelected) {
                        idToBeDeleted = 1;
                        GoalRepository.getInstance(this).markPrimaryGoal(selectedActivityType, selectedGoalType,userId);
                    }
                    if (isSecondarySelected) {
                        idToBeDeleted = 2;
                        GoalRepository.getInstance(this).markSecondaryGoal(selectedActivityType, selectedGoalType,userId);
                    }

                    NoOpLogger.debug(TAG, goalEntity.getGoalId());
                    if (goalEntity.getGoalId() != null) {
                        // The stored server id is a string and must parse as an integer, otherwise
                        // Integer.parseInt throws NumberFormatException.
                        DeleteFitnessGoalRequest deleteFitnessGoalRequest = new DeleteFitnessGoalRequest(Integer.parseInt(goalEntity.getGoalId()));
                        NoOpLogger.debug(TAG, "createFitnessGoalRequest " + new Gson().toJson(deleteFitnessGoalRequest));

                        // The anonymous listener can only capture an effectively final local, and
                        // idToBeDeleted is reassigned above, so it is copied into a final
                        // variable.
                        Integer finalIdToBeDeleted = idToBeDeleted;
                        CoveFitness.deleteFitnessGoal(deleteFitnessGoalRequest, new CoveApiListener<DeleteFitnessGoalResponse, CoveApiErrorModel>() {
                            @Override
                            public void onSuccess(DeleteFitnessGoalResponse deleteFitnessGoalResponse) {
                                NoOpLogger.debug(TAG, "deleteFitnessGoalResponse " + new Gson().toJson(deleteFitnessGoalResponse));

                                createGoal(finalIdToBeDeleted);
                            }

                            @Override
                            public void onError(CoveApiErrorModel coveApiErrorModel) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                finish();
                            }
                        });
                    } else {
                        createGoal(idToBeDeleted);
                    }
                }
                break;
            }
        }
    }


    /**
     * The screen receives watch frames and insert events only between onStart and onStop. Replies
     * that arrive while it is stopped never reach the handlers.
     */
    @Override
    public void onStart() {
        EventBusHolder.getInstance().getEventBus().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBusHolder.getInstance().getEventBus().unregister(this);
        super.onStop();
    }


    /**
     * The goal-role clicks set both flags directly, then call the setters so that both labels are
     * recoloured.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.txt_primary_goal: {
                DeviceUtils.sendTapEvent(ScreenName.EDIT_GOAL_SCREEN.toString(), UiAction.SELECT_PRIMARY_GOAL.toString(), ButtonName.PRIMARY_GOAL_SELECTION_BUTTON.toString());
                isPrimarySelected = true;
                isSecondarySelected = false;
                setPrimaryGoalSelected(true);
                setSecondaryGoalSelected(false);
            }
            break;
            case R.id.addGoal:
                DeviceUtils.sendTapEvent(ScreenName.EDIT_GOAL_SCREEN.toString(), UiAction.OPEN_MAIN_HOME_DASHBOARD.toString(), ButtonName.SAVE_BUTTON.toString());
                // Starts the save chain. Nothing is written until the watch answers the
                // read-settings command.
                startGoalSave();
                break;
            case R.id.txt_secondary_goal: {
                DeviceUtils.sendTapEvent(ScreenName.EDIT_GOAL_SCREEN.toString(), UiAction.SELECT_SECONDARY_GOAL.toString(), ButtonName.SECONDARY_GOAL_SELECTION_BUTTON.toString());
                isPrimarySelected = false;
                isSecondarySelected = true;
                setSecondaryGoalSelected(true);
                setPrimaryGoalSelected(false);
            }
            break;

        }

    }

}
