/*
 * Rings the phone through one shared instance that holds the application context. startAudio
 * starts PlayerService and then plays the default ringtone on a looping MediaPlayer, which is
 * created and prepared only once and reused. pausePlayback keeps the player so that a later
 * startAudio resumes it. stopAudio releases the player and stops the service, so the next start
 * builds everything again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Build;

import com.renvaria.sdk.phonefinder.PlayerService;

/**
 * Rings the phone when the watch asks for it: a looping ringtone, with PlayerService in the
 * foreground for its notification and volume keys.
 */
public class DeviceLocator {
    private static DeviceLocator instance;

    private final Context context;
    private MediaPlayer mediaPlayer;

    private DeviceLocator(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DeviceLocator getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceLocator(context);
        }
        return instance;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void startAudio() {
        Intent intent = new Intent(context, PlayerService.class);
        // From Android O a service started this way must be a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
        try {
            // After pausePlayback the existing player is already prepared, so only start runs.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                // Alarm usage plays the sound on the alarm stream rather than the ringer stream.
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build());
                mediaPlayer.setDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                mediaPlayer.setLooping(true);
                // prepare is synchronous, so start below always runs on a ready player.
                mediaPlayer.prepare();
            }
            mediaPlayer.start();
        } catch (Exception e) {
            NoOpLogger.error("DeviceLocator", "startAudio: " + e);
            // A player that failed partway is released and dropped so the next call builds it
            // fresh. The service started above keeps running.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    public void pausePlayback() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The service is stopped even when no player exists, for example after a failed start.
        context.stopService(new Intent(context, PlayerService.class));
    }
}
