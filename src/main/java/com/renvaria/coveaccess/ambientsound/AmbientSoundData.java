package com.renvaria.coveaccess.ambientsound;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The type Ambient sound data.
 */
public class AmbientSoundData {
    /**
     * Only setters exist. toAmbientSoundData fills every field and fixes type to "AMBIENT_SOUND"
     * and baseUnit to "DECIBEL".
     */
    @SerializedName("type")
    private String type;
    @SerializedName("date")
    private String date;
    @SerializedName("tzOffset")
    private String tzOffset;
    @SerializedName("baseUnit")
    private String baseUnit;
    /**
     * min, max, avg and totalDuration are primitive ints, so they read 0 rather than null when
     * never set.
     */
    @SerializedName("min")
    private int min;
    @SerializedName("max")
    private int max;
    @SerializedName("avg")
    private int avg;
    @SerializedName("totalDuration")
    private int totalDuration;
    /**
     * timeLog and baseUnits stay null unless the source bean supplied logs or base units.
     */
    @SerializedName("timeLog")
    private TimeLogBean timeLog;
    @SerializedName("baseUnits")
    private BaseUnits baseUnits;

    /**
     * Sets avg.
     *
     * @param avg the avg
     */
    public void setAvg(int avg) {
        this.avg = avg;
    }

    /**
     * Sets base unit.
     *
     * @param baseUnit the base unit
     */
    public void setBaseUnit(String baseUnit) {
        this.baseUnit = baseUnit;
    }

    /**
     * Sets base units.
     *
     * @param baseUnits the base units
     */
    public void setBaseUnits(BaseUnits baseUnits) {
        this.baseUnits = baseUnits;
    }

    /**
     * Sets date.
     *
     * @param date the date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Sets max.
     *
     * @param max the max
     */
    public void setMax(int max) {
        this.max = max;
    }

    /**
     * Sets min.
     *
     * @param min the min
     */
    public void setMin(int min) {
        this.min = min;
    }

    /**
     * Sets time log.
     *
     * @param timeLog the time log
     */
    public void setTimeLog(TimeLogBean timeLog) {
        this.timeLog = timeLog;
    }

    /**
     * Sets total duration.
     *
     * @param totalDuration the total duration
     */
    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    /**
     * Sets type.
     *
     * @param type the type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets tz offset.
     *
     * @param tzOffset the tz offset
     */
    public void setTzOffset(String tzOffset) {
        this.tzOffset = tzOffset;
    }

    /**
     * toAmbientSoundData creates this wrapper only when the source has at least one log entry, so
     * it is never an empty list.
     */
    public static class TimeLogBean {
        @SerializedName("logs")
        private List<LogsBean> logs;

        /**
         * Sets logs.
         *
         * @param logs the logs
         */
        public void setLogs(List<LogsBean> logs) {
            this.logs = logs;
        }

        public static class LogsBean {
            @SerializedName("startTime")
            private String startTime;
            @SerializedName("endTime")
            private String endTime;
            @SerializedName("min")
            private int min;
            @SerializedName("max")
            private int max;
            @SerializedName("avg")
            private int avg;
            /**
             * setCodedValues stores the list reference it is given, so later changes to that list
             * show through here.
             */
            @SerializedName("codedValues")
            private List<Integer> codedValues;

            /**
             * Sets avg.
             *
             * @param avg the avg
             */
            public void setAvg(int avg) {
                this.avg = avg;
            }

            /**
             * Sets coded values.
             *
             * @param codedValues the coded values
             */
            public void setCodedValues(List<Integer> codedValues) {
                this.codedValues = codedValues;
            }

            /**
             * Sets end time.
             *
             * @param endTime the end time
             */
            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            /**
             * Sets max.
             *
             * @param max the max
             */
            public void setMax(int max) {
                this.max = max;
            }

            /**
             * Sets min.
             *
             * @param min the min
             */
            public void setMin(int min) {
                this.min = min;
            }

            /**
             * Sets start time.
             *
             * @param startTime the start time
             */
            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }
    }

    /**
     * toAmbientSoundData always sets totalDuration to "MINUTES", whatever the source bean's own
     * value is.
     */
    public static class BaseUnits {
        @SerializedName("totalDuration")
        private String totalDuration;

        /**
         * Sets total duration.
         *
         * @param totalDuration the total duration
         */
        public void setTotalDuration(String totalDuration) {
            this.totalDuration = totalDuration;
        }
    }
}
