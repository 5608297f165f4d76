/*
 * Declares single and batch inserts of SummaryCycleActivity rows, returning Long ids.
 */
package unnamed;

import java.util.List;

public interface CyclingSummaryDao {
  Long insert(SummaryCycleActivity summary);

  Long[] insertAll(List<SummaryCycleActivity> summaries);
}
