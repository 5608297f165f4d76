/*
 * Returns the accessor's account, or null for a null accessor or a failed remote call.
 */
package unnamed;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

/** Stand-in for Play services' {@code AccountAccessor.getAccountBinderSafe}: asks an account accessor for its account. */
public final class AccountUtils {
    private AccountUtils() {
    }

    public static Account fromAccessor(AccountAccessor accessor) {
        if (accessor == null) {
            return null;
        }
        long token = Binder.clearCallingIdentity();
        try {
            return accessor.getAccount();
        } catch (RemoteException e) {
            Log.w("AccountAccessor", "Remote account accessor probably died");
            return null;
        } finally {
            Binder.restoreCallingIdentity(token);
        }
    }
}
