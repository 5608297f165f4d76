/*
 * Fixed set of analytics provider choices, one of which is ALL.
 */
package unnamed

enum class AnalyticsProvider {
    ALL, FIREBASE, CLEVER_TAP
}
