package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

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
        // Field ids 1 to 3 are the layout SafeBundleParcelCreator must read back, so keep them
        // stable. Close the header only after the last field.
        int headerStart = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeInt(out, 2, getResultCode());
        ParcelWriter.writeBundle(out, 3, extras, false);
        ParcelWriter.finishObjectHeader(out, headerStart);
    }


}
