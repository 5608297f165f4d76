package com.renvaria.android.traq.routes.apimodel;

import java.util.List;

import unnamed.k73;
import unnamed.m73;

/**
 * Request body for saving a route. coordinateValues holds one inner list of doubles per point and
 * starts as null; this class does not fix how many values each point has or in what order.
 */
public class SaveRoutesRequest {

    @m73("title")
    @k73
    public String title;
    @m73("description")
    @k73
    public String description;
    @m73("activityType")
    @k73
    public String activityType;
    @m73("coordinateValues")
    @k73
    public List<List<Double>> coordinateValues = null;
    @m73("place")
    @k73
    public Place place;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public List<List<Double>> getCoordinateValues() {
        return coordinateValues;
    }

    public void setCoordinateValues(List<List<Double>> coordinateValues) {
        this.coordinateValues = coordinateValues;
    }

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

}
