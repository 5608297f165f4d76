package unnamed;

import android.net.Uri;

/** Stand-in for Play services' phenotype helper: the content URI of a package's flags. */
public final class FlagPackageHelper {
    private FlagPackageHelper() {
    }

    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }

    public static Uri getContentUri(String packageName) {
        return forPackage(packageName);
    }
}
