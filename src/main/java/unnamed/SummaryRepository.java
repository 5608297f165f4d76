/*
 * Passes dashboard queries straight to the daily activity DAO taken from the shared database
 * instance, adding no caching or conversion of its own.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

/**
 * The stored days of tbl_daily_activity as the dashboard reads them.
 */
public class SummaryRepository {
    public final DailyActivityDao dao;

    public SummaryRepository(Context context) {
        dao = AppDataBase.getInstance(context).getDailyActivityDao();
    }

    public LiveData<List<ActivityGoalData>> getDailyActivities(String serialNumber, String startDate, String endDate) {
        return dao.getDailyActivities(serialNumber, startDate, endDate);
    }

    public LiveData<WeatherSnapshot> getDailySummary(String date, String serialNumber) {
        // The DAO takes the serial number first, so these two arguments are swapped relative to
        // this method's own order.
        return dao.getDailySummary(serialNumber, date);
    }

    /**
     * Returns a plain list, not LiveData, so the rows are ready when the call returns.
     */
    public List<RoutePoint> fetchRoutePoints(String serialNumber, String dateFrom, String dateTo) {
        return dao.getRoutePoints(serialNumber, dateFrom, dateTo);
    }
}
