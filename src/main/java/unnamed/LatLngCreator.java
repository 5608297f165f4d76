/*
 * Rebuilds LatLng objects from safe-parcel data by reading field headers until the object's
 * recorded end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads LatLng instances from a parcel.
 */
public final class LatLngCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel source) {
    int n = SafeParcelReader.validateObjectHeader(source);
    double latitude = 0.0;
    double longitude = 0.0;
    // Field 2 holds latitude and field 3 longitude. Unknown IDs are skipped so extra fields do not
    // break reading, and a missing field leaves its coordinate at 0.0.
    while (source.dataPosition() < n) {
      int s = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(s)) {
        case 2:
          latitude = SafeParcelReader.readDouble(source, s);
          break;
        case 3:
          longitude = SafeParcelReader.readDouble(source, s);
          break;
        default:
          SafeParcelReader.skipUnknownField(source, s);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(source, n);
    return new LatLng(latitude, longitude);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LatLng[size];
  }
}
