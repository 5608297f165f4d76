package unnamed;

import android.os.IInterface;

/** Stand-in for Play Core's IAssetModuleService binder interface (the Play Store's asset-pack service). */
public interface AssetModuleService extends IInterface {
}
