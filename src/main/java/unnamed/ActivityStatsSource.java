/*
 * Reads per-watch session statistics: three as observable LiveData and the list of session dates
 * returned directly.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ActivityStatsSource {
  LiveData<LastActivitySummary> getLastActivity(String Device);

  LiveData<ActivityTotals> getActivityTotals(String Device);

  LiveData<ActivityTypeSummary> getMostFrequentActivity(String Device);

  List<String> getActivityDates(String serialNumber);
}
