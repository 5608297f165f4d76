package unnamed;

import android.content.Context;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

/**
 * The heart-rate readings of the watch as the cloud sync sends and stores them.
 */
public class ActivityDataSource {

    public final HeartRateDao dao;

    public ActivityDataSource(Context context) {
        dao = AppDataBase.getInstance(context).getHeartRateDao();
    }

    /**
     * The day's unsent readings, one per minute, in time order.
     */
    public List<HeartRateSample> getHeartRateSamples(String serialNumber, String date) {
        return dao.getHourlyHeartRates(serialNumber, date);
    }

    /**
     * The day's heart-rate range and resting rate with its zone times and limits, or null without
     * readings.
     */
    public DailyActivitySummary getDailySummary(String serialNumber, String date) {
        return dao.getHeartRateZones(serialNumber, date);
    }

    public void insert(HeartRateDetails details) {
        dao.insert(details);
    }

    public long markSynced(String serialNumber, List<String> dates) {
        return dao.markSynced(serialNumber, dates);
    }
}
