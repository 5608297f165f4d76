package unnamed;

import android.content.Context;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

/**
 * The stored days that Google Fit still lacks, and marking a day as sent.
 */
public class FitDataHelper {

    public final DailyActivityDao dailyActivityDao;

    public FitDataHelper(Context context) {
        dailyActivityDao = AppDataBase.getInstance(context).getDailyActivityDao();
    }

    /**
     * The days of the watch from startDate to endDate (yyyy-MM-dd, inclusive) not yet sent, oldest
     * first.
     */
    public List<ActivityGoalData> loadDays(String serialNumber, String startDate, String endDate) {
        return dailyActivityDao.getDaysNotSyncedToGoogleFit(serialNumber, startDate, endDate);
    }

    public void markDate(String serialNumber, String date) {
        dailyActivityDao.setSyncedToGoogleFit(serialNumber, date);
    }
}
