/*
 * Gson model for a route's geo data, holding only the "bbox" number array; it is reached through
 * Item.geoData and stays null when omitted.
 */
package com.renvaria.android.traq.routes.apimodel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoData {

    @SerializedName("bbox")
    @Expose
    public List<Double> bbox = null;

    public List<Double> getBbox() {
        return bbox;
    }

    public void setBbox(List<Double> bbox) {
        this.bbox = bbox;
    }

}
