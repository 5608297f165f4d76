package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.ConnectionResult;

/**
 * Parcelable result with an int code and two values. The CREATOR must read back the three field
 * numbers used in writeToParcel.
 */
public final class SignInResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    public final int code;
    public final ConnectionResult primary;
    public final AccountRequest secondary;

    /**
     * primaryCode is ignored. The result always has code 1, a ConnectionResult built from 8 and null, and a
     * null secondary.
     */
    public SignInResponse(int primaryCode) {
        this(new ConnectionResult(8, null), null);
    }

    public SignInResponse(int code, ConnectionResult primary, AccountRequest secondary) {
        this.code = code;
        this.primary = primary;
        this.secondary = secondary;
    }

    // The secondary value is not passed on; it is always written as null.
    public SignInResponse(ConnectionResult primary, AccountRequest secondary) {
        // The code is fixed at 1 here.
        this(1, primary, null);
    }

    public final ConnectionResult getPrimary() {
        return this.primary;
    }

    public final AccountRequest getSecondary() {
        return this.secondary;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // All field writes must stay between SafeParcelWriter.beginObjectHeader and SafeParcelWriter.finishObjectHeader. SafeParcelWriter.finishObjectHeader is passed the value that SafeParcelWriter.beginObjectHeader
        // returned.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        SafeParcelWriter.writeParcelable(parcel, 2, this.primary, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.secondary, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
