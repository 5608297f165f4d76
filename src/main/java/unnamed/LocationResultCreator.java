package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int size = ParcelReader.readObjectHeader(in);
        // Used as is when the parcel holds no field 1.
        List<Location> list = LocationResult.b;
        // size is the end position of this object. Fields other than 1 are skipped, so a parcel
        // carrying extra fields still reads.
        while (in.dataPosition() < size) {
            int header = ParcelReader.readHeader(in);
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipUnknownField(in, header);
            } else {
                list = ParcelReader.readParcelableList(in, header, Location.CREATOR);
            }
        }
        ParcelReader.finishObjectHeader(in, size);
        return new LocationResult(list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationResult[size];
    }
}
