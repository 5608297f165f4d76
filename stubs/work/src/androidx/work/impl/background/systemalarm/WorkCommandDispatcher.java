// Stands in for androidx.work's SystemAlarmDispatcher as unnamed.ConstraintsCommandHandler (the
// project's copy of ConstraintsCommandHandler) uses it: the served dispatcher, with its
// package-private task executor, WorkManager, main-thread posting and AddRunnable made reachable.
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class WorkCommandDispatcher extends SystemAlarmDispatcher {
    public WorkCommandDispatcher(Context context) {
        super(context);
    }

    public TaskExecutor getConfigSource() {
        return getTaskExecutor();
    }

    @Override
    public WorkManagerImpl getWorkManager() {
        return super.getWorkManager();
    }

    public void post(Runnable runnable) {
        getTaskExecutor().getMainThreadExecutor().execute(runnable);
    }

    /** Adds the command intent to the dispatcher when run. */
    public static class CommandRunnable extends AddRunnable {
        public CommandRunnable(SystemAlarmDispatcher dispatcher, Intent intent, int startId) {
            super(dispatcher, intent, startId);
        }
    }
}
