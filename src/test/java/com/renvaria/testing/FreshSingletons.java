package com.renvaria.testing;

import androidx.core.content.FileProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.renvaria.sdk.ble.database.AppDataBase;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Robolectric gives each test a new Application with new files, but the app's lazily built
 * singletons, and those of the libraries its manifest starts, are static and would keep the
 * previous test's context, preferences and database.
 * Before each test this drops them (the database closed first), so each test starts as a fresh
 * process would.
 */
public class FreshSingletons implements TestEnvironmentLifecyclePlugin {

    private static final String[] SINGLETONS = {
            "com.renvaria.coveaccess.prefs.PreferenceManager",
            "com.renvaria.sdk.ble.database.AppDataBase",
            "unnamed.TraqPreferences",
            "unnamed.SessionManager",
            "unnamed.UserProfile",
            "unnamed.FcmPrefs",
            "unnamed.GoalRepository",
            "unnamed.ActivityRepository",
            "unnamed.DataSyncHelper",
            "unnamed.AppKillManager",
            "unnamed.DeviceLocator",
            "unnamed.WeatherManager",
            "unnamed.EpoDownloadManager",
            "unnamed.BleSessionManager",
            "unnamed.BluetoothCommandFactory",
            "unnamed.PacketParser",
            "unnamed.AnalyticsTracker",
            "unnamed.EventBusHolder",
            "org.greenrobot.eventbus.EventBus",
            "com.google.firebase.remoteconfig.FirebaseRemoteConfig",
            "androidx.startup.AppInitializer",
            "androidx.work.impl.WorkManagerImpl",
    };

    @Override
    public void onSetupApplicationState() {
        if (AppDataBase.instance != null) {
            AppDataBase.instance.close();
        }
        // FirebaseApp and WorkManager (with its startup, in the list) start anew from the next
        // app's manifest providers
        FirebaseApp.clearInstancesForTest();
        FirebaseInstanceId.clearInstancesForTest();
        // the manifest's FileProvider keeps the paths of its authority, in the files of the app
        // that created it
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        for (String name : SINGLETONS) {
            try {
                Class<?> type = Class.forName(name);
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && field.getType() == type) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
    }
}
