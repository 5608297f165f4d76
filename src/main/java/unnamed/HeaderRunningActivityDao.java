/*
 * Declares the storage calls for running activity headers, shaped like the hiking one: inserts
 * returning Long or Long[], a date-range LiveData query per serial number, two plain-list queries
 * per serial number, and two updates returning long.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface HeaderRunningActivityDao {
  long updateFitnessSessionId(String fitnessSessionId, String clientRefId);

  long updateStravaActivityId(String activityDate, long stravaActivityId);

  Long[] insertAll(List<RunningActivityHeader> activityTypes);

  LiveData<List<RunningActivityHeader>> getActivitiesBetweenDates(String startDate, String endDate, String serialNumber);

  Long insert(RunningActivityHeader activityTypeWrapper);

  List<RunningActivityHeader> getActivitiesWithoutFitnessSession(String serialNumber);

  List<RunningActivityHeader> getActivitiesWithoutStrava(String serialNumber);
}
