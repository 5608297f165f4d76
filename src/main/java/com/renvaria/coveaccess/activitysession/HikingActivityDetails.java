/*
 * Adds altitude figures for a hike to the shared ActivitiesSampleDetails data, and Gson maps them
 * into the same JSON object.
 */
package com.renvaria.coveaccess.activitysession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A hike with its altitudes.
 */
public class HikingActivityDetails extends ActivitiesSampleDetails {

    /**
     * A primitive int, unlike the Integer fields below, so it defaults to 0 and can never be null.
     * JSON without this key, or an object never set, yields 0. A JSON null for it leaves that 0 in
     * place.
     */
    @Expose
    @SerializedName("increasingAltitude")
    private int increasingAltitude;

    @Expose
    @SerializedName("decreasingAltitude")
    private int decreasingAltitude;

    /**
     * These three altitudes are boxed and have setters only. An unset one stays null, and Gson
     * omits it from output by default.
     */
    @Expose
    @SerializedName("maximumAltitude")
    private Integer maximumAltitude;

    @Expose
    @SerializedName("minimumAltitude")
    private Integer minimumAltitude;

    @Expose
    @SerializedName("referenceAltitude")
    private Integer referenceAltitude;

    public int getIncreasingAltitude() {
        return increasingAltitude;
    }

    public void setIncreasingAltitude(int increasingAltitude) {
        this.increasingAltitude = increasingAltitude;
    }

    public int getDecreasingAltitude() {
        return decreasingAltitude;
    }

    public void setDecreasingAltitude(int decreasingAltitude) {
        this.decreasingAltitude = decreasingAltitude;
    }

    public void setMaximumAltitude(Integer maximumAltitude) {
        this.maximumAltitude = maximumAltitude;
    }

    public void setMinimumAltitude(Integer minimumAltitude) {
        this.minimumAltitude = minimumAltitude;
    }

    public void setReferenceAltitude(Integer referenceAltitude) {
        this.referenceAltitude = referenceAltitude;
    }
}
