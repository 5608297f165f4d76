package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stand-in for the Play services creator of {@link SafeBundleParcel}: fields 1 to 3. */
public final class SafeBundleParcelCreator implements Parcelable.Creator<SafeBundleParcel> {
    @Override
    public SafeBundleParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int resultCode = 0;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: versionCode = SafeParcelReader.readInt(parcel, header); break;
                case 2: resultCode = SafeParcelReader.readInt(parcel, header); break;
                case 3: extras = SafeParcelReader.createBundle(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SafeBundleParcel(versionCode, resultCode, extras);
    }

    @Override
    public SafeBundleParcel[] newArray(int size) {
        return new SafeBundleParcel[size];
    }
}
