package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One activity of the athlete as Strava's activity list returns it.
 */
class StravaActivity {
    /** ISO-8601 UTC, e.g. 2024-05-01T06:30:00Z. */
    @SerializedName("start_date")
    var startDate: String? = null
}
