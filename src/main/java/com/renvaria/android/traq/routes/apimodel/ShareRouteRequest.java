/*
 * Gson body sent by SearchBuddiesActivity to share a route. It carries the route id string taken
 * from the intent extra and the chosen buddy's numeric id.
 */
package com.renvaria.android.traq.routes.apimodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareRouteRequest {

    @SerializedName("routeId")
    @Expose
    public String routeId;
    /**
     * Boxed Integer, set from the selected buddy's id in shareRouteWithBuddy.
     */
    @SerializedName("buddyId")
    @Expose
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
