package unnamed;

/**
 * Today's totals for the profile card: distance (cm), active minutes, steps, calories (cal), swim
 * strokes, the step target and the heart rate.
 */
public class DailyGoalProgress {
    public int distance;
    public int activeMinutes;
    public int steps;
    public int calories;
    public int strokes;
    public int targetSteps;
    public int heartRate;
    public int restingHeartRate;

    public DailyGoalProgress(int distance, int activeMinutes, int steps, int calories, int strokes, int targetSteps, int heartRate) {
        this.distance = distance;
        this.activeMinutes = activeMinutes;
        this.steps = steps;
        this.calories = calories;
        this.strokes = strokes;
        this.targetSteps = targetSteps;
        this.heartRate = heartRate;
    }

    public int getDistance() {
        return distance;
    }

    public int getSteps() {
        return steps;
    }

    public int getCalories() {
        return calories;
    }

    public int getStrokes() {
        return strokes;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getRestingHeartRate() {
        return restingHeartRate;
    }
}
