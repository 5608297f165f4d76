/*
 * Parcelable request that holds a list of location requests plus two flags. It is created through
 * a nested Builder and written in the safe-parcel format, where each field is tagged with a
 * numeric id. The Builder collects non-null requests and the always-show flag. build hands the
 * builder's own list to the new object, and writeToParcel later serializes it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocationSettingsRequest extends AbstractSafeParcelable {
    /**
     * Builder for LocationSettingsRequest objects.
     */
    public static final class Builder {
        /**
         * build passes this same list into the request, so adding to the builder after build also
         * changes the request already built.
         */
        public final ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        public boolean alwaysShow = false;
        /**
         * No builder method sets this flag, so built requests get false.
         */
        public boolean needBle = false;

        /**
         * Adds a location request; null is ignored.
         *
         * @return this Builder.
         */
        public final Builder addLocationRequest(LocationRequest locationRequest) {
            if (locationRequest != null) {
                locationRequests.add(locationRequest);
            }
            return this;
        }

        /**
         * @return this Builder.
         */
        public final Builder setAlwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        /**
         * Returns a new {@link LocationSettingsRequest} with the current location requests and settings.
         */
        public final LocationSettingsRequest build() {
            // The client identity is always null for requests made by the builder.
            return new LocationSettingsRequest(this.locationRequests, this.alwaysShow, this.needBle, null);
        }
    }

    public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new LocationSettingsRequestCreator();

    public final boolean alwaysShow;

    public final boolean needBle;

    public ParcelData clientIdentity;

    public final List<LocationRequest> locationRequests;

    public LocationSettingsRequest(
            List<LocationRequest> locationRequests,
            boolean alwaysShow,
            boolean needBle,
            ParcelData clientIdentity) {
        this.locationRequests = locationRequests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
        this.clientIdentity = clientIdentity;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1, 2, 3 and 5 are what the reading side matches on, so they must not change;
        // the list is written through a read-only view.
        SafeParcelWriter.writeTypedList(parcel, 1, Collections.unmodifiableList(this.locationRequests), false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.alwaysShow);
        SafeParcelWriter.writeBoolean(parcel, 3, this.needBle);
        // Because the last argument is false, a null client identity writes nothing for id 5
        // instead of a null marker.
        SafeParcelWriter.writeParcelable(parcel, 5, this.clientIdentity, i, false);
        // Back-fills the object size into the header begun above; the two calls must wrap all the
        // field writes.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
