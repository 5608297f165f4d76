// Stands in for FontProvider.getFontFamilyResult of androidx core, which the served core keeps
// package-private; unnamed.FontLoader (the project's copy of FontRequestWorker) calls it. It hands
// on to the served one.
package androidx.core.provider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CancellationSignal;

public final class FontProviders {
    private FontProviders() {
    }

    public static FontsContractCompat.FontFamilyResult getFontFamilyResult(Context context, FontRequest request,
            CancellationSignal cancellationSignal) throws PackageManager.NameNotFoundException {
        return FontProvider.getFontFamilyResult(context, request, cancellationSignal);
    }
}
