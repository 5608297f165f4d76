/*
 * Rebuilds an ActivityResult from a SafeParcel-encoded parcel. The object header yields the end
 * position, then each field header is read and dispatched on its field id, and any field the
 * parcel lacks keeps its default of 0 or null.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ActivityResultCreator implements android.os.Parcelable.Creator<ActivityResult> {


    public ActivityResultCreator() {
    }

    @Override
    public final ActivityResult createFromParcel(android.os.Parcel parcel) {
        int readEnd = SafeParcelReader.validateObjectHeader(parcel);

        int resultCode = 0;
        int requestCode = 0;
        Intent intent = null;

        // Reads field by field until the end position taken from the header.
        while(parcel.dataPosition() < readEnd) {
            int readHeader = SafeParcelReader.readHeader(parcel);

            // Ids 1 and 2 fill the two ints and id 3 fills the Intent; a field repeated in the
            // parcel overwrites the earlier value.
            switch(SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    resultCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    requestCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, readHeader, Intent.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so parcels written with extra fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the declared end.
        SafeParcelReader.ensureAtEnd(parcel, readEnd);
        return new ActivityResult(resultCode, requestCode, intent);
    }

    @Override
    public final ActivityResult[] newArray(int size) {
        return new ActivityResult[size];
    }
}
