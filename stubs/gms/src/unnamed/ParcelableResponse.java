package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Stand-in for the Play services response parcel read by {@link ResponseCreator}: one parcelable, field 1. */
public final class ParcelableResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableResponse> CREATOR = new ResponseCreator();

    public final ResponsePayload payload;

    public ParcelableResponse(ResponsePayload payload) {
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, payload, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
