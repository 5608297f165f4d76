/*
 * Forwards posted status-bar notifications and phone call state changes to the watch by posting
 * NotificationModel events on a shared event bus. onNotificationPosted drops navigation
 * notifications and continues only while the PacketParser device settings report a CONNECTED BLE
 * state. It then reloads the per-app filter list from TraqPreferences and posts a NEW alert for
 * each enabled filter whose package name matches. onCreate and onStartCommand both register the
 * inner PhoneCallListener for call-state updates, and onDestroy unregisters it. The listener keeps
 * ringing and answered flags and a pending notification across callbacks, so a ringing call posts
 * a NEW incoming-call alert and the later off-hook or idle state posts a REMOVE with the same id.
 */
package com.renvaria.android.traq.settings;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.renvaria.sdk.ble.CloveBleState;
import com.renvaria.sdk.ble.model.NotificationAlertType;
import com.renvaria.sdk.ble.model.NotificationCategory;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import unnamed.DateUtils;
import unnamed.DeviceStatus;
import unnamed.EventBusHolder;
import unnamed.MessageLog;
import unnamed.NotificationModel;
import unnamed.PacketParser;
import unnamed.TraqPreferences;

public class SystemNotificationListenerService extends NotificationListenerService {

    public TelephonyManager telephonyManager;
    /**
     * Last call state written by PhoneCallListener; it is set for IDLE and RINGING but not for
     * OFFHOOK.
     */
    public int callState;


    public TraqPreferences dataManager;
    public PhoneCallListener phoneStateListener;
    /**
     * Filter list shared by the service and its inner listener, reloaded from preferences on every
     * posted notification and every call-state change, so settings changes apply to the next
     * event.
     */
    public List<DeviceStatus> appFilters;

    public SystemNotificationListenerService() {
    }

