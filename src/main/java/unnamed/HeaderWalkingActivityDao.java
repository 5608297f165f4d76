package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface HeaderWalkingActivityDao {
  Long insert(ActivityTypeWrapper2 heart);

  Long[] insertAll(List<ActivityTypeWrapper2> activityVariants);

  long updateFitnessSessionId(String sessionId, String clientRef);

  long updateStravaActivityId(String activity_date, long strava_actvity_id);

  LiveData<List<ActivityTypeWrapper2>> getActivitiesBetweenDates(String startDate, String endDate, String serialNumber);

  List<ActivityTypeWrapper2> getActivitiesWithoutFitnessSession(String serialNumber);

  List<ActivityTypeWrapper2> getActivitiesWithoutStravaId(String serialNumber);
}
