package com.renvaria.coveaccess.activitysession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The session's bounding box: min longitude, min latitude, max longitude, max latitude.
 */
public class GeoData {

    @Expose
    @SerializedName("bbox")
    private List<Double> bbox;

    public List<Double> getBoundingBox() {
        return bbox;
    }

    public void setBoundingBox(List<Double> bbox) {
        this.bbox = bbox;
    }
}
