/*
 * Performs application-wide setup, which runs once per process before any activity or receiver
 * starts. It initializes the preference store, analytics, the API and data clients, remote weather
 * config, the SDK, Firebase analytics, app-state tracking and a global handler. It then sets the
 * locale to English and starts the EPO download manager.
 */
package com.renvaria.android.traq;

import androidx.multidex.MultiDexApplication;

import com.renvaria.coveaccess.CoveApi;
import com.renvaria.coveaccess.prefs.PreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.EpoDownloadManager;
import unnamed.AppHandler;
import unnamed.WeatherManager;
import unnamed.SdkInitializer;
import unnamed.AppDataManager;
import unnamed.TcxClientHolder;
import unnamed.AppStateTracker;
import unnamed.ClientHolder;
import unnamed.LocaleHelper;
import unnamed.AnalyticsProvider;
import unnamed.AnalyticsManager;
import unnamed.GlobalHandlerRegistry;

public class TraqApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceManager.init(getApplicationContext());
        // PreferenceManager must already be initialized at this point, because the tracker is
        // given the stored user id and name read from it.
        AnalyticsTracker.getInstance()
                .init(getApplicationContext(), PreferenceManager.getInstance().getUserId(),
                        PreferenceManager.getInstance().getUserName());
        CoveApi.init(getApplicationContext());
        AppDataManager.init(getApplicationContext());
        TcxClientHolder.init(getApplicationContext());

        ClientHolder.init(getApplicationContext());

        WeatherManager.loadRemoteConfig(getApplicationContext());

        SdkInitializer.init();

        //Init Firebase from AnalyticsManager
        AnalyticsManager.Companion.init(TraqApplication.this, new ArrayList<AnalyticsProvider>(Collections.<AnalyticsProvider>singleton(AnalyticsProvider.FIREBASE)));

        AppStateTracker.init(this);
        GlobalHandlerRegistry.register(new AppHandler());
        // Locale.ENGLISH.getLanguage() yields "en", which is passed for this application instance
        // whatever the device language is.
        LocaleHelper.setLocale(TraqApplication.this, Locale.ENGLISH.getLanguage());
        EpoDownloadManager.getInstance().init();


    }
}
