package unnamed;

import java.util.List;

public interface RunningSummaryDao {
  Long insert(ActivityRecord2 summary);

  Long[] insertAll(List<ActivityRecord2> summaries);
}
