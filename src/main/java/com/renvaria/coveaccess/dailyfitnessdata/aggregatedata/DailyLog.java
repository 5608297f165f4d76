/*
 * Holds one day's per-slot figures as five Gson-mapped lists, with index i of each list belonging
 * to slot i. Calories are Doubles and the other four are Integers. Getters and setters store and
 * return the lists as they are, so the lists are shared with callers.
 */
package com.renvaria.coveaccess.dailyfitnessdata.aggregatedata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The figures of a day's sample slots, one list entry per slot.
 */
public class DailyLog {

    /**
     * Nothing checks that the five lists have the same length, so a reader pairing steps[i] with
     * calories[i] needs both lists to reach index i.
     */
    @Expose
    @SerializedName("activeTimes")
    private List<Integer> activeTimes;

    @Expose
    @SerializedName("calories")
    private List<Double> calories;

    @Expose
    @SerializedName("distances")
    private List<Integer> distances;

    @Expose
    @SerializedName("steps")
    private List<Integer> steps;

    @Expose
    @SerializedName("strokes")
    private List<Integer> strokes;

    public List<Integer> getActiveTimes() {
        return activeTimes;
    }

    public void setActiveTimes(List<Integer> activeTimes) {
        this.activeTimes = activeTimes;
    }

    public List<Double> getCalories() {
        return calories;
    }

    public void setCalories(List<Double> calories) {
        this.calories = calories;
    }

    public List<Integer> getDistances() {
        return distances;
    }

    public void setDistances(List<Integer> distances) {
        this.distances = distances;
    }

    public List<Integer> getSteps() {
        return steps;
    }

    public void setSteps(List<Integer> steps) {
        this.steps = steps;
    }

    public List<Integer> getStrokes() {
        return strokes;
    }

    public void setStrokes(List<Integer> strokes) {
        this.strokes = strokes;
    }
}
