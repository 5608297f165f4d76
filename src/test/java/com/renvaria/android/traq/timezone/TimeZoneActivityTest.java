package com.renvaria.android.traq.timezone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.renvaria.android.traq.R;
import com.renvaria.sdk.ble.WatchLinkRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.TraqPreferences;

@RunWith(RobolectricTestRunner.class)
public class TimeZoneActivityTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    @Test
    public void secondaryTimeZoneIsSavedAndSentToTheWatch() {
        link.startConnected();
        link.watch.time = null;
        TimeZoneActivity activity = Robolectric.buildActivity(TimeZoneActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.editText_search_timezone)).setText("kolkata");
        assertEquals(1, activity.adapter.getItemCount());
        activity.onTimeZoneSelected(activity.adapter.shownZones.get(0));
        link.await(() -> link.watch.time != null);

        assertEquals("IND", TraqPreferences.getInstance(activity).getSecondaryTimeSet().getCityCode());
        assertNotNull(link.watch.time);
        assertTrue(activity.isFinishing());
    }
}
