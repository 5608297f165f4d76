/*
 * Gates entry to Bluetooth pairing. onCreate sends a logged-out user to login for a result, sends
 * a user who cannot pair to the dashboard, and checks version-dependent permissions before
 * initScreen builds the screens. initScreen shows either a firmware update screen or device
 * selection, and choosing a device replaces selection with the pairing screen. All screen changes
 * use one container, which onBackPressed and onRequestPermissionsResult also read to find the
 * current screen.
 */
package com.renvaria.android.traq.bluetoothpairing;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;
import com.renvaria.utils.BaseActivity;

import unnamed.ActivityLauncher;
import unnamed.DeviceSelectionFragment;
import unnamed.DeviceUtils;
import unnamed.FirmwareUpdateFragment;
import unnamed.PairTraqFragment;
import unnamed.PairingProgressFragment;
import unnamed.SessionManager;

public class PairingActivity extends BaseActivity {
    public static int pairingFlag = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 matches the login launched from onCreate. A successful login marks the
        // session logged in and opens the dashboard instead of pairing, while a cancelled login
        // just closes this activity.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                SessionManager.getInstance(this).setLoggedIn(true);
                ActivityLauncher.openDashboardForNewDevice(this, false);
                finish();
            } else if (resultCode == RESULT_CANCELED) {
                finish();
            }

        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.pairing_screen_container);
        // Back pops a screen only when the back stack has entries and the current screen is
        // neither device selection nor pairing progress. On those two screens, or with an empty
        // stack, back closes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0 && !(fragment instanceof DeviceSelectionFragment) && !(fragment instanceof PairingProgressFragment)) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int sdkVersion = Build.VERSION.SDK_INT;
        SessionManager sessionManager = SessionManager.getInstance(this);
        if (sessionManager.isUserLoggedIn()) {
            if (sessionManager.canPair()) {
                // The required runtime permissions depend on the Android version
                if (sdkVersion >= Build.VERSION_CODES.S) {
                    // On S and later, Bluetooth permissions must be granted, and on TIRAMISU and
                    // later the notification permission as well. If either is missing, the
                    // permission screen opens and this activity finishes without building its
                    // screens.
                    if (DeviceUtils.hasBluetoothPermissions(this)) {
                        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                            if (DeviceUtils.hasNotificationPermission(this)) {
                                initScreen();
                            } else {
                                ActivityLauncher.openLocationPermission(this);
                                finish();
                            }
                        } else {
                            initScreen();
                        }

                    } else {
                        ActivityLauncher.openLocationPermission(this);
                        finish();
                    }
                } else if (!DeviceUtils.hasLocationPermissions(this)) {
                    if (sdkVersion >= Build.VERSION_CODES.S) {
                        initScreen();
                    } else {
                        ActivityLauncher.openLocationPermission(this);
                        finish();
                    }

                } else {
                    initScreen();
                }
            } else {
                ActivityLauncher.openDashboardForNewDevice(this, false);
                finish();
            }
        } else {
            // The activity stays open without a layout, and the login result comes back through
            // onActivityResult with code 10.
            ActivityLauncher.launchLoginForResult(this, 10);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.pairing_screen_container);
        // Hands the permission result to the screen currently in the container, so the fragment
        // that asked for the permission can act on it.
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void pushFragment(Fragment fragment) {
        ActivityLauncher.addFragment(this, fragment, R.id.pairing_screen_container, null, R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    public void showDeviceSelection() {
        DeviceSelectionFragment fragment = DeviceSelectionFragment.newInstance();
        // Choosing a device replaces the selection screen with the pairing screen for that
        // address.
        fragment.setOnDeviceSelectedListener(deviceAddress -> {
            replaceFragment(PairTraqFragment.newInstance(deviceAddress));
        });
        ActivityLauncher.addFragment(this, fragment, R.id.pairing_screen_container, fragment.getTag(), R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    public void replaceFragment(Fragment fragment) {
        ActivityLauncher.replaceFragment(this, fragment, R.id.pairing_screen_container, null, R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    public void initScreen() {
        setContentView(R.layout.activity_pairing);
        // A recreated activity already has its screens back from the saved state.
        if (getSupportFragmentManager().findFragmentById(R.id.pairing_screen_container) != null) {
            return;
        }
        Intent intent = getIntent();
        // The boolean extra opens the firmware update screen directly. With no intent, or the
        // extra absent or false, device selection is shown.
        if (intent != null && intent.getBooleanExtra("is_fw_update_fragment", false)) {
            Fragment f = FirmwareUpdateFragment.newInstance();
            pushFragment(f);
        } else {
            showDeviceSelection();
        }
    }

    public void popBackStack() {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry with the given name is
        // popped as well as every entry above it.
        getSupportFragmentManager().popBackStack("", 1);
    }
}
