/*
 * WorkManager constraint controller fed by the network-state tracker: a work spec is tracked when
 * it asks for an unmetered network, and it stays blocked while the network is disconnected or
 * metered.
 */
package unnamed;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import android.content.Context;
import android.os.Build;

public class UnmeteredConstraintController extends ConstraintBase<NetworkState> {

    public UnmeteredConstraintController(
            Context context, TaskExecutor configSource) {
        super(ConstraintTrackers.getInstance(context, configSource).getNetworkStateTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        // TEMPORARILY_UNMETERED counts only from API level R (30); on older releases such specs
        // are not tracked here.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.R
                && workSpec.constraints.getRequiredNetworkType() == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        return !value.isConnected() || value.isMetered();
    }
}
