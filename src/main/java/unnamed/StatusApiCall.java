/*
 * One-method contract that runs a call on the given GoogleApiClient and returns a PendingResult
 * carrying a Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface StatusApiCall {

    PendingResult<Status> execute(GoogleApiClient client);

}
