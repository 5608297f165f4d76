/*
 * Runs an upload queue as a foreground service. onStartCommand checks the link and refreshes the
 * access token when its stored expiry has passed. queueActivities then fills pending from the five
 * activity header tables, and uploadNext drains the queue one activity at a time. Each step is
 * asynchronous, and every callback inside uploadNext calls uploadNext again, so the chain ends
 * only when pending is empty and finish stops the service. The running and rerun flags fold a
 * start that arrives mid-chain into one more pass instead of a second, parallel chain.
 */
package com.renvaria.android.traq.strava;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.renvaria.android.traq.R;
import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.sdk.ble.database.AppDataBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;

import retrofit2.Response;
import unnamed.CyclingActivityHeader;
import unnamed.RunningActivityHeader;
import unnamed.WalkingActivityHeader;
import unnamed.SwimmingActivityHeader;
import unnamed.HikingActivityHeader;
import unnamed.ActivityUpdate;
import unnamed.ActivityUpdateResponse;
import unnamed.AuthToken;
import unnamed.ClientHolder;
import unnamed.MessageLog;
import unnamed.StravaRepository;
import unnamed.TcxRequest;
import unnamed.TraqPreferences;

/**
 * Started after each sync. While Strava is linked, every activity of the paired watch that the
 * cloud holds (it has a fitness session id) and that is not on Strava yet is exported by the cloud
 * as TCX and uploaded to Strava, one after the other; the Strava activity id is stored on the
 * activity so that it is not uploaded again.
 */
public class StravaSyncService extends Service {

    public static final String TAG = "StravaSyncService";
    public static final String CHANNEL_ID = "strava_sync_channel";

    public StravaRepository stravaRepository = new StravaRepository();
    /**
     * uploadNext takes from the head, so activities go in the order queueActivities added them:
     * walks, runs, rides, hikes, then swims.
     */
    public final LinkedList<Upload> pending = new LinkedList<>();
    /**
     * running is true from a start that passes the link check until finish. rerun records that
     * another start came while running was true.
     */
    private boolean running;
    private boolean rerun;

    /**
     * Stores the Strava id on the activity rows of one kind, found by their activity date.
     */
    public interface StravaIdStore {
        /**
         * Each header DAO's updateStravaActivityId fits this shape as a method reference. One
         * Upload can therefore write back to whichever table it came from.
         */
        long updateStravaActivityId(String activityDate, long stravaActivityId);
    }

    public static class Upload {
        public final String activityDate;
        public final String fitnessSessionId;
        public final StravaIdStore store;

        public Upload(String activityDate, String fitnessSessionId, StravaIdStore store) {
            this.activityDate = activityDate;
            this.fitnessSessionId = fitnessSessionId;
            this.store = store;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called before any early return, so every start shows the notification, even one that
        // only sets rerun or finds no link.
        startForeground(6, buildNotification());
        // A start during a running chain does not begin a second chain. It sets rerun, and
        // uploadNext queries again once pending runs dry.
        if (running) {
            rerun = true;
            return START_NOT_STICKY;
        }
        if (!StravaActivity.isLinked(this)) {
            finish();
            return START_NOT_STICKY;
        }
        running = true;
        // The expiry is stored in seconds and compared in milliseconds. A stored 0 gives 0 > now,
        // which is false, so the token is refreshed.
        long expiresAt = TraqPreferences.getInstance(this).getValue("strava_expires_at", 0L);
        if (expiresAt * 1000 > System.currentTimeMillis()) {
            queueActivities();
            uploadNext();
        } else {
            // Uses the stored refresh token under the refresh_token grant. The new tokens replace
            // the old ones through saveToken.
            stravaRepository.refreshAccessToken(ClientHolder.getClientId(), ClientHolder.getClientSecret(),
                    TraqPreferences.getInstance(this).getValue("strava_refresh_token", ""), "refresh_token",
                    new CoveApiListener<Response<AuthToken>, CoveApiErrorModel>() {
                        @Override
                        public void onSuccess(Response<AuthToken> response) {
                            // Only a usable answer queues activities. Otherwise uploadNext finds
                            // nothing queued and, with no rerun pending, finishes.
                            if (response.isSuccessful() && response.body() != null) {
                                StravaActivity.saveToken(StravaSyncService.this, response.body());
                                queueActivities();
                            }
                            uploadNext();
                        }

                        @Override
                        public void onError(CoveApiErrorModel error) {
                            // A failed refresh stops the service before any upload. Because finish
                            // clears running, the next start tries the refresh again.
                            finish();
                        }
                    });
        }
        return START_NOT_STICKY;
    }

