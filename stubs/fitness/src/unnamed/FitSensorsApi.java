package unnamed;

import android.os.IInterface;

/** Stand-in for Google Fit's IGoogleFitSensorsApi binder interface (play-services-fitness is not served). */
public interface FitSensorsApi extends IInterface {
}
