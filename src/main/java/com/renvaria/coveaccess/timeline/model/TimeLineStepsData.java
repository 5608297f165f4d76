package com.renvaria.coveaccess.timeline.model;

/**
 * A steps card of the timeline.
 */
public class TimeLineStepsData extends TimeLineData {
}
