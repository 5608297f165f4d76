/*
 * Rebuilds a Fitness DataSourcesResult from a Parcel written in the SafeParcelable field format.
 * The object header gives the offset where this object ends. The loop reads one field header at a
 * time up to that offset and keeps the DataSource list and the Status. Both are then passed to the
 * result's constructor, and newArray gives the Parcelable framework typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.result.DataSourcesResult;

public final class DataSourcesResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Offset just past this object's data; the field loop stops there, so fields that belong
        // to outer objects are left unread.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field 1 is the DataSource list and field 2 the Status. Other ids are skipped, and a
            // field that never appears stays null.
            if (fieldId == 1) {
                arrayList = SafeParcelReader.createTypedList(parcel, header, DataSource.CREATOR);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            }
        }
        // Throws when reading did not end exactly at end, so a malformed parcel fails here and is
        // not returned half-read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DataSourcesResult(arrayList, status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataSourcesResult[size];
    }
}
