/*
 * Applies the storage-not-low requirement to work, reading state from the storage tracker that
 * ConstraintTrackers returns for the context.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import android.content.Context;

public class ConstraintController extends ConstraintBase<Boolean> {

	public ConstraintController(Context context, TaskExecutor source) {
		super(ConstraintTrackers.getInstance(context, source).getStorageNotLowTracker());
	}

	@Override
	public boolean hasConstraint(WorkSpec workSpec) {
		return workSpec.constraints.requiresStorageNotLow();
	}

	@Override
	public boolean isConstrained(Boolean value) {
		// A tracker value of true means storage is not low, so work is constrained only when the
		// value is false.
		return !value;
	}
}
