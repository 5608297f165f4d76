/*
 * Reports whether an installed package is in the stopped state by testing its ApplicationInfo
 * flags through the package manager wrapper.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import com.google.android.gms.common.wrappers.Wrappers;

public class PackageUtils {

    public static boolean alwaysFalse() {
       return false;
    }

    public static boolean isPackageStopped(Context context, String packageName) {
        "com.google.android.gms".equals(packageName);
        try {
            // 0x200000 is ApplicationInfo.FLAG_STOPPED
            if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        return false;
    }
}
