package com.renvaria.coveaccess;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.renvaria.coveaccess.constants.CoveApiHeaderConstants;
import com.renvaria.coveaccess.prefs.PreferenceManager;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ActivityRoutesApi;

/**
 * Entry point of the cloud client. init reads the app's keys and the server's base URL from the
 * manifest meta-data and builds the Retrofit service; getHeaders adds the stored user to them.
 */
public class CoveApi implements CoveApiHeaderConstants {

    public static final String META_API_KEY = "com.renvaria.coveaccess.ApiKey";
    public static final String META_CLIENT_ID = "com.renvaria.coveaccess.ClientId";
    public static final String META_APP_NAME = "com.renvaria.coveaccess.AppName";
    public static final String META_BASE_URL = "com.renvaria.coveaccess.BaseUrl";
    public static final String META_EG_ENABLED = "com.renvaria.coveaccess.EgEnabled";

    private static String apiKey;
    private static String clientId;
    private static String appName;
    private static ActivityRoutesApi apiService;
    private static Config config;

    /**
     * Throws SetupException when a key is missing from the manifest or empty.
     */
    public static void init(Context context) {
        Bundle metaData = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (metaData == null) {
            metaData = new Bundle();
        }
        apiKey = CoveUtil.getRequiredMetaData(metaData, META_API_KEY);
        clientId = CoveUtil.getRequiredMetaData(metaData, META_CLIENT_ID);
        appName = CoveUtil.getRequiredMetaData(metaData, META_APP_NAME);
        String baseUrl = CoveUtil.getRequiredMetaData(metaData, META_BASE_URL);
        config = new Config(metaData.getBoolean(META_EG_ENABLED, false));

        // Callbacks run on the main thread, as Retrofit does on a device by default.
        Handler mainThread = new Handler(Looper.getMainLooper());
        // A 401 to a request that carried the session token means the session has expired: the
        // app's screens (BaseActivity) hear it and send the user back to the start.
        Context appContext = context.getApplicationContext();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.Response response = chain.proceed(chain.request());
            if (response.code() == 401 && chain.request().header(HTTP_HEADER_AUTH_TOKEN) != null) {
                appContext.sendBroadcast(new Intent("session_expiry_brodcast").setPackage(appContext.getPackageName()));
            }
            return response;
        }).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build();
        apiService = retrofit.create(ActivityRoutesApi.class);
    }

    public static ActivityRoutesApi getApiService() {
        return apiService;
    }

    public static Config getConfig() {
        return config;
    }

    /**
     * The customer id sent with the device details: the client id the app is registered under.
     */
    public static String getClientId() {
        return clientId;
    }

    /**
     * A new map on each call: the app's keys, then the stored user's id, token and number when
     * present.
     */
    public static HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(HTTP_HEADER_API_KEY, apiKey);
        headers.put(HTTP_HEADER_CLOVENET_ID, clientId);
        headers.put(HTTP_HEADER_USER_AGENT, appName);
        headers.put(HTTP_HEADER_CLOVE_API_VERSION, X_CLOVE_API_VERSION);
        headers.put(HTTP_HEADER_TIMEZONE, CoveUtil.getTimeZoneOffset());

        PreferenceManager preferences = PreferenceManager.getInstance();
        headers.put(HTTP_HEADER_DEVICE_AGENT, preferences.getDeviceAgent());
        if (preferences.getUserId() > 0) {
            headers.put(HTTP_HEADER_USER_ID, String.valueOf(preferences.getUserId()));
        }
        if (!CoveUtil.isNullOrEmpty(preferences.getAccessToken())) {
            headers.put(HTTP_HEADER_AUTH_TOKEN, preferences.getAccessToken());
        }
        if (!CoveUtil.isNullOrEmpty(preferences.getMobileNumber())) {
            headers.put(HTTP_HEADER_MOBILE_NUMBER, preferences.getMobileNumber());
        }
        return headers;
    }

    /**
     * Settings read at init besides the keys.
     */
    public static class Config {

        private final boolean egEnabled;

        public Config(boolean egEnabled) {
            this.egEnabled = egEnabled;
        }

        public boolean isEgEnabled() {
            return egEnabled;
        }
    }
}
