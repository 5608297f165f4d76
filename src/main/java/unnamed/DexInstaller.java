/*
 * Contract for extending a ClassLoader: either injecting a set of extra path files, or installing
 * one dex source with a boolean result.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public interface DexInstaller {

    void injectPaths(ClassLoader loader, Set<File> additionalClassPathEntries);

    boolean installDex(
            ClassLoader classLoader, File dexSourcePath, File zipDirectory, boolean optimizeNative);
}
