/*
 * Declares the storage calls for swimming activity headers, parallel to the hiking and running
 * ones: single and bulk inserts, two id updates returning long, two plain-list queries per serial
 * number, and a LiveData query between two dates.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface HeaderSwimmingActivityDao {
  Long[] insertAll(List<SwimmingActivityHeader> activityDbModel);

  Long insert(SwimmingActivityHeader activityDbModel);

  long updateFitnessSessionId(String fitnessSessionId, String clientRefId);

  long updateStravaActivityId(String activityDate, long stravaId);

  List<SwimmingActivityHeader> getActivitiesWithoutStravaId(String serialNumber);

  List<SwimmingActivityHeader> getActivitiesWithoutFitnessSession(String serialNumber);

  LiveData<List<SwimmingActivityHeader>> getActivitiesBetween(String start, String end, String serialNumber);
}
