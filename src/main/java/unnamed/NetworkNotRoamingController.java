/*
 * Work constraint for jobs that need a non-roaming network. It is built on the shared network
 * state tracker and judges each network state it receives.
 */
package unnamed;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import android.content.Context;
import android.os.Build;

public class NetworkNotRoamingController extends ConstraintBase<NetworkState> {

    public static final String TAG = Logger.formatTag("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor configSource) {
        super(ConstraintTrackers.getInstance(context, configSource).getNetworkStateTracker());
    }

    /**
     * Applies only to work whose required network type is NOT_ROAMING.
     */
    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        boolean constrained = false;
        // From API 24, work is blocked when the device is disconnected or roaming. For example, a
        // connected roaming network returns true.
        if (Build.VERSION.SDK_INT >= 24) {
            if (!value.isConnected() || !value.isNotRoaming()) {
                constrained = true;
            }
            return constrained;
        }
        // Older platforms cannot check roaming, so only a missing connection blocks the work.
        Logger.getInstance().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
        return !value.isConnected();
    }
}
