/*
 * Inserts biking summaries one at a time or in bulk, and observes them by serial number as
 * LiveData.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface BikingSummaryDaoBase {
  Long insert(BikingSummary summary);

  Long[] insertAll(List<BikingSummary> summaries);

  LiveData<List<BikingSummary>> getBySerialNumber(String serialNumber);
}
