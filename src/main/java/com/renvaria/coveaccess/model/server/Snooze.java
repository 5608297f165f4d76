package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * Snooze of the alarms: its interval and count. a() and b() read them, c() and d() set them.
 */
public class Snooze {

    @SerializedName("interval")
    private Integer interval;
    @SerializedName("count")
    private Integer count;

    public Integer a() {
        return interval;
    }

    public Integer b() {
        return count;
    }

    public void c(Integer interval) {
        this.interval = interval;
    }

    public void d(Integer count) {
        this.count = count;
    }
}
