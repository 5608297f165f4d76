/*
 * Checks that texts and calls reaching the phone are forwarded to a connected watch only while the
 * matching forwarding setting is on. Each test connects through WatchLinkRule, writes the setting
 * to TraqPreferences, and then fires an SMS broadcast or a call-state change and idles the main
 * looper so the receivers run. Results are read in two places: the pending queue of the running
 * service's gattServerManager, and the four texts the rule's watch reads back. Those texts arrive
 * on their own schedule, so the tests wait for them with link.await.
 */
package com.renvaria.android.traq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.renvaria.android.traq.settings.SystemNotificationListenerService;
import com.renvaria.sdk.ble.WatchLinkRule;
import com.renvaria.sdk.ble.model.NotificationAlertType;
import com.renvaria.sdk.ble.model.NotificationCategory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

import standin.watch.WatchGattServerShadow;
import unnamed.DeviceStatus;
import unnamed.NotificationModel;
import unnamed.TraqPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattServerShadow.class)
public class ForwardingToWatchTest {
    /**
     * Holds the app, the running service and the watch used by every test; each test calls
     * startConnected before it changes settings or sends anything.
     */
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    /** A received text as the radio hands it over: an SMS-DELIVER PDU in UCS-2. */
    private static byte[] smsPdu(String from, String text) {
        // Builds the bytes field by field in the order the radio delivers them, with a fixed
        // timestamp.
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        // Drops the leading '+', so from must start with one.
        String digits = from.substring(1);
        // The address length counts digits, not bytes: 919850012345 gives 12 here but takes six
        // bytes below.
        pdu.write(digits.length());
        pdu.write(0x91);
        // Packs two digits per byte with the second digit in the high nibble, so the pair 9,1
        // becomes 0x19. An odd count leaves the last high nibble as 0xF.
        for (int i = 0; i < digits.length(); i += 2) {
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            pdu.write((high << 4) | (digits.charAt(i) - '0'));
        }
        pdu.write(0x00);
        pdu.write(0x08);
        byte[] timestamp = {0x42, 0x50, 0x21, 0x01, 0x32, 0x54, 0x00};
        pdu.write(timestamp, 0, timestamp.length);
        // UTF-16BE uses two bytes per character, so "Running late" (12 characters) gives 24 body
        // bytes. The single length byte keeps a part to at most 127 characters.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(body.length);
        pdu.write(body, 0, body.length);
        return pdu.toByteArray();
    }

    private void receiveSms(String from, String text) {
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        // "pdus" holds one byte array per part of the message, so a text in two parts is two
        // entries here.
        sms.putExtra("pdus", new Object[]{smsPdu(from, text)});
        link.app.sendBroadcast(sms);
        // Idling runs the receiver and anything it posts before the queue is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LinkedList<NotificationModel> watchAlerts() {
        // Returns the service's own list, so each call shows the queue as it stands at that
        // moment.
        return link.service.get().gattServerManager.pendingNotifications;
    }

    @Test
    public void textsReachTheWatchOnlyWhileTheUserForwardsThem() {
        link.startConnected();
        // With SMS forwarding switched off, the text that follows must leave the queue empty.
        TraqPreferences.getInstance(link.app).setNotificationData(Collections.singletonList(new DeviceStatus("SMS", false, "sms")));
        receiveSms("+919850012345", "Running late");
        assertTrue(watchAlerts().isEmpty());

        // The same text, now with forwarding on, must produce exactly one queued alert.
        TraqPreferences.getInstance(link.app).setNotificationData(Collections.singletonList(new DeviceStatus("SMS", true, "sms")));
        receiveSms("+919850012345", "Running late");

        assertEquals(1, watchAlerts().size());
        NotificationModel alert = watchAlerts().get(0);
        assertEquals(NotificationCategory.ANS_UNREAD_SMS, alert.category);
        // The sender's number travels as the alert body and the message as its description.
        assertEquals("+919850012345", alert.body);
        assertEquals("Running late", alert.description);
        // the watch reads the alert's title, subtitle, number and text off the phone's notification service
        link.await(() -> link.watch.alertTexts.size() == 4);
        // For a text the first two strings are empty; only the number and the message are filled
        // in.
        assertEquals(Arrays.asList("", "", "+919850012345", "Running late"), link.watch.alertTexts);
    }

    @Test
    public void aMissedCallRingsOnTheWatchAndIsThenMarkedMissed() {
        link.startConnected();
        TraqPreferences.getInstance(link.app).setNotificationData(Collections.singletonList(new DeviceStatus("Call", true, "call")));
        // the system binds the notification listener the user allowed
        Robolectric.buildService(SystemNotificationListenerService.class).create().bind();
        TelephonyManager telephony = link.app.getSystemService(TelephonyManager.class);

        // A ringing state with the caller's number produces the incoming-call alert, whose four
        // texts the watch reads.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "+919850054321");
        link.await(() -> link.watch.alertTexts.size() == 4);
        assertEquals(Arrays.asList("", "incoming call", "+919850054321", "You have an incoming call +919850054321"), link.watch.alertTexts);
        assertEquals(NotificationCategory.ANS_INCOMING_CALL, watchAlerts().get(0).category);

        // Going idle without an answer replaces the ringing alert rather than adding one: the
        // single queued item is a REMOVE in the missed-call category.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, "+919850054321");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, watchAlerts().size());
        assertEquals(NotificationAlertType.REMOVE, watchAlerts().get(0).alertType);
        assertEquals(NotificationCategory.ANS_MISSED_CALL, watchAlerts().get(0).category);
    }

    @Test
    public void aTextInTwoPartsReachesTheWatchAsOneMessage() {
        link.startConnected();
        TraqPreferences.getInstance(link.app).setNotificationData(Collections.singletonList(new DeviceStatus("SMS", true, "sms")));
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        // Both parts arrive in one broadcast, and the watch must get a single alert whose text
        // joins them in order.
        sms.putExtra("pdus", new Object[]{smsPdu("+919850012345", "Running late, "), smsPdu("+919850012345", "start without me")});
        link.app.sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, watchAlerts().size());
        link.await(() -> link.watch.alertTexts.size() == 4);
        assertEquals(Arrays.asList("", "", "+919850012345", "Running late, start without me"), link.watch.alertTexts);
    }
}
