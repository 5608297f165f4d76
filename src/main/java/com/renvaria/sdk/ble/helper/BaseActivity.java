/*
 * Serves as a base activity that subscribes to the shared event bus while started and unsubscribes
 * on stop. Each start also asks ConnectionStatusRequester for the current connection status.
 */
package com.renvaria.sdk.ble.helper;

import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renvaria.sdk.ble.CloveBleState;

import unnamed.ConnectionStatusRequester;
import unnamed.EventBusHolder;

public class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBusHolder.getInstance().getEventBus().register(this);
        // Runs after registration, so any BleState event posted in reply can already reach this
        // activity.
        ConnectionStatusRequester.getInstance().requestConnectionStatus();
    }

    @Override
    public void onStop() {
        EventBusHolder.getInstance().getEventBus().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onBleConnectionStatus(CloveBleState.BleState bleState) {

    }
}
