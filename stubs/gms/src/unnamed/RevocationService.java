package unnamed;

import android.os.IInterface;

/** Stand-in for Play services auth's IRevocationService binder interface. */
public interface RevocationService extends IInterface {
    void revokeAccess();

    void signOut();
}
