package com.renvaria.coveaccess.model.server;

import com.renvaria.coveaccess.timeline.model.TimeLineCheckInData;
import com.renvaria.coveaccess.timeline.model.TimeLineData;
import com.renvaria.coveaccess.timeline.model.TimeLineSleepData;
import com.renvaria.coveaccess.timeline.model.TimeLineStepsData;

import com.google.gson.annotations.SerializedName;

/**
 * One timeline card as the server sends it. Its type decides which kind of card it becomes.
 */
public class CardItemsBean {

    @SerializedName("type")
    private String type;

    public TimeLineData covertToTimeLineData() {
        if ("STEPS".equals(type)) {
            return new TimeLineStepsData();
        } else if ("SLEEP".equals(type)) {
            return new TimeLineSleepData();
        } else if ("CHECK_IN".equals(type)) {
            return new TimeLineCheckInData();
        }
        return new TimeLineData();
    }
}
