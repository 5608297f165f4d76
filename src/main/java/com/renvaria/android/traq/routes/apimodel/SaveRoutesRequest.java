/*
 * Gson request body for saving a route: the title, description, activity type, a place, and the
 * route's coordinates. Fields are plain public values with matching getters and setters, and
 * nothing here validates them.
 */
package com.renvaria.android.traq.routes.apimodel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveRoutesRequest {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("activityType")
    @Expose
    public String activityType;
    /**
     * Serialized as a JSON array of number arrays. It is null until set, and Gson's default
     * settings leave null fields out of the output.
     */
    @SerializedName("coordinateValues")
    @Expose
    public List<List<Double>> coordinateValues = null;
    /**
     * Uses the same Place type that Item carries in route replies.
     */
    @SerializedName("place")
    @Expose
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
