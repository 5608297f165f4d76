package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

/**
 * The heart-rate readings of tbl_heart_rate_monitor as the details and graph screens show them:
 * maximum, average and resting values of a day, a range or a month, and the readings per minute
 * of a day, per day of a range or per week of a month.
 */
public class HeartRateRepository {
    public final HeartRateDao dao;

    public HeartRateRepository(Context context) {
        dao = AppDataBase.getInstance(context).getHeartRateDao();
    }

    public LiveData<DailyHeartRateSummary> getDayHeartRate(String serialNumber, String date) {
        return dao.getDailyMaxAvgRestHr(serialNumber, date);
    }

    public LiveData<DailyHeartRateSummary> getWeekHeartRate(String serialNumber, String startDate, String endDate) {
        return dao.getMaxAvgRestHrRange(serialNumber, startDate, endDate);
    }

    public LiveData<DailyHeartRateSummary> getMonthHeartRate(String serialNumber, String month, String year) {
        return dao.getMonthlyMaxAvgRestHr(serialNumber, month, year);
    }

    public LiveData<List<MinuteHeartRate>> getDailyHeartRate(String serialNumber, String date) {
        return dao.getMinuteHeartRates(serialNumber, date);
    }

    public LiveData<List<DailyHeartRate>> getWeeklyHeartRate(String serialNumber, String startDate, String endDate) {
        return dao.getDailyHeartRates(serialNumber, startDate, endDate);
    }

    public LiveData<List<WeeklyHeartRate>> getMonthlyHeartRate(String serialNumber, String month, String year) {
        return dao.getWeeklyHeartRates(serialNumber, month, year);
    }
}
