package com.renvaria.coveaccess.timeline.model;

import java.util.List;

/**
 * Result of fetching the timeline: the HTTP status code of the reply and its cards.
 */
public class FetchTimeLineDataRes {

    public final int statusCode;
    private List<TimeLineData> timeLineDataList;

    public FetchTimeLineDataRes(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTimeLineDataList(List<TimeLineData> timeLineDataList) {
        this.timeLineDataList = timeLineDataList;
    }
}
