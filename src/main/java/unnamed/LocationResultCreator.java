/*
 * Rebuilds a LocationResult from a SafeParcelable parcel. It walks field headers up to the
 * object's end position, reads field 1 as a typed list of Location values and skips any other
 * field. It then checks that the end position was reached and builds the result from the list.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.Collections;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int size = SafeParcelReader.validateObjectHeader(in);
        // If field 1 is absent, the result is built from this empty list; if field 1 repeats, the
        // last occurrence wins.
        List<Location> list = Collections.emptyList();
        while (in.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(in);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(in, header);
            } else {
                list = SafeParcelReader.createTypedList(in, header, Location.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(in, size);
        return LocationResult.create(list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationResult[size];
    }
}