    /**
     * Callers must pass a non-null string, because a switch on a null String throws
     * NullPointerException; onNotificationPosted replaces a null category with "msg" before
     * calling. "reminder" and "navigation" map to MESSAGE.
     */
    public final NotificationCategory mapCategory(String category) {
        switch (category) {
            case "alarm":
                return NotificationCategory.ALARM;
            case "call":
                return NotificationCategory.CALL;
            case "msg":
                return NotificationCategory.MESSAGE;
            case "email":
                return NotificationCategory.EMAIL;
            case "event":
                return NotificationCategory.EVENT;
            case "promo":
                return NotificationCategory.PROMO;
            case "progress":
                return NotificationCategory.PROGRESS;
            case "social":
                return NotificationCategory.SOCIAL;
            case "err":
                return NotificationCategory.ERROR;
            case "transport":
                return NotificationCategory.TRANSPORT;
            case "service":
                return NotificationCategory.SERVICE;
            case "reminder":
                return NotificationCategory.MESSAGE;
            case "sys":
                return NotificationCategory.SYSTEM;
            case "navigation": // TO BE FILTERED
                return NotificationCategory.MESSAGE;
            case "status":
                return NotificationCategory.STATUS;
            case "recommendation":
                return NotificationCategory.RECOMMENDATION;
        }

        // Any string not listed above also becomes MESSAGE.
        return NotificationCategory.MESSAGE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dataManager = TraqPreferences.getInstance(getApplicationContext());

        // The listener is created only on first setup. onStartCommand runs the same check after
        // onCreate has set telephonyManager, so it reuses this listener instead of building a
        // second one.
        if (telephonyManager == null && phoneStateListener == null) {
            phoneStateListener = new PhoneCallListener();
        }
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Any exception here is printed and the service keeps running, just without call-state
            // updates from this attempt.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    @Override
    public void onDestroy() {
        // LISTEN_NONE stops the system from calling the listener once the service is gone.
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {

        MessageLog.logDebug("NOTIFI to watch", "recived: ");
        if (sbn != null && sbn.getNotification() != null) {
            /*Navigation updates are not forwarded to the watch.*/
            if (sbn.getNotification().category != null && sbn.getNotification().category.equals("navigation")) {
                return;
            }
            // Each link in the chain is null-checked, so notifications that arrive before device
            // settings exist are dropped instead of throwing.
            if (PacketParser.getInstance() != null && PacketParser.getInstance().getDeviceSettings() != null && PacketParser.getInstance().getDeviceSettings().getBleState() != null &&
                    PacketParser.getInstance().getDeviceSettings().getBleState().getState() != null &&
                    PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                appFilters = dataManager.getNotificationData();


                if (sbn.getNotification() != null && sbn.getNotification().extras != null && appFilters != null && appFilters.size() > 0) {

                    // Title and content default to empty and keep their last value when an extra
                    // is absent.
                    String title = "";
                    String content = "";
                    Iterator<DeviceStatus> iterator = appFilters.iterator();
                    while (iterator.hasNext()) {
                        int id = sbn.getId();
                        String packagename = sbn.getPackageName();
                        DeviceStatus model = iterator.next();

                        String tickerText = sbn.getNotification().tickerText != null ? sbn.getNotification().tickerText.toString() : null;
                        Bundle extras = sbn.getNotification().extras;

                        if (extras != null) {
                            // A NOTIFICATION_ID extra, when present, replaces the id from the
                            // StatusBarNotification.
                            id = extras.getCharSequence("android.intent.extra.NOTIFICATION_ID") != null ?
                                    Integer.parseInt(extras.getCharSequence("android.intent.extra.NOTIFICATION_ID").toString()) : id;
                            title = extras.getCharSequence("android.title") != null ? extras.getCharSequence("android.title").toString() : title;
                            content = extras.getCharSequence("android.text") != null ? extras.getCharSequence("android.text").toString() : content;

                            // Substring match against the lowercased filter name, e.g. filter
                            // "Org.Sample.Chat" becomes "org.sample.chat" and matches both
                            // "org.sample.chat" and "org.sample.chat.lite". If several enabled
                            // filters match one package, the same notification is posted once per
                            // match.
                            if (packagename.contains(model.getPackageName().toLowerCase())) {
                                if (model.isEnabled()) {
                                    if (sbn.getNotification().category == null) {
                                        // The null category is replaced on the notification object
                                        // itself, so mapCategory receives "msg" and the alert is a
                                        // MESSAGE.
                                        sbn.getNotification().category = "msg";
                                    }
                                    // The matched filter's display name is passed as the last
                                    // argument and the current time as the timestamp.
                                    NotificationModel notificationModel = new NotificationModel(NotificationAlertType.NEW, id,
                                            mapCategory(sbn.getNotification().category),
                                            packagename, title, content, "", System.currentTimeMillis(), model.getName());
                                    EventBusHolder.getInstance().getEventBus().post(notificationModel);
                                }
                            }

                        }
                    }
                }

            }
        }

    }

    /**
     * Removed notifications are not forwarded; nothing is posted.
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
    }

    /**
     * Repeats the call-listener registration on every start. START_REDELIVER_INTENT asks the
     * system to restart the service and redeliver the last intent if the process is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int i, int i1) {

        if (telephonyManager == null && phoneStateListener == null) {
            phoneStateListener = new PhoneCallListener();
        }
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return Service.START_REDELIVER_INTENT;
    }

    /**
     * Returns "Unknown" when DateUtils.isEmpty reports the number empty or when any exception is
     * thrown. Returns the raw number when READ_CONTACTS is not granted, no contact matches, or the
     * matched name is blank. Otherwise it returns the first matching display name.
     */
    public final String getContactName(String phoneNumber) {
        try {
            MessageLog.logDebug("phoneNumber", "getContactName: " + phoneNumber);
            if (DateUtils.isEmpty(phoneNumber)) {
                return "Unknown";
            } else {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS) ==
                        PackageManager.PERMISSION_GRANTED) {
                    // The number is URI-encoded so characters such as + or # are escaped in the
                    // lookup path.
                    Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
                    String[] mProjection = {ContactsContract.PhoneLookup.DISPLAY_NAME};
                    String contactName = "";
                    Cursor cursor = getApplicationContext().getContentResolver()
                            .query(lookupUri, mProjection, null, null, null);
                    if (cursor != null) {
                        // When several contacts share the number, only the first row's name is
                        // used.
                        if (cursor.moveToFirst()) {
                            contactName = cursor.getString(0);
                        }
                        cursor.close();
                    }
                    if (contactName.trim().isEmpty()) {
                        MessageLog.logDebug("phoneNumber", "getContactName: " + phoneNumber);
                        return phoneNumber;
                    } else {
                        return contactName;
                    }
                } else {
                    return phoneNumber;
                }
            }

        } catch (Exception e) {
            return "Unknown";
        }
    }

