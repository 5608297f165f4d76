package standin.signin;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for Google Play services' sign-in on the device: Play services is present
 * ({@link Present}, a shadow the test names in its config), its sign-in service binds, and it
 * answers a sign-out by forgetting the signed-in account; the sign-in screen answers the intent
 * the app started with the account the user picked, which is then the signed-in one, kept where
 * the library's sign-in screen keeps it (play-services-auth's Storage preferences, through its
 * cache zbn, where GoogleSignIn.getLastSignedInAccount reads it). Revoking the app's access signs
 * the account out the same way.
 */
public final class GoogleStandIn {

    private static final String SERVICE = "com.google.android.gms.auth.api.signin.internal.ISignInService";
    private static final String CALLBACKS = "com.google.android.gms.auth.api.signin.internal.ISignInCallbacks";
    private static final int SIGN_OUT = 102;
    private static final int REVOKE_ACCESS = 103;

    private static Application app;
    private static GoogleSignInAccount signedIn;
    private static volatile boolean serviceHandedOut;

    private GoogleStandIn() {
    }

    /** Puts the sign-in service on the device, with the account already signed in (or none). */
    public static void install(Application app, GoogleSignInAccount account) {
        GoogleStandIn.app = app;
        signedIn = account;
        if (account == null) {
            zbn.zbc(app).zbd();
        } else {
            zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        }
        serviceHandedOut = false;
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(playServices);
        Intent bind = new Intent("com.google.android.gms.auth.api.signin.service.START").setPackage("com.google.android.gms");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.google.android.gms", "SignInService"), new Broker());
    }

    /**
     * Waits, as a user does before tapping, until Play services has handed an app's client the
     * sign-in service (on Play services' own thread), and the main thread has taken it.
     */
    public static void awaitClientConnected() throws InterruptedException {
        for (int i = 0; i < 2000 && !serviceHandedOut; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static GoogleSignInAccount signedIn() {
        return signedIn;
    }

    /** A Google account as the sign-in screen hands it back. */
    public static GoogleSignInAccount account(String id, String name, String email, String photoUrl) {
        return GoogleSignInAccount.zab(id, null, email, name, null, null, photoUrl == null ? null : Uri.parse(photoUrl),
                System.currentTimeMillis() / 1000 + 3600, id, Collections.emptySet());
    }

    /** The sign-in screen's answer to the intent the app started: the user picked the account. */
    public static Intent pick(GoogleSignInAccount account) {
        signedIn = account;
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /** Play services' service broker: hands out the sign-in service. */
    private static final class Broker extends Binder implements IGmsServiceBroker {
        private final IBinder signInService = new SignInService();

        Broker() {
            attachInterface(this, "com.google.android.gms.common.internal.IGmsServiceBroker");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
            callbacks.onPostInitComplete(ConnectionResult.SUCCESS, signInService, null);
            serviceHandedOut = true;
        }
    }

    /** The sign-in service; the app asks it only to sign out or to revoke the app's access. */
    private static final class SignInService extends Binder {
        SignInService() {
            attachInterface(null, SERVICE);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != SIGN_OUT && code != REVOKE_ACCESS) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(SERVICE);
            IBinder callbacks = data.readStrongBinder();
            signedIn = null;
            Parcel answer = Parcel.obtain();
            Parcel answerReply = Parcel.obtain();
            try {
                answer.writeInterfaceToken(CALLBACKS);
                answer.writeInt(1);
                Status.RESULT_SUCCESS.writeToParcel(answer, 0);
                callbacks.transact(code, answer, answerReply, 0);
                answerReply.readException();
            } finally {
                answer.recycle();
                answerReply.recycle();
            }
            reply.writeNoException();
            return true;
        }
    }

    /** Play services is installed and up to date on this device. */
    @Implements(className = "com.google.android.gms.common.GooglePlayServicesUtilLight", isInAndroidSdk = false)
    public static class Present {
        @Implementation
        protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return ConnectionResult.SUCCESS;
        }
    }
}
