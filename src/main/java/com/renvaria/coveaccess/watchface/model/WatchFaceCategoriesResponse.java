package com.renvaria.coveaccess.watchface.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * JSON keys come from the SerializedName values. Here data, message and status lack the Expose mark
 * that the item fields carry.
 */
public class WatchFaceCategoriesResponse {

    @SerializedName("data")
    private DataBean data;


    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;


    public static class DataBean {

        @Expose
        @SerializedName("items")
        private List<ItemsList> items;

        public static class ItemsList {

            @Expose
            @SerializedName("categoryId")
            private String categoryId;

            @Expose
            @SerializedName("title")
            private String title;

        }


    }
}
