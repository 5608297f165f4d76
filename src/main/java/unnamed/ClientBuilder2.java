package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Builds an {@link AuthClient} from the given options.
 */
public final class ClientBuilder2 extends a71.a {

    @Override
    public final a71.f c(Context context, Looper looper, ClientOptions2 clientOptions, Object options, f71.b connectionCallbacks, f71.c errorListener) {
        // options must be a q31.a. Any other type fails here with ClassCastException.
        return new AuthClient(context, looper, clientOptions, (q31.a) options, connectionCallbacks, errorListener);
    }
}
