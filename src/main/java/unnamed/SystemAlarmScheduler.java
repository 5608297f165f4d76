/*
 * Schedules and stops WorkManager work through the system-alarm command service. enqueue turns
 * each WorkSpec into a schedule intent keyed by its id, and sendMessage sends a stop intent for
 * one id. Both are delivered with startService on the application context.
 */
package unnamed;

import androidx.work.impl.background.systemalarm.CommandIntents;
import androidx.work.impl.model.WorkSpec;
import android.content.Context;
import android.content.Intent;

public class SystemAlarmScheduler implements Scheduler {

    public static final String TAG = Logger.formatTag("SystemAlarmScheduler");

    public final Context context;

    public SystemAlarmScheduler(Context context) {
        // Keeps only the application context, so the scheduler holds no Activity or other
        // short-lived context.
        this.context = context.getApplicationContext();
    }

    public final void scheduleWork(WorkSpec workSpec) {
        Logger.getInstance()
                .debug(TAG, String.format("Scheduling work with workSpecId %s", workSpec.id));
        Intent scheduleIntent = CommandIntents.createScheduleWorkIntent(this.context, workSpec.id);
        this.context.startService(scheduleIntent);
    }


    @Override
    public void sendMessage(String workSpecId) {
        // Stop the work
        Intent intent = CommandIntents.createStopWorkIntent(this.context, workSpecId);
        this.context.startService(intent);
    }

    @Override
    public void enqueue(WorkSpec... workSpecs) {
        for (WorkSpec workSpec : workSpecs) {
            scheduleWork(workSpec);
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
