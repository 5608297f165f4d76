package unnamed;

import java.util.List;

public interface TriathlonHeaderDao {
  Long insert(ActivityTypeWrapper4 header);

  Long[] insertAll(List<ActivityTypeWrapper4> headers);

  List<ActivityTypeWrapper4> getActivitiesWithoutFitnessSession(String serialNumber);

  long updateFitnessSessionId(String fitnessSessionId, String clientRefId);
}
