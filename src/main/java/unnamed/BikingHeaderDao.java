package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface BikingHeaderDao {
  long updateFitnessSessionId(String fitnessSessionId, String clientRef);

  Long insert(ActivityTypeWrapper8 activity);

  LiveData<List<ActivityTypeWrapper8>> getHeadersBetweenDates(String startDate, String endDate, String deviceSerialNumber);

  Long[] insertAll(List<ActivityTypeWrapper8> activityList);

  List<ActivityTypeWrapper8> getHeadersWithoutSession(String deviceSerialNumber);
}
