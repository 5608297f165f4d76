package unnamed;

import android.content.Context;

/**
 * Holds the signed-in user that analytics is attributed to. TraqApplication sets it at start from
 * the stored user; the onboarding presenters update it when a user logs in.
 */
public class AnalyticsTracker {

    private static AnalyticsTracker instance;

    private Integer userId;

    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public void init(Context context, Integer userId, String userName) {
        this.userId = userId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
