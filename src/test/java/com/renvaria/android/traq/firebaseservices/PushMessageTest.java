/*
 * Feeds FCM data messages straight into the app's messaging service and checks what it does with
 * them. It looks at the notification posted, the dashboard tab that notification opens, the
 * counters raised in SessionManager and the events posted on the shared event bus. The test
 * instance registers on that bus before each test and unregisters after, so its two subscriber
 * methods collect every CheerEvent and FitnessRequestEvent into events in arrival order. receive
 * builds each message with messageType, messageJsonString and timeStamp data keys. posted and
 * opens read the outcome back through Robolectric's notification manager and pending-intent
 * shadows.
 */
package com.renvaria.android.traq.firebaseservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.android.traq.firebaseservices.service.TraqFirebaseMessagingService;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheerEvent;
import unnamed.EventBusHolder;
import unnamed.FitnessRequestEvent;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private Application app;
    private TraqFirebaseMessagingService service;
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onCheer(CheerEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onRequest(FitnessRequestEvent event) {
        events.add(event);
    }

    @Before
    public void startService() {
        app = RuntimeEnvironment.getApplication();
        // Built and created through Robolectric the way the system would, so onCreate has run
        // before onMessageReceived is called directly.
        service = Robolectric.buildService(TraqFirebaseMessagingService.class).create().get();
        // Registering is what lets onCheer and onRequest receive. stopListening must undo it, or
        // the bus would keep delivering to the instance of a finished test.
        EventBusHolder.getInstance().getBus().register(this);
    }

    @After
    public void stopListening() {
        EventBusHolder.getInstance().getBus().unregister(this);
    }

    /** A data message as the cloud sends it through FCM. */
    private void receive(String type, String json) {
        service.onMessageReceived(new RemoteMessage.Builder("traq@fcm.googleapis.com")
                .addData("messageType", type)
                .addData("messageJsonString", json)
                .addData("timeStamp", "1765800000000")
                .build());
    }

    private List<Notification> posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** The screen a notification opens, with its extras. */
    private Intent opens(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aCheerBecomesANotificationThatOpensTheBuddies() {
        // Read before the message so the check is relative: the cheer must raise the count by
        // exactly one, whatever it started at.
        int cheers = SessionManager.getInstance(app).getCheerCount();

        receive("FITNESSBUDDY_CHEER_MESSAGE", "{\"senderUserName\":\"Ravi\",\"message\":\"Keep going, Asha!\"}");

        Notification notification = posted().get(0);
        assertEquals("Ravi", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Keep going, Asha!", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent screen = opens(notification);
        assertEquals(DashboardActivity.class.getName(), screen.getComponent().getClassName());
        // Cheers open dashboard tab 1. The next test checks that requests open tab 2 and shared
        // routes open tab 4.
        assertEquals(1, screen.getIntExtra("tab_pos", -1));
        assertTrue(screen.getBooleanExtra("isFromNotification", false));
        assertEquals(cheers + 1, SessionManager.getInstance(app).getCheerCount());
        assertTrue(events.get(0) instanceof CheerEvent);
    }

    @Test
    public void aBuddyRequestOpensTheRequestsAndASharedRouteOpensTheRoutes() {
        // This test marks the user logged in with a complete profile before the request arrives;
        // the cheer test sets neither.
        SessionManager.getInstance(app).setLoggedIn(true);
        SessionManager.getInstance(app).setProfileComplete(true);
        int requests = SessionManager.getInstance(app).getFitnessRequestCount();

        receive("FITNESSBUDDY_NEW_REQUEST_MESSAGE", "{\"buddyUserName\":\"Meera\",\"message\":\"Meera wants to be your buddy\"}");
        // posted().get(0) is this request's notification and events.get(0) its event, since
        // nothing was received before it in this test.
        assertEquals(2, opens(posted().get(0)).getIntExtra("tab_pos", -1));
        assertEquals(requests + 1, SessionManager.getInstance(app).getFitnessRequestCount());
        assertTrue(events.get(0) instanceof FitnessRequestEvent);

        // A second message posts a second notification, so it is read at index 1 while the
        // request's stays at 0.
        receive("ACTIVITY_ROUTE_NEW_SHARE_MESSAGE", "{\"buddyUserName\":\"Meera\",\"message\":\"Meera shared a route\"}");
        assertEquals("Meera shared a route", posted().get(1).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(4, opens(posted().get(1)).getIntExtra("tab_pos", -1));
    }

    @Test
    public void malformedOrUnknownMessagesShowNothing() {
        // The JSON is cut off, so parsing fails; the service must swallow that and post neither a
        // notification nor an event.
        receive("FITNESSBUDDY_CHEER_MESSAGE", "{\"senderUserName\":");
        // An unknown messageType also yields nothing, which the two empty checks below confirm for
        // both messages together.
        receive("SOMETHING_NEW", "{\"message\":\"?\"}");

        assertTrue(posted().isEmpty());
        assertTrue(events.isEmpty());
    }
}
