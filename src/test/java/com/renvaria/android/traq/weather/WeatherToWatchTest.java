package com.renvaria.android.traq.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.location.LocationManager;

import androidx.work.Configuration;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.sdk.ble.WatchLinkRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.cloud.WeatherStandIn;
import unnamed.ActivityRepository;
import unnamed.HealthDataRecord;
import unnamed.WeatherManager;

@RunWith(RobolectricTestRunner.class)
public class WeatherToWatchTest extends CloudTestSupport {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    private WeatherStandIn weather;
    private ActivityController<DashboardActivity> dashboard;

    @Before
    public void startWeather() throws Exception {
        weather = WeatherStandIn.start("traq-weather-client", "traq-weather-key");
        cloud.putRemoteSetting("titanWeather", weather.remoteSetting("in"));
        // WorkManager as the app has it, running its work at once on the calling thread
        Configuration configuration = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run)
                .setDefaultProcessName(link.app.getPackageName()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(link.app, configuration, new WorkManagerTaskExecutor(Runnable::run), true));
    }

    @After
    public void stopWeather() {
        weather.stop();
        if (dashboard != null) {
            dashboard.destroy();
        }
    }

    private void phoneIsAt(double latitude, double longitude) {
        shadowOf(link.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(link.app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private static JsonArray comingHours() {
        JsonArray hourly = new JsonArray();
        for (int i = 0; i < 12; i++) {
            JsonObject hour = new JsonObject();
            hour.addProperty("condition", i < 6 ? "Clouds" : "Rain");
            hour.addProperty("maxTemp", 26.0 - i);
            hour.addProperty("minTemp", 21.0 - i);
            hourly.add(hour);
        }
        return hourly;
    }

    @Test
    public void whenTheWatchAsksItGetsTheWeatherWhereThePhoneIs() {
        weather.report(12.97, 77.59, "Rain", 24.5, 80, 12, comingHours());
        phoneIsAt(12.9716, 77.5946);
        link.startConnected();
        WeatherManager.loadRemoteConfig(link.app);
        waitFor(() -> WeatherManager.getInstance(link.app) != null);

        link.watch.askForWeather();
        link.await(() -> link.watch.weather != null);

        HealthDataRecord stored = ActivityRepository.getWeatherStorage(link.app).getWeather().temperatureData;
        assertNotNull(stored);
        assertEquals(24.5f, stored.getSummary().getExtraValue(), 0.01);
        assertEquals(3, stored.getSummary().getStatus());
        assertEquals(8, stored.getEntries().size());
        assertEquals(19.0f, stored.getEntries().get(7).getFirstValue(), 0.01);
        assertEquals(3, stored.getEntries().get(7).getStatus());
        assertEquals(1, weather.requests());
    }

    @Test
    public void theDashboardSchedulesTheWeatherEveryTwoHoursAndItsRunSendsIt() throws Exception {
        weather.report(12.97, 77.59, "Clear", 31.0, 40, 5, comingHours());
        phoneIsAt(12.9716, 77.5946);
        // online: WorkManager's network constraint wants a validated network
        ConnectivityManager connectivity = link.app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        link.startConnected();
        WeatherManager.loadRemoteConfig(link.app);
        waitFor(() -> WeatherManager.getInstance(link.app) != null);

        dashboard = Robolectric.buildActivity(DashboardActivity.class).create();
        link.await(() -> link.watch.weather != null);

        WorkInfo work = WorkManager.getInstance(link.app).getWorkInfosForUniqueWork("locations").get().get(0);
        WorkSpec spec = WorkManagerImpl.getInstance(link.app).getWorkDatabase().workSpecDao().getWorkSpec(work.getId().toString());
        assertEquals(7200000L, spec.intervalDuration);
        assertEquals(NetworkType.CONNECTED, spec.constraints.getRequiredNetworkType());
        // it ran once and waits for its next period
        assertEquals(1, spec.getPeriodCount());
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        assertEquals(31.0f, ActivityRepository.getWeatherStorage(link.app).getWeather().temperatureData.getSummary().getExtraValue(), 0.01);
    }
}
