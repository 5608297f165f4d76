package com.renvaria.coveaccess.timeline.model;

/**
 * Result of saving a steps card: the card as the server stored it.
 */
public class TimeLineStepsRes {

    private TimeLineStepsData timeLineStepsData;

    public void setTimeLineStepsData(TimeLineStepsData timeLineStepsData) {
        this.timeLineStepsData = timeLineStepsData;
    }
}
