/*
 * Builds a new AssetPackController on every get. It calls firstProvider.get at once, but passes
 * secondProvider only through ScopedProvider.wrapLazy, so this method never calls
 * secondProvider.get itself.
 */
package unnamed;

public final class ImplFactory implements Provider4 {
  public final Provider4<AssetPackStateManager> firstProvider;
  public final Provider4<FileServiceApi> secondProvider;

  public ImplFactory(
      Provider4<AssetPackStateManager> firstProvider, Provider4<FileServiceApi> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public final Object get() {
    AssetPackStateManager first = firstProvider.get();
    Provider5<FileServiceApi> second = ScopedProvider.wrapLazy(secondProvider);
    return new AssetPackController(first, second);
  }
}
