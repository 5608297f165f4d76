package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * Finds the phone's settings screens that keep the app from being stopped in the background:
 * Android's battery optimisation exemption, and the maker's auto-start and power-management
 * screens where this phone has them. A screen the phone lacks gives a null intent.
 */
public class AppKillManager {

    @SuppressLint("StaticFieldLeak")
    public static AppKillManager instance;

    /**
     * The makers' auto-start screens, as package and activity.
     */
    private static final String[][] AUTO_START_SCREENS = {
            {"com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"},
            {"com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"},
            {"com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"},
            {"com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
            {"com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity"},
    };

    /**
     * The makers' power-management screens, as package and activity.
     */
    private static final String[][] POWER_MANAGEMENT_SCREENS = {
            {"com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"},
            {"com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"},
            {"com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"},
            {"com.evenwell.powersaving.g3", "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity"},
            {"com.htc.pitroad", "com.htc.pitroad.landingpage.activity.LandingPageActivity"},
    };

    public Context context;
    public Intent autoStartIntent;
    public Intent powerManagementIntent;

    public AppKillManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppKillManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppKillManager(context);
        }
        return instance;
    }

    /**
     * Looks up which of the makers' screens this phone has.
     */
    public void init() {
        autoStartIntent = findScreen(AUTO_START_SCREENS);
        powerManagementIntent = findScreen(POWER_MANAGEMENT_SCREENS);
    }

    /**
     * The request to exempt the app from battery optimisation, while it is not exempt yet.
     */
    public Intent getBatteryOptimizationIntent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null || powerManager.isIgnoringBatteryOptimizations(context.getPackageName())) {
            return null;
        }
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public Intent getAutoStartIntent() {
        return autoStartIntent;
    }

    public Intent getPowerManagementIntent() {
        return powerManagementIntent;
    }

    private Intent findScreen(String[][] screens) {
        PackageManager packageManager = context.getPackageManager();
        for (String[] screen : screens) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(screen[0], screen[1]));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                return intent;
            }
        }
        return null;
    }
}
