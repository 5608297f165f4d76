/*
 * Bridges AnalyticsEvent objects to Firebase: init decides whether a FirebaseAnalytics instance is
 * held, and trackEvent copies each event's fields into a Bundle and logs it. With no Firebase
 * instance, trackEvent builds the Bundle and drops it.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends analytics events to the providers chosen at start (TraqApplication passes FIREBASE).
 */
class AnalyticsManager private constructor(private val firebase: FirebaseAnalytics?) {

    fun trackEvent(event: AnalyticsEvent) {
        val params = Bundle()
        params.putString("screen_name", event.screenName)
        params.putString("previous_screen", event.previousScreen)
        params.putString("ui_action", event.uiAction)
        params.putString("button_name", event.buttonName)
        params.putString("value", event.value)
        firebase?.logEvent(event.eventType, params)
    }

    companion object {
        private var instance: AnalyticsManager? = null

        fun init(context: Context, providers: ArrayList<AnalyticsProvider>) {
            // ALL also counts as asking for Firebase; any other list leaves the manager without
            // one.
            val useFirebase = providers.contains(AnalyticsProvider.FIREBASE) || providers.contains(AnalyticsProvider.ALL)
            // A second init replaces the instance, so later getInstance calls use the new choice.
            instance = AnalyticsManager(if (useFirebase) FirebaseAnalytics.getInstance(context) else null)
        }

        /** Before init, events go nowhere. */
        fun getInstance(): AnalyticsManager = instance ?: AnalyticsManager(null).also { instance = it }
    }
}
