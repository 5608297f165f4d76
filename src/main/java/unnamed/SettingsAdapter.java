/*
 * Binds a list of watch-setting rows into a RecyclerView, each shown as a switch or a navigation
 * arrow according to the boolean of its first flag, with its behaviour picked by the row's count
 * code. The vibration, heart-rate and phone-finder switches take their starting state from
 * preferences at bind time. Navigation rows open a screen only while the watch's BLE state is
 * CONNECTED and otherwise show a toast. Device changes go out through SettingsListener using the
 * WatchSettingsModel passed to setDeviceSettings. Row indexes recorded while binding let
 * setDeviceSettings and showSamplingDialog rebind particular rows.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.settings.DisplaySettingsActivity;
import com.renvaria.android.traq.settings.wactchfacesetting.WatchFaceActivity;
import com.renvaria.android.traq.timezone.TimeZoneActivity;
import com.renvaria.sdk.ble.CloveBleState;
import com.renvaria.sdk.ble.model.ActivitySettingsModel;
import com.renvaria.sdk.ble.utils.CommonPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A single view type: every row shares item_settings and differs only in what onBindViewHolder
 * wires for its count code.
 */
public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder> {
    /**
     * Rows in display order; each row's flags map supplies its title and its toggle-or-arrow
     * choice, and count picks its behaviour.
     */
    public List<ValueFlags> items;
    public Context context;
    /**
     * keys and switchStates are scratch copies for the row bound most recently, overwritten by
     * every onBindViewHolder call.
     */
    public List<String> keys;
    /**
     * Values read from preferences when the vibration and heart-rate rows were last bound; their
     * toggles revert to these when the watch is disconnected.
     */
    public boolean vibrationEnabled = false;
    public boolean autoHeartRateEnabled = false;
    public Map<String, Boolean> switchStates;
    /**
     * Set through setDeviceSettings; while it is null, the vibration and heart-rate toggles send
     * nothing and stay where the user left them.
     */
    public WatchSettingsModel deviceSettings;
    public SettingsListener listener;
    /**
     * Controls the background-location row: when true, that row is bound checked, disabled and
     * hidden.
     */
    public boolean locked;
    /**
     * Set by showSamplingDialog and filled by its save button; applySamplingRate and saveSettings
     * need it to be non-null.
     */
    public ActivitySettingsModel settingsModel;
    public RadioButton selectedRadioButton;
    public RadioGroup samplingRadioGroup;
    /**
     * Positions of the display, vibration and heart-rate rows recorded during binding; each stays
     * 0 until its row is first bound, so notifyItemChanged then targets row 0.
     */
    public int displayIndex, vibrationIndex, heartRateIndex;
    /**
     * Supplies the DND access check, the DND settings screen and the background-location
     * rationale.
     */
    public WatchSettingsFragment actionHandler;

    /**
     * Starts unlocked; deviceSettings and settingsModel stay null until setDeviceSettings and
     * showSamplingDialog set them.
     */
    public SettingsAdapter(List<ValueFlags> items, Context context, SettingsListener listener, WatchSettingsFragment actionHandler) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.actionHandler = actionHandler;
        this.locked = false;
    }

    @Override
    public SettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout for every row; onBindViewHolder decides which parts of it show.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings, parent, false);
        return new SettingsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SettingsViewHolder holder, int position) {
        // Captured by the click and checked-change listeners below, which keep using this index to
        // look up the row's count.
        int index = holder.getAdapterPosition();

        // The first key becomes the title; a row with an empty flags map throws here.
        keys = new ArrayList<>(items.get(index).flags.keySet());
        switchStates = items.get(index).flags;
        holder.title.setText(keys.get(0));

        // The first flag's value picks a switch (true) or an arrow (false); a null value for that
        // key fails when it is unboxed.
        if (switchStates != null && keys != null && switchStates.get(keys.get(0))) {
            holder.toggle.setVisibility(View.VISIBLE);
            holder.arrow.setVisibility(View.GONE);
        } else {
            holder.toggle.setVisibility(View.GONE);
            holder.arrow.setVisibility(View.VISIBLE);
        }

        // Recycled holders keep the previous row's listener and state. The listener is cleared so
        // that the setChecked calls below cannot fire it. Visibility and enabled state are
        // restored because the phone-finder and background-location cases change them.
        holder.toggle.setOnCheckedChangeListener(null);
        holder.container.setOnClickListener(null);
        holder.container.setVisibility(View.VISIBLE);
        holder.toggle.setEnabled(true);
        // A count outside the cases below leaves the row with the defaults above and no click
        // action.
        switch (items.get(index).count) {
            case 2: // vibration
                vibrationEnabled = TraqPreferences.getInstance(context).getVibrationSetting();
                // Recorded so that setDeviceSettings can rebind this row.
                vibrationIndex = index;
                if (vibrationEnabled) holder.toggle.setChecked(true);
                else holder.toggle.setChecked(false);
                break;
            case 3: // display
                // Recorded for showSamplingDialog, which rebinds this row; the row itself only
                // opens the display screen.
                displayIndex = index;
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap is reported before the connection check, so it is sent even when
                        // the screen does not open.
                        DeviceUtils.sendTapEvent(ScreenName.WATCH_SETTINGS_SCREEN.toString(), UiAction.OPEN_DISPLAY_SCREEN.toString(), ButtonName.TEXT_DISPLAY.toString());
                        // Navigation happens only while the BLE state is CONNECTED; context must
                        // be an Activity, since the transition call casts it.
                        if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                            Intent displayIntent = new Intent(context, DisplaySettingsActivity.class);
                            context.startActivity(displayIntent);
                            ((Activity) context).overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.watch_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case 0: // watch face
                // Follows the same connected-only pattern as the display row, opening the
                // watch-face screen.
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeviceUtils.sendTapEvent(ScreenName.WATCH_SETTINGS_SCREEN.toString(), UiAction.OPEN_WATCH_FACE_SCREEN.toString(), ButtonName.TEXT_WATCHFACE.toString());
                        // watch face settings activity
                        if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                            Intent watchIntent = new Intent(context, WatchFaceActivity.class);
                            context.startActivity(watchIntent);
                            ((Activity) context).overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.watch_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case 6: // automatic heart rate
                // Read from preferences on each bind; the toggle shows this stored value, not
                // deviceSettings.
                autoHeartRateEnabled = TraqPreferences.getInstance(context).getFiveMinHrSettingValue();
                this.heartRateIndex = index;
                if (autoHeartRateEnabled) holder.toggle.setChecked(true);
                else holder.toggle.setChecked(false);
                break;
            case 4: // secondary time zone
                // Follows the same connected-only pattern, opening the time-zone screen.
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeviceUtils.sendTapEvent(ScreenName.WATCH_SETTINGS_SCREEN.toString(), UiAction.OPEN_SECONDARY_TIME_ZONE_SCREEN.toString(), ButtonName.TEXT_SECONDARY_TIME_ZONE.toString());
                        // time zone settings activity
                        if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                            Intent timeZoneIntent = new Intent(context, TimeZoneActivity.class);
                            context.startActivity(timeZoneIntent);
                            ((Activity) context).overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.watch_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case 5: // phone finder
                // A stored on value is cleared unless the DND-activity-not-found flag is set or
                // the handler reports DND access.
                boolean phoneFinderValue = PreferenceStore.getBoolean(context, CommonPreference.PHONE_LOCATOR_FEATURE, false);
                if (phoneFinderValue && !PreferenceStore.getBoolean(context, CommonPreference.DND_SETTINGS_ACTIVITY_NOT_FOUND, false) && !actionHandler.isDndAccessGranted()) {
                    PreferenceStore.putBoolean(context, CommonPreference.PHONE_LOCATOR_FEATURE, false);
                    phoneFinderValue = false;
                }
                holder.toggle.setChecked(phoneFinderValue);
                // When on, the row is disabled and hidden entirely; when off, it stays visible so
                // the user can enable it.
                if (phoneFinderValue) {
                    holder.toggle.setEnabled(false);
                    holder.toggle.setChecked(true);
                    holder.container.setVisibility(View.GONE);
                } else {
                    holder.toggle.setEnabled(true);
                    holder.toggle.setChecked(false);
                    holder.container.setVisibility(View.VISIBLE);
                }
                break;
            case 7: // background location
                // Depends only on the locked field, so setLocked takes effect when this row is
                // next bound.
                if (locked) {
                    holder.toggle.setEnabled(false);
                    holder.toggle.setChecked(true);
                    holder.container.setVisibility(View.GONE);
                } else {
                    holder.toggle.setEnabled(true);
                    holder.toggle.setChecked(false);
                    holder.container.setVisibility(View.VISIBLE);
                }
                break;

        }

        // Attached after all the programmatic setChecked calls above, so binding itself never
        // triggers it; buttonView is the same switch as holder.toggle.
        holder.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (items.get(index).count) {
                    case 2: // vibration
                        DeviceUtils.sendTapEvent(ScreenName.WATCH_SETTINGS_SCREEN.toString(), UiAction.TOGGLE_VIBRATION.toString(), ButtonName.VIBRATION_RADIO_SWITCH.toString());

                        // Only a connected watch with deviceSettings set gets the change: the
                        // model is updated and passed to onDeviceSettingsChanged, and with
                        // deviceSettings null the toggle keeps its new position.
                        if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                            if (deviceSettings != null) {
                                if (isChecked) {
                                    deviceSettings.setVibratorEnabled(true);
                                    Toast.makeText(context, R.string.vibration_enabled, Toast.LENGTH_SHORT).show();
                                } else {
                                    deviceSettings.setVibratorEnabled(false);
                                    Toast.makeText(context, R.string.vibration_disabled, Toast.LENGTH_SHORT).show();
                                }
                                listener.onDeviceSettingsChanged(deviceSettings);
                            }
                        } else {
                            // Reverts to the value read at bind time, with this listener detached
                            // so the revert does not fire it again.
                            buttonView.setOnCheckedChangeListener(null);
                            holder.toggle.setChecked(vibrationEnabled);
                            buttonView.setOnCheckedChangeListener(this);
                            Toast.makeText(context, R.string.watch_not_connected, Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case 5: // phone finder
                        DeviceUtils.sendTapEvent(ScreenName.WATCH_SETTINGS_SCREEN.toString(), UiAction.TOGGLE_PHONE_FINDER.toString(), ButtonName.PHONE_FINDER.toString());
                        // Turning on needs notification policy access or the
                        // DND-activity-not-found flag; without either, the DND settings screen
                        // opens and the switch reverts to off with nothing stored.
                        if (isChecked) {
                            // Holds the DND-activity-not-found preference, which counts here as an
                            // alternative to granted access.
                            boolean isDndAccessGranted = PreferenceStore.getBoolean(context, CommonPreference.DND_SETTINGS_ACTIVITY_NOT_FOUND, false);
                            if (!DeviceUtils.hasNotificationPolicyAccess(context) && !isDndAccessGranted) {
                                actionHandler.openDndSettings();
                                buttonView.setOnCheckedChangeListener(null);
                                holder.toggle.setChecked(false);
                                buttonView.setOnCheckedChangeListener(this);
                            } else
                                PreferenceStore.putBoolean(context, CommonPreference.PHONE_LOCATOR_FEATURE, isChecked);
                        } else {
                            // Turning off also clears the DND-activity-not-found flag, so the next
                            // attempt to turn on checks access again.
                            PreferenceStore.putBoolean(context, CommonPreference.PHONE_LOCATOR_FEATURE, false);
                            PreferenceStore.putBoolean(context, CommonPreference.DND_SETTINGS_ACTIVITY_NOT_FOUND, false);
                        }
                        break;
                    // Mirrors the vibration case but reports through onAutoHrSettingsChanged and
                    // sends no tap event; when disconnected it reverts to the value read at bind
                    // time.
                    case 6: // automatic heart rate
                        if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                            if (deviceSettings != null) {
                                if (isChecked) {
                                    deviceSettings.setFiveMinDailyHrSampling(true);
                                    Toast.makeText(context, R.string.auto_hr_enabled, Toast.LENGTH_SHORT).show();
                                } else {
                                    deviceSettings.setFiveMinDailyHrSampling(false);
                                    Toast.makeText(context, R.string.auto_hr_disabled, Toast.LENGTH_SHORT).show();
                                }
                                listener.onAutoHrSettingsChanged(deviceSettings);
                            }
                        } else {
                            buttonView.setOnCheckedChangeListener(null);
                            holder.toggle.setChecked(autoHeartRateEnabled);
                            buttonView.setOnCheckedChangeListener(this);
                            Toast.makeText(context, R.string.watch_not_connected, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 7: // background location
                        // Any change is undone back to off; the switch only brings up the
                        // handler's background-location rationale.
                        buttonView.setOnCheckedChangeListener(null);
                        holder.toggle.setChecked(false);
                        buttonView.setOnCheckedChangeListener(this);
                        actionHandler.showBackgroundLocationRationale();
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from items, so structural changes to that list need the
        // matching notify calls.
        return items.size();
    }

    /**
     * Caches the four views, looked up once per inflated row.
     */
    public class SettingsViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public Switch toggle;
        public ImageView arrow;
        public RelativeLayout container;

        public SettingsViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.txt_item);
            toggle = (Switch) v.findViewById(R.id.mswitch);
            arrow = (ImageView) v.findViewById(R.id.img_left_arrow);
            container = (RelativeLayout) v.findViewById(R.id.rl_item);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Adds nothing beyond the superclass behaviour.
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Callbacks that receive the models after the user changes the sampling rate, vibration or
     * automatic heart rate.
     */
    public interface SettingsListener {
        void onSettingsModelChanged(ActivitySettingsModel settingsModel);

        void onDeviceSettingsChanged(WatchSettingsModel container);

        void onAutoHrSettingsChanged(WatchSettingsModel container);
    }

    /**
     * Writes the same byte to all seven interval fields, so any one of them reflects the chosen
     * rate; throws if settingsModel is null.
     */
    public final void applySamplingRate(byte sampleValue) {
        settingsModel.setIntervalOne(sampleValue);
        settingsModel.setIntervalFive(sampleValue);
        settingsModel.setIntervalFour(sampleValue);
        settingsModel.setIntervalTwo(sampleValue);
        settingsModel.setIntervalThree(sampleValue);
        settingsModel.setIntervalSix(sampleValue);
        settingsModel.setIntervalSeven(sampleValue);
    }

    /**
     * Stores the flag only; no rebind is requested, so the background-location row shows the
     * change at its next bind.
     */
    public void setLocked(boolean locked) {
        if (locked)
            this.locked = true;
        else
            this.locked = false;
    }

    public void saveSettings() {
        // Persists interval one alone, which stands for all seven after applySamplingRate;
        // settingsModel must already be set by showSamplingDialog.
        TraqPreferences.getInstance(context).setSampleSettingValue(settingsModel.getIntervalOne());
    }

    /**
     * Stores the model, rebinds the display row, then builds and shows a dialog whose save button
     * writes the chosen rate into that model.
     */
    public void showSamplingDialog(final ActivitySettingsModel settingsItemsModel) {
        this.settingsModel = settingsItemsModel;
        notifyItemChanged(displayIndex);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_record_sampling_rate, null);
        samplingRadioGroup = (RadioGroup) dialogView.findViewById(R.id.rg_sec);
        final TextView save = (TextView) dialogView.findViewById(R.id.save);
        final TextView cancel = (TextView) dialogView.findViewById(R.id.cancel);

        builder.setView(dialogView);

        final AlertDialog dialog = builder.create();

        // Preselects from the stored rate: 30 and 60 pick their own buttons, while 0 or any other
        // value, such as 1, picks the one-second button.
        int samplingRate = TraqPreferences.getInstance(context).getSampleSettingValue();
        if (samplingRate != 0) {
            switch (samplingRate) {
                case 30:
                    samplingRadioGroup.check(R.id.radio_thirty_sec);
                    break;
                case 60:
                    samplingRadioGroup.check(R.id.radio_sixty_sec);
                    break;
                default:
                    samplingRadioGroup.check(R.id.radio_one_sec);
                    break;
            }
        } else {
            samplingRadioGroup.check(R.id.radio_one_sec);
        }


        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When disconnected, save only shows a toast and the dialog stays open; when
                // connected with a null model, nothing happens at all.
                if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                    if (settingsModel != null) {
                        // If no button were checked this would be -1; no case would match, and the
                        // model would be reported unchanged.
                        int selectedId = samplingRadioGroup.getCheckedRadioButtonId();
                        // find the radiobutton by returned id
                        selectedRadioButton = (RadioButton) dialogView.findViewById(selectedId);

                        // Each choice maps to a byte: one second to 1, thirty to 30, sixty to 60;
                        // an exception is printed and the flow still reaches the listener.
                        switch (selectedId) {
                            case R.id.radio_one_sec:
                                try {
                                    applySamplingRate((byte) 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case R.id.radio_thirty_sec:
                                try {
                                    applySamplingRate((byte) 30);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case R.id.radio_sixty_sec:
                                try {
                                    applySamplingRate((byte) 60);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        // Reported after the intervals are written; this handler does not write
                        // the preference, which saveSettings does separately.
                        listener.onSettingsModelChanged(settingsModel);
                        dialog.dismiss();
                    }
                } else {
                    Toast.makeText(context, "Watch is not connected", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Cancel dismisses without touching settingsModel, though showSamplingDialog has already
        // stored it.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Rebinds the vibration and heart-rate rows so their toggles re-read preferences; before those
     * rows are bound, both indexes are 0.
     */
    public void setDeviceSettings(WatchSettingsModel deviceSettings) {
        this.deviceSettings = deviceSettings;
        notifyItemChanged(vibrationIndex);
        notifyItemChanged(heartRateIndex);
    }
}
