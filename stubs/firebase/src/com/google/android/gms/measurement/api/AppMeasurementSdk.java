package com.google.android.gms.measurement.api;

import android.os.Bundle;

/** Stand-in for Play services measurement's AppMeasurementSdk (not served): the event listener interface. */
public class AppMeasurementSdk {
    /** Hears each logged analytics event. */
    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }
}
