package com.renvaria.android.traq.settings;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.renvaria.sdk.ble.WatchLinkRule;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DeviceStatus;
import unnamed.EventBusHolder;
import unnamed.NotificationModel;
import unnamed.TraqPreferences;

@RunWith(RobolectricTestRunner.class)
public class SystemNotificationListenerServiceTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    public final List<NotificationModel> forwarded = new ArrayList<>();

    @Subscribe
    public void onNotification(NotificationModel model) {
        forwarded.add(model);
    }

    private StatusBarNotification posted(String packageName, String title) {
        Notification notification = new Notification.Builder(link.app, "chat").setContentTitle(title).setContentText("hi").build();
        return new StatusBarNotification(packageName, packageName, 7, null, Process.myUid(), Process.myPid(), 0, notification, Process.myUserHandle(), 0L);
    }

    @Test
    public void onlyNotificationsOfChosenAppsReachTheWatch() {
        TraqPreferences.getInstance(link.app).setNotificationData(Arrays.asList(
                new DeviceStatus("Chat", true, "com.example.chat"), new DeviceStatus("Mail", false, "com.example.mail")));
        link.startConnected();
        EventBusHolder.getInstance().getBus().register(this);
        SystemNotificationListenerService service = Robolectric.buildService(SystemNotificationListenerService.class).create().get();

        service.onNotificationPosted(posted("com.example.chat", "Ravi"));
        service.onNotificationPosted(posted("com.example.mail", "Invoice"));
        EventBusHolder.getInstance().getBus().unregister(this);

        assertEquals(1, forwarded.size());
        assertEquals("Ravi", forwarded.get(0).body);
    }
}
