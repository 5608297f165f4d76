/*
 * Static helpers that start the app's screens with Intents and swap fragments in the calling
 * activity. Several dashboard launchers write preference flags before starting, and the pairing,
 * dashboard and pre-login launchers finish the caller so it leaves the task's back stack. The
 * fragment helpers cast the Context to AppCompatActivity, so any other Context throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.bluetoothpairing.PairingActivity;
import com.renvaria.android.traq.dashboard.ActivityPermissionCheck;
import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.android.traq.prelogin.AskLocationPermsionActivity;
import com.renvaria.android.traq.prelogin.DNDActivationActivity;
import com.renvaria.android.traq.prelogin.PreLoginActivity;

public class ActivityLauncher {
    /**
     * Uses add, so fragments already in the container stay, and the transaction goes on the back
     * stack under backStackTag, so Back undoes it.
     */
    public static void addFragment(Context context, Fragment fragment, int container, String backStackTag, int enter, int exit, int enterBack, int exitBack) {
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.add(container, fragment);
        fragmentTransaction.setCustomAnimations(enter, exit, enterBack, exitBack);
        fragmentTransaction.addToBackStack(backStackTag);
        fragmentTransaction.commit();
    }

    public static void openPermissionCheck(Activity activity) {
        Intent intent = new Intent(activity, ActivityPermissionCheck.class);
        activity.startActivity(intent);
    }

    public static void openConfigureSettingsForResult(Activity activity, int requestCode) {
        // Implicit Intent resolved only by its action string; if no activity declares that action,
        // the start call throws ActivityNotFoundException.
        Intent intent = new Intent("ConfigureSettingsActivityTraq");
        // The outcome reaches the caller's onActivityResult with the same requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openLocationPermission(Activity activity) {
        Intent intent = new Intent(activity, AskLocationPermsionActivity.class);
        activity.startActivity(intent);
    }

    public static void openDndActivation(Activity activity) {
        Intent intent = new Intent(activity, DNDActivationActivity.class);
        activity.startActivity(intent);
    }

    public static void openDashboardForNewDevice(Activity activity, boolean isNewDevice) {
        // Always marks the mandatory firmware as updated, whatever isNewDevice holds.
        TraqPreferences.getInstance(activity).putValue("is_mandatory_fw_updated", true);
        // The sync-after-launch flag is set only when the sample data service is not running; when
        // it is running, the stored value is left as it was.
        if (!DeviceUtils.isSampleDataServiceRunning(activity))
            TraqPreferences.getInstance(activity).putValue("is_sync_after_launch", true);
        Intent intent = new Intent(activity, DashboardActivity.class);
        intent.putExtra("is_new_device", isNewDevice);
        activity.startActivity(intent);
        // Applies the slide transition, then finish removes the caller so Back from the dashboard
        // does not return to it.
        activity.overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
        activity.finish();
    }

    /**
     * Differs from openDashboardForNewDevice in resetting the write-goal-first-time flag, always
     * sending is_new_device true plus is_fw_updated, and using the default transition.
     */
    public static void openDashboardAfterFwUpdate(Activity activity) {
        TraqPreferences.getInstance(activity).setWriteGoalFirstTime(false);
        TraqPreferences.getInstance(activity).putValue("is_mandatory_fw_updated", true);
        if (!DeviceUtils.isSampleDataServiceRunning(activity))
            TraqPreferences.getInstance(activity).putValue("is_sync_after_launch", true);
        Intent intent = new Intent(activity, DashboardActivity.class);
        intent.putExtra("is_new_device", true);
        intent.putExtra("is_fw_updated", true);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Same as openPairing except for the is_fw_update_fragment extra.
     */
    public static void openPairingForFwUpdate(Activity activity) {
        Intent intent = new Intent(activity, PairingActivity.class);
        intent.putExtra("is_fw_update_fragment", true);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void openPairing(Activity activity) {
        Intent intent = new Intent(activity, PairingActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Unlike openPreLogin, the caller is not finished, because it must stay alive to receive the
     * result.
     */
    public static void launchLoginForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PreLoginActivity.class), requestCode);
    }

    public static void openPreLogin(Activity activity) {
        Intent intent = new Intent(activity, PreLoginActivity.class);
        activity.startActivity(intent);
        // Passing 0 for both animation resources turns off the enter and exit transitions.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    /**
     * Replace removes whatever is in the container, and the back stack entry lets Back bring the
     * replaced fragment back.
     */
    public static void replaceFragment(Context context, Fragment fragment, int container, String backStackTag, int enter, int exit, int enterBack, int exitBack) {
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.addToBackStack(backStackTag);
        fragmentTransaction.setCustomAnimations(enter, exit, enterBack, exitBack);
        fragmentTransaction.replace(container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Like replaceFragment, but the replaced fragment is not kept on the back stack.
     */
    public static void replaceFragmentWithoutBackStack(Context context, Fragment fragment, int container, String tag, int enter, int exit, int enterBack, int exitBack) {
        // The tag lets the fragment be found later by tag, since there is no back stack entry to
        // refer to.
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.setCustomAnimations(enter, exit, enterBack, exitBack);
        fragmentTransaction.replace(container, fragment, tag);
        fragmentTransaction.commit();
    }
}
