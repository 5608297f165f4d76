/*
 * Declares a Binder interface whose single call returns an Account, plus a stub and proxy that
 * carry that call across processes; asInterface picks between a local implementation and a proxy
 * around the remote binder.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {

    /**
     * Stub for {@link AccountAccessor}.
     */
    public abstract static class AccountAccessorStub extends RemoteInterfaceStub implements AccountAccessor {
        /**
         * Returns null for a null binder, so callers must check for null before using the result.
         */
        public static AccountAccessor asInterface(IBinder which) {
            if (which == null) return null;
            IInterface iface = which.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            // A same-process implementation registered under the same descriptor is returned
            // directly, which avoids any parcel marshalling.
            if (iface instanceof AccountAccessor)
                return (AccountAccessor) iface;
            return new AccountAccessorProxy(which);
        }

        protected AccountAccessorStub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        /**
         * Proxy for {@link AccountAccessor}.
         */
        public static final class AccountAccessorProxy extends InterfaceProxyWithReply implements AccountAccessor {
            public AccountAccessorProxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override
            public final Account getAccount() throws android.os.RemoteException {
                // Code 2 must match the code the remote side dispatches to getAccount.
                Parcel out = transactForResult(2, obtainRequestParcel());
                Account result = ParcelHelper.readTypedObject(out, Account.CREATOR);
                // The reply is recycled only after the Account has been read out of it; reading
                // after this would touch a recycled parcel.
                out.recycle();
                return result;
            }
        }
    }

    Account getAccount() throws RemoteException;
}
