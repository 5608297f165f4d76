/*
 * Binder stub that passes its interface descriptor to the superclass and dispatches transactions
 * by code. Code 1 calls revokeAccess, code 2 calls signOut, both report handled, and any other
 * code returns false.
 */
package unnamed;

import android.os.Parcel;

public abstract class RevocationServiceStub
        extends RemoteInterfaceStub
        implements RevocationService {
    public RevocationServiceStub() {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                revokeAccess();
                return true;
            case 2:
                signOut();
                return true;
        }
        return false;
    }
}
