/*
 * Mutable holder of one session's totals whose setters turn the value 65535 into a marker:
 * activeTime becomes 0, while steps and strokes become -1. Distance and calories are stored as
 * given.
 */
package unnamed;

/**
 * {@code SessionTotals} holds the totals of a session:
 * distance, calories, steps, strokes and active time.
 **/

public class SessionTotals {

    public int strokes;
    public float calories;
    public int distance;
    public int steps;
    public int activeTime;

    public float getCalories() {

        return calories;
    }

    public int getActiveTime() { return activeTime; }

    public int getDistance() { return distance; }

    public int getSteps() { return steps; }

    public int getStrokes() { return strokes; }

    public void setActiveTime(int activeTime) {

        // 65535 and above marks a missing value
        this.activeTime = (activeTime >= 65535)? 0 : activeTime;
    }

    public void setCalories(float calories) {

        this.calories = calories;
    }

    public void setDistance(int distance) {

        this.distance = distance;
    }

    /**
     * Only exactly 65535 maps to -1, unlike the >= test in setActiveTime. setSteps(65535) stores
     * -1, but setSteps(65536) stores 65536.
     */
    public void setSteps(int steps) {

        this.steps = (steps == 65535)? -1 : steps;
    }

    /**
     * Same exact-match rule as setSteps, so a -1 from getStrokes means 65535 was passed in.
     */
    public void setStrokes(int strokes) {

        this.strokes = (strokes == 65535)? -1 : strokes;
    }

    @Override
    public String toString() {

        // Every field, the last one included, is followed by ", ", so the output ends in ", }".
        String s = "";
        s += "{";
        s += "totalDistance: " + Integer.toString(this.distance) + ", ";
        s += "totalCalories: " + Float.toString(this.calories) + ", ";
        s += "totalSteps: " + Integer.toString(this.steps) + ", ";
        s += "totalStrokes: " + Integer.toString(this.strokes) + ", ";
        s += "totalActiveTime: " + Integer.toString(this.activeTime) + ", ";
        s += "}";
        return s;
    }

}
