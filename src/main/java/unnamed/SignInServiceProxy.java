/*
 * Sends calls over an IBinder. Each method obtains a request parcel, writes its arguments in a
 * fixed order and passes the parcel to transactAndRecycle with a numeric code that picks the
 * remote operation.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends InterfaceProxy implements SignInService {
  public SignInServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.signin.internal.ISignInService");
  }
  
  @Override
  public final void authenticate(AuthRequest request, AuthCallback authCallback) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelHelper.writeParcelable(parcel, request);
    ParcelHelper.writeBinder(parcel, authCallback);
    transactAndRecycle(12, parcel);
  }
  
  @Override
  public final void saveAccount(AccountAccessor accountInfo, int value, boolean enabled) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    // The receiving side reads arguments in the order they were written, so this sequence must
    // stay as it is.
    ParcelHelper.writeBinder(parcel, accountInfo);
    parcel.writeInt(value);
    ParcelHelper.writeBoolean(parcel, enabled);
    transactAndRecycle(9, parcel);
  }
  
  @Override
  public final void setMode(int mode) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    parcel.writeInt(mode);
    transactAndRecycle(7, parcel);
  }
}
