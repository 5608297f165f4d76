package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class yf1 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelReader.readHeader(parcel);
    int code = 0;
    int resolution = 0;
    String message = null;
    PendingIntent pendingIntent = null;
    // Reads fields by id until the end recorded in the header, so their order in the parcel does
    // not matter. A field that is absent keeps its 0 or null default.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = ParcelReader.readFieldHeader(parcel);
      switch (ParcelReader.getFieldId(readHeader)) {
        case 1:
          code = ParcelReader.readInt(parcel, readHeader);
          break;
        case 2:
          resolution = ParcelReader.readInt(parcel, readHeader);
          break;
        case 3:
          pendingIntent = ParcelReader.readParcelable(parcel, readHeader, PendingIntent.CREATOR);
          break;
        case 4:
          message = ParcelReader.readString(parcel, readHeader);
          break;
        default:
          // Unknown field ids are skipped, so extra fields do not break reading.
          ParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    ParcelReader.finishObjectHeader(parcel, validateObjectHeader);
    // The argument order differs from the field ids: the PendingIntent (id 3) comes before the
    // message (id 4).
    return new p61(code, resolution, pendingIntent, message);
  }

  @Override
  public final Object[] newArray(int size) {
    return new p61[size];
  }
}
