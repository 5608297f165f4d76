/*
 * One day of SpO2 readings parsed by Gson: day-wide max, min and avg, plus a timeLog whose logs
 * list gives the same statistics per time span along with its coded values.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One day of SpO2 data as the server sends it.
 */
public class Spo2DataBean {

    @SerializedName("date")
    private String date;
    /**
     * max and min are primitive ints, so a missing key reads as 0, which cannot be told apart from
     * a real 0; avg is a boxed Double and stays null instead.
     */
    @SerializedName("max")
    private int max;
    @SerializedName("min")
    private int min;
    @SerializedName("avg")
    private Double avg;
    @SerializedName("timeLog")
    private TimeLog timeLog;

    public String getDate() {
        return date;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public Double getAvg() {
        return avg;
    }

    public TimeLog getTimeLog() {
        return timeLog;
    }

    public static class TimeLog {

        @SerializedName("logs")
        private List<Log> logs;

        /**
         * Null if the logs key is absent; each Log spans startTime to endTime, both kept as raw
         * strings.
         */
        public List<Log> getLogs() {
            return logs;
        }

        public static class Log {

            @SerializedName("startTime")
            private String startTime;
            @SerializedName("endTime")
            private String endTime;
            @SerializedName("max")
            private int max;
            @SerializedName("min")
            private int min;
            @SerializedName("avg")
            private Double avg;
            /**
             * Kept exactly as the server sends them; nothing here decodes these integers.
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

            public Double getAvg() {
                return avg;
            }

            public List<Integer> getCodedValues() {
                return codedValues;
            }
        }
    }
}
