/*
 * Asks DateUtils.isLocationEnabled about the stored activity and passes the answer straight to the
 * listener, on the calling thread, before check returns.
 */
package unnamed;

import android.app.Activity;

/**
 * Tells whether the phone's location (GPS) is on.
 */
public class GpsCheckHelper {

    public interface GpsCheckListener {
        void onResult(boolean enabled);
    }

    public Activity activity;

    public GpsCheckHelper(Activity activity) {
        this.activity = activity;
    }

    public void check(GpsCheckListener listener) {
        listener.onResult(DateUtils.isLocationEnabled(activity));
    }
}
