package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Strava's answer to an upload: its state and the activity it became.
 */
class ActivityUpdateResponse {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("activity_id")
    var activityId: Long? = null
}
