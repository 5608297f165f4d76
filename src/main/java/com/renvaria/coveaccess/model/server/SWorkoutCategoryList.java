/*
 * Maps the workout category reply, in which data.items holds pairs of categoryId and title beside
 * message and status. It has no getters, so only reflection reaches these fields.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Model class having Workout Categories data.
 */

public class SWorkoutCategoryList {

    @SerializedName("data")
    private DataBean data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    /**
     * Matches JSON shaped like {"data":{"items":[{"categoryId":"c1","title":"Yoga"}]}}, with one
     * ItemsBean per array element.
     */
    public static class DataBean {

        @SerializedName("items")
        private List<ItemsBean> items;

        public static class ItemsBean {

            @SerializedName("categoryId")
            private String categoryId;
            @SerializedName("title")
            private String title;
        }
    }
}
