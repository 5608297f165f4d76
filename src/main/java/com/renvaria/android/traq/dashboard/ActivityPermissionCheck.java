/*
 * Collects the missing permissions when the button is tapped and requests them in one system
 * dialog. If nothing is missing it goes straight to the dashboard. Otherwise
 * onRequestPermissionsResult opens the dashboard only when every requested permission comes back
 * granted, and any denial leaves the user here to tap again.
 */
package com.renvaria.android.traq.dashboard;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.renvaria.android.traq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.DeviceUtils;

/**
 * From Android 12 the dashboard needs the Bluetooth, location and notification permissions. This
 * screen asks for the ones still missing and opens the dashboard once all are granted.
 */
public class ActivityPermissionCheck extends AppCompatActivity {

    private static final int PERMISSIONS_REQUEST = 1003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_check);
        findViewById(R.id.btn_grantpermissions).setOnClickListener(v -> requestMissingPermissions());
    }

    private void requestMissingPermissions() {
        List<String> missing = new ArrayList<>();
        // Permissions are requested in pairs, scan with connect and fine with coarse location,
        // whenever the matching DeviceUtils check fails.
        if (!DeviceUtils.hasBluetoothPermissions(this)) {
            missing.add(Manifest.permission.BLUETOOTH_SCAN);
            missing.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
        if (!DeviceUtils.hasLocationPermissions(this)) {
            missing.add(Manifest.permission.ACCESS_FINE_LOCATION);
            missing.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // POST_NOTIFICATIONS exists only from API 33, so older versions never ask for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !DeviceUtils.hasNotificationPermission(this)) {
            missing.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        if (missing.isEmpty()) {
            ActivityLauncher.openDashboardForNewDevice(this, false);
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSIONS_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted; it is treated like a denial and
        // nothing opens.
        if (requestCode != PERMISSIONS_REQUEST || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        ActivityLauncher.openDashboardForNewDevice(this, false);
    }
}
