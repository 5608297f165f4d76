/*
 * Installs dex code into a class loader through ClassLoaderUtil, either one dex file with its
 * optimization directory or a whole set of dex zip paths.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class MultiDexHelper implements DexInstaller {

    @Override
    public final boolean installDex(ClassLoader classLoader, File dex, File optDir, boolean protectedZip) {
        return ClassLoaderUtil.installDexFile(classLoader, dex, optDir, protectedZip, ClassLoaderUtil.elementFactory(), "zip", ClassLoaderUtil.elementInjector());
    }

    @Override
    public final void injectPaths(ClassLoader classLoader, Set<File> dexZips) {
        ClassLoaderUtil.addDexPaths(classLoader, dexZips);
    }
}
