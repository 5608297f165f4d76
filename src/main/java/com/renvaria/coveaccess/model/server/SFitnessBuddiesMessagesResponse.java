/*
 * Reply envelope with status and message strings and a data object listing items; each Item is one
 * reaction with its sender's id and name.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reactions buddies sent to this user.
 */
public class SFitnessBuddiesMessagesResponse {

    @Expose
    @SerializedName("data")
    public Data data;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public String status;

    public static class Data {

        @Expose
        @SerializedName("items")
        public List<Item> items;
    }

    /**
     * Declared beside Data, not inside it, yet used as its list element; its own message field is
     * separate from the envelope's message.
     */
    public static class Item {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("fromUserId")
        public Integer fromUserId;

        @Expose
        @SerializedName("fromUserName")
        public String fromUserName;

        @Expose
        @SerializedName("reaction")
        public String reaction;

        @Expose
        @SerializedName("message")
        public String message;
    }
}
