/*
 * Binder proxy over the given IBinder, bound to the Google Fit sensors interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class FitSensorsProxy extends BinderProxy2 implements FitSensorsApi {

    public FitSensorsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitSensorsApi");
    }

}
