package com.renvaria.coveaccess.fitnesschallenge.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of the reply listing challenge banner images.
 */
public class BannerImagesRes {

    @SerializedName("items")
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    /**
     * One listed entry. No field of it is read here; the listener gets it as the server sent it.
     */
    public static class Item {
    }
}
