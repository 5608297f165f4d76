/*
 * A settings screen. It lists menu entries through StrokeSettingsAdapter and adds a stroke-length
 * calibration entry only for the "Triathlon" device model. The calibration dialog validates
 * strokes and pool length, computes a clamped stroke length, and sends a read-activity-settings
 * request. onDataReceived matches the responses by request id, writes the settings back with the
 * new value, and stores it once the write succeeds. It only receives frames while registered on
 * the event bus between onStart and onStop, and it also handles the Google Fit sign-in result.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.sdk.ble.CloveBleState;
import com.renvaria.sdk.ble.model.ActivitySettingsModel;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class StrokeLengthFragment extends Fragment {
    public Context context;
    public StrokeSettingsAdapter strokeAdapter;
    public AlertDialog strokeDialog;
    /**
     * Set by the save handler and clamped to 10..255; 0 means nothing has been computed yet, which
     * blocks the write in onDataReceived.
     */
    public int strokeLength = 0;
    /**
     * Ids of the last write and read requests; response frames with any other id are ignored.
     */
    public int writeRequestId;
    public int readRequestId;
    public TextView toolbarTitle;

    public static StrokeLengthFragment newInstance() {
        return new StrokeLengthFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop mean that frames arriving while the
        // fragment is stopped never reach onDataReceived.
        EventBusHolder.getInstance().getBus().register(this);
    }


    @Override
    public void onStop() {
        EventBusHolder.getInstance().getBus().unregister(this);
        // An open calibration dialog is dismissed when the fragment stops, before the superclass
        // call.
        Dialog dialog = this.strokeDialog;
        if (dialog != null && dialog.isShowing()) {
            strokeDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_settings);
        DeviceUtils.sendOpenScreenEvent(ScreenName.SETTINGS_SCREEN.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.SETTINGS_SCREEN.toString());
        context = this.requireContext();
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.settings);
        // LinkedHashMap keeps insertion order, so the list shows the entries in the order they are
        // put here; only Google Fit starts with true.
        Map<String, Boolean> menuMap = new LinkedHashMap<String, Boolean>();
        menuMap.put("Watch", false);
        menuMap.put("Notifications", false);
        menuMap.put("Google Fit", true);
        menuMap.put("Social Connections", false);
        if (TraqPreferences.getInstance(context).getDeviceModelName().equals("Triathlon"))
            menuMap.put("Strokes length calibration", false);
        strokeAdapter = new StrokeSettingsAdapter(menuMap, context, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        recyclerView.setAdapter(strokeAdapter);
    }


    /**
     * Builds a new dialog on each call and replaces strokeDialog. It relies on context being set,
     * so it must run after onViewCreated.
     */
    public void showStrokeLengthDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view1 = this.getLayoutInflater().inflate(R.layout.stroke_length_calibration, (ViewGroup) null);
        builder.setView(view1);
        strokeDialog = builder.create();
        strokeDialog.getWindow().setWindowAnimations(R.style.SlideAnimation);
        final EditText edtStroke = (EditText) view1.findViewById(R.id.edt_no_of_stroke);
        final EditText edtPoolLength = (EditText) view1.findViewById(R.id.edt_pool_length);
        Button btnCancel = (Button) view1.findViewById(R.id.btn_cancel);
        Button btnSave = (Button) view1.findViewById(R.id.btn_save);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                strokeDialog.dismiss();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                DeviceUtils.sendTapEventWithValue(ScreenName.SETTINGS_SCREEN.toString(), ScreenName.STROKE_CALIBRATION_POPUP.toString(), UiAction.SAVE_STROKES_CALIBRATION.toString(), ButtonName.SAVE_BUTTON.toString());

                String strokesEntered = edtStroke.getText().toString().trim();
                String poolLengthEntered = edtPoolLength.getText().toString().trim();
                // Pool length is checked first, so when both fields are empty only the pool-size
                // message appears.
                if (DateUtils.isEmpty(poolLengthEntered)) {
                    Toast.makeText(context, R.string.pool_size_must_not_be_empty, Toast.LENGTH_LONG).show();
                } else if (DateUtils.isEmpty(strokesEntered)) {
                    Toast.makeText(context, R.string.strokes_must_not_be_empty, Toast.LENGTH_LONG).show();
                } else {
                    int strokes = Integer.parseInt(strokesEntered);
                    int poolLength = Integer.parseInt(poolLengthEntered);
                    // Valid inputs are 1 to 400 strokes and a pool length of 10 to 100; a
                    // Bluetooth check follows, then the watch connection state.
                    if (strokes < 1 || strokes > 400) {
                        Toast.makeText(context, R.string.number_of_stroke_validation, Toast.LENGTH_LONG).show();
                    } else if (poolLength < 10 || poolLength > 100) {
                        Toast.makeText(context, R.string.pool_length_validation, Toast.LENGTH_LONG).show();
                    } else if (!DeviceUtils.isBluetoothEnabled(context)) {
                        Toast.makeText(context, R.string.watch_not_connected, Toast.LENGTH_LONG).show();
                    } else if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                        // Integer division of pool length times 100 by strokes, clamped to
                        // 10..255. For example, pool 25 with 20 strokes gives 2500 / 20 = 125;
                        // pool 10 with 400 strokes gives 2, which is raised to 10; pool 100 with 1
                        // stroke gives 10000, which is lowered to 255.
                        strokeLength = (poolLength * 100) / strokes;
                        if (strokeLength < 10) {
                            strokeLength = 10;
                        }
                        if (strokeLength > 255) {
                            strokeLength = 255;
                        }
                        // Only the read is sent here; the write follows once the matching read
                        // response arrives.
                        ActivitySettings frame = BluetoothCommandFactory.getInstance().readActivitySettings();
                        readRequestId = frame.getRequestId();
                    } else {
                        Toast.makeText(context, R.string.watch_not_connected, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        strokeDialog.setCanceledOnTouchOutside(false);
        strokeDialog.show();

    }

    @Subscribe
    public void onDataReceived(Frame frame) {
        if (frame.getFooter() == ResponseStatus.RESPONSE_STATUS_SUCCESS) {
            switch (frame.getHeader()) {
                case READ_ACTIVITY_SETTINGS:
                    // The current settings are read back so that only the field below changes
                    // before they are written to the watch.
                    if (frame.getId() == readRequestId) {
                        ActivitySettingsModel activitySettings = PacketParser.getInstance().parseActivitySettings(frame);
                        if (activitySettings != null && strokeLength != 0) {
                            // The clamped value fits in a short. It is set through setHeartRate
                            // and sent with writeActivitySettings, and the new request id replaces
                            // writeRequestId.
                            activitySettings.setHeartRate((short) strokeLength);
                            ActivitySettings frame1 = BluetoothCommandFactory.getInstance().writeActivitySettings(activitySettings);
                            writeRequestId = frame1.getRequestId();
                        }
                    }
                    break;
                case WRITE_ACTIVITY_SETTINGS:
                    if (frame.getId() == writeRequestId) {
                        if (strokeDialog != null && strokeDialog.isShowing())
                            strokeDialog.dismiss();
                        // The value is stored under "user_stroke_length" only after the watch
                        // confirms the write.
                        TraqPreferences.getInstance(this.requireContext()).putValue("user_stroke_length", strokeLength);
                        Toast.makeText(context, R.string.stroke_lentgh_set_succsefuly, Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        } else {
            // A failed response to either the read or the write, with a matching id, closes the
            // dialog and shows a generic error message.
            switch (frame.getHeader()) {
                case WRITE_ACTIVITY_SETTINGS:
                    if (frame.getId() == writeRequestId) {
                        if (strokeDialog != null && strokeDialog.isShowing())
                            strokeDialog.dismiss();
                        Toast.makeText(context, R.string.somting_went_wrong, Toast.LENGTH_LONG).show();
                    }
                    break;
                case READ_ACTIVITY_SETTINGS:
                    if (frame.getId() == readRequestId) {
                        if (strokeDialog != null && strokeDialog.isShowing())
                            strokeDialog.dismiss();
                        Toast.makeText(context, R.string.somting_went_wrong, Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Google Fit authorisation request
            case 1011:
                // On success the session is marked connected, today's date is stored as yyyy-MM-dd
                // along with the last signed-in account, and the adapter is refreshed so the list
                // reflects the new state.
                if (resultCode == Activity.RESULT_OK) {
                    SessionManager.getInstance(context).setGoogleFitConnected(true);
                    TraqPreferences.getInstance(context).setGoogleFitDate(DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
                    TraqPreferences.getInstance(context).setGoogleFitAccount(GoogleSignIn.getLastSignedInAccount(context));
                    strokeAdapter.notifyDataSetChanged();
                }
        }
    }


}
