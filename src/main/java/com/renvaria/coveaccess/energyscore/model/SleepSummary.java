/*
 * Wraps one nested Summary of sleep times and a score; an absent score reads as 0.
 */
package com.renvaria.coveaccess.energyscore.model;

public class SleepSummary {

    public Summary summary;

    public static class Summary {

        public String sleepStartTime;

        public String sleepEndTime;

        public int sleepScore;
    }
}
