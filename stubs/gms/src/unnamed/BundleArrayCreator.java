/*
 * Rebuilds a BundleArrayParcel from safe-parcel fields 1 to 3 in any order, keeping defaults for
 * absent ones and skipping unknown ids.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stand-in for the Play services creator of the connection-info parcel ({@link BundleArrayParcel}): fields 1 to 3. */
public final class BundleArrayCreator implements Parcelable.Creator<BundleArrayParcel> {
    @Override
    public BundleArrayParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle extras = null;
        Feature[] items = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: extras = SafeParcelReader.createBundle(parcel, header); break;
                case 2: items = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR); break;
                case 3: versionCode = SafeParcelReader.readInt(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BundleArrayParcel(extras, items, versionCode);
    }

    @Override
    public BundleArrayParcel[] newArray(int size) {
        return new BundleArrayParcel[size];
    }
}
