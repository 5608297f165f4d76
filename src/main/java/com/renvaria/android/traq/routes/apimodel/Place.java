package com.renvaria.android.traq.routes.apimodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The place a route belongs to.
 */
public class Place {

    @SerializedName("name")
    @Expose
    public String name;
}
