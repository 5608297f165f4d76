/*
 * Declares the storage calls for hiking activity headers: one and bulk inserts returning Long and
 * Long[], a date-range query per serial number delivered as LiveData, plain-list queries per
 * serial number, and two id updates returning long.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface HeaderHikingActivityDao {
  long updateFitnessSession(String fitnessSessionId, String clientRefId);

  long updateStravaActivityId(String date, long stravaId);

  List<HikingActivityHeader> getActivitiesNotOnStrava(String serialNum);

  Long insert(HikingActivityHeader activityData);

  Long[] insertAll(List<HikingActivityHeader> activityDataList);

  LiveData<List<HikingActivityHeader>> observeActivitiesBetweenDates(String dateFrom, String dateTo, String serialNumber);

  List<HikingActivityHeader> getRecentActivitiesWithoutFitnessSession(String serialNum);
}
