/*
 * Holds a swimmer's total distance, activity time and stroke count in public fields. Each setter
 * stores its value unchanged, and the getters return the same three fields under shorter names, so
 * getDurationSeconds gives back exactly what setTotalSwimmingActivityTime stored.
 */
package unnamed;

public class StrokesSummary {
    public float totalSwimmingDistance;
    public long totalSwimmingActivityTime;
    public long totalSwimmingStrokes;

    public void setTotalSwimmingDistance(float totalSwimmingDistance) {
        this.totalSwimmingDistance = totalSwimmingDistance;
    }

    public void setTotalSwimmingActivityTime(long totalSwimmingActivityTime) {
        this.totalSwimmingActivityTime = totalSwimmingActivityTime;
    }

    public void setTotalSwimmingStrokes(long totalSwimmingStrokes) {
        this.totalSwimmingStrokes = totalSwimmingStrokes;
    }

    public float getDistance() {
        return totalSwimmingDistance;
    }

    public long getDurationSeconds() {
        return totalSwimmingActivityTime;
    }

    public long getStrokes() {
        return totalSwimmingStrokes;
    }
}
