/*
 * Implements DexInstaller by passing both operations straight to MultiDexInstaller's static
 * helpers. One installs a zip dex into a class loader; the other injects native library
 * directories, using a new path element maker on each call.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DexInstallerAdapter implements DexInstaller {
  @Override
  public final boolean installDex(ClassLoader loader, File dexFile, File optimizedDexDir, boolean requiresExclusiveLock) {
    return MultiDexInstaller.installZipDex(loader, dexFile, optimizedDexDir, requiresExclusiveLock);
  }

  @Override
  public final void injectPaths(ClassLoader classLoader, Set<File> paths) {
    MultiDexInstaller.injectNativeLibraryDirs(classLoader, paths, MultiDexInstaller.newPathElementMaker());
  }
}
