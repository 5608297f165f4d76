/*
 * Models an unsubscribe request body shaped like the JSON sample below: a list of entries, each
 * giving a topic, a medium and a reason.
 */
package com.renvaria.coveaccess.weeklyreport.request;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//{"subscriptions":[{"medium":"email","topic":"weekly_report","unsubscribeReason":"use"}]}

public class WeeklyReportUnsubscribeReq {
    /**
     * Starts as null, and Gson skips null fields unless serializeNulls is enabled, so an unset
     * list writes no subscriptions key.
     */
    @SerializedName("subscriptions")
    @Expose
    private List<Subscription> subscriptions = null;

    public static class Subscription {

        @SerializedName("topic")
        @Expose
        private String topic;
        @SerializedName("unsubscribeReason")
        @Expose
        private String unsubscribeReason;
        @SerializedName("medium")
        @Expose
        private String medium;

    }

}
