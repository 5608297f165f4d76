/*
 * Parcelable carrying a version code, a result code and an optional Bundle of extras, written in
 * the SafeParcel field format and rebuilt through CREATOR.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class SafeBundleParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SafeBundleParcel> CREATOR = new SafeBundleParcelCreator();

    public final int versionCode;
    public int resultCode;
    public Bundle extras;

    public SafeBundleParcel(int versionCode, int resultCode, Bundle extras) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.extras = extras;
    }

    public int getResultCode() {
        return resultCode;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The header start is kept so finishObjectHeader can go back and write the total length
        // once fields 1 to 3 are out; the field ids are what the reading side looks up.
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, versionCode);
        SafeParcelWriter.writeInt(out, 2, getResultCode());
        SafeParcelWriter.writeBundle(out, 3, extras, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }


}
