package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.renvaria.coveaccess.CoveApi
import com.renvaria.coveaccess.utils.CoveUtil
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit client for the cloud's TCX export, on the cloud's base URL (manifest meta-data
 * com.renvaria.coveaccess.BaseUrl) with the cloud's session headers. The export comes back as
 * the TCX text itself.
 */
class TcxClientHolder(val stravaService: StravaService) {

    companion object {
        @JvmStatic
        var currentHolder: TcxClientHolder? = null

        @JvmStatic
        val headers: Map<String, String>
            get() = CoveApi.getHeaders()

        @JvmStatic
        fun init(context: Context) {
            val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            // Answers come on the main thread, as Retrofit does on Android by itself.
            val retrofit = Retrofit.Builder()
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .baseUrl(CoveUtil.getRequiredMetaData(metaData, "com.renvaria.coveaccess.BaseUrl"))
                .addConverterFactory(PrimitiveConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            currentHolder = TcxClientHolder(retrofit.create(StravaService::class.java))
        }
    }
}
