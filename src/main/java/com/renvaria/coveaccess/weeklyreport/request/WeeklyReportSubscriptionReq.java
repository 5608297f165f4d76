/*
 * Models a subscription request body shaped like the JSON sample below: a list of entries, each
 * naming a topic, a language and a delivery medium.
 */
package com.renvaria.coveaccess.weeklyreport.request;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//{"subscriptions":[{"topic":"weekly_report","lang":"en","medium":"email"}]}

public class WeeklyReportSubscriptionReq {

    /**
     * Starts as null, and Gson leaves out null fields by default, so no subscriptions key is
     * written until a list is set.
     */
    @SerializedName("subscriptions")
    @Expose
    private List<Subscription> subscriptions = null;

    public static class Subscription {

        @SerializedName("topic")
        @Expose
        private String topic;
        @SerializedName("lang")
        @Expose
        private String lang;
        @SerializedName("medium")
        @Expose
        private String medium;

    }
}
