/*
 * Stores biking headers, lists a device's headers between two dates as LiveData, finds those still
 * lacking a session, and sets a session id by client reference.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface BikingHeaderDao {
  long updateFitnessSessionId(String fitnessSessionId, String clientRef);

  Long insert(BikingActivityHeader activity);

  LiveData<List<BikingActivityHeader>> getHeadersBetweenDates(String startDate, String endDate, String deviceSerialNumber);

  Long[] insertAll(List<BikingActivityHeader> activityList);

  List<BikingActivityHeader> getHeadersWithoutSession(String deviceSerialNumber);
}
