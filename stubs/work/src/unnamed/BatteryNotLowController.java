// Stands in for androidx.work's BatteryNotLowController in the form unnamed.ConstraintsTracker (the project's
// copy of WorkConstraintsTracker) builds it: from a context and task executor, on ConstraintBase.
// Work that requires battery-not-low is held back while the tracker reports false.
package unnamed;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class BatteryNotLowController extends ConstraintBase<Boolean> {
    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super(ConstraintTrackers.getInstance(context, taskExecutor).getBatteryNotLowTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow();
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
