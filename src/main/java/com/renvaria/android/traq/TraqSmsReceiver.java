/*
 * Turns incoming SMS broadcasts into watch notifications. onReceive reads the notification
 * settings from TraqPreferences. For each enabled entry named "sms", it decodes the PDUs of an
 * SMS_RECEIVED intent, joins their bodies and posts one NotificationModel on the shared event bus.
 * Nothing is posted when the setting is absent or disabled, the action differs, or the extras are
 * missing.
 */
package com.renvaria.android.traq;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.renvaria.sdk.ble.model.NotificationAlertType;
import com.renvaria.sdk.ble.model.NotificationCategory;

import java.util.Random;

import unnamed.DeviceStatus;
import unnamed.EventBusHolder;
import unnamed.NotificationModel;
import unnamed.LogHelper;
import unnamed.TraqPreferences;

public class TraqSmsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LogHelper.d("NOTIFI to watch sms", "onReceive: ");

        // Null or empty settings mean no category is configured, so the broadcast is ignored.
        if (TraqPreferences.getInstance(context).getNotificationData() != null && TraqPreferences.getInstance(context).getNotificationData().size() > 0) {
            for (DeviceStatus data : TraqPreferences.getInstance(context).getNotificationData()) {
                // Name matching ignores case, and the loop does not stop at a match, so each
                // enabled "sms" entry posts its own notification.
                if (data.getName().equalsIgnoreCase("sms")) {
                    if (data.isEnabled()) {
                        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
                            Bundle bundle = intent.getExtras();
                            SmsMessage[] msgs;
                            if (bundle != null) {
                                try {
                                    // A long message can arrive as several PDUs in one broadcast,
                                    // and each one becomes one SmsMessage part.
                                    Object[] pdus = (Object[]) bundle.get("pdus");
                                    msgs = new SmsMessage[pdus.length];
                                    String phNo = null;
                                    StringBuilder quoteMsg = new StringBuilder();//holds the message body
                                    for (int i = 0; i < msgs.length; i++) {
                                        msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                                        // All parts come from one sender, so the address is taken
                                        // from the first part only.
                                        if (phNo == null) {
                                            phNo = msgs[i].getOriginatingAddress();
                                        }
                                        // Bodies are appended in PDU order with no separator to
                                        // rebuild the full text. For example, parts "Meet at " and
                                        // "6pm" give "Meet at 6pm".
                                        quoteMsg.append(msgs[i].getMessageBody());
                                    }
                                    // Zero PDUs give an empty array, and in that case nothing is
                                    // posted.
                                    if (msgs.length > 0) {
                                        LogHelper.d("NOTIFI to watch sms", "onReceive: " + phNo + quoteMsg);
                                        NotificationModel notificationModel = new NotificationModel(NotificationAlertType.NEW,
                                                new Random().nextInt(),
                                                NotificationCategory.ANS_UNREAD_SMS,
                                                "",
                                                phNo,
                                                "",
                                                quoteMsg.toString(),
                                                System.currentTimeMillis(),
                                                "SMS");
                                        // The event bus is this receiver's only output, and no
                                        // reference to the model is kept here.
                                        EventBusHolder.getInstance().getBus().post(notificationModel);


                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
