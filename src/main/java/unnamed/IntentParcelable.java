/*
 * Wraps a single Intent as a safe-parcelable object whose serialized form holds that intent under
 * field id 1.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntentParcelable extends AbstractSafeParcelable {

    public Intent intent;

    public IntentParcelable(Intent intent) {
        this.intent = intent;
    }

    public final Intent getIntent() {
        return intent;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned by beginObjectHeader marks where the header starts.
        // finishObjectHeader needs it to close the object, so every field write must sit between
        // these two calls.
        int begin = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, intent, flags, false);
        SafeParcelWriter.finishObjectHeader(out, begin);
    }

    public static final Parcelable.Creator<IntentParcelable> CREATOR = new IntentParcelableCreator();
}
