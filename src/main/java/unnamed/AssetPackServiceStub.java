/*
 * Base for binder stubs of the asset module service. asInterface returns the in-process
 * AssetModuleService when the binder holds one under the same descriptor string. Otherwise it
 * returns an AssetModuleServiceProxy that wraps the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AssetPackServiceStub extends RemoteInterfaceStub implements AssetModuleService {
    public static AssetModuleService asInterface(IBinder iBinder) {
        IInterface queryLocalInterface;
        // A null binder yields null, not a proxy.
        if (iBinder == null) {
            return null;
        }
        queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        return queryLocalInterface instanceof AssetModuleService ? (AssetModuleService) queryLocalInterface : new AssetModuleServiceProxy(iBinder);
    }

    protected AssetPackServiceStub() {
        super("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }
}
