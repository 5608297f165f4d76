/*
 * Supplies the AssetPackSyncer from its provider, but first sets this app's
 * AssetPackExtractionService component to state 4 through ComponentStates and passes the context
 * to PlayCoreDialogWrapperActivity.a. Each call to get repeats these side effects before returning
 * the same provider's result.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Provides the {@link AssetPackSyncer}, after setting the state of the asset pack extraction
 * service component.
 */
public final class ExtractionServiceFactory implements Provider4<Object> {

  public final Provider4<AssetPackSyncer> assetPackStateProvider;
  public final Provider4<Context> contextProvider;

  public ExtractionServiceFactory(
      Provider4<AssetPackSyncer> assetPackStateProvider, Provider4<Context> contextProvider) {
    this.assetPackStateProvider = assetPackStateProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    AssetPackSyncer assetPackState = assetPackStateProvider.get();
    Context context = contextProvider.get();
    // The component name pairs this app's own package name with the service class, so only this
    // app's component is changed.
    ComponentStates.setComponentState(
        context.getPackageManager(),
        new ComponentName(
            context.getPackageName(),
            "com.google.android.play.core.assetpacks.AssetPackExtractionService"),
        4);
    PlayCoreDialogWrapperActivity.a(context);
    // The syncer is fetched first but null-checked last, so a null result still lets both side
    // effects run before the NullPointerException.
    Preconditions.checkNotNull(assetPackState);
    return assetPackState;
  }
}
