package unnamed;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemalarm.CommandIntents;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.utils.IdGenerator;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

public class AlarmScheduler {

    public static final String TAG = Logger.formatTag( "Alarms");

    /**
     * Queries our database for a SystemIdInfo, cancels a previously set AlarmManager alarm
     * and removes the SystemIdInfo.
     *
     * @param context A {@link Context} instance.
     * @param workManager A {@link WorkManagerImpl} instance.
     * @param workSpecId The work spec id.
     */
    public static void cancelAlarm(Context context,
                                   WorkManagerImpl workManager,
                                   String workSpecId) {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();

        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId, 0);
        // Without a stored row there is no request code to rebuild the PendingIntent, so nothing
        // is cancelled or removed.
        if (systemIdInfo != null) {
            cancelExistingAlarm(context, workSpecId, systemIdInfo.systemId);
            Logger logger = Logger.getInstance();
            logger.debug(TAG, String.format("Removing SystemIdInfo for workSpecId (%s)", workSpecId));
            // The row is removed only after cancelling, because its systemId is what identifies
            // the alarm.
            systemIdInfoDao.removeSystemIdInfo(workSpecId);
        }
    }

    /**
     * Cancels an existing alarm.
     */
    public static void cancelExistingAlarm(
            Context context,
            String workSpecId,
            int systemId) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_NO_CREATE returns null instead of creating a PendingIntent when none matches. A
        // match needs systemId as the request code and the intent built for workSpecId, both equal
        // to those used in setExactAlarm.
        PendingIntent pendingIntent = PendingIntent.getService(
                context, systemId, CommandIntents.createDelayMetIntent(context, workSpecId),
                PendingIntent.FLAG_NO_CREATE);

        // Null means no alarm is pending or no alarm service is available. In either case nothing
        // is cancelled.
        if (pendingIntent != null && alarmManager != null) {
            Logger logger = Logger.getInstance();
            String message =
                    String.format(
                            "Cancelling existing alarm with (workSpecId, systemId) (%s, %s)",
                            workSpecId,
                            systemId);
            logger.debug(TAG, message);
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Creates or updates a {@link SystemIdInfo} for a {@code workSpecId} with an {@link
     * AlarmManager} alarm.
     *
     * @param context       A {@link Context} instance.
     * @param workManager   A {@link WorkManagerImpl} instance.
     * @param workSpecId    The identifier for the work spec
     * @param triggerAtMillis Time in milliseconds at which the alarm fires
     */
    public static void setOrUpdateAlarm(
            Context context,
            WorkManagerImpl workManager,
            String workSpecId,
            long triggerAtMillis) {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();

        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId, 0);
        // Reusing the stored systemId keeps one alarm per work spec. The old alarm is cancelled
        // before the new trigger time is set.
        if (systemIdInfo != null) {
            cancelExistingAlarm(context, workSpecId, systemIdInfo.systemId);
            setExactAlarm(context, workSpecId, systemIdInfo.systemId, triggerAtMillis);
        } else {
            IdGenerator idGenerator = new IdGenerator(workDatabase);
            int nextAlarmId = idGenerator.nextAlarmManagerId();

            // The row is stored before the alarm is set, so cancelAlarm can later find the id for
            // this work spec.
            systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, 0, nextAlarmId));
            setExactAlarm(context, workSpecId, nextAlarmId, triggerAtMillis);
        }
    }

    /**
     * Sets an alarm, exact on API 19 and above.
     */
    public static void setExactAlarm(
            Context context,
            String workSpecId,
            int alarmId,
            long triggerAtMillis) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT keeps an existing PendingIntent for this alarmId and replaces its
        // extras with those of the new intent.
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                CommandIntents.createDelayMetIntent(context, workSpecId),
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Without an alarm service nothing is scheduled and no error is raised.
        if (alarmManager != null) {
            // From API 19, set() may be deferred and batched, so setExact is needed for an exact
            // time. Before that, set() was already exact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // RTC_WAKEUP takes wall-clock milliseconds since the epoch and wakes the device. A
                // trigger time in the past fires immediately.
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
            }
        }
    }
}
