package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface HeaderRunningActivityDao {
  long updateFitnessSessionId(String fitnessSessionId, String clientRefId);

  long updateStravaActivityId(String activityDate, long stravaActivityId);

  Long[] insertAll(List<ActivityTypeWrapper1> activityTypes);

  LiveData<List<ActivityTypeWrapper1>> getActivitiesBetweenDates(String startDate, String endDate, String serialNumber);

  Long insert(ActivityTypeWrapper1 activityTypeWrapper);

  List<ActivityTypeWrapper1> getActivitiesWithoutFitnessSession(String serialNumber);

  List<ActivityTypeWrapper1> getActivitiesWithoutStrava(String serialNumber);
}
