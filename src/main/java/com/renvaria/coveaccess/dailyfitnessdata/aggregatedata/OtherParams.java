/*
 * Holds the user's body values and per-sport distances as Gson-mapped fields, each with a plain
 * getter and setter. Every number is an Integer rather than an int, so a value the JSON omits
 * stays null, and unboxing it into an int throws NullPointerException. Gender is a free string,
 * and no set of values is checked here. This class does not state the units for height, weight or
 * the distances.
 */
package com.renvaria.coveaccess.dailyfitnessdata.aggregatedata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's body values for the day.
 */
public class OtherParams {

    @Expose
    @SerializedName("age")
    private Integer age;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("height")
    private Integer height;

    /**
     * The three distance fields are separate; nothing here adds them up or ties them to a total.
     */
    @Expose
    @SerializedName("runDistance")
    private Integer runDistance;

    @Expose
    @SerializedName("swimDistance")
    private Integer swimDistance;

    @Expose
    @SerializedName("walkDistance")
    private Integer walkDistance;

    @Expose
    @SerializedName("weight")
    private Integer weight;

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

    public Integer getRunDistance() {
        return runDistance;
    }

    public void setRunDistance(Integer runDistance) {
        this.runDistance = runDistance;
    }

    public Integer getSwimDistance() {
        return swimDistance;
    }

    public void setSwimDistance(Integer swimDistance) {
        this.swimDistance = swimDistance;
    }

    public Integer getWalkDistance() {
        return walkDistance;
    }

    public void setWalkDistance(Integer walkDistance) {
        this.walkDistance = walkDistance;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
