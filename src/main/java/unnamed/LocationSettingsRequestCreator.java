/*
 * Rebuilds a LocationSettingsRequest from a SafeParcel-encoded Parcel and creates typed arrays of
 * it. Fields are read by id, in any order, until the object's end position. Absent fields keep
 * their defaults: a null request list, false flags and a null config.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, and that position bounds the loop
        // below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        ArrayList requests = null;
        ParcelData config = null;
        boolean secondFlag = false;
        // Read each field by its id, skipping the ones not known here
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    config = SafeParcelReader.createParcelable(parcel, header, ParcelData.CREATOR);
                    break;
                // Ids that are not handled, including 4, are skipped by their encoded length so
                // that later fields stay aligned.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationSettingsRequest(requests, firstFlag, secondFlag, config);
    }
}
