package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface HeaderSwimmingActivityDao {
  Long[] insertAll(List<ActivityTypeWrapper3> activityDbModel);

  Long insert(ActivityTypeWrapper3 activityDbModel);

  long updateFitnessSessionId(String fitnessSessionId, String clientRefId);

  long updateStravaActivityId(String activityDate, long stravaId);

  List<ActivityTypeWrapper3> getActivitiesWithoutStravaId(String serialNumber);

  List<ActivityTypeWrapper3> getActivitiesWithoutFitnessSession(String serialNumber);

  LiveData<List<ActivityTypeWrapper3>> getActivitiesBetween(String start, String end, String serialNumber);
}
