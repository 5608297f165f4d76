/*
 * Forwards analytics events to the listener kept by AnalyticsListenerHolder. It wraps the event's
 * name, timestamp and original params in a new Bundle and sends it with message code 3.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final AnalyticsListenerHolder service;

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // Events are dropped when the origin is null, when it is "crash", or when
        // EventNames.isAllowed rejects the name.
        if (origin != null) {
            if (!origin.equals("crash")) {
                if (EventNames.isAllowed(name)) {
                    Bundle bundle = new Bundle();

                    bundle.putString("name", name);
                    bundle.putLong("timestampInMillis", timestampInMillis);
                    bundle.putBundle("params", params);

                    AnalyticsListenerHolder.getListener(service).onMessageTriggered(3, bundle);
                }
            }
        }
    }

    public AnalyticsEventForwarder(AnalyticsListenerHolder service) {
        this.service = service;
    }
}
