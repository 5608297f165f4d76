/*
 * Lets the user pick a watch face from a pager and write it to the watch. If the watch is
 * connected, onCreate requests the system settings and keeps the request id. onDataReceived,
 * subscribed to the event bus between onStart and onStop, matches the read response by id, parses
 * it into watchFaceSettings, builds the pager and moves it to the current face. Apply writes the
 * current page into those settings and sends a write, and a matching successful write response
 * shows a confirmation toast. Page 7 is sent as face 8, and face 8 is shown as page 7.
 */
package com.renvaria.android.traq.settings.wactchfacesetting;

import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.renvaria.android.traq.R;
import com.renvaria.sdk.ble.CloveBleState;
import com.renvaria.utils.compundview.CustomWatchFaceViewPager;

import unnamed.ActivitySettings;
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
import unnamed.WatchFacePagerAdapter;
import unnamed.WatchSettingsModel;

public class WatchFaceActivity extends AppCompatActivity {

    public Context context;
    /**
     * Stays -1 until Apply is pressed.
     */
    public byte selectedWatchFace = -1;
    /**
     * Null until the read response is parsed, so pressing Apply before then shows the error toast.
     */
    public WatchSettingsModel watchFaceSettings;
    /**
     * Request ids let onDataReceived ignore responses to requests this screen did not send.
     */
    public int writeRequestId;
    public int readRequestId;
    public SeekBar seekBar;

    public TextView pageNumberText;
    public CustomWatchFaceViewPager viewPager;
    public TextView applyButton;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceUtils.sendOpenScreenEvent(ScreenName.WATCH_FACE_SCREEN.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.WATCH_FACE_SCREEN.toString());
        setContentView(R.layout.activity_watch_face);

        seekBar = findViewById(R.id.seekBar_watch_face);
        seekBar.setEnabled(false);
        context = this;
        // Must run before the click listeners are attached below, since it assigns applyButton,
        // backButton and viewPager.
        bindViews();
        // The pager gets its adapter only from the read response, so when the watch is not
        // connected it stays empty.
        if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() ==
                CloveBleState.BleState.CONNECTED) {
            readRequestId = BluetoothCommandFactory.getInstance().readSystemSettings().getRequestId();
        } else {
            Toast.makeText(this, "Watch is not connected", Toast.LENGTH_SHORT).show();
        }

        pageNumberText = findViewById(R.id.textView_watch_face_number);

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.WATCH_FACE_SCREEN.toString(), UiAction.SET_WATCH_FACE.toString(), ButtonName.APPLY_BUTTON.toString());
                if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() ==
                        CloveBleState.BleState.CONNECTED) {
                    if (watchFaceSettings != null) {
                        // The current page index, cast to byte, must be 0 through 8. For example,
                        // page 3 is sent as 3 and page 7 as 8.
                        selectedWatchFace = (byte) viewPager.getCurrentItem();
                        if (selectedWatchFace >= 0 && selectedWatchFace <= 8) {
                            try {
                                // page 7 is sent to the watch as face 8
                                byte watchFace = selectedWatchFace == 7 ? (byte) 8 : selectedWatchFace;
                                watchFaceSettings.setWatchFace(watchFace);

                                ActivitySettings activitySettings = BluetoothCommandFactory.getInstance().writeSystemSettings(watchFaceSettings);
                                // Stored so that only this write's response triggers the
                                // confirmation toast.
                                writeRequestId = activitySettings.getRequestId();

                            } catch (Exception e) {
                                // A failed write is printed and no toast is shown.
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(WatchFaceActivity.this, "Wrong watch face value", Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        Toast.makeText(context, R.string.somting_went_wrong, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(WatchFaceActivity.this, R.string.watch_not_connected, Toast.LENGTH_SHORT).show();
                }

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.WATCH_FACE_SCREEN.toString(), UiAction.OPEN_WATCH_SETTINGS_SCREEN.toString(), ButtonName.TOP_BACK_BUTTON.toString());
                onBackPressed();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //not required
            }
            @Override
            public void onPageSelected(int position) {
                updatePageNumber(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //not required
            }
        });
    }

    @Subscribe
    public void onDataReceived(Frame frame) {

        // Failed responses are ignored without feedback.
        if (frame.getFooter() == ResponseStatus.RESPONSE_STATUS_SUCCESS) {
            switch (frame.getHeader()) {
                case WRITE_SYSTEM_SETTINGS:
                    if (writeRequestId == frame.getId()) {
                        Toast.makeText(WatchFaceActivity.this, R.string.watch_face_applied, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case READ_SYSTEM_SETTINGS:
                    if (readRequestId == frame.getId()) {
                        watchFaceSettings = PacketParser.getInstance().parseDeviceConfig(frame);
                        // The adapter must be set before setCurrentItem below, otherwise there are
                        // no pages to select.
                        setupAdapter();
                        if (watchFaceSettings != null) {
                            // Face 8 goes back to page 7, so a watch on face 8 opens on page 7 and
                            // the label shows "8/N".
                            viewPager.setCurrentItem(watchFaceSettings.getWatchFace() == 8 ? 7 : watchFaceSettings.getWatchFace());
                            byte idx = watchFaceSettings.getWatchFace();
                            // The label is also set directly here, not only through
                            // onPageSelected.
                            updatePageNumber(idx == 8 ? 7 : idx);
                        }
                    }
                    break;

                default:
                    break;

            }
        }
    }


    @Override
    public void onStart() {
        // context is this activity, so its @Subscribe method receives frames only between onStart
        // and onStop; responses that arrive while the screen is stopped are missed.
        EventBusHolder.getInstance().getEventBus().register(context);
        super.onStart();
    }

    @Override
    public void onStop() {
        MessageLog.logDebug("lifeCycle", "onStop: " + getClass().getSimpleName());
        EventBusHolder.getInstance().getEventBus().unregister(context);
        super.onStop();
    }

    public final void setupAdapter() {
        viewPager.setAdapter(new WatchFacePagerAdapter(getSupportFragmentManager(), this));
        viewPager.setAnimationEnabled(true);
        viewPager.setFadeEnabled(true);
        viewPager.setFadeFactor(0.6f);
    }

    public final void bindViews() {
        viewPager = findViewById(R.id.viewPager);
        applyButton = findViewById(R.id.apply);
        backButton = findViewById(R.id.backIv);
    }

    /**
     * Converts the 0-based page to 1-based, e.g. position 6 shows "7/N". runOnUiThread lets
     * callers on any thread update the label.
     */
    public final void updatePageNumber(int pos) {
        pos += 1;
        int finalPos = pos;
        runOnUiThread(() -> setPageNumberText(finalPos));
    }

    private void setPageNumberText(int pos) {
        // Requires an adapter; page selections happen only after setupAdapter has set one.
        pageNumberText.setText(pos + "/" + viewPager.getAdapter().getCount());
    }
}
