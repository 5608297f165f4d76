/*
 * Reads an AccountRequest field by field from a safe parcel, leaving absent fields at 0, null or
 * false and skipping unknown ids until the header's end.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stand-in for the Play services creator of the resolve-account response ({@link AccountRequest}): fields 1 to 5. */
public final class AccountRequestCreator implements Parcelable.Creator<AccountRequest> {
    @Override
    public AccountRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        IBinder accountBinder = null;
        ConnectionResult account = null;
        boolean forceResolution = false;
        boolean resolveOnly = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: version = SafeParcelReader.readInt(parcel, header); break;
                case 2: accountBinder = SafeParcelReader.readIBinder(parcel, header); break;
                case 3: account = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR); break;
                case 4: forceResolution = SafeParcelReader.readBoolean(parcel, header); break;
                case 5: resolveOnly = SafeParcelReader.readBoolean(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountRequest(version, accountBinder, account, forceResolution, resolveOnly);
    }

    @Override
    public AccountRequest[] newArray(int size) {
        return new AccountRequest[size];
    }
}
