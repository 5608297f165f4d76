/*
 * Wraps a binder for the fitness goals service, passing its interface descriptor string to the
 * BinderProxy2 base.
 */
package unnamed;

import android.os.IBinder;

public final class GoogleFitGoalsProxy extends BinderProxy2 implements GoalsApi {
    public GoogleFitGoalsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitGoalsApi");
    }
}
