/*
 * HrvData keeps the date, the base unit and a TimeLogBean. That TimeLogBean's list holds one
 * LogsBean for each logged interval, with its statistics, coded values and method. Every class
 * here has setters and no getters, so a caller fills the tree from the top down. The private
 * fields are then read only by reflection, as Gson does when it writes JSON under the
 * @SerializedName keys.
 */
package com.renvaria.coveaccess.hrv.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One day of heart-rate variability data.
 */
public class HrvData {

    @SerializedName("date")
    private String date;
    @SerializedName("baseUnit")
    private String baseUnit;
    @SerializedName("timeLog")
    private TimeLogBean timeLog;

    public void setDate(String date) {
        this.date = date;
    }

    public void setBaseUnit(String baseUnit) {
        this.baseUnit = baseUnit;
    }

    public void setTimeLog(TimeLogBean timeLog) {
        this.timeLog = timeLog;
    }

    /**
     * Wraps the list so the JSON nests as "timeLog": {"logs": [...]}. Under Gson's default
     * settings, a null list or a null timeLog is left out.
     */
    public static class TimeLogBean {

        @SerializedName("logs")
        private List<LogsBean> logs;

        public void setLogs(List<LogsBean> logs) {
            this.logs = logs;
        }

        public static class LogsBean {

            @SerializedName("startTime")
            private String startTime;
            @SerializedName("endTime")
            private String endTime;
            /**
             * The four statistics are primitives, so an unset value is written as 0 and is not
             * omitted. The JSON cannot tell a missing reading from a real zero.
             */
            @SerializedName("rmssd")
            private double rmssd;
            @SerializedName("sdnn")
            private double sdnn;
            @SerializedName("meanRr")
            private double meanRr;
            @SerializedName("avg")
            private double avg;
            @SerializedName("max")
            private int max;
            @SerializedName("min")
            private int min;
            @SerializedName("codedValues")
            private List<Integer> codedValues;
            /**
             * Gson writes an enum by its constant name, so renaming RMSSD or SDNN changes the
             * JSON, and an unknown name read back becomes null.
             */
            @SerializedName("method")
            private HRVMethod method;

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setRmssd(double rmssd) {
                this.rmssd = rmssd;
            }

            public void setSdnn(double sdnn) {
                this.sdnn = sdnn;
            }

            public void setMeanRr(double meanRr) {
                this.meanRr = meanRr;
            }

            public void setAvg(double avg) {
                this.avg = avg;
            }

            public void setMax(int max) {
                this.max = max;
            }

            public void setMin(int min) {
                this.min = min;
            }

            public void setCodedValues(List<Integer> codedValues) {
                this.codedValues = codedValues;
            }

            public void setMethod(HRVMethod method) {
                this.method = method;
            }

            /**
             * How the values of a log were measured.
             */
            public enum HRVMethod {
                RMSSD,
                SDNN
            }
        }
    }
}
