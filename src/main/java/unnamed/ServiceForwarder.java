/*
 * Forwards each call unchanged to a DashboardRefreshListener: attach to onGoalSelected, connect to
 * onDeleteGoal, disconnect to onRefreshGoals, setLevel to onRoutesClicked and release to
 * onNavigateAway. The context argument is not kept, and the delegate must be non-null before any
 * call.
 */
package unnamed;

import android.content.Context;

public class ServiceForwarder {
    public DashboardRefreshListener delegate;

    public ServiceForwarder(Context context, DashboardRefreshListener delegate) {
        this.delegate = delegate;
    }

    public void attach(final ActivityType2 activityType, final GoalType goalType, final int progressId) {
        delegate.onGoalSelected(activityType, goalType, progressId);
    }

    public void connect(ActivityType2 runningOrWalking, GoalType distance, String targetProgressId,
                 boolean isFromClub, boolean toStartActivity) {
        delegate.onDeleteGoal(runningOrWalking, distance,
                targetProgressId, isFromClub, toStartActivity);
    }

    public void disconnect() {
        delegate.onRefreshGoals();
    }

    public void setLevel(int level) {
        delegate.onRoutesClicked(level);
    }
    public void release() {
        delegate.onNavigateAway();
    }
}
