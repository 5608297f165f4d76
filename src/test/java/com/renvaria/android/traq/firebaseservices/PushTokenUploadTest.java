/*
 * Checks that a new FCM token reaches the cloud for a signed-up user. The messaging service's
 * onNewToken starts the upload service, which sends the token, records in FcmPrefs that it was
 * sent and stops itself. startUpload runs this chain in the order it needs: save the profile with
 * the user id, write the token into Firebase's shared-preferences store, call onNewToken, then
 * build the upload service from the intent it started. The second test separates the handed-over
 * token from an older stored one. The third makes the cloud fail so the upload is retried after a
 * minute on the main looper.
 */
package com.renvaria.android.traq.firebaseservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.firebaseservices.service.TraqFirebaseMessagingService;
import com.renvaria.android.traq.firebaseservices.service.UploadFcmRegIdToServerService;
import com.renvaria.coveaccess.CloudTestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import unnamed.FcmPrefs;
import unnamed.SessionManager;
import unnamed.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class PushTokenUploadTest extends CloudTestSupport {

    /**
     * A signed-up user gets a new push token as FCM hands it over: kept where firebase-iid reads
     * it (its store, under the sender id and scope "*", with the app version it was made for and
     * when), then the app's messaging service is told; the upload service the app starts runs.
     */
    private UploadFcmRegIdToServerService startUpload(int userId, String token) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserProfile profile = UserProfile.getInstance();
        profile.setUserId(userId);
        SessionManager.getInstance(app).saveUserProfile(profile);
        JSONObject stored = new JSONObject().put("token", token).put("timestamp", System.currentTimeMillis())
                .put("appVersion", String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode));
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*", stored.toString()).commit();
        // Here the token given to onNewToken equals the stored one, so this path cannot tell which
        // is uploaded; theTokenFcmHandsOverIsRegisteredNotTheOneStoredBefore separates them.
        Robolectric.buildService(TraqFirebaseMessagingService.class).create().get().onNewToken(token);
        // The start intent onNewToken issued, taken from the application's shadow and handed to
        // the upload service unchanged.
        Intent intent = shadowOf(app).getNextStartedService();
        // startCommand(0, 1) passes flags 0 and start id 1, as for a first start request. The
        // upload itself then runs asynchronously.
        return Robolectric.buildService(UploadFcmRegIdToServerService.class, intent).create().startCommand(0, 1).get();
    }

    @Test
    public void newPushTokenIsRegisteredWithTheCloud() throws Exception {
        int userId = signUp("+919850000101", "Asha");

        UploadFcmRegIdToServerService service = startUpload(userId, "fcm-token-1");
        // isTokenSent turning true is the sign that the upload finished; checking the cloud before
        // it would race the background call.
        waitFor(() -> FcmPrefs.getInstance(service).isTokenSent());

        assertEquals(Collections.singletonList("fcm-token-1"), cloud.fcmIds(userId));
        // After a successful upload the service must have stopped itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void theTokenFcmHandsOverIsRegisteredNotTheOneStoredBefore() throws Exception {
        int userId = signUp("+919850000103", "Asha");
        Application app = RuntimeEnvironment.getApplication();
        UserProfile profile = UserProfile.getInstance();
        profile.setUserId(userId);
        SessionManager.getInstance(app).saveUserProfile(profile);
        // firebase-iid's store still holds the token from before the refresh
        JSONObject stored = new JSONObject().put("token", "fcm-token-old").put("timestamp", System.currentTimeMillis())
                .put("appVersion", String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode));
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*", stored.toString()).commit();
        // FCM hands over a token different from the stored old one, and the cloud must end up
        // holding only this new token.
        Robolectric.buildService(TraqFirebaseMessagingService.class).create().get().onNewToken("fcm-token-3");
        UploadFcmRegIdToServerService service = Robolectric.buildService(UploadFcmRegIdToServerService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        waitFor(() -> FcmPrefs.getInstance(service).isTokenSent());

        assertEquals(Collections.singletonList("fcm-token-3"), cloud.fcmIds(userId));
    }

    @Test
    public void failedRegistrationIsRetriedAMinuteLater() throws Exception {
        int userId = signUp("+919850000102", "Asha");
        // Made unavailable before the upload starts, so the first attempt fails.
        cloud.setUnavailable(true);

        UploadFcmRegIdToServerService service = startUpload(userId, "fcm-token-2");
        // The failed attempt schedules a retry on the main looper; a next scheduled task time
        // above zero shows it was posted.
        waitFor(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        // The cloud comes back only after the failure, so at this point the token is still unsent
        // and the cloud holds nothing for the user.
        cloud.setUnavailable(false);
        assertFalse(FcmPrefs.getInstance(service).isTokenSent());
        assertTrue(cloud.fcmIds(userId).isEmpty());

        // Advancing the main looper's clock by 60 seconds runs the scheduled retry, which now
        // succeeds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        waitFor(() -> FcmPrefs.getInstance(service).isTokenSent());
        assertEquals(Collections.singletonList("fcm-token-2"), cloud.fcmIds(userId));
    }
}
