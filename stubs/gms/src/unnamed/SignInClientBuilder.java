package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.signin.SignInOptions;

/** Stand-in for Play services' builder of the sign-in client of {@link SignInConstants#SIGN_IN_API}. */
public final class SignInClientBuilder extends Api.AbstractClientBuilder<StatusCallback, SignInOptions> {
}
