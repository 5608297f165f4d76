package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;

/** Stand-in for Play services' per-client availability check: Play services against the client's minimum version. */
public final class AvailabilityChecker {
    private final GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();

    public AvailabilityChecker(Context context) {
    }

    public int checkAvailability(Context context, Api.Client client) {
        return availability.isGooglePlayServicesAvailable(context, client.getMinApkVersion());
    }
}
