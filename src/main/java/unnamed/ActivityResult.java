package unnamed;

import android.content.Intent;

/**
 * An activity result read back from a parcel: the result and request codes and the data intent.
 */
public class ActivityResult {

    public final int resultCode;
    public final int requestCode;
    public final Intent intent;

    public ActivityResult(int resultCode, int requestCode, Intent intent) {
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.intent = intent;
    }
}
