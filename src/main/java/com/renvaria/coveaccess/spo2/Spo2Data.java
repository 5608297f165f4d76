package com.renvaria.coveaccess.spo2;

import java.util.List;

/**
 * The type Sp o 2 data.
 */
public class Spo2Data {
    /**
     * Boxed, so it can be null when the server gives no average.
     */
    private Double avg;
    private String baseUnit;
    private String date;
    /**
     * max and min are primitives, so a missing value reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int max;
    private int min;
    /**
     * This stays null when the source had no log entries (see Spo2Utils), instead of holding an
     * empty TimeLog.
     */
    private Spo2Data.TimeLog timeLog;
    private String type;
    private String tzOffset;

    /**
     * Sets avg.
     *
     * @param avg the avg
     */
    public void setAvg(final Double avg) {
        this.avg = avg;
    }

    /**
     * Sets base unit.
     *
     * @param baseUnit the base unit
     */
    public void setBaseUnit(final String baseUnit) {
        this.baseUnit = baseUnit;
    }

    /**
     * Sets date.
     *
     * @param date the date
     */
    public void setDate(final String date) {
        this.date = date;
    }

    /**
     * Sets max.
     *
     * @param max the max
     */
    public void setMax(final int max) {
        this.max = max;
    }

    /**
     * Sets min.
     *
     * @param min the min
     */
    public void setMin(final int min) {
        this.min = min;
    }

    /**
     * Sets time log.
     *
     * @param timeLog the time log
     */
    public void setTimeLog(final Spo2Data.TimeLog timeLog) {
        this.timeLog = timeLog;
    }

    /**
     * Sets type.
     *
     * @param type the type
     */
    public void setType(final String type) {
        this.type = type;
    }

    /**
     * The type Time log.
     */
    public static class TimeLog {
        /**
         * This stays null until setLogs is called. Spo2Utils only calls it with a non-empty list.
         */
        private List<Spo2Data.TimeLog.Log> logs = null;

        /**
         * Sets logs.
         *
         * @param logs the logs
         */
        public void setLogs(final List<Spo2Data.TimeLog.Log> logs) {
            this.logs = logs;
        }

        /**
         * The type Log.
         */
        public static class Log {

            /**
             * Boxed like the daily average, so it may be null while max and min default to 0.
             */
            private Double avg;
            private String endTime;
            private int max;
            private int min;
            private String startTime;
            /**
             * The setter stores the given list itself without copying it, so later changes to that
             * list show here.
             */
            private List<Integer> codedValues = null;

            /**
             * Sets avg.
             *
             * @param avg the avg
             */
            public void setAvg(final Double avg) {
                this.avg = avg;
            }

            /**
             * Sets coded values.
             *
             * @param codedValues the coded values
             */
            public void setCodedValues(final List<Integer> codedValues) {
                this.codedValues = codedValues;
            }

            /**
             * Sets end time.
             *
             * @param endTime the end time
             */
            public void setEndTime(final String endTime) {
                this.endTime = endTime;
            }

            /**
             * Sets max.
             *
             * @param max the max
             */
            public void setMax(final int max) {
                this.max = max;
            }

            /**
             * Sets min.
             *
             * @param min the min
             */
            public void setMin(final int min) {
                this.min = min;
            }

            /**
             * Sets start time.
             *
             * @param startTime the start time
             */
            public void setStartTime(final String startTime) {
                this.startTime = startTime;
            }

        }
    }
}
