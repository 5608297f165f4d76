/*
 * Holds one tracker each for battery charging, battery not low, network state and storage not low.
 * All four are built together from one application context and one TaskExecutor. A shared instance
 * is created on first use by the synchronized getInstance, and the getters return the trackers
 * that instance built.
 */
package unnamed;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import android.content.Context;

public class ConstraintTrackers {

    public BatteryChargingTracker batteryChargingTracker;
    public BatteryNotLowTracker batteryNotLowTracker;
    public ConstraintTracker<NetworkState> networkStateTracker;
    public StorageNotLowTracker storageNotLowTracker;

    public static ConstraintTrackers instance;

    public ConstraintTrackers(Context context, TaskExecutor taskController) {
        // Each tracker gets the application context, whose lifetime matches the process, rather
        // than the context the caller passed in.
        Context appContext = context.getApplicationContext();
        batteryChargingTracker = new BatteryChargingTracker(appContext, taskController);
        batteryNotLowTracker = new BatteryNotLowTracker(appContext, taskController);
        // The network tracker comes from a factory function rather than a constructor, and it is
        // typed only as a ConstraintTracker of NetworkState.
        networkStateTracker = NetworkStateTrackerKt.NetworkStateTracker(appContext, taskController);
        storageNotLowTracker = new StorageNotLowTracker(appContext, taskController);
    }

    /**
     * Returns singleton object of ConstraintTrackers.
     *
     * @param context application context
     * @return ConstraintTrackers
     */
    public static synchronized ConstraintTrackers getInstance(Context context, TaskExecutor taskController) {
        // Once instance is set, later calls return it and ignore their own context and executor
        // arguments.
        if (instance == null) {
            instance = new ConstraintTrackers(context, taskController);
        }
        return instance;
    }

    public BatteryChargingTracker getBatteryChargingTracker() {
        return batteryChargingTracker;
    }

    public BatteryNotLowTracker getBatteryNotLowTracker() {
        return batteryNotLowTracker;
    }

    public ConstraintTracker<NetworkState> getNetworkStateTracker() {
        return networkStateTracker;
    }

    public StorageNotLowTracker getStorageNotLowTracker() {
        return storageNotLowTracker;
    }
}
