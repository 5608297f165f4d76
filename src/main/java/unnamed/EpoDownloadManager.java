/*
 * Downloads a set of files named by remote config keys, saves a record for each, and then hands
 * over to the dashboard. init sets up Firebase Remote Config with local defaults and must run
 * before fetchConfig, which would otherwise use a null remoteConfig. fetchConfig fetches and
 * activates the config, keeps the full key-to-value map in files, and starts downloadFile at index
 * 0. The success and error callbacks in downloadFile each call it again with the next index, so
 * downloads run strictly one after another. After the last key, or when the fetch fails, control
 * passes to DashboardActivity.sendEpoToWatch.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import com.renvaria.android.traq.dashboard.DashboardActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

public class EpoDownloadManager {

    /**
     * Single shared instance, created lazily by getInstance; callers share remoteConfig and files
     * through it.
     */
    public static EpoDownloadManager instance;
    public final String tag = EpoDownloadManager.class.getSimpleName();
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Every key/value pair from the last successful fetch, defaults included; fetchConfig passes
     * this map to downloadFile, which reads keys and URLs from it.
     */
    public Map<String, FirebaseRemoteConfigValue> files;

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static EpoDownloadManager getInstance() {
        if (instance == null)
            instance = new EpoDownloadManager();
        return instance;
    }

    public void init() {
        remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Fetches within an hour of the last successful one are served from the cache instead of
        // the network, so fetchAndActivate may report no update.
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        remoteConfig.setConfigSettings(configSettings);
        // Defaults supply the key set and URLs until a fetch succeeds, so getAll still returns
        // them when the server has no values.
        remoteConfig.setDefaultsAsync(DeviceUtils.getEpoDownloadUrls());
    }

    public void fetchConfig(Activity activity) {
        // An activity-scoped listener is removed when the activity stops, so the download chain
        // does not start for a stopped screen.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity,
                new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // True only if this call activated newly fetched values; false when
                            // the cached values were already active.
                            boolean updated = task.getResult();
                            MessageLog.logDebug(tag, "Config params updated: " + updated);
                            files = remoteConfig.getAll();
                            downloadFile(activity, 0, files);
                        } else {
                            // On a failed fetch nothing is downloaded and the dashboard is told to
                            // send at once; the activity must be a DashboardActivity or the cast
                            // throws.
                            MessageLog.logDebug(tag, "Config params error: ");
                            ((DashboardActivity) activity).sendEpoToWatch();
                        }
                    }
                });
    }

    /**
     * Downloads the key at position index in the map's key order, saves a record for it on
     * success, then moves on; index must lie between 0 and files.size() - 1. With a null map
     * nothing is downloaded and the dashboard is not called.
     */
    public final void downloadFile(Activity activity, int index, Map<String, FirebaseRemoteConfigValue> files) {

        if (files != null) {
            MessageLog.logDebug(tag, files.keySet().toString());
            // Position comes from the key set's iteration order, so index 0 is whichever key the
            // map yields first, not necessarily EPO_GPS_3_1.
            String fileName = (String) files.keySet().toArray()[index];
            // Filled only in onSuccess; a key that matches no case leaves it empty, and the record
            // is saved with no dates.
            ArrayList<String> dates = new ArrayList<>();
            DownloadTask downloadTask = new DownloadTask(activity, fileName);
            downloadTask.setCallback(new DownloadTask.Callback() {
                @Override
                public void onSuccess() {
                    Calendar calendar = Calendar.getInstance();
                    // Each file covers three consecutive days; file n starts 3 * (n - 1) days from today.
                    switch (fileName) {
                        case "EPO_GPS_3_1":
                            // The first file starts today, giving today, today + 1 and today + 2.
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            break;
                        case "EPO_GPS_3_2":
                            // Example: adding 3 and then 1 twice gives today + 3, + 4 and + 5.
                            // Calendar.add rolls over month and year ends, so starting on the 30th
                            // of a 31-day month yields the 2nd, 3rd and 4th of the next month.
                            calendar.add(Calendar.DATE, 3);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            break;
                        case "EPO_GPS_3_3":
                            calendar.add(Calendar.DATE, 6);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            break;
                        case "EPO_GPS_3_4":
                            calendar.add(Calendar.DATE, 9);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            break;
                        case "EPO_GPS_3_5":
                            calendar.add(Calendar.DATE, 12);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            break;
                        case "EPO_GPS_3_6":
                            calendar.add(Calendar.DATE, 15);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            break;
                        case "EPO_GPS_3_7":
                            calendar.add(Calendar.DATE, 18);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            break;

                        case "EPO_GPS_3_8":
                            calendar.add(Calendar.DATE, 21);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            break;
                        case "EPO_GPS_3_9":
                            calendar.add(Calendar.DATE, 24);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            break;
                        case "EPO_GPS_3_10":
                            // The last case covers today + 27 to today + 29, so the ten files
                            // together span 30 days starting today.
                            calendar.add(Calendar.DATE, 27);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.DATE, 1);
                            dates.add(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            break;
                    }
                    MessageLog.logDebug(tag, "dateStr" + dates.toString());
                    AgpsInfo agpsInfo = new AgpsInfo();
                    // Only the path is built here: a file in the app's private files directory
                    // named after the key.
                    File file = new File(activity.getFilesDir(), fileName);
                    // Sync time is the current date, in the same yyyy-MM-dd format as the covered
                    // dates.
                    agpsInfo.setServeSyncTime(DateUtils.getCurrentDate("yyyy-MM-dd"));
                    agpsInfo.setVersion("");
                    agpsInfo.setFileKey(fileName);
                    // Stored as the config value's text.
                    agpsInfo.setFileUrl(files.get(fileName).asString());
                    agpsInfo.setFilePath(file.getPath());
                    agpsInfo.setDateArr(dates);
                    // Each record is saved before the next download starts, so a finished file
                    // stays stored even if a later one fails.
                    GoalRepository.getInstance(activity).save(agpsInfo);

                    // Files are downloaded one after another; the last one hands over to the dashboard.
                    if (index < files.size() - 1)
                        downloadFile(activity, index + 1, files);
                    else
                        ((DashboardActivity) activity).sendEpoToWatch();
                }

                @Override
                public void onError() {
                    // The failed file is not saved; the chain goes on with the next file, and the
                    // last one hands over to the dashboard.
                    MessageLog.logDebug(tag, "onDownloadError");
                    if (index < files.size() - 1)
                        downloadFile(activity, index + 1, files);
                    else
                        ((DashboardActivity) activity).sendEpoToWatch();
                }
            });

            // Passes the key's URL string to the task; the next file is started only from the
            // callbacks above, never from here.
            downloadTask.execute(remoteConfig.getString(fileName));

        }
    }

}
