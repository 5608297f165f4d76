/*
 * Inserts sport-type rows one at a time or as a list, returning the SQLite row ids.
 */
package unnamed;

import java.util.List;

public interface ActivityTypeDao {
  Long insert(ActivityTypeRecord activityType);

  Long[] insertAll(List<ActivityTypeRecord> activityTypes);
}
