package unnamed;

import java.util.concurrent.TimeUnit;

/** Stand-in for Google Fit's accessor of a data point's values, used by {@link DataPointValidator}. */
public interface DataPointAccessor<DP, DT> {
    TextSource<DT> getTextSource();

    String getKey(DP dataPoint);

    DT getDataType(DP dataPoint);

    boolean isSet(DP dataPoint, int field);

    int getIntValue(DP dataPoint, int field);

    double getFloatValue(DP dataPoint, int field);

    long getDuration(DP dataPoint, TimeUnit unit);
}
