package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityStates;
import androidx.core.content.ContextCompat;

import java.util.Arrays;

/**
 * Helper for accessing features in {@link Activity} across different versions of the platform.
 */
public class ActivityCompatHelper extends ContextCompat {
    /**
     * Static and shared by every caller; when non-null it gets the first chance at each request
     * made through requestPermissionsCompat.
     */
    public static PermissionInterceptor interceptor;

    /**
     * Finishes the activity and all activities below it with the same affinity,
     * or only the activity itself on platforms without that feature.
     *
     * @param activity Activity
     */
    public static void finishAffinityCompat(final Activity activity) {
        // finishAffinity exists only from API 16, so older platforms finish just this activity and
        // leave the ones below it running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.finishAffinity();
        } else {
            activity.finish();
        }
    }

    /**
     * Recreates the activity, posting the request to the main looper on older platforms.
     *
     * @param activity Activity
     */
    public static void recreateCompat(final Activity activity) {
        // From API 28 the activity is recreated at once, without trying ActivityStates.tryRecreate
        // first.
        if (Build.VERSION.SDK_INT >= 28) {
            activity.recreate();
        } else if (Build.VERSION.SDK_INT <= 23) {
            // On API 23 and below the recreate runs later on the main looper, so the activity may
            // have started finishing by then; that is checked before acting.
            new Handler(activity.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Falls back to the platform recreate only when tryRecreate returns false.
                    if (!activity.isFinishing() && !ActivityStates.tryRecreate(activity)) {
                        activity.recreate();
                    }
                }
            });
        } else {
            // API 24 to 27 make the same attempt but synchronously, on the calling thread.
            if (!ActivityStates.tryRecreate(activity)) {
                activity.recreate();
            }
        }
    }

    /**
     * Requests permissions to be granted to this application, unless the registered
     * {@link PermissionInterceptor} handles the request.
     *
     * @param activity The target activity.
     * @param permissions The requested permissions. Must not contain null or empty values.
     * @param requestCode Application specific request code to match with a result reported to
     * {@link PermissionResultCallback#onRequestPermissionsResult(int, String[], int[])}.
     */
    public static void requestPermissionsCompat(final Activity activity,
                                                final String[] permissions, final int requestCode) {
        // The interceptor runs before validation, so an intercepted request is never checked for
        // null or empty entries.
        if (interceptor != null && interceptor.handlePermissionRequest(activity, permissions, requestCode)) {
            return;
        }

        // Any null or empty entry throws IllegalArgumentException. An empty array passes and goes
        // on to the platform request.
        for (String permission : permissions) {
            if (TextUtils.isEmpty(permission)) {
                throw new IllegalArgumentException("Permission request for permissions "
                        + Arrays.toString(permissions) + " must not contain null or empty values");
            }
        }

        // Below API 23, an activity that does not implement PermissionResultCallback gets no
        // request and no callback at all.
        if (Build.VERSION.SDK_INT >= 23) {
            // The listener is told about the request before the platform request is made.
            if (activity instanceof PermissionRequestListener) {
                ((PermissionRequestListener) activity).onPermissionsRequested(requestCode);
            }
            activity.requestPermissions(permissions, requestCode);
        } else if (activity instanceof PermissionResultCallback) {
            // Report the current grant states asynchronously on the main thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Results are index-aligned with permissions and reflect the current
                    // PackageManager state; no dialog is shown.
                    int[] grantResults = new int[permissions.length];

                    PackageManager packageManager = activity.getPackageManager();
                    String packageName = activity.getPackageName();

                    int permissionCount = permissions.length;
                    for (int i = 0; i < permissionCount; i++) {
                        grantResults[i] = packageManager.checkPermission(
                                permissions[i], packageName);
                    }

                    ((PermissionResultCallback) activity).onRequestPermissionsResult(
                            requestCode, permissions, grantResults);
                }
            });
        }
    }

    /**
     * Start activity for a result.
     *
     * @param activity The target activity.
     * @param intent Intent to start activity.
     * @param requestCode Request code for the activity.
     * @param bundle Options for the activity.
     */
    public static void startActivityForResultCompat(Activity activity, Intent intent, int requestCode,
                                                    Bundle bundle) {
        // The options bundle is only passed from API 16; below that it is dropped.
        if (Build.VERSION.SDK_INT >= 16) {
            activity.startActivityForResult(intent, requestCode, bundle);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Start intent sender for a result. A failure to send is rethrown without being declared.
     *
     * @param activity The target activity.
     * @param intent Intent sender to start.
     * @param requestCode Request code for the activity.
     * @param fillInIntent Fill in intent.
     * @param flagsMask Flags mask.
     * @param flagsValues Flags values.
     * @param extraFlags Extra flags.
     * @param options Options for the activity.
     */
    public static void startIntentSenderForResultCompat(Activity activity, IntentSender intent,
                                                        int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags,
                                                        Bundle options) {
        try {
            // As with startActivityForResultCompat, options are dropped below API 16.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
            } else {
                activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
            }
        } catch (IntentSender.SendIntentException e) {
            // sneakyThrow always throws. The throw keyword only satisfies the compiler, so the
            // checked SendIntentException escapes undeclared.
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows the given exception without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so it never fails. T is inferred as RuntimeException at
        // the call site, which lets any Throwable pass without being declared.
        throw (T) thrown;
    }

    /**
     * Interface definition for a callback to be invoked when
     * the permissions request was initiated.
     */
    public interface PermissionRequestListener {

        /**
         * Called when the permissions request was initiated.
         *
         * @param requestCode The request code passed in
         * {@link ActivityCompatHelper#requestPermissionsCompat(Activity, String[], int)}
         */
        public void onPermissionsRequested(int requestCode);
    }

    /**
     * Interface definition for a callback to be invoked when
     * the permissions request was resolved.
     */
    public interface PermissionResultCallback {

        /**
         * Callback for the result from requesting permissions through
         * {@link #requestPermissionsCompat(Activity, String[], int)} on platforms before API 23.
         *
         * @param requestCode The request code passed in
         * {@link ActivityCompatHelper#requestPermissionsCompat(Activity, String[], int)}
         * @param permissions The requested permissions.
         * @param grantResults The grant results for the corresponding permissions
         * which is either {@link PackageManager#PERMISSION_GRANTED}
         * or {@link PackageManager#PERMISSION_DENIED}.
         *
         * @see #requestPermissionsCompat(Activity, String[], int)
         */
        public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                               int[] grantResults);
    }

    /**
     * Interface definition for a callback to intercept permission requests.
     */
    public interface PermissionInterceptor {

        /**
         * Allows an {@link PermissionInterceptor} object to intercept permission requests
         * made through {@link ActivityCompatHelper#requestPermissionsCompat(Activity, String[], int)}.
         *
         * @param activity The target activity.
         * @param permissions The requested permissions.
         * @param requestCode Application specific request code to match with a result reported to
         * {@link PermissionResultCallback#onRequestPermissionsResult(int, String[], int[])}.
         * @return <code>true</code> if request was intercepted.
         */
        public boolean handlePermissionRequest(final Activity activity,
                                               final String[] permissions, final int requestCode);
    }
}
