/*
 * Holds a heart-rate summary in the shape Gson maps through the `SerializedName` keys: unit, date,
 * max, min, rest, type, and an optional time log of intervals. The class has only setters and no
 * getters, so values are written in by `HeartRateUtils.convert` and read out only through the
 * serialized keys.
 */
package com.renvaria.coveaccess.heartrate;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HeartRateData {

    @SerializedName("baseUnit")
    private String baseUnit;
    @SerializedName("date")
    private String date;
    /**
     * `max`, `min` and `rest` are primitive ints, so a value that is never set reads as 0 rather
     * than null.
     */
    @SerializedName("max")
    private int max;
    @SerializedName("min")
    private int min;
    @SerializedName("rest")
    private int rest;
    /**
     * Stays null when `convert` finds no time log or an empty log list.
     */
    @SerializedName("timeLog")
    private TimeLogBean timeLog;
    @SerializedName("type")
    private String type;

    public void setBaseUnit(String baseUnit) {
        this.baseUnit = baseUnit;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }

    public void setTimeLog(TimeLogBean timeLog) {
        this.timeLog = timeLog;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Wraps the list of interval logs under the `logs` key.
     */
    public static class TimeLogBean {
        @SerializedName("logs")
        private List<LogsBean> logs;

        public void setLogs(List<LogsBean> logs) {
            this.logs = logs;
        }

        /**
         * One interval: start and end time strings, the interval's min and max, and a list of
         * integer coded values.
         */
        public static class LogsBean {
            @SerializedName("codedValues")
            private List<Integer> codedValues;
            @SerializedName("endTime")
            private String endTime;
            @SerializedName("max")
            private int max;
            @SerializedName("min")
            private int min;
            @SerializedName("startTime")
            private String startTime;

            public void setCodedValues(List<Integer> codedValues) {
                // Stores the list reference it is given, so the list is shared with the source
                // bean rather than copied.
                this.codedValues = codedValues;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setMax(int max) {
                this.max = max;
            }

            public void setMin(int min) {
                this.min = min;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }
    }
}
