/*
 * Runs a foreground service that holds an active media session, and stops DeviceLocator playback
 * on user input. onCreate posts a low-importance notification whose tap sends a broadcast to
 * PhoneFinderNotificationReciever. It then registers a screen on/off receiver and routes the
 * session's volume handling to a remote VolumeProviderCompat, so hardware volume keys reach
 * onAdjustVolume. A volume key press pauses playback and stops the service, while a screen change
 * only pauses. onDestroy undoes the receiver registration and releases the session, which is why
 * both are kept in fields.
 */
package com.renvaria.sdk.phonefinder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.VolumeProviderCompat;

import unnamed.BleServiceConfig;
import unnamed.DeviceLocator;
import unnamed.NotificationConfig;
import unnamed.NoOpLogger;
import unnamed.StringResources;

public class PlayerService extends Service {

    public MediaSessionCompat mediaSession;
    public BroadcastReceiver screenReceiver;
    /**
     * Shared by startForeground and stopForeground(true), which removes this same notification.
     */
    public static int notificationId = 101;
    public static String notificationChannelId = "id_notification_channel";

    /**
     * Does nothing below Android O, so on those releases the service is never made foreground.
     * Creating a channel whose id already exists does not duplicate it, so repeated calls are
     * harmless.
     */
    public static void startForegroundNotification(Service context, PendingIntent contentIntent) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationConfig config = BleServiceConfig.getNotificationConfig(context);
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel =
                    new NotificationChannel(notificationChannelId, context.getString(StringResources.traq_find_phone), NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification notification =
                    new Notification.Builder(context, notificationChannelId)
                            .setContentTitle(context.getString(StringResources.app_name))
                            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), config.getDrawable()))
                            .setSmallIcon(config.getDrawable())
                            .setContentText(context.getString(StringResources.traq_find_phone))
                            .setAutoCancel(true)
                            .setColor(config.getColor())
                            .setContentIntent(contentIntent)
                            .build();
            context.startForeground(notificationId, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Intent intent = new Intent(this, PhoneFinderNotificationReciever.class);
        // Request code 1 with a fixed intent. FLAG_IMMUTABLE satisfies the explicit-mutability
        // requirement of newer Android releases.
        PendingIntent contextIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_IMMUTABLE);
        // Runs before the rest of setup so that startForeground happens as early as possible in
        // onCreate.
        startForegroundNotification(this, contextIntent);

        NoOpLogger.error("PlayerService", "onCreate: ");
        screenReceiver = new ScreenReceiver();
        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, screenFilter);
        mediaSession = new MediaSessionCompat(this, "PlayerService");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mediaSession.setCallback(new MediaSessionCompat.Callback() {

            });
        }
        mediaSession.setFlags(3);
        PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                .setState(3, 0L, 0.0F)
                .build();
        mediaSession.setPlaybackState(state);
        // The provider reports a maximum of 100 and a current level of 50. onAdjustVolume never
        // calls setCurrentVolume, so the reported level stays at 50.
        VolumeProviderCompat mVolumeProvider = new VolumeProviderCompat(1, 100, 50) {
            @Override
            public void onAdjustVolume(int direction) {
                // Up (1) and down (-1) both pause playback. Any other direction value skips the
                // pause but still removes the notification and stops the service.
                if (direction == -1) {
                    DeviceLocator.getInstance(PlayerService.this).pausePlayback();
                } else if (direction == 1) {
                    DeviceLocator.getInstance(PlayerService.this).pausePlayback();
                }
                stopForeground(true);
                stopSelf();
            }
        };
        // Routing playback to the remote provider is what delivers volume-key presses to
        // onAdjustVolume instead of changing device volume while the session is active.
        mediaSession.setPlaybackToRemote(mVolumeProvider);
        mediaSession.setActive(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver in onCreate. Without it the receiver would leak when the
        // service stops.
        unregisterReceiver(screenReceiver);
        mediaSession.release();
    }

    /**
     * Inner class so it can reach PlayerService.this. Every screen on or off broadcast pauses
     * playback, but unlike the volume path it leaves the service running.
     */
    public class ScreenReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            DeviceLocator.getInstance(PlayerService.this).pausePlayback();

        }

    }

}
