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

    public Integer a() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String b() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer c() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer d() {
        return runDistance;
    }

    public void setRunDistance(Integer runDistance) {
        this.runDistance = runDistance;
    }

    public Integer e() {
        return swimDistance;
    }

    public void setSwimDistance(Integer swimDistance) {
        this.swimDistance = swimDistance;
    }

    public Integer f() {
        return walkDistance;
    }

    public void setWalkDistance(Integer walkDistance) {
        this.walkDistance = walkDistance;
    }

    public Integer g() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
