/*
 * Models the reply to a subscription status query, shaped like the JSON sample below: a status, a
 * message, and data.items listing each subscription found with its medium, language and topic.
 */
package com.renvaria.coveaccess.weeklyreport.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//{"status":"success","message":"Woohoo that’s awesome! your subscription data was found!","data":{"items":[{"medium":"email","lang":"en","topic":"weekly_report"}]}}

public class WeeklyReportSubscriptionStatusResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public static class Data {

        /**
         * Null until Gson reads an items array; an empty array gives an empty list, while a
         * missing key leaves the null in place.
         */
        @SerializedName("items")
        @Expose
        private List<Item> items = null;

        public static class Item {

            @SerializedName("medium")
            @Expose
            private String medium;
            @SerializedName("lang")
            @Expose
            private String lang;
            @SerializedName("topic")
            @Expose
            private String topic;


        }
    }

}
