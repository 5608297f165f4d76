package com.renvaria.coveaccess.timeline.model;

/**
 * A sleep card of the timeline.
 */
public class TimeLineSleepData extends TimeLineData {
}
