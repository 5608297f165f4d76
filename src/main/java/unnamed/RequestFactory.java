/*
 * Contract for building a pending location-settings check from a client and a request.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

@Deprecated
public interface RequestFactory {
   PendingResult<LocationSettingsResult> buildCall(GoogleApiClient client, LocationSettingsRequest request);
}
