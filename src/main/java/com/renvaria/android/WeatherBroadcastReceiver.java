package com.renvaria.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.renvaria.android.traq.weather.WeatherWorker;

/**
 * The watch asked for the weather (BluetoothCmdHandlerService sends this broadcast): the weather
 * update runs once now, as it does every two hours.
 */
public class WeatherBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(WeatherWorker.class));
    }
}
