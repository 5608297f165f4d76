package unnamed;

import android.os.PowerManager;
import android.text.TextUtils;

import java.util.List;

public class WakeLockUtils {

    /**
     * Builds a key from the process id, the wake lock's identity hash code and the tag.
     *
     * @param wakeLock   the wake lock to build a key for
     * @param wakeLockTag the tag appended to the key, may be empty
     * @return the compound key
     */
    public static String buildWakeLockKey(PowerManager.WakeLock wakeLock, String wakeLockTag) {
        // Pid in the high 32 bits, identity hash in the low bits. For example, pid 1 and hash 5
        // give 4294967301.
        long compoundKey = ((long) android.os.Process.myPid() << 32) | System.identityHashCode(wakeLock);
        // A null or empty tag adds nothing to the key.
        return String.valueOf(compoundKey).concat(TextUtils.isEmpty(wakeLockTag) ? "" : wakeLockTag);
    }

    /**
     * Returns <code>null</code> if the list holds only the GMS package, otherwise the list.
     */
    public static List<String> stripGmsPackageList(List<String> packageList) {
        // Null, empty and multi-element lists are returned unchanged.
        return packageList == null || packageList.size() != 1 || !"com.google.android.gms".equals(packageList.get(0)) ? packageList : null;
    }

    /**
     * Returns <code>null</code> for the GMS package, otherwise the package name.
     */
    public static String stripGmsPackage(String packageName) {
        return "com.google.android.gms".equals(packageName) ? null : packageName;
    }
}
