/*
 * Declares the goal queries for one watch: inserting a goal, reading all, active, latest or
 * primary-and-secondary goals, resetting and updating goals by activity type and goal type, and
 * summing run, swim, walk and cycle totals by day, week, month or whole period. Reads return
 * LiveData, so a value arrives only once an observer is attached. The insert and update methods
 * return plain values straight to the caller.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ActivityGoalDao {
  /**
   * The result is a boxed Long, so a caller that unboxes it must allow for null.
   */
  Long insert(ActivityGoal location);

  LiveData<List<ActivityGoal>> getAllGoals();

  LiveData<List<ActivityGoal>> getActiveGoals(String serialNumber);

  LiveData<List<FitnessGoalEntity>> getPrimaryAndSecondaryGoals(String serialNumber);

  LiveData<ActivityGoal> getLatestGoal(ActivityType2 activityType, String serialNumber);

  /**
   * The lookup uses activity type, goal type and serial number together, and the id comes back as
   * a String while updateGoalId takes an Integer.
   */
  LiveData<String> getGoalId(ActivityType2 activityType, GoalType goalType, String serialNumber);

  int resetOtherGoalTypes(ActivityType2 activityType, GoalType goalType, String serialNumber);

  int resetTarget(ActivityType2 activityType, GoalType goalType, String serialNumber);

  int updatePrimarySecondary(ActivityType2 primaryActivityType, GoalType primaryGoalType, String serialNumber);

  int updateSecondary(ActivityType2 activityType, GoalType goalType, String serialNumber);

  int updateGoalId(ActivityType2 activityType, GoalType goalType, Integer goalId, String serialNumber);

  /**
   * Running daily totals take a start and an end date, while the swimming, walking and cycling
   * daily totals take a month and a year; every monthly total takes only a year.
   */
  LiveData<List<RunGoalData>> getRunningDailyTotals(String serialNumber, String startDate, String endDate);

  LiveData<List<RunGoalData>> getRunningWeeklyTotals(String serialNumber, String month, String year);

  LiveData<List<RunGoalData>> getRunningMonthlyTotals(String serialNumber, String year);

  LiveData<RunGoalData> getRunningTotals(String serialNumber, String startDate, String endDate);

  LiveData<SwimmingGoalData> getSwimmingTotals(String serialNumber, String month, String year);

  LiveData<List<SwimmingGoalData>> getSwimmingDailyTotals(String serialNumber, String month, String year);

  LiveData<List<SwimmingGoalData>> getSwimmingWeeklyTotals(String serialNumber, String month, String year);

  LiveData<List<SwimmingGoalData>> getSwimmingMonthlyTotals(String serialNumber, String year);

  LiveData<List<WalkGoalData>> getWalkingDailyTotals(String serialNumber, String month, String year);

  LiveData<List<WalkGoalData>> getWalkingWeeklyTotals(String serialNumber, String month, String year);

  LiveData<List<WalkGoalData>> getWalkingMonthlyTotals(String serialNumber, String year);

  LiveData<WalkGoalData> getWalkingTotals(String serialNumber, String month, String year);

  LiveData<List<DailySummary>> getCyclingDailyTotals(String serialNumber, String month, String year);

  LiveData<List<DailySummary>> getCyclingWeeklyTotals(String serialNumber, String month, String year);

  LiveData<List<DailySummary>> getCyclingMonthlyTotals(String serialNumber, String year);

  LiveData<DailySummary> getCyclingTotals(String serialNumber, String month, String year);
}
