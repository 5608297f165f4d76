package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

import com.renvaria.android.traq.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHelper {

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is not allowed.
    public static int checkPermission(
            Context context, String permission, int pid, int uid, String packageName) {
        // A denied runtime permission is returned straight away, without consulting app ops.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }

        String op = AppOpsManagerCompat.permissionToOp(permission);
        // A permission with no app op is granted on the runtime check alone.
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        } else {
            if (packageName == null) {
                // When no package is given, the first package registered for the uid is used, and
                // a uid with no packages is denied.
                String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
                if (packageNames == null || packageNames.length <= 0) {
                    return PackageManager.PERMISSION_DENIED;
                }
                packageName = packageNames[0];
            }

            int mode = AppOpsManagerCompat.noteProxyOp(context, op, packageName);
            // Any mode other than allowed, including ignored or default, yields -2.
            return mode == AppOpsManager.MODE_ALLOWED ? PackageManager.PERMISSION_GRANTED : -2;
        }
    }

    /**
     * Checks the permission for this process's own pid, uid and package.
     */
    public static int checkPermissionFor(Context context, String permission) {
        return checkPermission(context, permission, android.os.Process.myPid(), android.os.Process.myUid(),
                context.getPackageName());
    }

    /**
     * The four states a runtime permission can be in when the app is about to use it.
     */
    public interface PermissionCallback {
        void onPermissionAsk();

        void onPermissionPreviouslyDenied();

        void onPermissionDisabled();

        void onPermissionGranted();
    }

    /**
     * Granted; refused before (the system offers a rationale); never asked yet; or refused for
     * good ("don't ask again"), which only the app's settings page can undo.
     */
    public static void checkPermission(Context context, String permission, PermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionGranted();
        } else if (context instanceof Activity && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
            callback.onPermissionPreviouslyDenied();
        } else if (!TraqPreferences.getInstance(context).getValue("permission_asked_" + permission, false)) {
            TraqPreferences.getInstance(context).putValue("permission_asked_" + permission, true);
            callback.onPermissionAsk();
        } else {
            callback.onPermissionDisabled();
        }
    }

    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }

    /**
     * Tells why the permission is needed. When it is disabled, the button opens the app's settings
     * page; otherwise it only closes the message.
     */
    public static void showPermissionDialog(String message, boolean disabled, Activity activity) {
        showPermissionDialog(message, disabled, activity, null, 0);
    }

    /**
     * As above; when not disabled, the button asks again for the given permissions under the given
     * request code, which is also the code the settings page returns with.
     */
    public static void showPermissionDialog(String message, boolean disabled, Activity activity, String[] permissions, int requestCode) {
        ErrorDialog dialog = new ErrorDialog(activity, message);
        dialog.setPositiveButton(activity.getString(disabled ? R.string.settings : R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (disabled) {
                    DateUtils.openAppSettings(activity, requestCode);
                } else if (permissions != null) {
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                }
            }
        });
        dialog.show();
    }
}
