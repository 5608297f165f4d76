package com.renvaria.coveaccess.timeline.model;

/**
 * A check-in card of the timeline.
 */
public class TimeLineCheckInData extends TimeLineData {
}
