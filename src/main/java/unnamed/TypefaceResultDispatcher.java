/*
 * Delivers a font request's outcome to a FontRequestCallback on the given Handler's thread, either
 * as a typeface or as an error status.
 */
package unnamed;

import androidx.core.provider.FontsContractCompat;
import android.graphics.Typeface;
import android.os.Handler;

public class TypefaceResultDispatcher
{
    public final FontsContractCompat.FontRequestCallback callback;
    public final Handler handler;
    
    public TypefaceResultDispatcher(final FontsContractCompat.FontRequestCallback callback, final Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }
    
    public final void notifyError(final int statusCode) {
        final FontsContractCompat.FontRequestCallback callback = this.callback;
        // Posting means the callback runs later on the handler's thread, not during this call.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onTypefaceRequestFailed(statusCode);
            }
        });
    }
    
    public final void notifyTypeface(final Typeface typeface) {
        final FontsContractCompat.FontRequestCallback callback = this.callback;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onTypefaceRetrieved(typeface);
            }
        });
    }
    
    public void dispatchResult(final FontLoader.FontResult fontResult) {
        // Success sends the result's typeface; any other result sends its status code as an error.
        if (fontResult.isSuccess()) {
            this.notifyTypeface(fontResult.typeface);
        }
        else {
            this.notifyError(fontResult.statusCode);
        }
    }
}
