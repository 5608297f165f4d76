/*
 * Stands in for play-services-fitness (not served): the data points of one data source.
 */
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {

    private final DataSource dataSource;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataSet(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static DataSet create(DataSource dataSource) {
        return new DataSet(dataSource);
    }

    public DataPoint createDataPoint() {
        return new DataPoint(dataSource);
    }

    /**
     * A point must have its time interval set and belong to this set's source.
     */
    public void add(DataPoint dataPoint) {
        if (dataPoint.getDataSource() != dataSource || dataPoint.getEndTime(java.util.concurrent.TimeUnit.MILLISECONDS) == 0) {
            throw new IllegalArgumentException("Data point does not fit this data set");
        }
        dataPoints.add(dataPoint);
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }
}
