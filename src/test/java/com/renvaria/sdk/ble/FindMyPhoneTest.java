/*
 * Checks the find-phone path end to end: the watch's request makes DeviceLocator ring,
 * PlayerService is started with a foreground notification, and tapping it stops the ringing and
 * the service and tells the watch.
 */
package com.renvaria.sdk.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.media.RingtoneManager;

import com.renvaria.sdk.phonefinder.PlayerService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.DeviceLocator;

@RunWith(RobolectricTestRunner.class)
public class FindMyPhoneTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    @Test
    public void watchRingsThePhoneAndIsToldWhenTheUserStopsIt() throws Exception {
        // Registers the default ringtone as a 30000 ms track with no preparation delay, so the
        // shadowed MediaPlayer can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link.app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        link.startConnected();

        link.watch.findPhone();
        DeviceLocator locator = DeviceLocator.getInstance(link.app);
        link.await(locator::isPlaying);

        Intent started = shadowOf(link.app).getNextStartedService();
        assertEquals(PlayerService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records started services, so the recorded intent is run by hand to get
        // its notification.
        ServiceController<PlayerService> player = Robolectric.buildService(PlayerService.class, started).create().startCommand(0, 1);
        Notification notification = shadowOf(player.get()).getLastForegroundNotification();

        // the user taps the notification
        notification.contentIntent.send();
        link.await(() -> link.watch.phoneFound);
        assertFalse(locator.isPlaying());
        // Stops are recorded like starts; the first stop the app made must be PlayerService's.
        assertEquals(PlayerService.class.getName(), shadowOf(link.app).getNextStoppedService().getComponent().getClassName());
        player.destroy();
    }
}
