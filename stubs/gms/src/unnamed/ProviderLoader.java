package unnamed;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

/**
 * Stand-in for Play services maps' loader of the maps module from the Play services process. That host is not
 * here: it reports Play services' availability error, or SERVICE_MISSING for the module itself.
 */
public final class ProviderLoader {
    private ProviderLoader() {
    }

    public static MapsInitializerDelegate load(Context context) throws GooglePlayServicesNotAvailableException {
        int status = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context);
        throw new GooglePlayServicesNotAvailableException(
                status != ConnectionResult.SUCCESS ? status : ConnectionResult.SERVICE_MISSING);
    }
}
