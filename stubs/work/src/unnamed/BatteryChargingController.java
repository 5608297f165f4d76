// Stands in for androidx.work's BatteryChargingController in the form unnamed.ConstraintsTracker (the project's
// copy of WorkConstraintsTracker) builds it: from a context and task executor, on ConstraintBase.
// Work that requires charging is held back while the tracker reports false.
package unnamed;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class BatteryChargingController extends ConstraintBase<Boolean> {
    public BatteryChargingController(Context context, TaskExecutor taskExecutor) {
        super(ConstraintTrackers.getInstance(context, taskExecutor).getBatteryChargingTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging();
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
