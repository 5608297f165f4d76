package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationServices;

/**
 * Stand-in for Play services location's settings-check call. The settings service lives in the Play services
 * process, which is not here: the call completes with API_NOT_CONNECTED.
 */
public final class ApplyFunction extends BaseImplementation.ApiMethodImpl<LocationSettingsResult, Api.AnyClient> {
    public final LocationSettingsRequest request;

    public ApplyFunction(ApplyTransformer owner, GoogleApiClient client, LocationSettingsRequest request, String tag) {
        super(LocationServices.API, client);
        this.request = request;
    }

    @Override
    protected void doExecute(Api.AnyClient client) {
        setResult(createFailedResult(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }

    @Override
    protected LocationSettingsResult createFailedResult(Status status) {
        return new LocationSettingsResult(status);
    }
}
