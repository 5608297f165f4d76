package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionHelper {

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is not allowed.
    public static int checkPermission(
            Context context, String permission, int pid, int uid, String packageName) {
        // A denied runtime permission is returned straight away, without consulting app ops.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }

        String op = AppOpsHelper.permissionToOp(permission);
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

            int mode = AppOpsHelper.noteProxyOp(context, op, packageName);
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
}
