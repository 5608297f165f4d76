/*
 * Sets up the AppKillManager singleton with the application context when the process starts,
 * before the base Application's onCreate runs.
 */
package com.renvaria.android.permissions;

import android.app.Application;

import unnamed.AppKillManager;

public class AndroidAppKillManagerApplication extends Application {

    @Override
    public void onCreate() {
        // Initialize the AppKillManager
        AppKillManager.getInstance(getApplicationContext()).init();
        super.onCreate();

    }
}
