package unnamed;

import androidx.lifecycle.LiveData;

public interface ActivityStatsSource {
  LiveData<LastActivitySummary> getLastActivity(String Device);

  LiveData<ActivityTotals> getActivityTotals(String Device);

  LiveData<ActivityTypeSummary> getMostFrequentActivity(String Device);
}
