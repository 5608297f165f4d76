/*
 * Feeds posted notifications straight into a created and bound SystemNotificationListenerService
 * while the watch from WatchLinkRule is connected, and checks which ones reach the watch and in
 * what form. Which apps are chosen comes from TraqPreferences' notification data, keyed by package
 * name. The watch records each alert text it reads in alertTexts, so each test waits for four
 * entries and compares them in order.
 */
package com.renvaria.android.traq.settings;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.os.Process;
import android.text.SpannableString;
import android.service.notification.StatusBarNotification;

import com.renvaria.sdk.ble.WatchLinkRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import standin.watch.WatchGattServerShadow;
import unnamed.DeviceStatus;
import unnamed.TraqPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattServerShadow.class)
public class SystemNotificationListenerServiceTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    /**
     * Builds a StatusBarNotification with the fixed id 7 and this process's uid, pid and user, so
     * only the package, title and text vary between calls.
     */
    private StatusBarNotification posted(String packageName, String title, String text) {
        Notification notification = new Notification.Builder(link.app, "chat").setContentTitle(title).setContentText(text).build();
        return new StatusBarNotification(packageName, packageName, 7, null, Process.myUid(), Process.myPid(), 0, notification, Process.myUserHandle(), 0L);
    }

    @Test
    public void onlyNotificationsOfChosenAppsReachTheWatchWithTheirTitleAndText() {
        TraqPreferences.getInstance(link.app).setNotificationData(Arrays.asList(
                new DeviceStatus("Chat", true, "com.example.chat"), new DeviceStatus("Mail", false, "com.example.mail")));
        link.startConnected();
        // the system binds the listener, then hands it what the apps post
        SystemNotificationListenerService service = Robolectric.buildService(SystemNotificationListenerService.class).create().bind().get();

        // The mail app is stored as disabled, so its post must send nothing, and the chat post
        // alone fills the four alert texts.
        service.onNotificationPosted(posted("com.example.mail", "Invoice", "Due today"));
        service.onNotificationPosted(posted("com.example.chat", "Meera", "On my way"));

        // the watch reads each text the phone's notification service offers: title, subtitle, body, text
        link.await(() -> link.watch.alertTexts.size() == 4);
        // Expected order: package name, then text, then title, then an empty fourth entry.
        assertEquals(Arrays.asList("com.example.chat", "On my way", "Meera", ""), link.watch.alertTexts);
    }

    @Test
    public void aStyledTickerAndAccentedTextsReachTheWatchIntact() {
        TraqPreferences.getInstance(link.app).setNotificationData(Arrays.asList(new DeviceStatus("Chat", true, "com.example.chat")));
        link.startConnected();
        SystemNotificationListenerService service = Robolectric.buildService(SystemNotificationListenerService.class).create().bind().get();
        StatusBarNotification chat = posted("com.example.chat", "Zoë", "Bis später, Grüße");
        // A spanned ticker is set on top of the title and text. The expected texts still have the
        // same shape as in the plain case, with the accented characters unchanged.
        chat.getNotification().tickerText = new SpannableString("Zoë: Bis später");

        service.onNotificationPosted(chat);

        link.await(() -> link.watch.alertTexts.size() == 4);
        assertEquals(Arrays.asList("com.example.chat", "Bis später, Grüße", "Zoë", ""), link.watch.alertTexts);
    }
}
