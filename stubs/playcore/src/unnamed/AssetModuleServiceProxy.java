package unnamed;

import android.os.IBinder;

/** Stand-in for Play Core's proxy of the Play Store's asset-pack service. */
public final class AssetModuleServiceProxy extends BinderProxy implements AssetModuleService {
    public AssetModuleServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }
}
