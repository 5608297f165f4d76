/*
 * Lists which runtime permissions from a fixed set are still denied, shows a row for each kind,
 * and asks the system to grant them. checkPermissions rebuilds pendingPermissions and refreshes
 * the rows on create, before each grant request and after each system result. Tapping the button
 * requests the pending permissions, or opens ConfigureSettingsActivity when none are left.
 */
package com.renvaria.android.permissions;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ActivityCompatHelper;
import androidx.core.content.ContextCompat;
import unnamed.MessageLog;
import com.renvaria.android.traq.R;
import unnamed.ViewIds;

public class PermissionRequestActivity extends AppCompatActivity {
    public Button grantPermissionsButton;
    public View contactsPermissionView, messagesPermissionView, callPermissionView,
            locationPermissionView, galleryPermissionView, cameraPermissionView;
    /**
     * Each of these names maps to one row in updatePermissionViews through a substring of the full
     * name, for example "android.permission.CAMERA" contains "CAMERA".
     */
    public static final String[] permissions = {Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Denied permissions from the last check, rebuilt from scratch each time so permissions
     * granted since then drop out.
     */
    public ArrayList<String> pendingPermissions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_permission_request);

        grantPermissionsButton = findViewById(ViewIds.grant_permissions_button);
        contactsPermissionView = findViewById(ViewIds.ll_contacts_permission);
        messagesPermissionView = findViewById(ViewIds.ll_messages_permission);
        callPermissionView = findViewById(ViewIds.ll_call_permission);
        locationPermissionView = findViewById(ViewIds.ll_location_permission);
        galleryPermissionView = findViewById(ViewIds.ll_gallery_permission);
        cameraPermissionView = findViewById(ViewIds.ll_camera_permission);

        checkPermissions();

        grantPermissionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecks first so the request covers only permissions still denied, including
                // any the user changed in system settings.
                runCheckPermissions(PermissionRequestActivity.this); // Refresh the permissions list

                runRequestPermissions(PermissionRequestActivity.this);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MessageLog.logDebug("Tester", permissions.length + " " + Arrays.toString(permissions));
        MessageLog.logDebug("Tester", grantResults.length + " " + Arrays.toString(grantResults));
        // The request code and results are only logged; the list is rebuilt from live permission
        // state.
        checkPermissions();
    }

    public final void checkPermissions() {
        pendingPermissions.clear();

        for (int i = 0; i < permissions.length; i++) {
            // A permission that is not yet granted, for example one the user denied, counts as
            // pending.
            boolean granted = ContextCompat.checkSelfPermission(this, permissions[i]) == PackageManager.PERMISSION_GRANTED;

            if (!granted) {
                pendingPermissions.add(permissions[i]);
                MessageLog.logDebug("Tester", permissions[i] + " is to be granted");
            } else {
                MessageLog.logDebug("Tester", permissions[i] + " is already GRANTED");
            }
        }
        updatePermissionViews();
    }

    public final void requestMissingPermissions() {
        // With an empty list nothing is requested, and the user moves on to the settings screen.
        if (pendingPermissions.size() > 0) {
            ActivityCompatHelper.requestPermissionsCompat(PermissionRequestActivity.this,
                    pendingPermissions.toArray(new String[pendingPermissions.size()]), 3232);
        } else {
            Toast.makeText(this, "All permissions already granted", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(PermissionRequestActivity.this, ConfigureSettingsActivity.class);
            startActivity(intent);
        }
    }

    public final void hideAllPermissionViews() {
        contactsPermissionView.setVisibility(View.GONE);
        messagesPermissionView.setVisibility(View.GONE);
        callPermissionView.setVisibility(View.GONE);
        locationPermissionView.setVisibility(View.GONE);
        galleryPermissionView.setVisibility(View.GONE);
        cameraPermissionView.setVisibility(View.GONE);
    }

    public final void updatePermissionViews() {
        // All rows are hidden first, so a row stays visible only while some permission of its kind
        // is still pending.
        hideAllPermissionViews();

        if (pendingPermissions.size() > 0) {
            for (String permission : pendingPermissions) {
                // The first matching substring wins; READ_PHONE_STATE and CALL_PHONE both show the
                // call row, and fine and coarse location both show the location row.
                if (permission.contains("CONTACT")) contactsPermissionView.setVisibility(View.VISIBLE);
                else if (permission.contains("SMS")) messagesPermissionView.setVisibility(View.VISIBLE);
                else if (permission.contains("PHONE")) callPermissionView.setVisibility(View.VISIBLE);
                else if (permission.contains("CAMERA")) cameraPermissionView.setVisibility(View.VISIBLE);
                else if (permission.contains("EXTERNAL_STORAGE")) galleryPermissionView.setVisibility(View.VISIBLE);
                else if (permission.contains("LOCATION")) locationPermissionView.setVisibility(View.VISIBLE);
            }
            grantPermissionsButton.setText("Grant Permissions");
        } else {
            grantPermissionsButton.setText("All Permissions Granted");
        }
    }

    /**
     * Static wrapper that calls requestMissingPermissions on the given activity.
     */
    public static void runRequestPermissions(PermissionRequestActivity activity) {
        activity.requestMissingPermissions();
    }

    /**
     * Static wrapper that calls checkPermissions on the given activity.
     */
    public static void runCheckPermissions(PermissionRequestActivity activity) {
        activity.checkPermissions();
    }

}
