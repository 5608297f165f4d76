/*
 * Holds one temperature reading for a device, with its unit, status, date-time string and the
 * current, minimum and maximum values, plus an optional TimeLog of labelled Log entries. Each Log
 * carries summary figures and hourly and daily value lists. Every field is private and set only
 * through plain setters that store the given value as is. Lists are kept by reference, so a list
 * passed in and changed later shows those changes here.
 */
package com.renvaria.coveaccess.temperature.model;

import java.util.List;

public class TemperatureData {

    private String deviceId;

    private String unit;
    private String status;
    private String dateTime;
    /**
     * Boxed Double rather than double, so these three values stay null until they are set.
     */
    private Double minTemperature;
    private Double maxTemperature;
    private Double temperature;

    private TimeLog timeLog;

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setMaxTemperature(Double maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public void setMinTemperature(Double minTemperature) {
        this.minTemperature = minTemperature;
    }

    public void setTimeLog(TimeLog timeLog) {
        this.timeLog = timeLog;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Static nested class, so a TimeLog can be built without a TemperatureData and then attached
     * through setTimeLog.
     */
    public static class TimeLog {

        /**
         * Null until setLogs is called.
         */
        private List<Log> logs = null;

        public void setLogs(List<Log> logs) {
            this.logs = logs;
        }

        public static class Log {

            private String label;
            private String type;
            private Double average;
            private Double maximum;
            private Double minimum;
            /**
             * Both value lists start null and hold whatever list reference their setter receives.
             */
            private List<Double> hourlyValues = null;
            private List<Double> dailyValues = null;

            public void setMinimum(Double minimum) {
                this.minimum = minimum;
            }

            public void setHourlyValues(List<Double> hourlyValues) {
                this.hourlyValues = hourlyValues;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setMaximum(Double maximum) {
                this.maximum = maximum;
            }

            public void setAverage(Double average) {
                this.average = average;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setDailyValues(List<Double> dailyValues) {
                this.dailyValues = dailyValues;
            }
        }
    }
}
