package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable result with an int code and two values. The CREATOR must read back the three field
 * numbers used in writeToParcel.
 */
public final class ResultParcel2 extends vc1 {
    public static final Parcelable.Creator<ResultParcel2> CREATOR = new pc2();
    public final int code;
    public final p61 primary;
    public final qc1 secondary;

    /**
     * primaryCode is ignored. The result always has code 1, a p61 built from 8 and null, and a
     * null secondary.
     */
    public ResultParcel2(int primaryCode) {
        this(new p61(8, null), null);
    }

    public ResultParcel2(int code, p61 primary, qc1 secondary) {
        this.code = code;
        this.primary = primary;
        this.secondary = secondary;
    }

    // The secondary value is not passed on; it is always written as null.
    public ResultParcel2(p61 primary, qc1 secondary) {
        // The code is fixed at 1 here.
        this(1, primary, null);
    }

    public final p61 getPrimary() {
        return this.primary;
    }

    public final qc1 getSecondary() {
        return this.secondary;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // All field writes must stay between xc1.a and xc1.b. xc1.b is passed the value that xc1.a
        // returned.
        int start = xc1.a(parcel);
        xc1.n(parcel, 1, this.code);
        xc1.t(parcel, 2, this.primary, flags, false);
        xc1.t(parcel, 3, this.secondary, flags, false);
        xc1.b(parcel, start);
    }
}
