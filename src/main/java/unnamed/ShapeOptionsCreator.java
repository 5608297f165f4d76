/*
 * Rebuilds a ShapeOptions from a parcel written as a sequence of tagged fields. The value from
 * validateObjectHeader bounds the loop as the end position; each pass reads a field header,
 * switches on its id and stores the value in a local. Fields absent from the parcel keep their
 * defaults of zero, false or null. The locals are then passed to the ShapeOptions constructor in
 * field-id order, from 2 to 12.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * Parcelable creator for {@link ShapeOptions}.
 */
public final class ShapeOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = ParcelReader.validateObjectHeader(parcel);
        float width = 0.0F;
        float zIndex = 0.0F;
        ArrayList pointList = null;
        Cap startCap = null;
        Cap endCap = null;
        ArrayList patterns = null;
        int color = 0;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        int jointType = 0;
        // Ids with no case, including 1, go to skipUnknownField, so extra fields in the parcel are
        // passed over instead of ending the read.
        while (parcel.dataPosition() < v) {
            int paramInt = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(paramInt)) {
                case 2:
                    pointList = ParcelReader.createTypedList(parcel, paramInt, LatLng.CREATOR);
                    break;
                case 3:
                    width = ParcelReader.readFloat(parcel, paramInt);
                    break;
                case 4:
                    color = ParcelReader.readInt(parcel, paramInt);
                    break;
                case 5:
                    zIndex = ParcelReader.readFloat(parcel, paramInt);
                    break;
                case 6:
                    visible = ParcelReader.readBoolean(parcel, paramInt);
                    break;
                case 7:
                    geodesic = ParcelReader.readBoolean(parcel, paramInt);
                    break;
                case 8:
                    clickable = ParcelReader.readBoolean(parcel, paramInt);
                    break;
                case 9:
                    startCap = ParcelReader.createParcelable(parcel, paramInt, Cap.CREATOR);
                    break;
                case 10:
                    endCap = ParcelReader.createParcelable(parcel, paramInt, Cap.CREATOR);
                    break;
                case 11:
                    jointType = ParcelReader.readInt(parcel, paramInt);
                    break;
                case 12:
                    patterns = ParcelReader.createTypedList(parcel, paramInt, PatternOption.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, paramInt);
            }
        }
        // Runs after the loop, so the parcel position is checked against the end position before
        // the object is built.
        ParcelReader.ensureAtEnd(parcel, v);
        return new ShapeOptions(pointList, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, patterns);
    }

    @Override
    public final Object[] newArray(int i) {
        // Uses a typed array, so callers of newArray get a ShapeOptions[] even though the
        // signature says Object[].
        return new ShapeOptions[i];
    }
}
