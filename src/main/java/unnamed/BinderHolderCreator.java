/*
 * Lets the Parcelable framework rebuild a BinderWrapper by reading one strong binder from the
 * parcel and wrapping it. It also supplies typed arrays of the requested length.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.BinderWrapper;

/**
 * Implementation of {@link Parcelable.Creator} for creating instances of {@link BinderWrapper}.
 */
public final class BinderHolderCreator implements Parcelable.Creator<BinderWrapper> {
    @Override
    public final BinderWrapper createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        return new BinderWrapper(binder);
    }

    @Override
    public final BinderWrapper[] newArray(int i) {
        return new BinderWrapper[i];
    }
}
