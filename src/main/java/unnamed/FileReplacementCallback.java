/*
 * One-method callback that receives an Object context, a dex file and a folder, and returns a
 * boolean.
 */
package unnamed;

import java.io.File;

public interface FileReplacementCallback {
    boolean replaceFile(
            Object context, File dexFile, File incrementalFolder);
}
