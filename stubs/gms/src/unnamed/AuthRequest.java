package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Stand-in for Play services' sign-in request parcel (its version, parcel field 1). */
public final class AuthRequest extends AbstractSafeParcelable {
    public final int version;

    public AuthRequest(int version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Writes only the version, unlike Play services' sign-in request, which also writes an
        // account request.
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
