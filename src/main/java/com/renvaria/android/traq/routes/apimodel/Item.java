/*
 * Gson model for one route entry in Data.items, mapped field by field through @SerializedName. It
 * carries the route id, title and description, the activity type, nested geo data and place, the
 * addedToUserOn string, a GPX file URL, and details of the user who shared it. Each field has a
 * plain getter and setter with no checks or conversion.
 */
package com.renvaria.android.traq.routes.apimodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    /**
     * Kept as a String, the same type ShareRouteRequest sends as its routeId.
     */
    @SerializedName("routeId")
    @Expose
    public String routeId;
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
     * Nested objects stay null when their keys are absent, so callers should check before reading
     * bbox or place fields.
     */
    @SerializedName("geoData")
    @Expose
    public GeoData geoData;
    @SerializedName("place")
    @Expose
    public Place place;
    /**
     * Kept as the raw string from the server; nothing here parses it.
     */
    @SerializedName("addedToUserOn")
    @Expose
    public String addedToUserOn;
    @SerializedName("gpxFileUrl")
    @Expose
    public String gpxFileUrl;

    /**
     * Boxed, so a missing sharedByUserId stays null instead of turning into 0.
     */
    @SerializedName("sharedByUserId")
    @Expose
    public Integer sharedByUserId;

    @SerializedName("sharedByUserName")
    @Expose
    public String sharedByUserName;

    public String getSharedByUserMobileNumber() {
        return sharedByUserMobileNumber;
    }

    public void setSharedByUserMobileNumber(String sharedByUserMobileNumber) {
        this.sharedByUserMobileNumber = sharedByUserMobileNumber;
    }

    @SerializedName("sharedByUserMobileNumber")
    @Expose
    public String sharedByUserMobileNumber;

    public String getSharedByUserDpUrl() {
        return sharedByUserDpUrl;
    }

    public void setSharedByUserDpUrl(String sharedByUserDpUrl) {
        this.sharedByUserDpUrl = sharedByUserDpUrl;
    }

    @SerializedName("sharedByUserDpUrl")
    @Expose
    public String sharedByUserDpUrl;


    public String getSharedByUserName() {
        return sharedByUserName;
    }

    public void setSharedByUserName(String sharedByUserName) {
        this.sharedByUserName = sharedByUserName;
    }

    public Integer getSharedByUserId() {
        return sharedByUserId;
    }

    public void setSharedByUserId(Integer sharedByUserId) {
        this.sharedByUserId = sharedByUserId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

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

    public GeoData getGeoData() {
        return geoData;
    }

    public void setGeoData(GeoData geoData) {
        this.geoData = geoData;
    }

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public String getAddedToUserOn() {
        return addedToUserOn;
    }

    public void setAddedToUserOn(String addedToUserOn) {
        this.addedToUserOn = addedToUserOn;
    }

    public String getGpxFileUrl() {
        return gpxFileUrl;
    }

    public void setGpxFileUrl(String gpxFileUrl) {
        this.gpxFileUrl = gpxFileUrl;
    }

}
