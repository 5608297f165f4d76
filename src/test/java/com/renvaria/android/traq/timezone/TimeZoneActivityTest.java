/*
 * Opens the Secondary Time Zone screen from the watch settings, searches for a city and picks the
 * single match. It then checks that the choice is stored in TraqPreferences, that a time is sent
 * to the watch and that the screen closes.
 */
package com.renvaria.android.traq.timezone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.android.traq.settings.WatchSettingsTest;
import com.renvaria.sdk.ble.WatchLinkRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TraqPreferences;

@RunWith(RobolectricTestRunner.class)
public class TimeZoneActivityTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();
    @Rule
    public MenuScreens screens = new MenuScreens();

    @Test
    public void secondaryTimeZoneIsSavedAndSentToTheWatch() {
        TimeZoneActivity activity = WatchSettingsTest.openFromWatchSettings(link, screens, "Secondary Time Zone");
        // Clears the watch's last received time, so a non-null value later can only come from this
        // pick and not from connection setup.
        link.watch.time = null;

        ((EditText) activity.findViewById(R.id.editText_search_timezone)).setText("kolkata");
        // Filtering happens on the text change and leaves one item. The idle lays that row out
        // before it is clicked.
        assertEquals(1, activity.adapter.getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        activity.recyclerView.getChildAt(0).performClick();
        link.await(() -> link.watch.time != null);

        // The stored choice carries the city code IND.
        assertEquals("IND", TraqPreferences.getInstance(activity).getSecondaryTimeSet().getCityCode());
        assertNotNull(link.watch.time);
        assertTrue(activity.isFinishing());
    }
}
