/*
 * Rebuilds a ParcelableResponse from a safe-parcel by reading field headers up to the object's end
 * offset, keeping field 1 as a ResponsePayload and skipping every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      ResponsePayload payload = null;

      // When field 1 appears twice the later one wins, and when it is absent the payload stays
      // null.
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         if (SafeParcelReader.getFieldId(header) != 1) {
            SafeParcelReader.skipUnknownField(parcel, header);
         } else {
            payload = SafeParcelReader.createParcelable(parcel, header, ResponsePayload.CREATOR);
         }
      }

      // Checks that reading stopped exactly at the end offset the header gave.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ParcelableResponse(payload);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelableResponse[size];
   }
}
