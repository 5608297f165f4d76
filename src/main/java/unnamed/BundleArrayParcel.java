/*
 * Parcelable holding a Bundle, an array of Feature objects and a version code. It is written in
 * the SafeParcel layout with field ids 1 to 3, and CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.Feature;

public final class BundleArrayParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BundleArrayParcel> CREATOR = new BundleArrayCreator();
    public int versionCode;
    public Bundle extras;
    public Feature[] items;

    public BundleArrayParcel(Bundle extras, Feature[] items, int versionCode) {
        this.extras = extras;
        this.items = items;
        this.versionCode = versionCode;
    }

    public BundleArrayParcel() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header position must be handed back to finishObjectHeader, which fills in the
        // object's total length after all fields are written.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBundle(dest, 1, this.extras, false);
        SafeParcelWriter.writeTypedArray(dest, 2, this.items, flags, false);
        SafeParcelWriter.writeInt(dest, 3, this.versionCode);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
