/*
 * Declares the walking-activity header operations for one watch: inserts, setting a fitness
 * session id or Strava id on stored rows, and reading headers by date range or by a missing id.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface HeaderWalkingActivityDao {
  Long insert(WalkingActivityHeader heart);

  Long[] insertAll(List<WalkingActivityHeader> activityVariants);

  long updateFitnessSessionId(String sessionId, String clientRef);

  long updateStravaActivityId(String activity_date, long strava_actvity_id);

  /**
   * Only the date-range read returns LiveData; the two reads below return plain lists.
   */
  LiveData<List<WalkingActivityHeader>> getActivitiesBetweenDates(String startDate, String endDate, String serialNumber);

  List<WalkingActivityHeader> getActivitiesWithoutFitnessSession(String serialNumber);

  List<WalkingActivityHeader> getActivitiesWithoutStravaId(String serialNumber);
}
