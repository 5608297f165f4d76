/*
 * Builds the location-settings call by passing the client a new ApplyFunction that carries this
 * factory, the client and the request, and returns the client's pending result.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public final class ApplyTransformer implements RequestFactory {
    @Override
    public final PendingResult<LocationSettingsResult> buildCall(GoogleApiClient client, LocationSettingsRequest request) {
        return client.execute(new ApplyFunction(this, client, request, null));
    }
}
