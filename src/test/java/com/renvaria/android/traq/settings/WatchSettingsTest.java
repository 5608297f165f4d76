/*
 * Covers the Watch row of the Settings menu: ActivityWatchNotificationSettings hosting
 * WatchSettingsFragment, talking to the watch from WatchLinkRule. The static openWatchSettings
 * connects the watch, opens the screen and waits until the fragment holds the watch's system
 * settings and the sampling rate dialog is showing. The watch face and time zone tests reuse it
 * through openFromWatchSettings. Each test then dismisses or uses that dialog, finds rows by their
 * title text, and checks the watch's system bytes, the stored preferences or the intents that were
 * started.
 */
package com.renvaria.android.traq.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.android.traq.settings.wactchfacesetting.WatchFaceActivity;
import com.renvaria.android.traq.timezone.TimeZoneActivity;
import com.renvaria.sdk.ble.WatchLinkRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import unnamed.TraqPreferences;
import unnamed.WatchSettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class WatchSettingsTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();
    @Rule
    public MenuScreens screens = new MenuScreens();

    private ActivityWatchNotificationSettings activity;
    private WatchSettingsFragment fragment;

    /**
     * Settings from the home screen's menu, then its Watch row, with the stand-in watch connected;
     * the screen reads the watch's settings, and the sampling rate dialog opens on their answer.
     */
    public static WatchSettingsFragment openWatchSettings(WatchLinkRule link, MenuScreens screens) {
        // Connecting first gives the screen's read of the watch settings an answer to wait for.
        link.startConnected();
        RecyclerView settings = screens.menu(MenuScreens.SETTINGS).getView().findViewById(R.id.recycler_view_settings);
        ActivityWatchNotificationSettings activity = screens.open(MenuScreens.tapRow(settings, "Watch"));
        // The fragment appears in R.id.container only after the activity opens, so the lookup is
        // awaited before the cast.
        link.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        WatchSettingsFragment fragment = (WatchSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Both must hold: systemSettingsModel is set from the watch's answer, and the dialog that
        // opens with it is the latest AlertDialog, which callers treat as the sampling rate
        // dialog.
        link.await(() -> fragment.systemSettingsModel != null && ShadowAlertDialog.getLatestAlertDialog() != null);
        return fragment;
    }

    /** A row of the watch settings that opens a screen of its own: that screen. */
    public static <T extends Activity> T openFromWatchSettings(WatchLinkRule link, MenuScreens screens, String row) {
        WatchSettingsFragment fragment = openWatchSettings(link, screens);
        // The sampling rate dialog sits over the list, so it is closed before the row is tapped.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return screens.open(MenuScreens.tapRow(fragment.getView().findViewById(R.id.recycler_view_settings), row));
    }

    private void openWatchSettings() {
        fragment = openWatchSettings(link, screens);
        activity = (ActivityWatchNotificationSettings) fragment.getActivity();
    }

    private RecyclerView rows() {
        return fragment.getView().findViewById(R.id.recycler_view_settings);
    }

    /**
     * Searches only the laid-out children and matches the full txt_item text, so a row that has
     * not been laid out is not found and fails with an AssertionError.
     */
    private Switch switchOf(String title) {
        RecyclerView list = rows();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.txt_item)).getText().toString())) {
                return list.getChildAt(i).findViewById(R.id.mswitch);
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void vibrationAndAutoHeartRateAreReadFromAndWrittenToTheWatch() {
        // Set before the screen reads the watch: the test expects bit 0x20 of system[1] to show as
        // Vibration on, with Auto HR, bit 0x04, off.
        link.watch.system[1] = 0x20;
        openWatchSettings();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        link.await(() -> switchOf("Vibration").isChecked());
        assertFalse(switchOf("Auto HR").isChecked());

        // Each switch change is written back to the watch. Turning Auto HR on sets 0x04, and
        // turning Vibration off clears 0x20. The last assertion shows the second write kept the
        // first bit.
        switchOf("Auto HR").setChecked(true);
        link.await(() -> (link.watch.system[1] & 0x04) != 0);
        switchOf("Vibration").setChecked(false);
        link.await(() -> (link.watch.system[1] & 0x20) == 0);
        assertEquals(0x04, link.watch.system[1] & 0x04);
    }

    @Test
    public void watchFaceDisplayAndTimeZoneRowsOpenTheirScreens() {
        openWatchSettings();

        // Compares only the target class of the intent each row tap produces; these intents are
        // not opened through screens.open.
        assertEquals(WatchFaceActivity.class.getName(), MenuScreens.tapRow(rows(), "Watchface").getComponent().getClassName());
        assertEquals(DisplaySettingsActivity.class.getName(), MenuScreens.tapRow(rows(), "Display").getComponent().getClassName());
        assertEquals(TimeZoneActivity.class.getName(), MenuScreens.tapRow(rows(), "Secondary Time Zone").getComponent().getClassName());
    }

    @Test
    public void samplingRateIsWrittenToTheWatch() {
        openWatchSettings();
        // Uses the sampling rate dialog instead of dismissing it: choosing the 30 second radio and
        // saving must end with a stored sample setting of 30.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        ((RadioGroup) dialog.findViewById(R.id.rg_sec)).check(R.id.radio_thirty_sec);
        dialog.findViewById(R.id.save).performClick();
        link.await(() -> TraqPreferences.getInstance(activity).getSampleSettingValue() == 30);
    }

    @Test
    public void phoneFinderWithoutDoNotDisturbAccessOpensTheAccessSettings() {
        openWatchSettings();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // Without notification policy access, turning this switch on must start the access
        // settings for a result and leave the switch off.
        switchOf("Phone Finder - Enable DND").setChecked(true);

        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertFalse(switchOf("Phone Finder - Enable DND").isChecked());
    }

    @Test
    public void weatherUpdatesAskForBackgroundLocation() {
        openWatchSettings();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // The row title contains a line break. The switch does not stay on; a rationale dialog
        // appears instead, and its positive button leads on.
        switchOf("Weather Update\nEnable Background Location").setChecked(true);
        assertFalse(switchOf("Weather Update\nEnable Background Location").isChecked());
        androidx.appcompat.app.AlertDialog rationale = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the activity started by the click is recorded on the application before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // the screen's own check on resume counted as the first ask, so this one goes to the app's settings page
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(link.app).getNextStartedActivity().getAction());
    }
}
