/*
 * Rebuilds a ConnectionResult from a Parcel in the SafeParcelable layout. It reads each field by
 * its header id up to the object's end offset, then checks that the parcel stopped exactly there.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    int code = 0;
    int resolution = 0;
    String message = null;
    PendingIntent pendingIntent = null;
    // The end offset from validateObjectHeader bounds the loop, so any data after this object is
    // left for the caller.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 1:
          code = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 2:
          resolution = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 3:
          pendingIntent = SafeParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
          break;
        case 4:
          message = SafeParcelReader.createString(parcel, readHeader);
          break;
        default:
          // Unrecognised field ids are skipped by their recorded length instead of failing the
          // read.
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new ConnectionResult(resolution, pendingIntent, message);
  }

  @Override
  public final Object[] newArray(int size) {
    // Lets typed ConnectionResult arrays be created.
    return new ConnectionResult[size];
  }
}
