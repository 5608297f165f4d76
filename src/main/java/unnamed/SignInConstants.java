/*
 * Defines the client keys, the client builders and the public Api descriptor for connecting to the
 * Play services sign-in API. SIGN_IN_API pairs the SignInOptions builder with its key.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.signin.SignInOptions;

public final class SignInConstants {
  public static final Api.ClientKey<StatusCallback> SIGN_IN_CLIENT_KEY = new Api.ClientKey<>();
  public static final Api.ClientKey<StatusCallback> INTERNAL_CLIENT_KEY = new Api.ClientKey<>();

  public static final Api.AbstractClientBuilder<StatusCallback, SignInOptions> SIGN_IN_OPTIONS_ADAPTER =
      new SignInClientBuilder();

  public static final Api.AbstractClientBuilder<StatusCallback, Api.ApiOptions.NoOptions> INTERNAL_OPTIONS_ADAPTER =
      new InternalSignInClientBuilder();

  public static final Api<SignInOptions> SIGN_IN_API;

  static {
    new Scope("profile");
    new Scope("email");
    // The static block runs after the field initializers above, so the builder and key are already
    // set when the Api is created.
    SIGN_IN_API = new Api<>("SignIn.API",
        SIGN_IN_OPTIONS_ADAPTER, SIGN_IN_CLIENT_KEY);
    new Api<>("SignIn.INTERNAL_API",
        INTERNAL_OPTIONS_ADAPTER, INTERNAL_CLIENT_KEY);
  }

}
