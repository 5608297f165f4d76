package unnamed;

import java.util.List;

public interface ActivityTypeDao {
  Long insert(ActivityType3 activityType);

  Long[] insertAll(List<ActivityType3> activityTypes);
}
