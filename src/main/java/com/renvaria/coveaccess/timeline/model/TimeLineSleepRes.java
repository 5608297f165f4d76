package com.renvaria.coveaccess.timeline.model;

/**
 * Result of saving a sleep card: the card as the server stored it.
 */
public class TimeLineSleepRes {

    private TimeLineSleepData timeLineSleepData;

    public void setTimeLineSleepData(TimeLineSleepData timeLineSleepData) {
        this.timeLineSleepData = timeLineSleepData;
    }
}