    /**
     * Reads each of the five header DAOs with the stored device serial number and queues every row
     * with that DAO's update method as its store. This runs only when pending is empty, at the
     * start or on a rerun, after earlier uploads have already written their ids back.
     */
    public void queueActivities() {
        String serialNumber = TraqPreferences.getInstance(this).getDeviceSerialNumber();
        AppDataBase db = AppDataBase.getInstance(this);
        for (WalkingActivityHeader walk : db.getWalkingHeaderDao().getActivitiesWithoutStravaId(serialNumber)) {
            queue(walk.activityDate, walk.fitnessSessionId, db.getWalkingHeaderDao()::updateStravaActivityId);
        }
        for (RunningActivityHeader run : db.getRunningHeaderDao().getActivitiesWithoutStrava(serialNumber)) {
            queue(run.activityDate, run.fitnessSessionId, db.getRunningHeaderDao()::updateStravaActivityId);
        }
        for (CyclingActivityHeader ride : db.getCyclingHeaderDao().findWithoutStravaId(serialNumber)) {
            queue(ride.activityDate, ride.fitnessSessionId, db.getCyclingHeaderDao()::updateStravaActivityId);
        }
        for (HikingActivityHeader hike : db.getHikingHeaderDao().getActivitiesNotOnStrava(serialNumber)) {
            queue(hike.activityDate, hike.fitnessSessionId, db.getHikingHeaderDao()::updateStravaActivityId);
        }
        for (SwimmingActivityHeader swim : db.getSwimmingHeaderDao().getActivitiesWithoutStravaId(serialNumber)) {
            queue(swim.activityDate, swim.fitnessSessionId, db.getSwimmingHeaderDao()::updateStravaActivityId);
        }
    }

    private void queue(String activityDate, String fitnessSessionId, StravaIdStore store) {
        // Only activities the cloud already holds can be exported.
        if (fitnessSessionId != null) {
            pending.add(new Upload(activityDate, fitnessSessionId, store));
        }
    }

    public void uploadNext() {
        // An empty queue with rerun set means a start came in during this chain. One more query
        // picks up what it brought. rerun is cleared first, so each request gives one extra pass.
        if (pending.isEmpty() && rerun) {
            rerun = false;
            queueActivities();
        }
        // Still empty after any rerun, so the chain ends here.
        if (pending.isEmpty()) {
            finish();
            return;
        }
        // The item is removed before its request, so a failed item is not retried within this
        // chain.
        Upload upload = pending.remove();
        stravaRepository.getTcxFile(new TcxRequest(upload.fitnessSessionId), new CoveApiListener<String, CoveApiErrorModel>() {
            @Override
            public void onSuccess(String tcx) {
                // The TCX text is written to the cache dir under the session id, because the
                // upload takes a file. A write failure logs and moves on to the next activity.
                File file = new File(getCacheDir(), upload.fitnessSessionId + ".tcx");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(tcx.getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    MessageLog.logError(TAG, "TCX not written: " + e);
                    uploadNext();
                    return;
                }
                // Uploads the file as TCX. The file is deleted on either answer, so the cache does
                // not keep exports.
                stravaRepository.uploadActivity(new ActivityUpdate("tcx", file), new CoveApiListener<ActivityUpdateResponse, CoveApiErrorModel>() {
                    @Override
                    public void onSuccess(ActivityUpdateResponse response) {
                        file.delete();
                        // The Strava id is written, keyed by the activity date, only when the
                        // answer carries one. Otherwise the row keeps no id.
                        if (response.getActivityId() != null) {
                            upload.store.updateStravaActivityId(upload.activityDate, response.getActivityId());
                        }
                        uploadNext();
                    }

                    @Override
                    public void onError(CoveApiErrorModel error) {
                        file.delete();
                        uploadNext();
                    }
                });
            }

            @Override
            public void onError(CoveApiErrorModel error) {
                // A failed export skips this activity, and nothing is written for it.
                uploadNext();
            }
        });
    }

    /**
     * Clears both flags so a later start begins a fresh chain, then drops the notification and
     * stops the service.
     */
    public void finish() {
        running = false;
        rerun = false;
        stopForeground(true);
        stopSelf();
    }

    public Notification buildNotification() {
        // Notification channels exist only from Android O. The channel is created on every build,
        // which changes nothing once it exists, and low importance keeps the notice quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.strava_sync_channel),
                    NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.strava_uploading))
                .build();
    }
}
