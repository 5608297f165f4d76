/*
 * Declares the triathlon header table's operations. TriathlonHeaderDao_Impl runs them on Room, and
 * the date-range read returns LiveData that refreshes when the table changes.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface TriathlonHeaderDao {
  Long insert(TriathlonActivityHeader header);

  Long[] insertAll(List<TriathlonActivityHeader> headers);

  List<TriathlonActivityHeader> getActivitiesWithoutFitnessSession(String serialNumber);

  LiveData<List<TriathlonActivityHeader>> getActivitiesBetweenDates(String startDate, String endDate, String serialNumber);

  long updateFitnessSessionId(String fitnessSessionId, String clientRefId);
}
