package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

/**
 * Rebuilds a LocationSettingsRequest from a parcel written as fields tagged with ids.
 */
public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        // Any field absent from the parcel keeps these defaults: false for both flags, and null
        // for the list and the config.
        boolean firstFlag = false;
        ArrayList requests = null;
        LocationSettingsConfig config = null;
        boolean secondFlag = false;
        // Read each field by its id, skipping the ones not known here
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    requests = ParcelReader.readTypedList(parcel, header, LocationRequest.CREATOR);
                    break;
                case 2:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                // Id 4 is not read here and falls through to the skip branch like any other
                // unknown id.
                case 5:
                    config = ParcelReader.readParcelable(parcel, header, LocationSettingsConfig.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new LocationSettingsRequest(requests, firstFlag, secondFlag, config);
    }
}
