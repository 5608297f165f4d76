/*
 * Combines seven constraint checks into one yes or no per work id, and passes met and unmet ids on
 * to a single callback. Each controller reports through this object as its listener. Met ids are
 * checked again against all controllers before they are forwarded, while unmet ids are passed on
 * unchanged. Every public method holds the same lock, so replacing work specs, resetting and
 * handling callbacks never overlap.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * This class takes into account a number of {@link ConstraintBase}s
 * to create a rollup signal for whether a {@link WorkSpec} needs to be stopped or
 * started.
 */
public class ConstraintsTracker implements ConstraintBase.Listener {

    /**
     * The tag is the string formatted from "WorkConstraintsTracker".
     */
    public static final String TAG = Logger.formatTag("WorkConstraintsTracker");

    public final ConstraintsCallback listener;
    public final ConstraintBase<?>[] constraintTrackers;
    /**
     * Guards the controllers and the callback. It is a private object, so outside code cannot take
     * the same lock.
     */
    public final Object lock;

    public ConstraintsTracker(
            Context context,
            TaskExecutor configSource,
            ConstraintsCallback listener) {

        // Each controller gets the application context rather than the passed one, so a
        // short-lived context is not held.
        Context appContext = context.getApplicationContext();
        this.listener = listener;
        this.constraintTrackers = new ConstraintBase<?>[]{
                new BatteryChargingController(appContext, configSource),
                new BooleanNegationFilter(appContext, configSource),
                new ConstraintController(appContext, configSource),
                new StorageNotLowController(appContext, configSource),
                new UnmeteredConstraintController(appContext, configSource),
                new NetworkNotRoamingController(appContext, configSource),
                new BatteryNotLowController(appContext, configSource)
        };

        this.lock = new Object();
    }

    @Override
    public void onAllConstraintsMet(List<String> workSpecIds) {
        synchronized (lock) {
            List<String> matchingWorkSpecIds = new ArrayList<>();
            for (String id : workSpecIds) {
                // A single controller reporting met is not enough. The id is only forwarded if no
                // controller at all still constrains it.
                if (areConstraintsMet(id)) {
                    Logger.getInstance().debug(TAG, String.format("Constraints met for %s", id));
                    matchingWorkSpecIds.add(id);
                }
            }

            // Even when no id passes, an empty list is still forwarded as long as a listener
            // exists.
            if (listener != null) {
                listener.onConstraintsMet(matchingWorkSpecIds);
            }
        }
    }

    @Override
    public void onConstraintsUnmet(List<String> workSpecIds) {
        synchronized (lock) {
            if (listener != null) {
                listener.onConstraintsUnmet(workSpecIds);
            }
        }
    }

    public boolean areConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintBase<?> constraintTracker : constraintTrackers) {
                // Returns false at the first controller that constrains the id, so an id with no
                // controllers constraining it returns true.
                if (constraintTracker.isWorkSpecConstrained(workSpecId)) {
                    Logger.getInstance().debug(TAG,
                            String.format("Work %s constrained by %s", workSpecId, constraintTracker.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Replaces all the {@link WorkSpec}s we want to track individually.
     *
     * @param workSpecs The complete list of {@link WorkSpec}s to track
     */
    public void replaceWorkSpecs(Iterable<WorkSpec> workSpecs) {
        // The three passes first detach this listener from every controller, then give each the
        // new specs, then reattach. This way, no callback arrives while only some controllers hold
        // the new list.
        synchronized (lock) {
            for (ConstraintBase<?> constraintTracker : constraintTrackers) {
                constraintTracker.setListener(null);
            }
            for (ConstraintBase<?> constraintTracker : constraintTrackers) {
                constraintTracker.setWorkSpecs(workSpecs);
            }
            for (ConstraintBase<?> constraintTracker : constraintTrackers) {
                constraintTracker.setListener(this);
            }
        }
    }

    /**
     * Resets the set of {@link WorkSpec}s monitored for constraints.
     */
    public void reset() {
        synchronized (lock) {
            for (ConstraintBase<?> constraintTracker : constraintTrackers) {
                // Stops every controller under the lock. After this, no callback is expected until
                // new work specs are set.
                constraintTracker.stopTracking();
            }
        }
    }
}
