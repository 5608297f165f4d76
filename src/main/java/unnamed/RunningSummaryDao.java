/*
 * Declares single and batch inserts of running summary rows, each returning the new row ids.
 */
package unnamed;

import java.util.List;

public interface RunningSummaryDao {
  Long insert(RunningSummaryRecord summary);

  Long[] insertAll(List<RunningSummaryRecord> summaries);
}
