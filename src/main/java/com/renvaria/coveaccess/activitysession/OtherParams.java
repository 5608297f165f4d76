/*
 * Holds the user's profile values for the session, such as age, gender, height, weight, stride and
 * stroke lengths, and resting heart rate, as a Gson-mapped bean. The numbers are boxed Integer, so
 * any that are missing from the JSON stay null.
 */
package com.renvaria.coveaccess.activitysession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's body values at the time of the session.
 */
public class OtherParams {

    @Expose
    @SerializedName("age")
    private Integer age;

    /**
     * Any string is accepted; no set of allowed values is defined or checked here.
     */
    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("height")
    private Integer height;

    @Expose
    @SerializedName("weight")
    private Integer weight;

    /**
     * strideLength and runStrideLength are two independent fields. runStrideLength has a setter
     * but no getter, so Java code can only read it back through the serialized JSON.
     */
    @Expose
    @SerializedName("strideLength")
    private Integer strideLength;

    @Expose
    @SerializedName("runStrideLength")
    private Integer runStrideLength;

    /**
     * This is distinct from strokeLength in DeviceSpecificParams; setting one does not touch the
     * other.
     */
    @Expose
    @SerializedName("strokeLength")
    private Integer strokeLength;

    @Expose
    @SerializedName("restingHeartRate")
    private Integer restingHeartRate;

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Integer getStrideLength() {
        return strideLength;
    }

    public void setStrideLength(Integer strideLength) {
        this.strideLength = strideLength;
    }

    public void setRunStrideLength(Integer runStrideLength) {
        this.runStrideLength = runStrideLength;
    }

    public Integer getStrokeLength() {
        return strokeLength;
    }

    public void setStrokeLength(Integer strokeLength) {
        this.strokeLength = strokeLength;
    }

    public Integer getRestingHeartRate() {
        return restingHeartRate;
    }

    public void setRestingHeartRate(Integer restingHeartRate) {
        this.restingHeartRate = restingHeartRate;
    }
}
