package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/** Stand-in for Play Core's lookup of the Play Store's asset-pack service; null where the Play Store has none. */
public final class ServiceAvailability {
    private ServiceAvailability() {
    }

    public static ResolveInfo findService(Context context) {
        Intent intent = new Intent("com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE")
                .setPackage("com.android.vending");
        return context.getPackageManager().resolveService(intent, 0);
    }
}
