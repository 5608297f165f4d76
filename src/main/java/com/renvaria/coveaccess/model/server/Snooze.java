/*
 * Alarm snooze settings read and written through getters and setters; interval and count are
 * boxed, so a missing key leaves null rather than 0.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * Snooze of the alarms: its interval and count.
 */
public class Snooze {

    @SerializedName("interval")
    private Integer interval;
    @SerializedName("count")
    private Integer count;

    public Integer getInterval() {
        return interval;
    }

    public Integer getCount() {
        return count;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
