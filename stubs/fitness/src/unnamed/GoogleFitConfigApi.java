package unnamed;

import android.os.IInterface;

/** Stand-in for Google Fit's IGoogleFitConfigApi binder interface (play-services-fitness is not served). */
public interface GoogleFitConfigApi extends IInterface {
}
