// Stands in for the intent factories of androidx.work's CommandHandler, which the served
// work-runtime keeps package-private and keys by WorkGenerationalId; the project's copies of
// SystemAlarmScheduler and Alarms call them with a work spec id. Each hands on to the served one
// (generation 0, as an intent without a generation reads back).
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.model.WorkGenerationalId;

public final class CommandIntents {
    private CommandIntents() {
    }

    public static Intent createScheduleWorkIntent(Context context, String workSpecId) {
        return CommandHandler.createScheduleWorkIntent(context, new WorkGenerationalId(workSpecId, 0));
    }

    public static Intent createDelayMetIntent(Context context, String workSpecId) {
        return CommandHandler.createDelayMetIntent(context, new WorkGenerationalId(workSpecId, 0));
    }

    public static Intent createStopWorkIntent(Context context, String workSpecId) {
        return CommandHandler.createStopWorkIntent(context, workSpecId);
    }
}
