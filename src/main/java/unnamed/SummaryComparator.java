package unnamed;

import java.util.Comparator;

/**
 * Orders activity summaries by start time, oldest first.
 */
public class SummaryComparator implements Comparator<WatchActivityListEntry> {
    @Override
    public int compare(WatchActivityListEntry first, WatchActivityListEntry second) {
        return Long.compare(first.getTimestamp(), second.getTimestamp());
    }
}
