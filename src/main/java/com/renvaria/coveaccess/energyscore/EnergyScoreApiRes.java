/*
 * Defines the Gson-mapped shape of the energy score response: a list of daily records plus a
 * message and a status string. Each record nests contributing factors, which split into dock
 * sessions with time logs and a replenish part. Every field carries Expose and SerializedName, so
 * the JSON keys match the Java names. toString renders the whole tree back to JSON for logging or
 * inspection.
 */
package com.renvaria.coveaccess.energyscore;

import java.util.LinkedHashMap;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import unnamed.GsonSettings;

public class EnergyScoreApiRes {

    /**
     * One entry per record returned; it stays null when the JSON omits the key.
     */
    @Expose
    @SerializedName("data")
    private List<Data> data;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Creates a new GsonSettings on each call, with nulls enabled, and renders this object as JSON
     * text through it.
     */
    @Override
    public String toString() {
        GsonSettings gsonSettings = new GsonSettings();
        // Keeps null fields in the output as explicit nulls, so missing values show up rather than
        // vanishing.
        gsonSettings.serializeNulls();
        return gsonSettings.build().toJson(this);
    }

    /**
     * These nested classes are non-static inner classes, so each instance belongs to an enclosing
     * instance.
     */
    public class Data {

        @Expose
        @SerializedName("date")
        private String date;
        @Expose
        @SerializedName("computedDate")
        private String computedDate;
        /**
         * Boxed numeric types let an absent JSON value stay null instead of becoming 0.
         */
        @Expose
        @SerializedName("sleepScore")
        private Integer sleepScore;
        @Expose
        @SerializedName("algoIdentifier")
        private String algoIdentifier;
        @Expose
        @SerializedName("status")
        private String status;
        /**
         * The LinkedHashMap keeps the keys in the order they appear in the JSON, so iterating
         * follows the payload's order.
         */
        @Expose
        @SerializedName("dockPoints")
        private LinkedHashMap<String, Double> dockPoints;
        @Expose
        @SerializedName("replenishPoints")
        private LinkedHashMap<String, Double> replenishPoints;
        /**
         * String keys map to double values; as with the other two maps, insertion order is
         * preserved.
         */
        @Expose
        @SerializedName("hourlyEnergyLevel")
        private LinkedHashMap<String, Double> hourlyEnergyLevel;
        @Expose
        @SerializedName("initialEnergyLevel")
        private Integer initialEnergyLevel;
        @Expose
        @SerializedName("currentEnergyLevel")
        private Integer currentEnergyLevel;
        @Expose
        @SerializedName("contributingFactors")
        private ContributingFactors contributingFactors;

        /**
         * Groups the two factor blocks, each of which may be null when absent from the JSON.
         */
        public class ContributingFactors {

            @Expose
            @SerializedName("dock")
            private Dock dock;
            @Expose
            @SerializedName("replenish")
            private Replenish replenish;

            public class Replenish {

                @Expose
                @SerializedName("sleepScoreContribution")
                private Double sleepScoreContribution;
            }

            /**
             * Combines a list of sessions with standalone contribution and calorie figures.
             */
            public class Dock {

                @Expose
                @SerializedName("sessions")
                private List<Session> sessions;
                @Expose
                @SerializedName("nonSessionCalorieContribution")
                private Double nonSessionCalorieContribution;
                @Expose
                @SerializedName("nonSessionCalorie")
                private Integer nonSessionCalorie;

                /**
                 * One session type with its duration, its contribution and its individual time
                 * logs.
                 */
                public class Session {

                    @Expose
                    @SerializedName("sessionType")
                    private String sessionType;
                    @Expose
                    @SerializedName("logs")
                    private List<Log> logs;
                    @Expose
                    @SerializedName("totalDuration")
                    private Integer totalDuration;
                    @Expose
                    @SerializedName("contribution")
                    private Double contribution;

                    /**
                     * Start and end dates stay as raw strings and are not parsed here.
                     */
                    public class Log {

                        @Expose
                        @SerializedName("sessionStartDate")
                        private String sessionStartDate;
                        @Expose
                        @SerializedName("sessionEndDate")
                        private String sessionEndDate;
                        @Expose
                        @SerializedName("activityDuration")
                        private Integer activityDuration;
                    }
                }
            }
        }
    }
}
