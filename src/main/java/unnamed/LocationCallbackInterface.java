package unnamed;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Extends IInterface, so implementations can be passed across a Binder for location callbacks.
 */
public interface LocationCallbackInterface extends IInterface {
    void onLocationResult(LocationResult result);
    void onLocationAvailability(LocationAvailability availability);
}
