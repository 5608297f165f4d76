/*
 * Maps one day of heart-rate data from server JSON through Gson: the day's max, min and rest
 * values, plus a time log of entries. Each entry covers a start-to-end span with its own max, min
 * and list of coded values. Nothing is computed here; each value is handed on as sent.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One day of heart-rate data as the server sends it.
 */
public class HeartRateDataBean {

    @SerializedName("date")
    private String date;
    /**
     * Max, min and rest are int primitives, so an absent key reads as 0, not null.
     */
    @SerializedName("max")
    private int max;
    @SerializedName("min")
    private int min;
    @SerializedName("rest")
    private int rest;
    /**
     * The time log and its list are objects, so either is null when the reply leaves its key out;
     * a caller walking timeLog.logs has to check both levels.
     */
    @SerializedName("timeLog")
    private TimeLogBean timeLog;

    public String getDate() {
        return date;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getRest() {
        return rest;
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

        public static class LogsBean {

            @SerializedName("startTime")
            private String startTime;
            @SerializedName("endTime")
            private String endTime;
            @SerializedName("max")
            private int max;
            @SerializedName("min")
            private int min;
            /**
             * Coded values are kept as the raw integers the server sent; this class does not
             * decode them.
             */
            @SerializedName("codedValues")
            private List<Integer> codedValues;

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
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
        }
    }
}
