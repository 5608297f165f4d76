/*
 * Drives the notification settings screen, reached from the Settings menu's Notifications row, in
 * two states. Without this app's listener in the secure enabled_notification_listeners setting,
 * the screen shows its access prompt, hides the list and sends the user to the system listener
 * settings. With it, the list shows per-source switches, and flipping one is written to
 * TraqPreferences' notification data.
 */
package com.renvaria.android.traq.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.MenuScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DeviceStatus;
import unnamed.TraqPreferences;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsActivityTest {

    @Rule
    public MenuScreens screens = new MenuScreens();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens the screen the way a user does: the Settings fragment's list, a tap on its
     * Notifications row, then MenuScreens starts the resulting intent.
     */
    private NotificationSettingsActivity openNotifications() {
        RecyclerView settings = screens.menu(MenuScreens.SETTINGS).getView().findViewById(R.id.recycler_view_settings);
        return screens.open(MenuScreens.tapRow(settings, "Notifications"));
    }

    @Test
    public void withoutListenerAccessTheScreenAsksForIt() {
        NotificationSettingsActivity activity = openNotifications();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_notitification_action).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view_settings).getVisibility());
        activity.findViewById(R.id.enable_notification).performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void callsAndAppNotificationsAreChosenForTheWatch() throws InterruptedException {
        // Registering this app's listener component as enabled is the only setup that differs from
        // the first test, and it switches the screen from the prompt to the list.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, SystemNotificationListenerService.class).flattenToString());
        NotificationSettingsActivity activity = openNotifications();
        RecyclerView list = activity.findViewById(R.id.recycler_view_settings);
        // The adapter is set asynchronously, so this polls up to 1000 times, idling the main
        // looper and sleeping 5 ms each round (about 5 s). The idle after the loop lays the rows
        // out before child 0 is read.
        for (int i = 0; i < 1000 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        View callRow = list.getChildAt(0);
        assertEquals("Call", ((TextView) callRow.findViewById(R.id.txt_item)).getText().toString());
        assertTrue(((Switch) callRow.findViewById(R.id.mswitch)).isChecked());

        ((Switch) callRow.findViewById(R.id.mswitch)).setChecked(false);

        // Index 0 of the stored list matches the first row, so turning its switch off must already
        // be stored when setChecked returns.
        DeviceStatus call = TraqPreferences.getInstance(activity).getNotificationData().get(0);
        assertEquals("Call", call.getName());
        assertFalse(call.isEnabled());
    }
}
