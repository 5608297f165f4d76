package com.renvaria.coveaccess.energyscore;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ApiField;
import unnamed.ApiFieldName;
import unnamed.GsonSettings;

/**
 * Reply for an energy score request; data is a list with one Data entry per returned record.
 */
public class EnergyScoreApiRes {

    @ApiField
    @ApiFieldName("data")
    private List<Data> data;
    @ApiField
    @ApiFieldName("message")
    private String message;
    @ApiField
    @ApiFieldName("status")
    private String status;

    @Override
    public String toString() {
        GsonSettings gsonSettings = new GsonSettings();
        // Nulls are written out, so absent fields appear as null in the text rather than being
        // dropped.
        gsonSettings.serializeNulls();
        return gsonSettings.build().toJson(this);
    }

    /**
     * Boxed Integer and Double fields stay null when the server leaves them out, unlike
     * primitives, which would read as zero.
     */
    public class Data {

        @ApiField
        @ApiFieldName("date")
        private String date;
        @ApiField
        @ApiFieldName("computedDate")
        private String computedDate;
        @ApiField
        @ApiFieldName("sleepScore")
        private Integer sleepScore;
        @ApiField
        @ApiFieldName("algoIdentifier")
        private String algoIdentifier;
        @ApiField
        @ApiFieldName("status")
        private String status;
        /**
         * LinkedHashMap keeps the keys in the order the JSON lists them, so iterating follows the
         * server order.
         */
        @ApiField
        @ApiFieldName("dockPoints")
        private LinkedHashMap<String, Double> dockPoints;
        @ApiField
        @ApiFieldName("replenishPoints")
        private LinkedHashMap<String, Double> replenishPoints;
        @ApiField
        @ApiFieldName("hourlyEnergyLevel")
        private LinkedHashMap<String, Double> hourlyEnergyLevel;
        @ApiField
        @ApiFieldName("initialEnergyLevel")
        private Integer initialEnergyLevel;
        @ApiField
        @ApiFieldName("currentEnergyLevel")
        private Integer currentEnergyLevel;
        @ApiField
        @ApiFieldName("contributingFactors")
        private ContributingFactors contributingFactors;

        /**
         * Holds the dock and replenish parts that together make up the reported energy figures.
         */
        public class ContributingFactors {

            @ApiField
            @ApiFieldName("dock")
            private Dock dock;
            @ApiField
            @ApiFieldName("replenish")
            private Replenish replenish;

            public class Replenish {

                @ApiField
                @ApiFieldName("sleepScoreContribution")
                private Double sleepScoreContribution;
            }

            public class Dock {

                @ApiField
                @ApiFieldName("sessions")
                private List<Session> sessions;
                @ApiField
                @ApiFieldName("nonSessionCalorieContribution")
                private Double nonSessionCalorieContribution;
                @ApiField
                @ApiFieldName("nonSessionCalorie")
                private Integer nonSessionCalorie;

                /**
                 * One session type with its individual log entries, their summed duration and its
                 * contribution value.
                 */
                public class Session {

                    @ApiField
                    @ApiFieldName("sessionType")
                    private String sessionType;
                    @ApiField
                    @ApiFieldName("logs")
                    private List<Log> logs;
                    @ApiField
                    @ApiFieldName("totalDuration")
                    private Integer totalDuration;
                    @ApiField
                    @ApiFieldName("contribution")
                    private Double contribution;

                    /**
                     * Start and end dates stay as strings exactly as the server sends them;
                     * nothing here parses them.
                     */
                    public class Log {

                        @ApiField
                        @ApiFieldName("sessionStartDate")
                        private String sessionStartDate;
                        @ApiField
                        @ApiFieldName("sessionEndDate")
                        private String sessionEndDate;
                        @ApiField
                        @ApiFieldName("activityDuration")
                        private Integer activityDuration;
                    }
                }
            }
        }
    }
}
