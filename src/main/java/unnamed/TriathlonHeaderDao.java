package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface TriathlonHeaderDao {
  Long insert(ActivityTypeWrapper4 header);

  Long[] insertAll(List<ActivityTypeWrapper4> headers);

  List<ActivityTypeWrapper4> getActivitiesWithoutFitnessSession(String serialNumber);

  LiveData<List<ActivityTypeWrapper4>> getActivitiesBetweenDates(String startDate, String endDate, String serialNumber);

  long updateFitnessSessionId(String fitnessSessionId, String clientRefId);
}
