/*
 * Pairs a sportsType string with its subTypes list for Gson; both are null when their keys are
 * missing.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One enabled sports type and its sub-types.
 */
public class EnabledTypeSports {

    @SerializedName("sportsType")
    private String sportsType;
    @SerializedName("subTypes")
    private List<String> subTypes;

    public String getSportsType() {
        return sportsType;
    }

    public void setSportsType(String sportsType) {
        this.sportsType = sportsType;
    }

    /**
     * Returns the list by reference, so a caller's edits change this object.
     */
    public List<String> getSubTypes() {
        return subTypes;
    }

    public void setSubTypes(List<String> subTypes) {
        this.subTypes = subTypes;
    }
}
