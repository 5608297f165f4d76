/*
 * Checks the display settings screen against the simulated watch: it is opened through watch
 * settings, shows the values read from the watch, and sends edits back on save. Each test waits
 * for the loaded settings, changes controls, saves, waits for the confirmation toast and then
 * reads the watch's system settings bytes.
 */
package com.renvaria.android.traq.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.sdk.ble.WatchLinkRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DisplaySettingsActivityTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();
    @Rule
    public MenuScreens screens = new MenuScreens();

    /**
     * Waits for the activity's settings to arrive from the watch, since the controls only hold the
     * watch's values after that.
     */
    private DisplaySettingsActivity openDisplay() {
        DisplaySettingsActivity activity = WatchSettingsTest.openFromWatchSettings(link, screens, "Display");
        link.await(() -> activity.settings != null);
        return activity;
    }

    @Test
    public void displaySettingsAreReadFromAndWrittenToTheWatch() {
        DisplaySettingsActivity activity = openDisplay();
        assertTrue(((SwitchCompat) activity.findViewById(R.id.switch_backlight)).isChecked());
        // The watch's stored backlight window is shown as start-end hours.
        assertEquals("7:00-22:00", ((TextView) activity.findViewById(R.id.txt_backlight_time)).getText().toString());

        ((NumberPicker) activity.findViewById(R.id.backlight_end_picker)).setValue(19);
        ((SwitchCompat) activity.findViewById(R.id.switch_display_on)).setChecked(true);
        activity.findViewById(R.id.save_settings).performClick();
        // The toast confirms the write finished, so the watch bytes can be read after it.
        link.await(() -> "System Settings Saved".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The start hour of 7 stays as read, the end is the picker's 19, and the display-on switch
        // sets bit 0x08 of byte 1.
        assertEquals(7, link.watch.system[7]);
        assertEquals(19, link.watch.system[8]);
        assertEquals(0x08, link.watch.system[1] & 0x08);
    }

    @Test
    public void backlightOffIsSentAsNoStartHour() {
        DisplaySettingsActivity activity = openDisplay();

        ((SwitchCompat) activity.findViewById(R.id.switch_backlight)).setChecked(false);
        activity.findViewById(R.id.save_settings).performClick();
        link.await(() -> "System Settings Saved".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // With the backlight off, the start hour byte is sent as -1 instead of an hour.
        assertEquals(-1, link.watch.system[7]);
    }
}
