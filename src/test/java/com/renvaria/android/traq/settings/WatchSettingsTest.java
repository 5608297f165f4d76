package com.renvaria.android.traq.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.sdk.ble.WatchLinkRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.TraqPreferences;
import unnamed.WatchSettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class WatchSettingsTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    private ActivityWatchNotificationSettings activity;
    private WatchSettingsFragment fragment;

    private void openWatchSettings() {
        link.startConnected();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityWatchNotificationSettings.class);
        intent.putExtra("fragment", "Watch");
        activity = Robolectric.buildActivity(ActivityWatchNotificationSettings.class, intent).setup().get();
        link.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        fragment = (WatchSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        link.await(() -> fragment.systemSettingsModel != null && ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    private Switch switchOf(String title) {
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view_settings);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.txt_item)).getText().toString())) {
                return list.getChildAt(i).findViewById(R.id.mswitch);
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void vibrationAndAutoHeartRateAreReadFromAndWrittenToTheWatch() {
        openWatchSettings();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        assertFalse(switchOf("Vibration").isChecked());

        switchOf("Vibration").setChecked(true);
        link.await(() -> (link.watch.system[1] & 0x20) != 0);
        switchOf("Auto HR").setChecked(true);
        link.await(() -> (link.watch.system[1] & 0x04) != 0);
    }

    @Test
    public void samplingRateIsWrittenToTheWatch() {
        openWatchSettings();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        ((RadioGroup) dialog.findViewById(R.id.rg_sec)).check(R.id.radio_thirty_sec);
        dialog.findViewById(R.id.save).performClick();
        link.await(() -> TraqPreferences.getInstance(activity).getSampleSettingValue() == 30);
    }

    @Test
    public void phoneFinderWithoutDoNotDisturbAccessOpensTheAccessSettings() {
        openWatchSettings();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        switchOf("Phone Finder - Enable DND").setChecked(true);

        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertFalse(switchOf("Phone Finder - Enable DND").isChecked());
    }
}
