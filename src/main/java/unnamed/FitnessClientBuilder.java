/*
 * Client builder that the Google API client framework calls to create the FitnessClient for a
 * connection.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class FitnessClientBuilder extends Api.AbstractClientBuilder {

  public FitnessClientBuilder() {}

  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientConfig, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    // The options argument is ignored. Context, looper, settings and both callbacks go straight to
    // FitnessClient, with null as the last argument.
    return new FitnessClient(context, looper, clientConfig, connectionCallbacks, connectionFailedListener, null);
  }
}
