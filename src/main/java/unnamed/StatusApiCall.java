package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Runs one call against the given client and returns a handle to its Status.
 */
public interface StatusApiCall {

    CallHandle<Status> execute(GoogleApiClient client);

}
