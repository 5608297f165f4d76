/*
 * Checks that weather for the phone's last known location reaches the watch, both when the watch
 * asks for it and from the dashboard's periodic WorkManager job. A WeatherStandIn server serves
 * the reports and is published to the app through the titanWeather remote setting. WeatherManager
 * loads that config and must exist before weather is fetched. Results are read back from the
 * watch, from the stored weather record and from WorkManager's database.
 */
package com.renvaria.android.traq.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.location.LocationManager;

import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.sdk.ble.WatchLinkRule;
import com.renvaria.testing.Launcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.CompletableFuture;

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
        // Starts the weather server with a client id and key, then stores the remote setting it
        // builds for "in" under titanWeather, where WeatherManager.loadRemoteConfig reads it.
        weather = WeatherStandIn.start("traq-weather-client", "traq-weather-key");
        cloud.putRemoteSetting("titanWeather", weather.remoteSetting("in"));
    }

    @After
    public void stopWeather() {
        weather.stop();
        // dashboard is only set by the WorkManager test, hence the null check.
        if (dashboard != null) {
            dashboard.destroy();
        }
    }

    private void phoneIsAt(double latitude, double longitude) {
        // Grants fine location and sets a GPS last known location, the position the weather is
        // fetched for.
        shadowOf(link.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(link.app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /**
     * Twelve hourly entries: the first six Clouds, the rest Rain, with maxTemp falling one degree
     * per hour from 26 to 15 and minTemp from 21 to 10.
     */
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
        // The phone's position is near the report's coordinates but not equal to them; the single
        // request counted below is served from this report.
        weather.report(12.97, 77.59, "Rain", 24.5, 80, 12, comingHours());
        phoneIsAt(12.9716, 77.5946);
        link.startConnected();
        WeatherManager.loadRemoteConfig(link.app);
        waitFor(() -> WeatherManager.getInstance(link.app) != null);

        link.watch.askForWeather();
        link.await(() -> link.watch.weather != null);

        HealthDataRecord stored = ActivityRepository.getWeatherStorage(link.app).getWeather().temperatureData;
        assertNotNull(stored);
        // The summary keeps the 24.5 reading with status 3, and only 8 of the 12 hours are kept.
        // Entry 7 is hour 7, a Rain hour (7 >= 6), so its max is 26 - 7 = 19 and its status
        // matches the summary's 3.
        assertEquals(24.5f, stored.getSummary().getExtraValue(), 0.01);
        assertEquals(3, stored.getSummary().getStatus());
        assertEquals(8, stored.getEntries().size());
        assertEquals(19.0f, stored.getEntries().get(7).getFirstValue(), 0.01);
        assertEquals(3, stored.getEntries().get(7).getStatus());
        // Exactly one fetch served the watch's request.
        assertEquals(1, weather.requests());
    }

    /** The dashboard's weather work as WorkManager keeps it (read off the main thread, as Room wants). */
    private WorkSpec weatherWork() {
        try {
            // Takes the first work info of the unique work "locations", then loads its WorkSpec
            // through WorkManager's internal DAO on another thread.
            String id = WorkManager.getInstance(link.app).getWorkInfosForUniqueWork("locations").get().get(0).getId().toString();
            return CompletableFuture.supplyAsync(() -> WorkManagerImpl.getInstance(link.app).getWorkDatabase().workSpecDao().getWorkSpec(id)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void fromTheLauncherTheDashboardSchedulesTheWeatherEveryTwoHoursAndItsRunSendsIt() {
        weather.report(12.97, 77.59, "Clear", 31.0, 40, 5, comingHours());
        phoneIsAt(12.9716, 77.5946);
        // online: WorkManager's network constraint wants a validated network
        ConnectivityManager connectivity = link.app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Attaching these capabilities to the active network lets the network constraint be met.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        signedInWithAConnectedWatch(link);
        WeatherManager.loadRemoteConfig(link.app);
        waitFor(() -> WeatherManager.getInstance(link.app) != null);

        // Starting the dashboard as the launcher would schedules the work, and its first run sends
        // the weather to the watch.
        dashboard = Launcher.toDashboard().create();
        link.await(() -> link.watch.weather != null);

        // it ran once and waits for its next period
        link.await(() -> weatherWork().getPeriodCount() == 1 && weatherWork().state == WorkInfo.State.ENQUEUED);
        WorkSpec spec = weatherWork();
        // 7200000 ms is 2 × 60 × 60 × 1000, that is two hours, and the work requires a connected
        // network. The stored summary shows that the Clear report's 31.0 was saved.
        assertEquals(7200000L, spec.intervalDuration);
        assertEquals(NetworkType.CONNECTED, spec.constraints.getRequiredNetworkType());
        assertEquals(31.0f, ActivityRepository.getWeatherStorage(link.app).getWeather().temperatureData.getSummary().getExtraValue(), 0.01);
    }
}
