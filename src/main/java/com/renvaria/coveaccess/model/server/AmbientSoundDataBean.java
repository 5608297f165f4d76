/*
 * Gson parses one day of ambient sound data into a read-only tree. The day-level max, min, avg and
 * totalDuration sit beside a TimeLogBean whose LogsBean entries repeat max, min and avg for each
 * interval, along with its coded values. Only getters exist, so every value comes from the parsed
 * JSON.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One day of ambient sound data as the server sends it.
 */
public class AmbientSoundDataBean {

    /**
     * date and tzOffset come through as raw strings; nothing here parses them.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("tzOffset")
    private String tzOffset;
    /**
     * A primitive int reads as 0 when its JSON key is missing, so a zero here may mean absent and
     * not measured.
     */
    @SerializedName("max")
    private int max;
    @SerializedName("min")
    private int min;
    @SerializedName("avg")
    private int avg;
    @SerializedName("totalDuration")
    private int totalDuration;
    @SerializedName("timeLog")
    private TimeLogBean timeLog;
    @SerializedName("baseUnits")
    private BaseUnits baseUnits;

    public String getDate() {
        return date;
    }

    public String getTzOffset() {
        return tzOffset;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getAvg() {
        return avg;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public TimeLogBean getTimeLog() {
        return timeLog;
    }

    public BaseUnits getBaseUnits() {
        return baseUnits;
    }

    public static class TimeLogBean {

        @SerializedName("logs")
        private List<LogsBean> logs;

        public List<LogsBean> getLogs() {
            return logs;
        }

        /**
         * Gson ignores JSON keys that have no matching field, so any other per-interval values the
         * server sends are dropped.
         */
        public static class LogsBean {

            @SerializedName("startTime")
            private String startTime;
            @SerializedName("endTime")
            private String endTime;
            @SerializedName("max")
            private int max;
            @SerializedName("min")
            private int min;
            @SerializedName("avg")
            private int avg;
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

            public int getAvg() {
                return avg;
            }

            /**
             * Returns the same list reference, so a caller's edits reach this object; it is null
             * when the key is missing.
             */
            public List<Integer> getCodedValues() {
                return codedValues;
            }
        }
    }

    /**
     * Only its presence is checked here.
     */
    public static class BaseUnits {
    }
}
