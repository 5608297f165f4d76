package unnamed;

/** Stand-in for Play services' sign-in callbacks stub: every callback does nothing unless overridden. */
public abstract class BaseSignInCallbacks extends RemoteInterfaceStub implements AuthCallback {
    protected BaseSignInCallbacks() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    public void onEvent(SignInResponse result) {
    }
}
