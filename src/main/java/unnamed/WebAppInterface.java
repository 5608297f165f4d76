package unnamed;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * The object a web page sees as "CoveJsInterface": a page hands it a script, which the listener
 * runs in the page.
 */
public class WebAppInterface {

    public interface Listener {
        void onJavascriptRequested(String script);
    }

    public Context context;
    public Listener listener;

    public WebAppInterface(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @JavascriptInterface
    public void requestJavascript(String script) {
        listener.onJavascriptRequested(script);
    }
}
