/*
 * Inserts triathlon summary records, one at a time or as a batch.
 */
package unnamed;

import java.util.List;

public interface TriathlonSummaryDao {
  Long insert(TriathlonRecord summary);

  Long[] insertAll(List<TriathlonRecord> summaries);
}
