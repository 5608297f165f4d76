package unnamed

/**
 * Sends the events the buddies screens build to AnalyticsManager.
 */
object Analytics {
    fun track(event: EventBuilder) {
        AnalyticsManager.getInstance().trackEvent(event.build())
    }
}

fun track(event: EventBuilder) = Analytics.track(event)

/**
 * Records that the screen opened after previousScreen (an open event with both names).
 */
fun setPreviousScreenName(screen: ScreenName, previousScreen: String?) {
    val event = AnalyticsEvent()
    event.eventType = EventType.KH_OPEN.toString()
    event.screenName = screen.toString()
    event.previousScreen = previousScreen
    AnalyticsManager.getInstance().trackEvent(event)
}
