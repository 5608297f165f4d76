// Stands in for ConstraintProxy.updateAll of androidx.work, which the served work-runtime keeps
// package-private; unnamed.ConstraintsCommandHandler calls it. It hands on to the served one.
package androidx.work.impl.background.systemalarm;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

import java.util.List;

public final class ConstraintProxies {
    private ConstraintProxies() {
    }

    public static void updateAll(Context context, List<WorkSpec> workSpecs) {
        ConstraintProxy.updateAll(context, workSpecs);
    }
}
