/*
 * Rebuilds ParcelData objects from a safe-parcel encoded Parcel: it reads the object header to
 * learn where the object ends, then loops over field headers, keeping the strings for field ids 1,
 * 2 and 5 and skipping any other id until that end is reached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // End position of the serialized object
        int b = SafeParcelReader.validateObjectHeader(in);
        // Fields missing from the parcel keep these empty strings rather than null.
        String p = "";
        String n = "";
        String a = "";
        while (in.dataPosition() < b) {
            int parcel = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(parcel)) {
                case 1: {
                    n = SafeParcelReader.createString(in, parcel);
                    break;
                }
                case 2: {
                    a = SafeParcelReader.createString(in, parcel);
                    break;
                }
                case 5: {
                    p = SafeParcelReader.createString(in, parcel);
                    break;
                }
                default:
                    SafeParcelReader.skipUnknownField(in, parcel);
                    break;
            }
        }
        // Throws if the read position does not land exactly on the object's end, which rejects
        // malformed or truncated data.
        SafeParcelReader.ensureAtEnd(in, b);
        // Constructor order is field 5, then 1, then 2, not id order.
        return new ParcelData(p, n, a);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelData[size];
    }
}
