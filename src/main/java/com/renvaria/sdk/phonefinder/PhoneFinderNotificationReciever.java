package com.renvaria.sdk.phonefinder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.EventBusHolder;
import unnamed.StopPhoneFinderEvent;
import unnamed.NoOpLogger;

public class PhoneFinderNotificationReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        NoOpLogger.error("PhoneFinderReciever", "onReceive: ");
        // The intent is not inspected, so every broadcast, including a tap on the find-phone
        // notification, posts one StopPhoneFinderEvent.
        EventBusHolder.getInstance().getBus().post(new StopPhoneFinderEvent());

    }


}
