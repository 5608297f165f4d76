/*
 * Binder proxy tied to the fitness config interface descriptor string.
 */
package unnamed;

import android.os.IBinder;

public final class GoogleFitConfigProxy extends BinderProxy2 implements GoogleFitConfigApi {

    public GoogleFitConfigProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitConfigApi");
    }
}
