/*
 * Inserts health entries, singly or in bulk, and watches one serial's entries as LiveData.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface WalkingSummaryDao {
  Long insert(HealthEntry trail);

  LiveData<List<HealthEntry>> getSummariesBySerial(String serial);

  Long[] insertAll(List<HealthEntry> trails);
}
