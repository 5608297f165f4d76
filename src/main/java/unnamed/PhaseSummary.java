/*
 * Holds the times of a three-phase activity and of the two transitions between phases. Each value
 * is set and read as an int, with nothing derived or checked.
 */
package unnamed;

public class PhaseSummary {
    public int phase1Time;
    public int phase2Time;
    public int phase3Time;
    public int transitionTime1;
    public int transitionTime2;
    public int activityTime;
    public int totalTransitionTime;
    public int movingTime;

    public void setPhase1Time(int phase1Time) {
        this.phase1Time = phase1Time;
    }

    public void setPhase2Time(int phase2Time) {
        this.phase2Time = phase2Time;
    }

    public void setPhase3Time(int phase3Time) {
        this.phase3Time = phase3Time;
    }

    public void setTransitionTime1(int transitionTime1) {
        this.transitionTime1 = transitionTime1;
    }

    public void setTransitionTime2(int transitionTime2) {
        this.transitionTime2 = transitionTime2;
    }

    public void setActivityTime(int activityTime) {
        this.activityTime = activityTime;
    }

    public void setTotalTransitionTime(int totalTransitionTime) {
        this.totalTransitionTime = totalTransitionTime;
    }

    public void setMovingTime(int movingTime) {
        this.movingTime = movingTime;
    }

    public int getPhase1Time() {
        return phase1Time;
    }

    public int getPhase2Time() {
        return phase2Time;
    }

    public int getPhase3Time() {
        return phase3Time;
    }

    /**
     * The transition getters use different names from their fields: getTransition1Time reads
     * transitionTime1 and getTransition2Time reads transitionTime2.
     */
    public int getTransition1Time() {
        return transitionTime1;
    }

    public int getTransition2Time() {
        return transitionTime2;
    }

    public int getActivityTime() {
        return activityTime;
    }

    /**
     * Returns totalTransitionTime exactly as it was set. It is not computed from the two
     * transition times, so callers must keep the three consistent.
     */
    public int getTransitionTime() {
        return totalTransitionTime;
    }
}
