/*
 * Parcelable result that pairs a Status with optional LocationSettingsStates in the SafeParcel
 * format; CREATOR rebuilds instances from parcels through StatusResultCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResult extends AbstractSafeParcelable implements StatusResult {

    public static final Parcelable.Creator<LocationSettingsResult> CREATOR = new StatusResultCreator();

    public final Status status;
    public final LocationSettingsStates result;

    public LocationSettingsResult(Status status) {
        // Leaves result null, for replies that carry only a status.
        this(status, null);
    }

    public LocationSettingsResult(Status status, LocationSettingsStates result) {
        this.status = status;
        this.result = result;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    public final LocationSettingsStates getResult() {
        return result;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs the header position returned here to write the total length
        // once both fields are in.
        int pos = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, getStatus(), flags, false);
        // Field ids 1 and 2 must match the ids the creator reads; because writeNull is false, a
        // null result adds no entry.
        SafeParcelWriter.writeParcelable(parcel, 2, getResult(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, pos);
    }
}
