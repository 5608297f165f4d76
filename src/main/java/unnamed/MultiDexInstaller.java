/*
 * Installs extra code files into a class loader and appends native library directories to it.
 * installDex delegates to the static install, which hands the file to a shared helper with a new
 * extractor, a zip type name and the data directory. injectPaths adds the parent folders of the
 * given files to the loader's path list through field accessors. It then builds path elements for
 * those folders and appends them too, with each field update guarded by a lock on LockHolder.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MultiDexInstaller implements DexInstaller {

    @Override
    public final boolean installDex(ClassLoader classLoader, File file, File dexOutputDir, boolean forceReinstallation) {
        return install(classLoader, file, dexOutputDir, forceReinstallation);
    }

    public static boolean install(ClassLoader classLoader, File file, File dexOutputDir, boolean forceReinstallation) {
        FileExtractor fileExtractor = newFileExtractor();

        // Returns whatever the helper reports. A new extractor is made on every call.
        boolean realReinstallation = ClassLoaderUtil.installDexFile(classLoader, file, dexOutputDir, forceReinstallation, fileExtractor, "zip", ClassLoaderUtil.getDataDirectory());
        return realReinstallation;
    }

    @Override
    public final void injectPaths(ClassLoader classLoader, Set<File> protoPathFilter) {
        injectNativeLibraryDirs(classLoader, protoPathFilter, newPathElementMaker());
    }

    public static void injectNativeLibraryDirs(
            ClassLoader classLoader, Set<File> abis, PathElementMaker pathElementMaker) {

        // With no files there is nothing to add, so the loader is left untouched.
        if (abis.isEmpty()) {
            return;
        }

        Set<File> nativeLibraryDirectories = new HashSet<>();

        // Only parent directories are kept. Two files in one folder add that folder once, because
        // it is a set.
        for (File abi : abis) {
            File parentFile = abi.getParentFile();
            nativeLibraryDirectories.add(parentFile);
        }

        Object pathList = ClassLoaderUtil.getPathList(classLoader);

        FieldAccessor dirsField =
                ExecutorRegistry.findAccessor(
                        pathList, "nativeLibraryDirectories", List.class);

        synchronized (LockHolder.class) {

            // Copies the current list so it can be extended and written back whole. The set then
            // drops directories already present, so each is added once. Example: the loader has
            // [a] and the inputs give {a, b}, so the list becomes [a, b] and only b goes on to
            // element creation.
            List<File> originalLibraryDirs = new ArrayList<>((Collection<File>) dirsField.get());

            nativeLibraryDirectories.removeAll(originalLibraryDirs);
            originalLibraryDirs.addAll(nativeLibraryDirectories);
            dirsField.set(originalLibraryDirs);
        }

        List<IOException> suppressedExceptions = new ArrayList<>();
        Object[] pathElements = pathElementMaker.makeElements(
                pathList,
                new ArrayList<File>(nativeLibraryDirectories),
                suppressedExceptions
        );

        // Any IOException collected while making elements aborts this step. All of them are
        // attached as suppressed to one exception, and the element list is not changed, though the
        // directory list above already was.
        if (!suppressedExceptions.isEmpty()) {
            FileStorageException e = new FileStorageException("Error in makePathElements");

            int size = suppressedExceptions.size();

            for (int i = 0; i < size; ++i) {
                IOException suppressedException = suppressedExceptions.get(i);
                ExceptionUtil.addSuppressed(e, suppressedException);
            }

            throw e;
        } else {

            // Existing elements stay first and the new ones are appended after them, keeping the
            // old order intact.
            synchronized (LockHolder.class) {

                Object[] originalElements = (Object[]) ExecutorRegistry.findAccessor(
                        pathList, "nativeLibraryPathElements", Object.class).get();
                List<Object> combinedElements = new ArrayList<>(Arrays.asList(originalElements));
                combinedElements.addAll(Arrays.asList(pathElements));
                ExecutorRegistry.createAccessor(pathList,
                        "nativeLibraryPathElements", Object.class).setValue(combinedElements);
            }
        }
    }

    public static FileExtractor newFileExtractor() {
        return new DefaultFileExtractor();
    }

    public static PathElementMaker newPathElementMaker() {
        return new DefaultPathElementMaker();
    }
}
