// Stands in for androidx.work's StorageNotLowController in the form unnamed.ConstraintsTracker (the project's
// copy of WorkConstraintsTracker) builds it: from a context and task executor, on ConstraintBase.
// Work that requires storage-not-low is held back while the tracker reports false.
package unnamed;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class StorageNotLowController extends ConstraintBase<Boolean> {
    public StorageNotLowController(Context context, TaskExecutor taskExecutor) {
        super(ConstraintTrackers.getInstance(context, taskExecutor).getStorageNotLowTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresStorageNotLow();
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
