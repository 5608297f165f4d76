/*
 * Opens the watch face screen from the watch settings and checks two things: that it shows the
 * face the watch reports, and that it sends a chosen face only while the watch is connected.
 * openWatchFace waits until the activity's watchFaceSettings is set from the watch's answer.
 */
package com.renvaria.android.traq.settings.wactchfacesetting;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.android.traq.settings.WatchSettingsTest;
import com.renvaria.sdk.ble.CloveBleState;
import com.renvaria.sdk.ble.WatchLinkRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WatchFaceActivityTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();
    @Rule
    public MenuScreens screens = new MenuScreens();

    private WatchFaceActivity openWatchFace() {
        WatchFaceActivity activity = WatchSettingsTest.openFromWatchSettings(link, screens, "Watchface");
        link.await(() -> activity.watchFaceSettings != null);
        return activity;
    }

    @Test
    public void watchFaceIsReadFromAndAppliedToTheWatch() {
        WatchFaceActivity activity = openWatchFace();
        // Page index 2 shows as "3/8", so the pager counts from zero while the label counts from
        // one, out of eight faces.
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals("3/8", ((TextView) activity.findViewById(R.id.textView_watch_face_number)).getText().toString());

        // Selecting the last page (index 7) and applying must leave 8 in system[4] once the
        // applied toast appears.
        activity.viewPager.setCurrentItem(7);
        activity.findViewById(R.id.apply).performClick();
        String applied = RuntimeEnvironment.getApplication().getString(R.string.watch_face_applied);
        link.await(() -> applied.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertEquals(8, link.watch.system[4]);
    }

    @Test
    public void watchFaceNeedsTheWatchConnected() {
        WatchFaceActivity activity = openWatchFace();
        // Counts what the watch has received before the link drops; an unchanged count after the
        // tap shows that nothing was sent.
        int sent = link.watch.received.size();
        link.watch.dropLink();
        link.await(() -> link.state() == CloveBleState.BleState.DISCONNECTED);

        activity.findViewById(R.id.apply).performClick();

        assertEquals(activity.getString(R.string.watch_not_connected), ShadowToast.getTextOfLatestToast());
        assertEquals(sent, link.watch.received.size());
    }
}
