/*
 * A WorkManager job that runs only with fine location granted. It takes the GPS provider's last
 * known fix, or else the network provider's, and stores it as the last location. It then asks
 * WeatherManager to fetch the weather at those coordinates.
 */
package com.renvaria.android.traq.weather;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.TraqPreferences;
import unnamed.WeatherManager;

/**
 * The periodic weather update: the phone's last known location is kept and the weather there is
 * fetched and sent to the watch. Without location access or a known location nothing is fetched.
 */
public class WeatherWorker extends Worker {

    public WeatherWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // A missing permission still reports success, so WorkManager does not retry for
            // something only the user can change.
            return Result.success();
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only cached last known fixes are read and no new fix is requested, so the location may
        // be old, or null from both providers.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            TraqPreferences.getInstance(context).setLastLocation(location);
            WeatherManager weatherManager = WeatherManager.getInstance(context);
            // getInstance may return null. In that case the location is still stored, but no fetch
            // is made.
            if (weatherManager != null) {
                weatherManager.fetchWeather(context, location.getLatitude(), location.getLongitude());
            }
        }
        return Result.success();
    }
}
