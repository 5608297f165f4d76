/*
 * Hosts settings screens chosen by the "fragment" string extra of its launch intent. onCreate adds
 * a fragment into R.id.container with slide animations, shows a toast, or starts
 * DisplaySettingsActivity on top of itself. Back presses pop that fragment stack until one entry
 * remains and then finish. onStop passes the dialog field to DateUtils.
 */
package com.renvaria.android.traq.settings;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renvaria.android.traq.R;

import unnamed.ActivityLauncher;
import unnamed.AnalyticsProperty;
import unnamed.DateUtils;
import unnamed.DeviceUtils;
import unnamed.FirmwareUpdateFragment;
import unnamed.ScreenName;
import unnamed.WatchSettingsFragment;

public class ActivityWatchNotificationSettings extends AppCompatActivity {

    public Intent intent;
    public AlertDialog dialog;

    @Override
    public void onBackPressed() {
        // Finishes when at most one fragment is on the back stack; otherwise the back stack is
        // popped instead. The transition override below applies in both branches.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_notification_settings);
        intent = getIntent();

        // Both checks come first because a switch on a null String throws NullPointerException. An
        // intent with no extras, or without "fragment", leaves the container empty, and unmatched
        // values fall through the switch with no effect.
        if (intent.getExtras() != null && intent.getStringExtra("fragment") != null) {
            String fragment = intent.getStringExtra("fragment");
            switch (fragment) {
                case "Update Firmware":
                    ActivityLauncher.addFragment(this, FirmwareUpdateFragment.newInstance(), R.id.container, null, R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
                    break;
                case "Watch":
                    // The watch settings fragment is added only while the sample data service is
                    // not running. Otherwise the user gets the syncing toast and the container
                    // stays as it was.
                    if (!DeviceUtils.isSampleDataServiceRunning(this)) {
                        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.SETTINGS_SCREEN.toString());
                        ActivityLauncher.addFragment(this, WatchSettingsFragment.newInstance(), R.id.container, WatchSettingsFragment.newInstance().getTag(), R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);

                    } else {
                        Toast.makeText(this, R.string.syncing_records, Toast.LENGTH_LONG).show();
                    }
                    break;
                case "Secondary Time Zone":
                    // This local variable hides the intent field, which still holds the launch
                    // intent.
                    Intent intent = new Intent(this, DisplaySettingsActivity.class);
                    startActivity(intent);
                    // This activity stays under the new one, so backing out of the display screen
                    // returns here.
                    overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
                    break;
                case "Phone Finder":
                    break;

            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
        // The dialog field is passed as it is, so this call receives null whenever no dialog has
        // been stored.
        DateUtils.dismissDialog(this, dialog);
    }
}
