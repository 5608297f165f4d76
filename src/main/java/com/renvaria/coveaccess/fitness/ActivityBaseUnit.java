package com.renvaria.coveaccess.fitness;

/**
 * The unit a goal or target value is counted in; getActivityBaseUnit is the name the server uses.
 */
public enum ActivityBaseUnit {
    STEPS("STEPS"),
    METERS("METERS"),
    KILOMETERS("KILOMETERS"),
    CALORIES("CALORIES"),
    STROKES("STROKES");

    private final String activityBaseUnit;

    ActivityBaseUnit(String activityBaseUnit) {
        this.activityBaseUnit = activityBaseUnit;
    }

    public String getActivityBaseUnit() {
        return activityBaseUnit;
    }
}