    /**
     * Tracks one call at a time across onCallStateChanged callbacks. A single random id links the
     * NEW alert sent while ringing to the REMOVE alert sent when the call is answered or missed.
     */
    public class PhoneCallListener extends PhoneStateListener {

        /**
         * Set on RINGING and cleared on IDLE, so IDLE can tell an incoming call from an outgoing
         * one.
         */
        public boolean incomingCallActive = false;
        /**
         * Set on OFFHOOK and reset on IDLE.
         */
        public boolean callAnswered = false;
        public int callNotificationId = 0;

        /**
         * Non-null only between RINGING and the next OFFHOOK or IDLE, and used as the marker that
         * an incoming alert is still on the watch.
         */
        public NotificationModel pendingNotification;

        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            // Calls are handled only when an enabled filter is named exactly "Call". If several
            // such entries exist, the switch runs once per entry and posts duplicate alerts.
            appFilters = dataManager.getNotificationData();
            if (appFilters != null && appFilters.size() > 0) {
                for (DeviceStatus deviceStatus : appFilters) {
                    if (deviceStatus.getName().equals("Call") && deviceStatus.isEnabled()) {

                        switch (state) {
                            case TelephonyManager.CALL_STATE_IDLE: {
                                callState = TelephonyManager.CALL_STATE_IDLE;

                                // RINGING followed by IDLE with no OFFHOOK counts as a missed call
                                // and posts a REMOVE with ANS_MISSED_CALL for callNotificationId.
                                // For RINGING, OFFHOOK, IDLE, the OFFHOOK step has already cleared
                                // pendingNotification, so nothing is posted here.
                                if (incomingCallActive && !callAnswered) {
                                    //Missed call case
                                    if (pendingNotification != null) {
                                        pendingNotification = new NotificationModel(NotificationAlertType.REMOVE, callNotificationId,
                                                NotificationCategory.ANS_MISSED_CALL, "", getContactName(phoneNumber), "missed call", "You have missed a call " + phoneNumber, System.currentTimeMillis(),
                                                "Telephony");

                                        EventBusHolder.getInstance().getEventBus().post(pendingNotification);
                                    }
                                    incomingCallActive = false;
                                }

                                // All per-call state is reset so the next RINGING starts fresh.
                                callAnswered = false;
                                incomingCallActive = false;
                                pendingNotification = null;
                                break;
                            }

                            case TelephonyManager.CALL_STATE_RINGING: {
                                callState = TelephonyManager.CALL_STATE_RINGING;

                                incomingCallActive = true;
                                Random random = new Random();
                                // A new id is drawn for each ringing call; nextInt can return any
                                // int, including negative values.
                                callNotificationId = random.nextInt();
                                //Incoming call case
                                pendingNotification = new NotificationModel(NotificationAlertType.NEW, callNotificationId, NotificationCategory.ANS_INCOMING_CALL, "",
                                        getContactName(phoneNumber), "incoming call", "You have an incoming call " + phoneNumber, System.currentTimeMillis(),
                                        "Telephony");

                                EventBusHolder.getInstance().getEventBus().post(pendingNotification);


                                break;
                            }

                            case TelephonyManager.CALL_STATE_OFFHOOK: {
                                //Removing popup of the incoming call
                                if (pendingNotification != null) {
                                    // An answered call is sent as a REMOVE with the same category
                                    // as a missed call and "call received" text, so the watch
                                    // drops the incoming popup.
                                    pendingNotification = new NotificationModel(NotificationAlertType.REMOVE, callNotificationId,
                                            NotificationCategory.ANS_MISSED_CALL, "", getContactName(phoneNumber), "call received", "call received" + phoneNumber, System.currentTimeMillis(),
                                            "Telephony");

                                    EventBusHolder.getInstance().getEventBus().post(pendingNotification);
                                    // Cleared so the IDLE that follows posts nothing more.
                                    pendingNotification = null;
                                }

                                // This is also set for outgoing calls, which reach OFFHOOK without
                                // RINGING. In that case pendingNotification is null and nothing is
                                // posted.
                                callAnswered = true;
                                break;
                            }
                        }
                    }
                }

            }

        }
    }
}
