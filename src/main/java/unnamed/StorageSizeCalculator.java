/*
 * Reports how many bytes the app's files directory "assetpacks" folder uses by adding up every
 * file below it recursively.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class StorageSizeCalculator {
    public final Context context;

    public StorageSizeCalculator(Context context) {
        this.context = context;
    }

    public final long getAssetPackSize() {
        return directorySize(new File(this.context.getFilesDir(), "assetpacks"));
    }

    // Sums the sizes of all files below the given path
    public static long directorySize(File file) {
        // A plain file returns its length; a missing path is not a directory, and File.length
        // gives 0 for it.
        if (!file.isDirectory()) {
            return file.length();
        }
        File[] files = file.listFiles();
        long totalSize = 0;
        // listFiles returns null when the directory cannot be read, so such a directory counts as
        // 0 bytes.
        if (files != null) {
            int length = files.length;
            int i = 0;
            while (i < length) {
                File child = files[i];
                i++;
                totalSize += directorySize(child);
            }
        }
        return totalSize;
    }

}
