/*
 * Finds scheduled work that is due and whose constraints currently hold, and asks the dispatcher
 * to run it. processWork reads every scheduled WorkSpec from the work database, refreshes the
 * constraint proxies and loads the same list into a ConstraintsTracker. It then filters in one
 * pass, posts a delay-met command intent for each eligible spec tagged with this handler's
 * startId, and finally resets the tracker.
 */
package unnamed;

import androidx.work.impl.background.systemalarm.CommandIntents;
import androidx.work.impl.background.systemalarm.WorkCommandDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.ConstraintProxies;

import java.util.ArrayList;
import java.util.List;

public class ConstraintsCommandHandler {

    public static final String TAG = Logger.formatTag("ConstraintsCmdHandler");
    public final Context context;
    public final WorkCommandDispatcher dispatcher;
    public final int startId;
    public final ConstraintsTracker constraintsController;

    public ConstraintsCommandHandler(Context context, int startId, WorkCommandDispatcher dispatcher) {
        this.context = context;
        this.startId = startId;
        this.dispatcher = dispatcher;
        TaskExecutor configSource = dispatcher.getConfigSource();
        this.constraintsController = new ConstraintsTracker(context, configSource, null);
    }

    public void processWork() {
        List<WorkSpec> workSpecs = this.dispatcher.getWorkManager().getWorkDatabase().workSpecDao().getScheduledWork();
        ConstraintProxies.updateAll(context, workSpecs);
        // The tracker is given the current specs before the loop below asks areConstraintsMet for
        // their IDs.
        this.constraintsController.replaceWorkSpecs(workSpecs);
        List<WorkSpec> eligibleWorkSpecs = new ArrayList<WorkSpec>(workSpecs.size());
        long now = System.currentTimeMillis();
        for (WorkSpec workSpec : workSpecs) {
            String workSpecId = workSpec.id;
            // A spec is skipped while its next run time is still in the future, or when it
            // declares constraints the tracker reports unmet; a spec without constraints is
            // eligible as soon as its time has come.
            if (now < workSpec.calculateNextRunTime() ||
                    (workSpec.hasConstraints() && !constraintsController.areConstraintsMet(workSpecId))) {
                continue;
            }
            eligibleWorkSpecs.add(workSpec);
        }

        for (WorkSpec workSpec : eligibleWorkSpecs) {
            String workSpecId = workSpec.id;
            Intent intent = CommandIntents.createDelayMetIntent(context, workSpecId);
            Logger.getInstance().debug(TAG,
                    String.format("Creating a delay_met command for workSpec with id (%s)", workSpecId));
            WorkCommandDispatcher dispatcher = this.dispatcher;
            dispatcher.post(new WorkCommandDispatcher.CommandRunnable(dispatcher, intent, startId));
        }
        // The reset happens only after every command is posted; the next call reloads the tracker
        // through replaceWorkSpecs.
        constraintsController.reset();
    }
}
