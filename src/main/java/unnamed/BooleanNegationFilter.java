/*
 * Applies the battery-not-low requirement: work specs that require it are matched, and the shared
 * battery-not-low tracker's value is read as constrained whenever it is false.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import android.content.Context;

public class BooleanNegationFilter extends ConstraintBase<Boolean> {

    public BooleanNegationFilter(Context context, TaskExecutor configSource) {
        super(ConstraintTrackers.getInstance(context, configSource).getBatteryNotLowTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow();
    }

    @Override
    public boolean isConstrained(Boolean value) {
        // Negates the tracked state, so a value of false gives true (constrained) and true gives
        // false.
        return !value;
    }
}
