/*
 * Rebuilds a LocationAvailability from a parcel written as tagged fields. readHeader gives the end
 * position of the object, and the loop reads one field at a time until it reaches that position.
 * Field ids 1 to 5 each fill one local, and any other id is skipped, so fields that are missing
 * keep the defaults 1, 1, 0, 1000 and null. ensureFullyRead then checks that reading stopped at
 * the end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        LocationSample[] nArray = null;
        int parcelableField = ParcelReader.readHeader(parcel);
        int n = 1;
        int n2 = 1;
        int n3 = 1;
        long l = 0;
        int n4 = 1000;
        while (parcel.dataPosition() < parcelableField) {
            int ancestorType = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(ancestorType)) {
                case 1: {
                    n = ParcelReader.readInt(parcel, ancestorType);
                    continue;
                }
                case 2: {
                    n2 = ParcelReader.readInt(parcel, ancestorType);
                    continue;
                }
                case 3: {
                    l = ParcelReader.readLong(parcel, ancestorType);
                    continue;
                }
                case 4: {
                    n4 = ParcelReader.readInt(parcel, ancestorType);
                    continue;
                }
                case 5: {
                    nArray = ParcelReader.readTypedArray(parcel, ancestorType, LocationSample.CREATOR);
                    continue;
                }
            }
            // Reached only for an id that no case handles, because every handled case continues
            // the loop.
            ParcelReader.skipUnknownField(parcel, ancestorType);
        }
        ParcelReader.ensureFullyRead(parcel, parcelableField);
        // The constructor takes field 4 first, followed by fields 1, 2, 3 and 5.
        return new LocationAvailability(n4, n, n2, l, nArray);
    }

    @Override
    public final Object[] newArray(int n) {
        return new LocationAvailability[n];
    }
}
