package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Strava's answer to an upload: the upload's id and state, and the activity it became.
 */
class ActivityUpdateResponse {
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("error")
    var error: String? = null

    @SerializedName("activity_id")
    var activityId: Long? = null
}
