/*
 * Accepts directory entries named as the package name, a hyphen, anything, then .apk.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkFileFilter implements FilenameFilter {

    public final String packageName;
    public ApkFileFilter(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final boolean accept(File file, String fileName) {
        String packageName = this.packageName;
        // For package "a.b", "a.b-1.apk" passes and "a.b.apk" fails; String.valueOf turns a null
        // name into the prefix "null-".
        return fileName.startsWith(String.valueOf(packageName).concat("-")) && fileName.endsWith(".apk");
    }
}
