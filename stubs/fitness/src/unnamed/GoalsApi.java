package unnamed;

import android.os.IInterface;

/** Stand-in for Google Fit's IGoogleFitGoalsApi binder interface (play-services-fitness is not served). */
public interface GoalsApi extends IInterface {
}
