/*
 * Declares data access for stored records. Every method except the two inserts takes a user id
 * first, and range queries take start and end date strings. Two methods return LiveData, so
 * callers observe the result instead of reading it once.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface WeatherDao {
  int deleteByIds(String userId, List<String> ids);

  Long insertRecord(ActivityRecord record);

  Long[] insertRecords(List<ActivityRecord> records);

  List<ActivityRecord> getRecords(String userId, String recordDate);

  List<ActivityRecord> getRecordsByUser(String userId, String key);

  List<ActivityRecord> getRecordsInRange(String userId, String startDate, String endDate);

  List<String> getIdsInRange(String userId, String startDate, String endDate);

  LiveData<List<ActivityRecord>> observeRecordsInRange(String userId, String startDate, String endDate);

  int deleteByUser(String userId, String date);

  int updateByIds(String userId, List<String> ids);

  List<RoutePoint> getRoutePoints(String userId, String routeId, String recordDate);

  LiveData<WeatherSnapshot> observeSnapshot(String userId, String date);

  int markSynced(String userId, List<String> ids);
}
