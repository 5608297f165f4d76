/*
 * Carries a binder for an account accessor, a ConnectionResult and two flags across a process
 * boundary as a safe parcel. The binder stays raw and is turned into an AccountAccessor interface
 * only on demand. writeToParcel serialises every field under fixed numeric field IDs, which the
 * matching creator has to read back with the same numbers.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.ConnectionResult;

/**
 * Parcelable holder of an account accessor binder and its connection result.
 */
public class AccountRequest extends AbstractSafeParcelable {
  public static final Parcelable.Creator<AccountRequest> CREATOR =
      new AccountRequestCreator();
  public final int version;
  public IBinder accountBinder;
  public ConnectionResult account;
  public boolean forceResolution;
  public boolean resolveOnly;

  public AccountRequest(int version, IBinder accountBinder, ConnectionResult account,
  boolean forceResolution, boolean resolveOnly) {
    this.version = version;
    this.accountBinder = accountBinder;
    this.account = account;
    this.forceResolution = forceResolution;
    this.resolveOnly = resolveOnly;
  }

  /**
   * Converts the stored binder through the generated stub on every call, so callers get whatever
   * proxy or local object asInterface returns for that binder.
   */
  public AccountAccessor getAccountAccessor() {
    return AccountAccessor.AccountAccessorStub.asInterface(accountBinder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AccountRequest)) {
      return false;
    }
    AccountRequest that = (AccountRequest) o;
    // Equality compares only the connection result and the converted accessors; version and both
    // flags are ignored. Because equals is called on this side's account, that field must be
    // non-null here.
    return account.equals(that.account) && Objects.equals(getAccountAccessor(), that.getAccountAccessor());
  }

  public ConnectionResult getAccount() {
    return account;
  }

  public boolean isForceResolution() {
    return forceResolution;
  }

  public boolean isResolveOnly() {
    return resolveOnly;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int p = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, version);
    // Passing false for writeNull means a null binder is left out of the parcel rather than
    // written as a null entry.
    SafeParcelWriter.writeIBinder(dest, 2, accountBinder, false);
    SafeParcelWriter.writeParcelable(dest, 3, getAccount(), flags, false);
    SafeParcelWriter.writeBoolean(dest, 4, isForceResolution());
    SafeParcelWriter.writeBoolean(dest, 5, isResolveOnly());
    SafeParcelWriter.finishObjectHeader(dest, p);
  }
}
