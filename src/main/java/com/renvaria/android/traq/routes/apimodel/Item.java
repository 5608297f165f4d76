package com.renvaria.android.traq.routes.apimodel;

import unnamed.k73;
import unnamed.m73;

/**
 * One route entry as received. Every field stays null when missing, including the Integer
 * sharedByUserId, so callers must check for null before unboxing it. addedToUserOn and gpxFileUrl
 * are kept as plain strings and are not parsed here.
 */
public class Item {

    @m73("routeId")
    @k73
    public String routeId;
    @m73("title")
    @k73
    public String title;
    @m73("description")
    @k73
    public String description;
    @m73("activityType")
    @k73
    public String activityType;
    @m73("geoData")
    @k73
    public GeoData geoData;
    @m73("place")
    @k73
    public Place place;
    @m73("addedToUserOn")
    @k73
    public String addedToUserOn;
    @m73("gpxFileUrl")
    @k73
    public String gpxFileUrl;

    @m73("sharedByUserId")
    @k73
    public Integer sharedByUserId;

    @m73("sharedByUserName")
    @k73
    public String sharedByUserName;

    public String getSharedByUserMobileNumber() {
        return sharedByUserMobileNumber;
    }

    public void setSharedByUserMobileNumber(String sharedByUserMobileNumber) {
        this.sharedByUserMobileNumber = sharedByUserMobileNumber;
    }

    @m73("sharedByUserMobileNumber")
    @k73
    public String sharedByUserMobileNumber;

    public String getSharedByUserDpUrl() {
        return sharedByUserDpUrl;
    }

    public void setSharedByUserDpUrl(String sharedByUserDpUrl) {
        this.sharedByUserDpUrl = sharedByUserDpUrl;
    }

    @m73("sharedByUserDpUrl")
    @k73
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
