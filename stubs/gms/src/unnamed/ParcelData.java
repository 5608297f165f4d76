package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for the Play services location parcel that {@link LocationSettingsRequest} carries as field 5
 * (three strings, parcel fields 1, 2 and 5), read back by {@link ParcelDataCreator}.
 */
public final class ParcelData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelData> CREATOR = new ParcelDataCreator();

    public final String field5;
    public final String field1;
    public final String field2;

    public ParcelData(String field5, String field1, String field2) {
        this.field5 = field5;
        this.field1 = field1;
        this.field2 = field2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, field1, false);
        SafeParcelWriter.writeString(parcel, 2, field2, false);
        SafeParcelWriter.writeString(parcel, 5, field5, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
