/*
 * Five time spans, each carrying a lowercase graph-type string returned by getGraphType.
 */
package unnamed;

public enum TimePeriod {
    WEEK("week"),
    MONTH("month"),
    YEAR("year"),
    DAY("day"),
    HOUR("hour");

    private final String graphType;

    TimePeriod(String graphType) {
        this.graphType = graphType;
    }

    public String getGraphType() {
        return graphType;
    }
}
