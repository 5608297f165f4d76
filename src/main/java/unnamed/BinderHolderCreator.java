package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementation of {@link Parcelable.Creator} for creating instances of {@link BinderHolder}.
 */
public final class BinderHolderCreator implements Parcelable.Creator<BinderHolder> {
    @Override
    public final BinderHolder createFromParcel(Parcel parcel) {
        // Reads the binder at the current parcel position, so the read order must match the order
        // it was written in.
        IBinder binder = parcel.readStrongBinder();
        return new BinderHolder(binder);
    }

    @Override
    public final BinderHolder[] newArray(int i) {
        return new BinderHolder[i];
    }
}
