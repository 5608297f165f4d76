package unnamed;

import java.util.Comparator;

/**
 * Orders activity summaries by start time, oldest first.
 */
public class SummaryComparator implements Comparator<ActivitySummary4> {
    @Override
    public int compare(ActivitySummary4 first, ActivitySummary4 second) {
        return Long.compare(first.getTimestamp(), second.getTimestamp());
    }
}
