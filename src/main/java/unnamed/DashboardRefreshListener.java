package unnamed;

/**
 * What the dashboard does for the cards' requests, handed on through ServiceForwarder.
 */
public interface DashboardRefreshListener {

    void attach(ActivityType2 activityType, GoalType goalType, int progressId);

    void connect(ActivityType2 activityType, GoalType goalType, String targetProgressId, boolean isFromClub, boolean toStartActivity);

    void disconnect();

    void setLevel(int level);

    void release();
}
