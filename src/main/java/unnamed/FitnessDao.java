/*
 * Declares single and batch inserts of swimming summaries and a LiveData query over them by serial
 * number.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface FitnessDao {
  Long insert(SwimmingSummary summary);

  Long[] insertAll(List<SwimmingSummary> summaries);

  LiveData<List<SwimmingSummary>> getSwimmingSummaries(String serialNumber);
}
