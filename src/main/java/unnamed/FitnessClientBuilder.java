package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * The options argument is not passed on, and the client always gets null as its last argument.
 */
public final class FitnessClientBuilder extends ServiceApi.ClientBuilder {

  public FitnessClientBuilder() {}

  @Override
  public final ServiceApi.Connection buildClient(Context context, Looper looper, ClientConfig clientConfig, Object options, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.ConnectionFailedListener connectionFailedListener) {
    return new FitnessClient(context, looper, clientConfig, connectionCallbacks, connectionFailedListener, null);
  }
}
