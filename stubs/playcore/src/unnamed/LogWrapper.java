package unnamed;

import android.util.Log;

/** Stand-in for Play Core's logger: messages under one tag. */
public final class LogWrapper {
    private final String tag;

    public LogWrapper(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d("PlayCore", tag + " : " + message);
    }

    public void error(String message) {
        Log.e("PlayCore", tag + " : " + message);
    }
}
