/*
 * Retrofit declarations for an OAuth-protected activity API plus one export endpoint. They cover
 * code exchange and token refresh, deauthorization, listing activities between after and before,
 * fetching TCX text, and uploading a file as multipart. Each method returns a Call that runs only
 * when executed or enqueued.
 */
package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface StravaService {

    @GET("api/v3/activities")
    fun getStravaActivities(
        @HeaderMap headers: Map<String, String>,
        @Query("after") after: Long,
        @Query("before") before: Long
    ):
            Call<List<StravaActivity>>

    /**
     * Despite its name, this sends an authorization code, so grantType must name a code exchange.
     */
    @POST("oauth/token")
    fun getRefreshtoken(
        @Query("client_id") clientId: Int, @Query("client_secret") clientSecret: String,
        @Query("code") code: String,
        @Query("grant_type") grantType: String
    )
            :
            Call<AuthToken>

    /**
     * Sends a refresh token instead of a code, so grantType must name a refresh.
     */
    @POST("oauth/token")
    fun getAccessToken(
        @Query("client_id") clientId: Int, @Query("client_secret") clientSecret: String,
        @Query("refresh_token") refreshToken: String,
        @Query("grant_type") grantType: String
    )
            :
            Call<AuthToken>

    /**
     * The response body is declared as a String, so a converter able to produce plain text is
     * needed.
     */
    @POST("v1/appsrv/export/activity/tcx")
    fun getTcxFileFromCove(
        @HeaderMap headers: Map<String, String>,
        @Body body:TcxRequest
    ): Call<String>

    @POST("oauth/deauthorize")
    fun deAuthorizeStrava(@HeaderMap headers: Map<String, String>,
                          @Body body:String
    ): Call<AuthToken>

    /**
     * The file part carries its own name and headers inside MultipartBody.Part, so only data_type
     * is named here.
     */
    @Multipart
    @POST("api/v3/uploads")
    fun updateStravaActivities(
        @HeaderMap headers: Map<String, String>,
        @Part("data_type") dataType: RequestBody,
        @Part tcxFile: MultipartBody.Part ): Call<ActivityUpdateResponse>


}
