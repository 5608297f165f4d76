/*
 * Implements DexInstaller by delegating both operations to static helpers. Installing a dex file
 * goes through ClassLoaderUtil.addDexElements, with a MultiDexInstaller file extractor, the string
 * "path" and a DexElementsAppender. Native library paths are injected through MultiDexInstaller
 * with a NativeLibraryDirsAppender. Installing returns the helper's boolean unchanged.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class ClassLoaderInstaller implements DexInstaller {
  public static void injectNativeLibraryPaths(ClassLoader hostLoader, Set<File> filesToPreload) {
    MultiDexInstaller.injectNativeLibraryDirs(hostLoader, filesToPreload, new NativeLibraryDirsAppender());
  }

  public static boolean installDexFile(ClassLoader classLoader, File outputToDir, File dexFile, boolean isBoot) {
    return ClassLoaderUtil.addDexElements(classLoader, outputToDir, dexFile, isBoot, MultiDexInstaller.newFileExtractor(), "path", new DexElementsAppender());
  }

  @Override
  public final boolean installDex(ClassLoader classLoader, File outputToDir, File dexFile, boolean isBoot) {
    return installDexFile(classLoader, outputToDir, dexFile, isBoot);
  }

  @Override
  public final void injectPaths(ClassLoader hostLoader, Set<File> filesToPreload) {
    injectNativeLibraryPaths(hostLoader, filesToPreload);
  }
}
