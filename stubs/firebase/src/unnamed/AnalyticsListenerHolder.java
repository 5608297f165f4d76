package unnamed;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/** Stand-in for Firebase's analytics-connector holder of the listener that forwarded events go to. */
public class AnalyticsListenerHolder {
    public final AnalyticsConnector.AnalyticsConnectorListener listener;

    public AnalyticsListenerHolder(AnalyticsConnector.AnalyticsConnectorListener listener) {
        this.listener = listener;
    }

    public static AnalyticsConnector.AnalyticsConnectorListener getListener(AnalyticsListenerHolder holder) {
        return holder.listener;
    }
}
