/*
 * Declares an empty public class that has no fields or methods.
 */
package com.renvaria.coveaccess.timeline;

public class TimeLineManager {
}
