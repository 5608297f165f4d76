/*
 * Edits the watch's backlight schedule and always-on display flag over Bluetooth. onStart
 * registers for event-bus frames and sends a read-settings command, keeping its request ID.
 * onDataReceived matches the reply by that ID, keeps the parsed WatchSettingsModel in settings,
 * and fills the switches and hour pickers. The save button copies the switch and picker state back
 * into that same model and sends a write command, whose reply ID triggers a confirmation toast.
 * Two info icons share one popup for tooltips, and taps are reported as analytics events.
 */
package com.renvaria.android.traq.settings;

import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.renvaria.android.traq.R;
import com.renvaria.sdk.ble.CloveBleState;
import com.renvaria.utils.BaseActivity;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsProperty;
import unnamed.BluetoothCommandFactory;
import unnamed.ButtonName;
import unnamed.DeviceUtils;
import unnamed.EventBusHolder;
import unnamed.Frame;
import unnamed.MessageLog;
import unnamed.PacketParser;
import unnamed.ResponseStatus;
import unnamed.ScreenName;
import unnamed.UiAction;
import unnamed.WatchSettingsModel;

/**
 * Acts as the listener for its own pickers, clickable icons and switches, so each callback
 * branches on the view ID.
 */
public class DisplaySettingsActivity extends BaseActivity implements NumberPicker.OnValueChangeListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public TextView txtBacklightTime, txtBringToSeeTime, popupText;
    public NumberPicker backlightStartPicker, backlightEndPicker;
    public NumberPicker bringToSeeStartPicker, bringToSeeEndPicker;
    public SwitchCompat switchBacklight, switchBringToSee, switchDisplayOn;
    public ImageView backlightInfoIv, displayInfoIv, backIv;
    public Button saveButton;
    public PopupWindow popupWindow;
    public View popupView;

    /**
     * Request IDs of the last read and write commands; onDataReceived ignores replies that carry
     * other IDs.
     */
    public int readRequestId;
    public int writeRequestId;
    /**
     * Stays null until a successful read reply arrives, and save writes only when it is set, so a
     * save tapped before the read completes sends nothing.
     */
    public WatchSettingsModel settings;


    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_settings);
        DeviceUtils.sendOpenScreenEvent(ScreenName.DISPLAY_SCREEN.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.DISPLAY_SCREEN.toString());
        backlightStartPicker = findViewById(R.id.backlight_start_picker);
        backlightEndPicker = findViewById(R.id.backlight_end_picker);
        bringToSeeStartPicker = findViewById(R.id.bring_to_see_start_picker);
        bringToSeeEndPicker = findViewById(R.id.bring_to_see_end_picker);
        txtBacklightTime = findViewById(R.id.txt_backlight_time);
        txtBringToSeeTime = findViewById(R.id.txt_bring_to_see_time);
        switchBacklight = findViewById(R.id.switch_backlight);
        switchBringToSee = findViewById(R.id.switch_bring_to_see);
        switchDisplayOn = findViewById(R.id.switch_display_on);
        switchBacklight.setOnCheckedChangeListener(this);
        switchBringToSee.setOnCheckedChangeListener(this);
        switchDisplayOn.setOnCheckedChangeListener(this);
        backlightInfoIv = findViewById(R.id.img_backlight);
        displayInfoIv = findViewById(R.id.img_display);
        displayInfoIv.setOnClickListener(this);
        backlightInfoIv.setOnClickListener(this);
        switchDisplayOn.setOnCheckedChangeListener(this);
        backIv = findViewById(R.id.backIv);
        saveButton = findViewById(R.id.save_settings);
        backIv.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // Must run after the pickers are looked up above, since it sets their listeners, ranges
        // and starting values.
        initPickers();

        // Inflate the popup window view
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated once with no parent; showTooltip wraps this same view in its popup for both
        // info icons.
        popupView = inflater.inflate(R.layout.warning_popup_window, null);
        popupText = popupView.findViewById(R.id.popup_view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering before the read is sent means the reply frame can reach onDataReceived.
        EventBusHolder.getInstance().getEventBus().register(this);

        // A new read is sent on every start, so returning to this screen reloads the watch's
        // settings and replaces readRequestId.
        readRequestId = BluetoothCommandFactory.getInstance().readSystemSettings().getRequestId();
    }

    @Override
    public void onStop() {
        MessageLog.logError("lifeCycle", "onStop: " + getClass().getSimpleName());
        // After this, frames are not delivered while the screen is stopped, including the reply to
        // a pending write.
        EventBusHolder.getInstance().getEventBus().unregister(this);
        super.onStop();


    }

    @Subscribe
    public void onDataReceived(Frame frame) {
        // Only successful responses are handled; frames with any other footer status are dropped
        // without feedback.
        if (frame.getFooter() == ResponseStatus.RESPONSE_STATUS_SUCCESS) {
            // The label only gives the first case a target; break condition leaves the block just
            // as a plain break leaves the switch.
            condition:
            {
                switch (frame.getHeader()) {
                    case READ_SYSTEM_SETTINGS:
                        if (frame.getId() == readRequestId) {
                            // settings object may be used for accessing setting parameters for each feature
                            settings = PacketParser.getInstance().parseDeviceConfig(frame);
                            // A start hour outside 0..23 means the backlight schedule is off. Save
                            // stores 25 for that case, and 25 fails the <= 23 test, so the switch
                            // is unchecked. setChecked calls onCheckedChanged when the state
                            // changes, and that also enables or disables the pickers.
                            if (settings.getAutoBacklightStartHour() >= 0 && settings.getAutoBacklightStartHour() <= 23) {
                                switchBacklight.setChecked(true);
                                backlightStartPicker.setValue(settings.getAutoBacklightStartHour());
                                backlightEndPicker.setValue(settings.getAutoBacklightEndHour());
                                updateBacklightText(settings.getAutoBacklightStartHour(), settings.getAutoBacklightEndHour());
                            } else {
                                switchBacklight.setChecked(false);
                                backlightStartPicker.setEnabled(false);
                                backlightEndPicker.setEnabled(false);
                            }

                           // The switch mirrors the parsed flag; onCheckedChanged does nothing for
                           // this switch, so nothing else happens here.
                           if (settings.isDisplayAlwaysOn()==true){
                           switchDisplayOn.setChecked(true);}
                           else {
                               switchDisplayOn.setChecked(false);
                             }
                        }
                        break condition;
                    case WRITE_SYSTEM_SETTINGS:
                        if (frame.getId() == writeRequestId) {
                            // The toast appears only for the reply to the last write sent from
                            // this screen.
                            Toast.makeText(this, "System Settings Saved", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default: {
                        break;
                    }
                }
            }
        }
    }

    /**
     * With the NumberPicker default minimum of 0 and a maximum of 23, each picker covers whole
     * hours 0..23. The bring-to-see pickers start at 9 and 18, but their text is written only
     * after one of them changes.
     */
    public final void initPickers() {
        backlightStartPicker.setOnValueChangedListener(this);
        backlightEndPicker.setOnValueChangedListener(this);
        bringToSeeStartPicker.setOnValueChangedListener(this);
        bringToSeeEndPicker.setOnValueChangedListener(this);

        DeviceUtils.setDividerColor(backlightStartPicker, getResources().getColor(R.color.text_color));
        DeviceUtils.setDividerColor(backlightEndPicker, getResources().getColor(R.color.text_color));
        DeviceUtils.setDividerColor(bringToSeeStartPicker, getResources().getColor(R.color.text_color));
        DeviceUtils.setDividerColor(bringToSeeEndPicker, getResources().getColor(R.color.text_color));

        backlightStartPicker.setMaxValue(23);
        backlightEndPicker.setMaxValue(23);
        bringToSeeStartPicker.setMaxValue(23);
        bringToSeeEndPicker.setMaxValue(23);

        backlightStartPicker.setValue(0); // set initial value
        backlightEndPicker.setValue(0);
        bringToSeeStartPicker.setValue(9);
        bringToSeeEndPicker.setValue(18);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Any change to either picker of a pair rebuilds the text from both current values, so
        // oldVal and newVal are not needed.
        switch (picker.getId()) {
            case R.id.backlight_start_picker:
                updateBacklightText(backlightStartPicker.getValue(), backlightEndPicker.getValue());
                break;
            case R.id.backlight_end_picker:
                updateBacklightText(backlightStartPicker.getValue(), backlightEndPicker.getValue());
                break;

            case R.id.bring_to_see_start_picker:
                updateBringToSeeText(bringToSeeStartPicker.getValue(), bringToSeeEndPicker.getValue());
                break;
            case R.id.bring_to_see_end_picker:
                updateBringToSeeText(bringToSeeStartPicker.getValue(), bringToSeeEndPicker.getValue());
                break;
        }
    }

    /**
     * Hours are printed without zero padding: start 7 and end 22 give "7:00-22:00", and 0 gives
     * "0:00".
     */
    public final void updateBacklightText(int start, int end) {
        txtBacklightTime.setText(start + ":00-" + end + ":00");
    }

    public final void updateBringToSeeText(int start, int end) {
        txtBringToSeeTime.setText(start + ":00-" + end + ":00");
    }

    /**
     * The text is set first and then the popup is toggled. A tap while the popup is open dismisses
     * it instead of moving it, even when the other icon was tapped.
     */
    public void showTooltip(View view, String text) {
        popupText.setText(text);
        // Create the popup window if it is not already created
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);

            // setElevation exists only from API 21 (Lollipop), so older devices show the popup
            // without elevation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Set elevation for shadow effect
                popupWindow.setElevation(5.0f);
            }
        }

        // Show the popup window anchored to a view
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(view, 0, 0);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        AnalyticsEvent analyticsEvent = new AnalyticsEvent();

        // Only the backlight switch is handled here. The display-on state is read from
        // switchDisplayOn at save time, and bring-to-see is not part of the save.
        switch (buttonView.getId()) {

            case R.id.switch_backlight:
                // Handle Switch 1 checked state change

                DeviceUtils.sendTapEvent(ScreenName.DISPLAY_SCREEN.toString(), UiAction.TOGGLE_BACK_LIGHT.toString(),
                        ButtonName.BACKLIGHT_SWITCH.toString());
                // Disabling the pickers keeps their values, so turning the switch back on restores
                // the previous hours.
                if (isChecked) {
                    backlightStartPicker.setEnabled(true);
                    backlightEndPicker.setEnabled(true);
                } else {
                    backlightStartPicker.setEnabled(false);
                    backlightEndPicker.setEnabled(false);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.backIv:
                DeviceUtils.sendTapEvent(ScreenName.DISPLAY_SCREEN.toString(), UiAction.OPEN_WATCH_SETTINGS_SCREEN.toString(),
                        ButtonName.TOP_BACK_BUTTON.toString());
                onBackPressed();
                break;
            case R.id.img_backlight:
                DeviceUtils.sendTapEvent(ScreenName.DISPLAY_SCREEN.toString(), UiAction.OPEN_BACKLIGHT_INFO_POPUP.toString(),
                        ButtonName.BACKLIGHT_INFO_BUTTON.toString());
                showTooltip(backlightInfoIv, getResources().getString(R.string.backlight_tooltip));
                break;
            case R.id.img_display:
                DeviceUtils.sendTapEvent(ScreenName.DISPLAY_SCREEN.toString(), UiAction.OPEN_DISPLAY_INFO_POPUP.toString(),
                        ButtonName.DISPLAY_INFO_BUTTON.toString());
                showTooltip(displayInfoIv, getResources().getString(R.string.display_tooltip));
                break;
            case R.id.save_settings:
                DeviceUtils.sendTapEvent(ScreenName.DISPLAY_SCREEN.toString(), UiAction.SAVE_SETTINGS.toString(),
                        ButtonName.SAVE_BUTTON.toString());

                // The connection is checked before settings is touched; when disconnected the user
                // sees a toast and nothing is changed or sent.
                if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {


                    if(settings!=null) {
                        if(switchBacklight.isChecked()) {
                            // The byte casts keep the exact value because the pickers never go
                            // above 23.
                            settings.setAutoBacklightStartHour((byte) backlightStartPicker.getValue());
                            settings.setAutoBacklightEndHour((byte) backlightEndPicker.getValue());
                        }
                        else{
                            // 25 marks the schedule as off for the next read (see onDataReceived).
                            // The end hour keeps whatever value it had.
                            settings.setAutoBacklightStartHour((byte)25);
                        }
                        if(switchDisplayOn.isChecked()){
                            settings.setDisplayAlwaysOn(true);
                        }
                        else{
                            settings.setDisplayAlwaysOn(false);
                        }
                        // settings is the model from the last read, edited in place, so fields
                        // this screen does not touch keep the values parsed from the watch. The
                        // returned ID lets the matching write reply show the toast.
                        writeRequestId = BluetoothCommandFactory.getInstance().writeSystemSettings(settings).getRequestId();
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.watch_not_connected), Toast.LENGTH_SHORT).show();
                }
                break;

        }

    }
}
