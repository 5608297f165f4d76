/*
 * Gson data holder for a token response: each nullable field is filled from its snake_case JSON
 * key, and stays null when that key is absent.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthToken {
    @SerializedName("token_type")
    @Expose
    var tokenType: String? = null

    @SerializedName("expires_at")
    @Expose
    var expiresAt: Int? = null

    @SerializedName("refresh_token")
    @Expose
    var refreshToken: String? = null

    @SerializedName("access_token")
    @Expose
    var accessToken: String? = null
}
