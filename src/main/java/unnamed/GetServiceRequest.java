/*
 * Parcelable request naming a Google Play service by id, along with caller details such as
 * package, account, scopes, extras and feature lists. The one-argument constructor builds a new
 * request; the full constructor takes every field, as when a request is rebuilt. writeToParcel
 * stores each field under a fixed numeric id, and CREATOR is the creator the platform uses to read
 * it back.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class GetServiceRequest extends AbstractSafeParcelable {

    /**
     * Format version; the full constructor treats values below 2 as carrying an account accessor
     * binder.
     */
    public final int version;
    public final int serviceId;
    public int flags;
    public String packageName;
    public int minVersion;
    public IBinder serviceBinder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public Feature[] availableFeatures;
    public Feature[] requiredFeatures;
    public boolean allowsAuth;
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();

    public GetServiceRequest(int serviceId) {
        this.version = 4;
        // For requests built here, flags holds the Play services version code.
        this.flags = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        this.serviceId = serviceId;
        this.allowsAuth = true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header marks where the object starts, so finishObjectHeader can write its length;
        // each value is tagged with an id the reader must match.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, this.serviceId);
        SafeParcelWriter.writeInt(parcel, 3, this.flags);
        // The final false skips a null value instead of writing it, so an absent field has no
        // entry.
        SafeParcelWriter.writeString(parcel, 4, this.packageName, false);
        SafeParcelWriter.writeIBinder(parcel, 5, this.serviceBinder, false);
        // These calls pass the method's flags parameter, which shadows the field; the field itself
        // is written at id 3.
        SafeParcelWriter.writeTypedArray(parcel, 6, this.scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, this.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.account, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, this.availableFeatures, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, this.requiredFeatures, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, this.allowsAuth);
        SafeParcelWriter.writeInt(parcel, 13, this.minVersion);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public GetServiceRequest(int version, int serviceId, int flags, String packageName, IBinder serviceBinder, Scope[] scopes, Bundle extras, Account account, Feature[] availableFeatures, Feature[] requiredFeatures, boolean allowsAuth, int minVersion) {
        this.version = version;
        this.serviceId = serviceId;
        this.flags = flags;
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // Older versions carry an account accessor binder instead of the account itself.
        if (version < 2) {
            this.account = serviceBinder != null ? AccountUtils.fromAccessor(AccountAccessor.AccountAccessorStub.asInterface(serviceBinder)) : null;
        } else {
            // From version 2 on, the binder and the account are kept as given.
            this.serviceBinder = serviceBinder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.availableFeatures = availableFeatures;
        this.requiredFeatures = requiredFeatures;
        this.allowsAuth = allowsAuth;
        this.minVersion = minVersion;
    }

}
