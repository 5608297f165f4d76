/*
 * Implements DexInstaller by delegating both steps to static DexPathInjector helpers: installDex
 * passes its arguments through unchanged, and injectPaths adds a newly made path-element maker for
 * the native library directories.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class MultiDexInstaller2 implements DexInstaller {

    @Override
    public final boolean installDex(
            ClassLoader classLoader, File dexSource, File optimizedDirectory, boolean useCache) {
        return DexPathInjector.installZipDex(classLoader, dexSource, optimizedDirectory, useCache);
    }

    @Override
    public final void injectPaths(ClassLoader classLoader, Set<File> otherSourcePaths) {
        DexPathInjector.injectNativeLibraryDirs(classLoader, otherSourcePaths, DexPathInjector.newPathElementMaker());
    }
}
