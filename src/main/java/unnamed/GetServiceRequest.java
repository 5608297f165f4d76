package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/**
 * Request sent across a Parcel. Field ids are the wire format and must stay fixed.
 */
public class GetServiceRequest extends AbstractSafeParcelable {

    public final int version;
    public final int serviceId;
    public int flags;
    public String packageName;
    public int minVersion;
    public IBinder serviceBinder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public Capability[] availableFeatures;
    public Capability[] requiredFeatures;
    public boolean allowsAuth;
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();

    /**
     * Uses version 4 and allows auth. minVersion stays 0 until set.
     */
    public GetServiceRequest(int serviceId) {
        this.version = 4;
        this.flags = ServiceConstants.DEFAULT_FLAGS;
        this.serviceId = serviceId;
        this.allowsAuth = true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header records the total length at endHeader, so every field must be written between
        // the two calls.
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeInt(parcel, 2, this.serviceId);
        ParcelWriter.writeInt(parcel, 3, this.flags);
        ParcelWriter.writeString(parcel, 4, this.packageName, false);
        ParcelWriter.writeBinder(parcel, 5, this.serviceBinder, false);
        ParcelWriter.writeTypedArray(parcel, 6, this.scopes, flags, false);
        ParcelWriter.writeBundle(parcel, 7, this.extras, false);
        ParcelWriter.writeParcelable(parcel, 8, this.account, flags, false);
        // Id 9 is not written. Readers match fields by id, not by position.
        ParcelWriter.writeTypedArray(parcel, 10, this.availableFeatures, flags, false);
        ParcelWriter.writeTypedArray(parcel, 11, this.requiredFeatures, flags, false);
        ParcelWriter.writeBoolean(parcel, 12, this.allowsAuth);
        ParcelWriter.writeInt(parcel, 13, this.minVersion);
        ParcelWriter.endHeader(parcel, header);
    }

    public GetServiceRequest(int version, int serviceId, int flags, String packageName, IBinder serviceBinder, Scope[] scopes, Bundle extras, Account account, Capability[] availableFeatures, Capability[] requiredFeatures, boolean allowsAuth, int minVersion) {
        this.version = version;
        this.serviceId = serviceId;
        this.flags = flags;
        // A matching name is replaced by the literal, so equal values share the interned constant.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // Older versions carry an account accessor binder instead of the account itself.
        if (version < 2) {
            // In this branch the serviceBinder field stays null. A null binder gives a null
            // account.
            this.account = serviceBinder != null ? AccountUtils.fromAccessor(AccountAccessor.Stub.asInterface(serviceBinder)) : null;
        } else {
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
