package unnamed;

import android.content.Context;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

/**
 * The days of the watch as the cloud sync sees them: a day goes up in two steps (its fitness and
 * heart-rate data, then its aggregate) and counts as synced once its aggregate is on the server.
 * Days are named by their activity_date, yyyy-MM-dd.
 */
public class DailyFitnessDao {

    public final DailyActivityDao dao;

    public DailyFitnessDao(Context context) {
        dao = AppDataBase.getInstance(context).getDailyActivityDao();
    }

    /**
     * The days between the two dates, both included, that are synced with the server.
     */
    public List<String> getSyncedDates(String serialNumber, String startDate, String endDate) {
        return dao.getSyncedDates(serialNumber, startDate, endDate);
    }

    /**
     * Days before the given one whose fitness data has not been posted.
     */
    public List<ActivityGoalData> getUnsentEntries(String serialNumber, String beforeDate) {
        return dao.getDaysNotSent(serialNumber, beforeDate);
    }

    /**
     * Days before the given one whose aggregate is not on the server yet.
     */
    public List<ActivityGoalData> getUnsyncedEntries(String serialNumber, String beforeDate) {
        return dao.getDaysNotSynced(serialNumber, beforeDate);
    }

    public long markUpdated(String serialNumber, List<String> dates) {
        return dao.markFitnessDataSynced(serialNumber, dates);
    }

    public long markSyncStatus(String serialNumber, List<String> dates) {
        return dao.markHrDataSynced(serialNumber, dates);
    }

    public long markServerSynced(String serialNumber, List<String> dates) {
        return dao.markAggregateDataSynced(serialNumber, dates);
    }

    public void save(ActivityGoalData day) {
        dao.insert(day);
    }
}
