/*
 * Describes a single lap as a Gson-mapped bean of whole-number figures plus its own list of zone
 * times; it is the element type of the lapLogs list in ActivitiesSampleDetails.
 */
package com.renvaria.coveaccess.activitysession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One lap: its distance, times, calories, speed, heart rate and the time in each zone.
 */
public class ActivityLapsData {

    /**
     * Every field is a boxed Integer, so a key missing from the JSON leaves null. Callers that
     * unbox a getter result into an int must handle that case.
     */
    @Expose
    @SerializedName("lapDistance")
    private Integer lapDistance;

    @Expose
    @SerializedName("splitTime")
    private Integer splitTime;

    @Expose
    @SerializedName("movingTime")
    private Integer movingTime;

    @Expose
    @SerializedName("calories")
    private Integer calories;

    /**
     * Declared as Integer, while the session-level avgSpeed and maxSpeed are Float. A fractional
     * JSON number here makes Gson's integer parsing throw instead of rounding.
     */
    @Expose
    @SerializedName("speed")
    private Integer speed;

    @Expose
    @SerializedName("avgHeartRate")
    private Integer avgHeartRate;

    @Expose
    @SerializedName("maxHeartRate")
    private Integer maxHeartRate;

    /**
     * This per-lap list is separate from the session-level zoneTimes and holds its own values.
     * getZoneTimes returns it without copying.
     */
    @Expose
    @SerializedName("zoneTimes")
    private List<Integer> zoneTimes;

    public Integer getLapDistance() {
        return lapDistance;
    }

    public Integer getSplitTime() {
        return splitTime;
    }

    public Integer getMovingTime() {
        return movingTime;
    }

    public Integer getCalories() {
        return calories;
    }

    public Integer getSpeed() {
        return speed;
    }

    public Integer getAvgHeartRate() {
        return avgHeartRate;
    }

    public Integer getMaxHeartRate() {
        return maxHeartRate;
    }

    public List<Integer> getZoneTimes() {
        return zoneTimes;
    }

    public void setLapDistance(Integer lapDistance) {
        this.lapDistance = lapDistance;
    }

    public void setSplitTime(Integer splitTime) {
        this.splitTime = splitTime;
    }

    public void setMovingTime(Integer movingTime) {
        this.movingTime = movingTime;
    }

    public void setCalories(Integer calories) {
        this.calories = calories;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public void setAvgHeartRate(Integer avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public void setMaxHeartRate(Integer maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setZoneTimes(List<Integer> zoneTimes) {
        this.zoneTimes = zoneTimes;
    }
}
