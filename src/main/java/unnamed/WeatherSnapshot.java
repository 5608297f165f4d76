package unnamed;

/**
 * The totals of one stored day as the dashboard shows them: steps, distance, calories and active
 * minutes over all sports, the average heart rate, the day's step goal and the swim strokes.
 */
public class WeatherSnapshot {
    public int steps;
    public int distance;
    public int calories;
    public int activeMinutes;
    public int heartRate;
    public int stepTarget;
    public int swimStrokes;

    public int getSteps() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    public int getCalories() {
        return calories;
    }

    public int getActiveMinutes() {
        return activeMinutes;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getStepTarget() {
        return stepTarget;
    }

    public int getSwimStrokes() {
        return swimStrokes;
    }
}
