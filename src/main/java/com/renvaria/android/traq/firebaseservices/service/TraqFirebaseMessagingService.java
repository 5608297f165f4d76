/*
 * Handles incoming cloud messages. A message with a notification payload becomes a simple
 * notification; otherwise the data map is turned into JSON and read as a PushMessage, whose type
 * decides how its nested JSON string is parsed and which notification, stored counter or event-bus
 * post follows. Any exception while parsing or handling a data message is caught and logged, so
 * that message is dropped. A new token is stored, flagged as not yet sent, and a data sync starts
 * when a user profile exists.
 */
package com.renvaria.android.traq.firebaseservices.service;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;

import unnamed.BuddyMessage;
import unnamed.BuddyRequestMessage;
import unnamed.CheerEvent;
import unnamed.CheerMessage;
import unnamed.DataSyncHelper;
import unnamed.EventBusHolder;
import unnamed.FcmPrefs;
import unnamed.FitnessRequestEvent;
import com.google.gson.Gson;
import unnamed.GenericMessage;
import unnamed.MessageLog;
import unnamed.MessageType;
import unnamed.NotificationHelper;
import unnamed.PendingRequestMessage;
import unnamed.PushMessage;
import com.google.firebase.messaging.RemoteMessage;
import unnamed.SessionManager;

public class TraqFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = TraqFirebaseMessagingService.class.getName();

    @Override
    public void onMessageReceived(final RemoteMessage message) {
        MessageLog.logError(TAG, "From: " + message.getFrom());

        if (message.getNotification() != null) {
            NotificationHelper.getInstance().showSimpleNotification(getApplicationContext(), message.getNotification().getTitle(), message.getNotification().getBody(), null);
        } else {
            Gson gson = new Gson();
            // The data map is written to JSON and read back so Gson can fill PushMessage fields
            // from its keys.
            String data = gson.toJson(message.getData());
            MessageLog.logError(TAG, data);
            try {
                PushMessage pushMessage = gson.fromJson(data, PushMessage.class);
                long ts=pushMessage.getTimeStamp();
                // A missing type becomes BAD_MESSAGE so the switch never sees null, which would
                // throw; BAD_MESSAGE has no case and falls to the default log.
                if (pushMessage.getMessageType() == null)
                    pushMessage.setMessageType(MessageType.BAD_MESSAGE);

                switch (pushMessage.getMessageType()) {
                    case GENERIC_MESSAGE:
                        MessageLog.logError(TAG, "Generic Message received " + pushMessage.getMessageJsonString());
                        GenericMessage genericMessage = gson.fromJson(pushMessage.getMessageJsonString(), GenericMessage.class);
                        NotificationHelper.getInstance().showGenericNotification(getApplicationContext(), genericMessage.getTitle(),genericMessage.getMessage(),ts);
                        break;

                    case FITNESSBUDDY_ACCEPT_REJECT_REQUEST_MESSAGE:

                        BuddyRequestMessage accept_reject = gson.fromJson(pushMessage.getMessageJsonString(), BuddyRequestMessage.class);

                        NotificationHelper.getInstance().showFitnessAcceptNotification(getApplicationContext(), accept_reject.getBuddyUserName(), accept_reject.getMessage());
                        break;

                    case FITNESSBUDDY_NEW_REQUEST_MESSAGE:
                        BuddyRequestMessage friend = gson.fromJson(pushMessage.getMessageJsonString(), BuddyRequestMessage.class);

                        // Read, increment, write: each new request raises the stored count by one
                        // before the notification is shown and FitnessRequestEvent is posted to
                        // subscribers.
                        int count = SessionManager.getInstance(this).getFitnessRequestCount();
                        count++;
                        SessionManager.getInstance(this).setFitnessRequestCount(count);

                        NotificationHelper.getInstance().showFitnessAcceptNotification(getApplicationContext(), friend.getBuddyUserName(), friend.getMessage());

                        EventBusHolder.getInstance().getBus().post(new FitnessRequestEvent());

                        break;

                    case FITNESSBUDDY_UNFRIEND_MESSAGE:
                        BuddyRequestMessage accept = gson.fromJson(pushMessage.getMessageJsonString(), BuddyRequestMessage.class);
                        // No notification here; only FitnessRequestEvent is posted so subscribers
                        // can react to the change.
                        EventBusHolder.getInstance().getBus().post(new FitnessRequestEvent());
                        break;

                    case FITNESSBUDDY_CHEER_MESSAGE:
                        CheerMessage cheer = gson.fromJson(pushMessage.getMessageJsonString(), CheerMessage.class);

                        // Cheers update their own stored count the same way, then notify and post
                        // CheerEvent.
                        int count1 = SessionManager.getInstance(this).getCheerCount();
                        count1++;
                        SessionManager.getInstance(this).setCheerCount(count1);
                        NotificationHelper.getInstance().showCheerNotification(getApplicationContext(), cheer);
                        EventBusHolder.getInstance().getBus().post(new CheerEvent());

                        break;


                    case FITNESSBUDDY_REQUEST_PENDING_MESSAGE:
                        MessageLog.logError("pending", pushMessage.getMessageJsonString());
                        PendingRequestMessage pending_request = gson.fromJson(pushMessage.getMessageJsonString(), PendingRequestMessage.class);
                        // A pending request reuses the accept notification, passing the message
                        // title where the other cases pass a user name.
                        NotificationHelper.getInstance().showFitnessAcceptNotification(getApplicationContext(), pending_request.getTitle(), pending_request.getMessage());
                        break;



                    case ACTIVITY_ROUTE_NEW_SHARE_MESSAGE:
                        BuddyMessage buddyMessage = gson.fromJson(pushMessage.getMessageJsonString(), BuddyMessage.class);
                        NotificationHelper.getInstance().showBuddyRouteNotification(getApplicationContext(), buddyMessage);
                        break;


                    default:
                        MessageLog.logError(TAG, "Unknown Cloud Message type received " + pushMessage);
                        break;
                }

            } catch (Exception je) {
                // Also catches failures in the notification, session and event-bus calls, so one
                // bad message never leaves this method.
                MessageLog.logError(TAG, "JSON De-serialization exception " + je);
            }
        }

        // Logged for both notification and data messages.
        MessageLog.logError(TAG, message.toString());
        MessageLog.logError(TAG, ", Message Id" + message.getMessageId() + ", Sent time" + message.getSentTime());
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        String token = s;

        MessageLog.logError(TAG, "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    /**
     * Saves the token with its sent flag set to false; in this document only
     * UploadFcmRegIdToServerService.markUploadDone sets the flag back to true.
     */
    public final void sendRegistrationToServer(final String token) {

        MessageLog.logError(TAG, "This is where token : " + token + " will be sent to server");
        FcmPrefs.getInstance(this).setRegistrationId(token);
        // Mark the token as not yet uploaded
        FcmPrefs.getInstance(this).setTokenSent(false);
        // Sync starts only when a user profile is stored.
        if (SessionManager.getInstance(this).getUserProfile()!=null&&!TextUtils.isEmpty(String.valueOf(SessionManager.getInstance(this).getUserProfile().getUserId())))
        {
            DataSyncHelper.getInstance(this).sync();
        }

    }
}
