/*
 * Models the reply to a subscribe call, shaped like the two JSON samples below. On success,
 * data.items holds one result per subscription, each with its own status, message and echoed
 * medium and topic. The error sample puts code and localizedMessage directly under data, and Data
 * has no fields with those names.
 */
package com.renvaria.coveaccess.weeklyreport.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

////Error :
//{"status":"error","message":"Bad request","data":{"code":"E3000:TOPIC_NOT_ALLOWED","localizedMessage":"Topic not allowed"}

///// Success :
//{"status":"success","message":"Subscribed its own channel","data":{"items":[{"status":"success","message":"success","data":{"medium":"email","topic":"weekly_report"}}]}}

public class WeekReportSubscriptionResponse {


    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public class Data {

        /**
         * Stays null for a reply like the error sample, whose data object has no items key; Gson
         * ignores keys that match no field.
         */
        @SerializedName("items")
        @Expose
        private List<Item> items;

        public class Item {
            @SerializedName("status")
            @Expose
            private String status;
            @SerializedName("message")
            @Expose
            private String message;
            @SerializedName("data")
            @Expose
            private DataItem data;
            /**
             * Reads a per-item code key if the server sends one; in the success sample no item has
             * it, so it stays null.
             */
            @SerializedName("code")
            @Expose
            private String code;

            public class DataItem {
                @SerializedName("medium")
                @Expose
                private String medium;
                @SerializedName("topic")
                @Expose
                private String topic;

            }
        }

    }

}
