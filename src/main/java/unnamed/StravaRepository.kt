/*
 * Issues asynchronous Retrofit calls through stravaService and reports each outcome to a
 * CoveApiListener, either as a success or as a CoveApiErrorModel. Each public method gets the
 * service from a client holder, builds the call and enqueues it with a private Callback class for
 * that endpoint. The callbacks decide what counts as success in two ways: some require a 2xx
 * status and a body, while the token callbacks forward any HTTP response. No state is kept between
 * calls.
 */
package unnamed

import android.util.Log
import com.renvaria.coveaccess.CoveApiListener
import com.renvaria.coveaccess.model.CoveApiErrorModel
import com.renvaria.coveaccess.utils.CoveUtil
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class StravaRepository {

    /**
     * Success needs a 2xx status and a body, and passes on the body's accessToken; any other
     * status becomes an error model built from the status code.
     */
    private class DeauthorizeCallback(private val listener:CoveApiListener<String, CoveApiErrorModel>):Callback<AuthToken>{
        override fun onResponse(
            call: Call<AuthToken>,
            response: Response<AuthToken>
        ) {
            if(response.isSuccessful && response.body() != null && response.body() != null)
            {
                listener.onSuccess(response.body()!!.accessToken)

            }
            else
            {

                listener.onError(CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()),response.code()))
            }
        }

        /**
         * Failures without a usable response are converted by CoveUtil.toApiErrorModel.
         */
        override fun onFailure(call: Call<AuthToken>, t: Throwable) {
            listener.onError(CoveUtil.toApiErrorModel(t))
        }
    }
    fun deauthorize(accessToken:String,listener:CoveApiListener<String, CoveApiErrorModel>)
    {
        // If there is no current holder or service, the call chain stops here: nothing is sent and
        // the listener is never called.
        val service = ClientHolder.currentHolder?.stravaService
        service?.deAuthorizeStrava(ClientHolder.headers,accessToken)?.enqueue(DeauthorizeCallback(listener))

    }

    /**
     * Hands over the raw Response whatever its status, so the listener must check isSuccessful
     * itself; only failures without a response reach onError.
     */
    private class RefreshTokenCallback(private val listener:CoveApiListener<Response<AuthToken>, CoveApiErrorModel>):Callback<AuthToken>{
        override fun onResponse(
            call: Call<AuthToken>,
            response: Response<AuthToken>
        ) {
            listener.onSuccess(response)
        }

        override fun onFailure(call: Call<AuthToken>, t: Throwable) {

            listener.onError(CoveUtil.toApiErrorModel(t))

        }
    }

    fun refreshAccessToken(clientId:Int,clientSecret:String,refreshToken:String,grantType:String,listener:CoveApiListener<Response<AuthToken>, CoveApiErrorModel>)
    {
        val service = ClientHolder.currentHolder?.stravaService
        service?.getAccessToken(clientId,clientSecret,refreshToken,"refresh_token")?.enqueue(RefreshTokenCallback(listener))

    }
    /**
     * Same contract as RefreshTokenCallback: every HTTP response, error statuses included, goes to
     * onSuccess.
     */
    private class ExchangeTokenCallback(private val listener:CoveApiListener<Response<AuthToken>, CoveApiErrorModel>):Callback<AuthToken>{
        override fun onResponse(
            call: Call<AuthToken>,
            response: Response<AuthToken>
        ) {
            listener.onSuccess(response)
        }

        override fun onFailure(call: Call<AuthToken>, t: Throwable) {

            listener.onError(CoveUtil.toApiErrorModel(t))

        }
    }

    fun exchangeToken(clientId:Int,clientSecret:String,code:String?,grantType:String?,listener:CoveApiListener<Response<AuthToken>, CoveApiErrorModel>)
    {
        val service = ClientHolder.currentHolder?.stravaService
        // code!! and grantType!! are evaluated only when the service exists, so a null throws
        // NullPointerException to the caller only in that case.
        service?.getRefreshtoken(clientId,clientSecret,code!!,grantType!!)?.enqueue(ExchangeTokenCallback(listener))

    }
    /**
     * Success needs a 2xx status and a non-null list, which is logged as JSON under the tag strava
     * before the whole Response is passed on; otherwise the status code becomes the error.
     */
    private class ActivitiesCallback(private val listener:CoveApiListener<Response<List<StravaActivity>>, CoveApiErrorModel>): Callback<List<StravaActivity>> {

        override fun onResponse(
            call: Call<List<StravaActivity>>,
            activitiesResponse: Response<List<StravaActivity>>
        ) {
            if(activitiesResponse.isSuccessful && activitiesResponse.body() != null && activitiesResponse.body() != null)
            {
                Log.d("strava",Gson().toJson(activitiesResponse.body()))
                listener.onSuccess(activitiesResponse)
            }
            else
            {
                Log.d("strava",Gson().toJson(activitiesResponse.errorBody()))

                listener.onError(CoveApiErrorModel(CoveUtil.getErrorMessageForCode(activitiesResponse.code()),activitiesResponse.code()))
            }
        }

        override fun onFailure(call: Call<List<StravaActivity>>, t: Throwable) {
            Log.d("strava",t.message ?: t.toString())
            listener.onError(CoveUtil.toApiErrorModel(t))
        }

    }
    fun getActivities(after: Long,before: Long, listener:CoveApiListener<Response<List<StravaActivity>>, CoveApiErrorModel>)
    {
        val service = ClientHolder.currentHolder?.stravaService
        // after and before are forwarded unchanged to getStravaActivities along with
        // ClientHolder.headers.
        service?.getStravaActivities(ClientHolder.headers,after,before)?.enqueue(ActivitiesCallback(listener))

    }
    /**
     * On success the listener gets the body string before it is logged; errors and failures follow
     * the same pattern as the other callbacks.
     */
    private class TcxFileCallback(private val listener:CoveApiListener<String, CoveApiErrorModel>): Callback<String> {
        override fun onResponse(call: Call<String>, response: Response<String>) {
            if(response.isSuccessful && response.body() != null && response.body() != null)
            {
                listener.onSuccess(response.body())
                Log.d("strava",Gson().toJson(response.body()))
            }
            else
            {
                Log.d("strava",Gson().toJson(response.errorBody()))

                listener.onError(CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()),response.code()))

            }
        }

        override fun onFailure(call: Call<String>, t: Throwable) {
            listener.onError(CoveUtil.toApiErrorModel(t))
            Log.d("strava",t.message ?: t.toString())

        }


    }
    fun getTcxFile(request:TcxRequest, listener: CoveApiListener<String, CoveApiErrorModel> )
    {
        // Uses TcxClientHolder, not ClientHolder, for both the service and the headers.
        val service = TcxClientHolder.currentHolder?.stravaService
        service?.getTcxFileFromCove(TcxClientHolder.headers,request)?.enqueue(TcxFileCallback(listener))

    }
    /**
     * Passes on the parsed body when the status is 2xx and a body is present; otherwise it reports
     * an error built from the status code.
     */
    private class UploadCallback(private val listener:CoveApiListener<ActivityUpdateResponse, CoveApiErrorModel>):Callback<ActivityUpdateResponse>{
        override fun onResponse(
            call: Call<ActivityUpdateResponse>,
            response: Response<ActivityUpdateResponse>
        ) {
            if(response.isSuccessful && response.body() != null && response.body() != null)
            {
                listener.onSuccess(response.body())
                Log.d("strava",Gson().toJson(response.body()))

            }
            else
            {

                Log.d("strava",Gson().toJson(response.errorBody()))

                listener.onError(CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()),response.code()))
            }
        }

        override fun onFailure(call: Call<ActivityUpdateResponse>, t: Throwable) {

            Log.d("strava",Gson().toJson(t.message))
            listener.onError(CoveUtil.toApiErrorModel(t))
        }
    }
    fun uploadActivity(update:ActivityUpdate,listener:CoveApiListener<ActivityUpdateResponse, CoveApiErrorModel>)
    {
        // The !! checks on dataType and file run before any service lookup, so a missing value
        // throws NullPointerException even when no client is set up.
        val fr: RequestBody = RequestBody.create(MediaType.parse("text/plain"), update.dataType!!)
        val file = File(update.file!!.path)
        val reqFile = RequestBody.create(MediaType.parse("text/*"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, reqFile!!)
        val service = ClientHolder.currentHolder?.stravaService
        service?.updateStravaActivities(ClientHolder.headers,fr,body)?.enqueue(UploadCallback(listener))

    }
}
