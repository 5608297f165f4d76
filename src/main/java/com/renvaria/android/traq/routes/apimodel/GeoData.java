package com.renvaria.android.traq.routes.apimodel;

import java.util.List;

import unnamed.k73;
import unnamed.m73;

/**
 * Holds the route's bounding box values; the list stays null when the payload omits it.
 */
public class GeoData {

    @m73("bbox")
    @k73
    public List<Double> bbox = null;

    public List<Double> getBbox() {
        return bbox;
    }

    public void setBbox(List<Double> bbox) {
        this.bbox = bbox;
    }

}
