package com.renvaria.android.traq.routes.apimodel;

import unnamed.k73;
import unnamed.m73;

/**
 * Pairs the route id taken from the launching intent with the chosen buddy's id. buddyId is boxed,
 * so it stays null until set.
 */
public class ShareRouteRequest {

    @m73("routeId")
    @k73
    public String routeId;
    @m73("buddyId")
    @k73
    public Integer buddyId;

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public Integer getBuddyId() {
        return buddyId;
    }

    public void setBuddyId(Integer buddyId) {
        this.buddyId = buddyId;
    }

}
