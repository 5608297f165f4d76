/*
 * Maps one day of heart-rate variability data from server JSON through Gson: the day's date and
 * base unit, then a time log of entries. Each entry spans a start and end time and carries the
 * variability measures, an average, a min and max, raw coded values and a method name. Every value
 * is kept as the server sent it, with no conversion.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One day of heart-rate variability data as the server sends it.
 */
public class HrvDataBean {

    @SerializedName("date")
    private String date;
    /**
     * The base unit is kept as a raw string and is not applied to any value in this class.
     */
    @SerializedName("baseUnit")
    private String baseUnit;
    @SerializedName("timeLog")
    private TimeLogBean timeLog;

    public String getDate() {
        return date;
    }

    public String getBaseUnit() {
        return baseUnit;
    }

    public TimeLogBean getTimeLog() {
        return timeLog;
    }

    public static class TimeLogBean {

        @SerializedName("logs")
        private List<LogsBean> logs;

        public List<LogsBean> getLogs() {
            return logs;
        }

        /**
         * The method is the name of an HrvData HRVMethod constant.
         */
        public static class LogsBean {

            @SerializedName("startTime")
            private String startTime;
            @SerializedName("endTime")
            private String endTime;
            /**
             * The measures and the average are double primitives, so a missing key reads as 0.0,
             * not null.
             */
            @SerializedName("rmssd")
            private double rmssd;
            @SerializedName("sdnn")
            private double sdnn;
            @SerializedName("meanRr")
            private double meanRr;
            @SerializedName("avg")
            private double avg;
            /**
             * Min and max are whole numbers while the measures above are doubles; a missing key
             * leaves 0.
             */
            @SerializedName("max")
            private int max;
            @SerializedName("min")
            private int min;
            @SerializedName("codedValues")
            private List<Integer> codedValues;
            /**
             * Method stays a plain string; nothing here checks that it matches a known constant.
             */
            @SerializedName("method")
            private String method;

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public double getRmssd() {
                return rmssd;
            }

            public double getSdnn() {
                return sdnn;
            }

            public double getMeanRr() {
                return meanRr;
            }

            public double getAvg() {
                return avg;
            }

            public int getMax() {
                return max;
            }

            public int getMin() {
                return min;
            }

            public List<Integer> getCodedValues() {
                return codedValues;
            }

            public String getMethod() {
                return method;
            }
        }
    }
}
