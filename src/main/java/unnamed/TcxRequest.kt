package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of the cloud's TCX export: the cloud's id of the activity session to export.
 */
class TcxRequest(
    @SerializedName("fitnessSessionId")
    var fitnessSessionId: String?
)
