package com.renvaria.coveaccess.timeline.model;

/**
 * One card of the timeline. The steps, sleep and check-in cards are its subclasses.
 */
public class TimeLineData {
}
