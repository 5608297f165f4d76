package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface HeaderHikingActivityDao {
  long updateFitnessSession(String fitnessSessionId, String clientRefId);

  long updateStravaActivityId(String date, long stravaId);

  List<ActivityTypeWrapper9> getActivitiesNotOnStrava(String serialNum);

  Long insert(ActivityTypeWrapper9 activityData);

  Long[] insertAll(List<ActivityTypeWrapper9> activityDataList);

  LiveData<List<ActivityTypeWrapper9>> observeActivitiesBetweenDates(String dateFrom, String dateTo, String serialNumber);

  List<ActivityTypeWrapper9> getRecentActivitiesWithoutFitnessSession(String serialNum);
}
