/*
 * Started service that sends the FCM registration id and user id to the server through
 * CoveOnboarding.registerFcmId. Ids come from the start intent, or from FcmPrefs and
 * SessionManager when either is missing. On success it marks the token sent and stops itself. On
 * failure it retries after a minute if the network is up, or else registers a connectivity
 * receiver and retries when a connection appears. Each start first cancels pending retries and
 * drops the receiver, so an earlier start leaves no retry behind.
 */
package com.renvaria.android.traq.firebaseservices.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.CoveOnboarding;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.onboarding.model.FCMRegistrationReq;
import com.renvaria.coveaccess.onboarding.model.FCMRegistrationRes;

import unnamed.FcmPrefs;
import unnamed.MessageLog;
import unnamed.SessionManager;

/**
 * Asynchronously uploads user's id and registration id for FCM service
 * to the server.
 * <p/>
 * If the upload fails, this service listens to network connectivity change
 */
public class UploadFcmRegIdToServerService extends Service {

    public static final String TAG = UploadFcmRegIdToServerService.class.getSimpleName();

    public String userId;
    public String fcmRegId;

    public BroadcastReceiver networkReceiver = null;
    /**
     * Created while the service is constructed, so delayed retries run on that thread's looper,
     * the main thread for a service.
     */
    public Handler handler = new Handler();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        if (null != intent) {

            // An empty or missing user id becomes "0", so after a non-null intent userId is never
            // null, while fcmRegId still can be.
            userId = intent.getStringExtra("user_id_key");

            if (TextUtils.isEmpty(userId))
                userId = "0";
            fcmRegId = intent.getStringExtra("fcm_reg_id_key");

        }

        // When the intent is null or lacks the registration id, both ids are replaced from
        // storage, overwriting a "0" user id as well.
        if (userId == null || fcmRegId == null) {
            //read from shared pref here
            fcmRegId = FcmPrefs.getInstance(this).getRegistrationId();

            userId = String.valueOf(SessionManager.getInstance(this).getUserProfile().getUserId());

            // This check only logs; the upload-or-stop choice below tests the same condition
            // again.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(fcmRegId)) {
                // both ids are available
            } else {
                MessageLog.logError(TAG, "Either user id or reg id is not available in service or preference, upload regid service is quitting. " + fcmRegId + ", " + userId);
            }

        }

        // Remove previous any delayed calls to make sure there are no
        // flooding of upload requests.
        handler.removeCallbacksAndMessages(null);

        // Unregister already registered broadcast receiver.
        if (null != networkReceiver) {
            // Drops the receiver from an earlier start so this start doesn't add a second one.
            getBaseContext().unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }

        // If either id is empty, nothing is uploaded and the service stops itself.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(fcmRegId)) {
            uploadRegId();
        } else {
            // With either id empty, nothing is uploaded and the service ends right away.
            stopSelf();
        }

        // Asks the system to restart the service with the last intent if it is killed before
        // stopSelf.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        if (null != networkReceiver) {
            getBaseContext().unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Static helpers that route callbacks from the anonymous classes back to this instance.
     */
    public static void onUploadSuccess(UploadFcmRegIdToServerService uploadFcmRegIdToServerService) {
        uploadFcmRegIdToServerService.markUploadDone();
    }

    public static void onUploadFailure(UploadFcmRegIdToServerService uploadFcmRegIdToServerService, String message) {
        uploadFcmRegIdToServerService.handleUploadError(message);
    }

    public static void retryUpload(UploadFcmRegIdToServerService uploadFcmRegIdToServerService) {
        uploadFcmRegIdToServerService.uploadRegId();
    }

    /**
     * Retries after 60000 ms, one minute; every failure while online schedules another, so uploads
     * repeat each minute until one succeeds.
     */
    public final void scheduleRetry() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                retryUpload(UploadFcmRegIdToServerService.this);
            }
        }, 60000L);
    }

    public final void handleUploadError(String msg) {

        MessageLog.logError(TAG, "GCM Upload error: " + msg);

        // Online: retry in a minute. Offline: cancel pending retries and wait for connectivity
        // instead.
        final boolean hasInternetAccess = isNetworkAvailable();
        if (hasInternetAccess) {
            scheduleRetry();
        } else {
            handler.removeCallbacksAndMessages(null);
            waitForNetwork();
        }
    }

    public final void markUploadDone() {
        FcmPrefs.getInstance(this).setTokenSent(true);
        stopSelf();
    }

    public final boolean isNetworkAvailable() {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) getBaseContext().getSystemService(
                Context.CONNECTIVITY_SERVICE));
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports both available and connected; no
        // active network gives false.
        return null != networkInfo && networkInfo.isAvailable() && networkInfo.isConnected();
    }

    public final void waitForNetwork() {
        ConnectivityManager manager = (ConnectivityManager) getBaseContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // Rechecks here, so if the connection came back since the failure, a timed retry is
        // scheduled instead of a receiver.
        if (null != networkInfo && networkInfo.isAvailable() && networkInfo.isConnected()) {
            scheduleRetry();
        } else {
            if (null != networkReceiver) {
                // Unregistered before replacement so two receivers never both trigger uploads.
                getBaseContext().unregisterReceiver(networkReceiver);
            }
            // Make this class listen to network connectivity changes
            networkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
                            Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = manager.getActiveNetworkInfo();
                    // The receiver stays registered after retrying, so each later reconnect before
                    // success starts another upload; it is removed only by the next start or
                    // onDestroy.
                    if (null != info && info.isAvailable() && info.isConnected()) {
                        retryUpload(UploadFcmRegIdToServerService.this);
                    }
                }
            };
            getBaseContext().registerReceiver(networkReceiver, new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * Builds the request from the current fields; the result arrives asynchronously through the
     * listener, which leads to markUploadDone on success or handleUploadError on error.
     */
    public final void uploadRegId() {
        //upload the registration id to the server

        FCMRegistrationReq fcmRegistrationObj = new FCMRegistrationReq(fcmRegId, userId);

        CoveOnboarding.registerFcmId(fcmRegistrationObj, new CoveApiListener<FCMRegistrationRes, CoveApiErrorModel>() {
            @Override
            public void onError(CoveApiErrorModel coveApiError) {
                onUploadFailure(UploadFcmRegIdToServerService.this, "Exception while upload FCM Key to acme server");
            }

            @Override
            public void onSuccess(FCMRegistrationRes fcmRes) {
                onUploadSuccess(UploadFcmRegIdToServerService.this);
            }
        });

    }
}
