package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.renvaria.coveaccess.utils.CoveUtil
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit client for Strava's API. Its base URL, client id and client secret are the
 * manifest meta-data values com.renvaria.strava.BaseUrl, .ClientId and .ClientSecret; the
 * headers carry the athlete's access token saved when Strava was linked.
 */
class ClientHolder(val stravaService: StravaService) {

    companion object {
        /** Where Strava's authorization page sends the athlete back (StravaActivity's intent filter). */
        const val REDIRECT_URI = "traq://strava/auth"

        @JvmStatic
        var currentHolder: ClientHolder? = null

        @JvmStatic
        var clientId: Int = 0

        @JvmStatic
        var clientSecret: String = ""

        @JvmStatic
        lateinit var baseUrl: String

        private lateinit var appContext: Context

        @JvmStatic
        val headers: Map<String, String>
            get() = hashMapOf("Authorization" to "Bearer " + TraqPreferences.getInstance(appContext).getValue("strava_access_token", ""))

        @JvmStatic
        fun init(context: Context) {
            appContext = context.applicationContext
            val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            baseUrl = CoveUtil.getRequiredMetaData(metaData, "com.renvaria.strava.BaseUrl")
            clientId = metaData.getInt("com.renvaria.strava.ClientId")
            clientSecret = CoveUtil.getRequiredMetaData(metaData, "com.renvaria.strava.ClientSecret")
            // Answers come on the main thread, as Retrofit does on Android by itself.
            val retrofit = Retrofit.Builder()
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .baseUrl(baseUrl)
                .addConverterFactory(PrimitiveConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            currentHolder = ClientHolder(retrofit.create(StravaService::class.java))
        }
    }
}
