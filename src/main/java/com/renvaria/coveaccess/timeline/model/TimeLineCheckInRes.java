package com.renvaria.coveaccess.timeline.model;

/**
 * Result of saving a check-in card: the card as the server stored it.
 */
public class TimeLineCheckInRes {

    private TimeLineCheckInData timeLineCheckInData;

    public void setTimeLineCheckInData(TimeLineCheckInData timeLineCheckInData) {
        this.timeLineCheckInData = timeLineCheckInData;
    }
}
