package unnamed;

import com.google.android.gms.common.api.Api;

/** Stand-in for Play services' builder of the sign-in client of the internal sign-in API in {@link SignInConstants}. */
public final class InternalSignInClientBuilder extends Api.AbstractClientBuilder<StatusCallback, Api.ApiOptions.NoOptions> {
}
