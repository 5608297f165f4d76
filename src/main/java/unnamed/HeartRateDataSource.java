/*
 * Declares the heart-rate readings operations: inserting a reading, flagging dates as synced, and
 * reading per-hour, per-minute, per-day and per-week values with maximum, average and resting
 * summaries of a day, range or month.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface HeartRateDataSource {
  Long insert(HeartRateDetails details);

  /**
   * Takes a list of dates, so many days of one watch can be flagged in one call.
   */
  long markSynced(String serialNumber, List<String> datesToSync);

  List<HeartRateSample> getHourlyHeartRates(String serialNumber, String date);

  DailyActivitySummary getHeartRateZones(String serialNumber, String activityDate);

  LiveData<List<MinuteHeartRate>> getMinuteHeartRates(String serialNumber, String date);

  LiveData<DailyHeartRateSummary> getDailyMaxAvgRestHr(String serialNumber, String date);

  LiveData<List<DailyHeartRate>> getDailyHeartRates(String serialNumber, String fromDay, String toDay);

  LiveData<DailyHeartRateSummary> getMaxAvgRestHrRange(String serialNumber, String fromDate, String toDate);

  /**
   * Month and year are passed as separate strings, as with the weekly read below.
   */
  LiveData<DailyHeartRateSummary> getMonthlyMaxAvgRestHr(String serialNumber, String month, String year);

  LiveData<List<WeeklyHeartRate>> getWeeklyHeartRates(String serialNumber, String month, String year);
}
