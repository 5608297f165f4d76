/*
 * Declares the data access contract for per-day activity records, keyed by a watch serial number.
 * Most reads return LiveData and select by one date, a start and end date, or a month and year,
 * all passed as strings. The remaining methods insert days and run plain queries and updates that
 * track which dates have been sent or synced.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface DailyActivityDao {
  /**
   * Month and year are Strings, not numbers, so the caller chooses their text form.
   */
  LiveData<List<WeeklyCalories>> getWeeklyCalories(String serialNumber, String month, String year);

  LiveData<StrokesSummary> getSwimmingSummary(String serialNumber, String date);

  LiveData<List<DailyValue>> getDailyStrokes(String serialNumber, String startDate, String endDate);

  LiveData<DistanceSummary> getDistanceSummaryBetween(String serialNumber, String startDate , String endDate);

  LiveData<List<DailyCalories>> getDailyCalories(String serialNumber, String startDate, String endDate);

  LiveData<List<WeeklyValue>> getWeeklyStrokes(String serialNumber, String month, String year);

  LiveData<StepsSummary> getStepsSummaryForMonth(String serialNumber, String month, String year);

  LiveData<StepsSummary> getStepsSummaryOnDate(String serialNumber, String date);

  LiveData<StrokesSummary> getSwimmingSummaryForMonth(String serialNumber, String month, String year);

  LiveData<CaloriesSummary> getCaloriesSummaryOnDate(String serialNumber, String date);

  LiveData<List<DailyValue>> getDailySteps(String serialNumber, String startDate, String endDate);

  LiveData<CaloriesSummary> getCaloriesSummaryBetween(String serialNumber, String startDate , String endDate);

  LiveData<CaloriesSummary> getCaloriesSummaryForMonth(String serialNumber, String month, String year);

  LiveData<List<WeeklyValue>> getWeeklySteps(String serialNumber, String month, String year);

  LiveData<StrokesSummary> getSwimmingSummaryBetween(String serialNumber, String startDate, String endDate);

  LiveData<List<DailyDistances>> getDailyDistances(String serialNumber, String startDate, String endDate);

  LiveData<List<WeeklyDistances>> getWeeklyDistances(String serialNumber, String month, String year);

  /**
   * Unlike the range reads around it, this returns a single ItemListHolder for one date rather
   * than a list.
   */
  LiveData<ItemListHolder> getHourlyData(String serialNumber, String date);

  LiveData<DistanceSummary> getDistanceSummaryOnDate(String serialNumber, String date);

  LiveData<DistanceSummary> getDistanceSummaryForMonth(String serialNumber, String month, String year);

  LiveData<StepsSummary> getStepsSummaryBetween(String serialNumber, String startDate, String endDate);

  Long insert(ActivityGoalData day);

  Long[] insertAll(List<ActivityGoalData> days);

  LiveData<List<ActivityGoalData>> getDailyActivities(String serialNumber, String startDate, String endDate);

  LiveData<WeatherSnapshot> getDailySummary(String serialNumber, String date);

  /**
   * Methods without LiveData run when called and hand back their result directly, so the calling
   * thread waits until the query or update finishes.
   */
  List<ActivityGoalData> getDaysNotSyncedToGoogleFit(String serialNumber, String startDate, String endDate);

  /**
   * This marks one activity date and returns an int. The three mark methods below take a list of
   * dates and return a long.
   */
  int setSyncedToGoogleFit(String serialNumber, String activityDate);

  List<String> getSyncedDates(String serialNumber, String startDate, String endDate);

  List<ActivityGoalData> getDaysNotSent(String serialNumber, String beforeDate);

  List<ActivityGoalData> getDaysNotSynced(String serialNumber, String beforeDate);

  long markFitnessDataSynced(String serialNumber, List<String> dates);

  long markHrDataSynced(String serialNumber, List<String> dates);

  long markAggregateDataSynced(String serialNumber, List<String> dates);

  List<RoutePoint> getRoutePoints(String serialNumber, String startDate, String endDate);
}
