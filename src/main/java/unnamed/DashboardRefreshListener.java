package unnamed;

/**
 * The dashboard's answers to its cards: a goal page shown, a goal to delete, the activity list
 * back to the latest week, the routes card tapped, and the screen left for the profile.
 */
public interface DashboardRefreshListener {
    void onGoalSelected(ActivityType2 activityType, GoalType goalType, int position);

    void onDeleteGoal(ActivityType2 activityType, GoalType goalType, String serialNumber, boolean isPrimary, boolean isActivityPrimary);

    void onRefreshGoals();

    void onRoutesClicked(int count);

    void onNavigateAway();
}
