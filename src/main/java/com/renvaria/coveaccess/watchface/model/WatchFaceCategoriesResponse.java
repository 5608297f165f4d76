package com.renvaria.coveaccess.watchface.model;

import java.util.List;

import unnamed.ApiField;
import unnamed.Required;

/**
 * JSON keys come from the ApiField values. Here data, message and status lack the Required mark
 * that the item fields carry.
 */
public class WatchFaceCategoriesResponse {

    @ApiField("data")
    private DataBean data;


    @ApiField("message")
    private String message;

    @ApiField("status")
    private String status;


    public static class DataBean {

        @Required
        @ApiField("items")
        private List<ItemsList> items;

        public static class ItemsList {

            @Required
            @ApiField("categoryId")
            private String categoryId;

            @Required
            @ApiField("title")
            private String title;

        }


    }
}
