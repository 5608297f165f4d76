/*
 * Pushes a device's hourly step counts into the Google Fit history and records which days were
 * sent. loadPendingDays queues the days returned for the device between the saved Fit start date
 * and today. insertNextPending then hands those days, front first, to insertData. insertData turns
 * a day into one single-point step set per hour through buildDataSets, uploads the sets and calls
 * recordDay once every upload for that day has succeeded. requestFitPermissions and
 * revokeFitAuthorization connect and disconnect Fit; the start date and account they save in
 * preferences are what the sync path reads back.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class FitDataSyncer {

    /**
     * Serves both as the log tag and as the prefix of the data source stream name, so renaming the
     * class also changes the stream name written to Fit.
     */
    public final String tag = FitDataSyncer.class.getSimpleName();
    public Context context;
    public FitDataHelper dataHelper;
    /**
     * Stays null until loadPendingDays runs, so insertNextPending does nothing before then.
     */
    public LinkedList<ActivityGoalData> pendingDays;

    public FitDataSyncer(Context context){
        this.context = context;
        dataHelper = new FitDataHelper(context);
    }

    /**
     * Builds one DataSet per hourly sample, each holding a single step-count point, and returns
     * only the sets that received a point. A null summary or null sample list gives an empty list.
     */
    public final List<DataSet> buildDataSets(ActivityGoalData activityGoalData){
        List<DataSet> dataSets = new ArrayList<>();
        DailyActivityTotals summary = activityGoalData.getSummary();

        if(summary != null && summary.getSamples() != null){
            List<SessionTotals> sampleData = summary.getSamples();

            if(sampleData != null) {
                // The sample index is used as the hour of the day, so sample 0 covers 00:00 to
                // 01:00 of the day's date.
                for (int i = 0; i < sampleData.size(); i++) {
                    DataSource.Builder dataSource = new DataSource.Builder()
                            .setAppPackageName(context)
                            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                            .setStreamName(tag + FitDataType.STEPSCOUNT_FIT.getCategory())
                            .setType(0)
                            ;
                    DataSet dataSet = DataSet.create(dataSource.build());

                    try {
                        // Samples with zero or fewer steps add nothing, and their fresh set is
                        // discarded.
                        if (sampleData.get(i).getSteps() > 0) {
                            Date date = DateUtils.parseDate(activityGoalData.getDate(), "yyyy-MM-dd");
                            Calendar startCal = Calendar.getInstance();
                            startCal.setTime(date);
                            startCal.set(Calendar.HOUR_OF_DAY, i);
                            startCal.set(Calendar.MINUTE, 00);
                            startCal.set(Calendar.SECOND, 00);
                            startCal.setTimeZone(startCal.getTimeZone());
                            long startTime = startCal.getTimeInMillis();
                            MessageLog.logError(tag, "starttime " + startCal.getTime());
                            MessageLog.logError(tag, "hour " + i);

                            Calendar endCal = Calendar.getInstance();
                            endCal.setTime(date);
                            // For the last sample, i is 23, so the hour is set to 24. Calendar is
                            // lenient by default and rolls this over to 00:00 of the next day, so
                            // the point still spans one hour.
                            endCal.set(Calendar.HOUR_OF_DAY, i + 1);
                            endCal.set(Calendar.MINUTE, 00);
                            endCal.set(Calendar.SECOND, 00);
                            endCal.setTimeZone(endCal.getTimeZone());
                            long endTime = endCal.getTimeInMillis();
                            MessageLog.logError(tag, "endtime " + endCal.getTime());

                            Calendar cal = Calendar.getInstance();
                            endCal.setTimeZone(cal.getTimeZone());
                            MessageLog.logError(tag, "endhouur" + endCal.get(Calendar.HOUR_OF_DAY));
                            MessageLog.logError(tag, "currenthour" + cal.get(Calendar.HOUR_OF_DAY));
                            int daysBetween = DateUtils.daysBetween(cal.getTime(), endCal.getTime());
                            boolean beforeCurrentTime = true;
                            // Drops hours that end too close to now on the current day, for
                            // example at 14:30 the hour ending 13:00 is kept (13 > 13 is false)
                            // while those ending 14:00 or later are dropped. This depends on
                            // DateUtils.daysBetween reporting 0 for the same day.
                            if (daysBetween == 0 && endCal.get(Calendar.HOUR_OF_DAY) > (cal.get(Calendar.HOUR_OF_DAY) - 1)) {
                                //disable next hour of current time
                                beforeCurrentTime = false;
                            }
                            if (beforeCurrentTime) {
                                DataPoint dataPoint = dataSet.createDataPoint();
                                dataPoint.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                                dataPoint.getValue(Field.FIELD_STEPS).setInt(sampleData.get(i).getSteps());
                                dataSet.add(dataPoint);
                                // A set is added only after its point, so every returned set has
                                // exactly one point.
                                dataSets.add(dataSet);
                            }
                        }
                    } catch (ParseException e) {
                        // the hour is skipped when the day's date cannot be parsed
                    }
                }
            }
        }
        return dataSets;
    }

    /**
     * Uploads one day and then moves on to the next queued day. If the platform check fails or the
     * account is null, it returns without calling insertNextPending, so the rest of the queue
     * stays unprocessed.
     */
    public final void insertData(GoogleSignInAccount account, final ActivityGoalData goalData){
        MessageLog.logError(tag, "insert data " + goalData.getDate());
        if(DateUtils.isSupported(context) && account != null) {

            List<DataSet> dataSets = buildDataSets(goalData);

            if(dataSets.size() > 0) {
                // Shared by all the completion callbacks of this day. remaining counts sets and
                // reaches zero only if every set sends a request, which holds because
                // buildDataSets never returns an empty set. Atomic holders let the final captured
                // variables be updated from the callbacks.
                final AtomicInteger remaining = new AtomicInteger(dataSets.size());
                final AtomicBoolean failed = new AtomicBoolean(false);

                for (DataSet ds : dataSets) {
                    for (DataPoint dp : ds.getDataPoints()) {
                        MessageLog.logError(tag, "Data point:");
                        // The formatter uses the default pattern and zone and only feeds the log
                        // lines below. It does not touch the uploaded times.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
                        simpleDateFormat.setTimeZone(Calendar.getInstance().getTimeZone());
                        MessageLog.logError(tag, "\ttime zone: " + Calendar.getInstance().getTimeZone());
                        MessageLog.logError(tag, "\tType: " + dp.getDataType().getName());
                        MessageLog.logError(tag, "\tStart: " + simpleDateFormat.format(new Date(dp.getStartTime(TimeUnit.MILLISECONDS))));
                        MessageLog.logError(tag, "\tEnd: " + simpleDateFormat.format(new Date(dp.getEndTime(TimeUnit.MILLISECONDS))));
                        for (Field field : dp.getDataType().getFields()) {
                            MessageLog.logError(tag, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                        }
                    }
                    if (!ds.getDataPoints().isEmpty()) {
                        // The insert is asynchronous, so the result is known only inside the
                        // listener.
                        Fitness.getHistoryClient(context, account).insertData(ds).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                if (task.isSuccessful()) {
                                    // The day is recorded only once every hour set has
                                    // completed and none of them failed.
                                    MessageLog.logError(tag, "Data insert was successful! " + goalData.getDate());
                                } else {
                                    failed.set(true);
                                    MessageLog.logError(tag, "There was a problem inserting the dataset." + "date " + goalData.getDate() + " " + task.getException());
                                }
                                // The last callback to finish decides the outcome. A single
                                // failure among the sets keeps the day unrecorded, so it is sent
                                // again on a later load.
                                if (remaining.decrementAndGet() == 0 && !failed.get()) {
                                    recordDay(goalData);
                                }
                            }
                        });
                    }
                }

                // Runs right after the uploads are started, without waiting for their callbacks.
                // The queue therefore drains through mutual recursion with insertNextPending, one
                // nesting level per day.
                insertNextPending();
            } else {
                // no data points for this day, record it directly
                recordDay(goalData);
                // Days with nothing to upload are still recorded so they are not loaded again,
                // except for today, which recordDay skips.
                insertNextPending();
            }
        }
    }

    public final void insertNextPending(){
        // The size check keeps remove from throwing NoSuchElementException on an empty queue.
        if(pendingDays != null && pendingDays.size() > 0){
            // The account saved by requestFitPermissions is read again for each day. A null
            // account makes insertData stop the chain.
            GoogleSignInAccount account = TraqPreferences.getInstance(context).getGoogleFitAccount(context);
            ActivityGoalData goalData = pendingDays.remove();
            insertData(account, goalData);
        }
    }

    public void revokeFitAuthorization(){
        // Revokes access and then clears the connected flag and the Fit start date. Because the
        // start date is cleared, loadPendingDays does nothing until the user connects again.
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).revokeAccess().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // Runs whether or not the revoke succeeded, so the local state is always cleared.
                SessionManager.getInstance(context).setGoogleFitConnected(false);
                TraqPreferences.getInstance(context).setGoogleFitDate(null);
            }
        });
    }

    public void requestFitPermissions() {
        if(DateUtils.isSupported(context)) {
            // Acts as a toggle: when not connected it connects, and when already connected it
            // revokes access the same way revokeFitAuthorization does.
            if (!SessionManager.getInstance(context).isGoogleFitConnected(context)) {
                FitnessOptions.Builder settings = FitnessOptions.builder();
                settings.addDataType(DataType.TYPE_STEP_COUNT_DELTA, 1)
                        .addDataType(DataType.TYPE_DISTANCE_DELTA, 1)
                        .addDataType(DataType.TYPE_CALORIES_EXPENDED, 1)
                        .addDataType(DataType.TYPE_DISTANCE_DELTA, 1)
                        .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, 1)
                        .addDataType(DataType.TYPE_HEART_RATE_BPM, 1)
                        .addDataType(DataType.TYPE_SPEED, 1)
                        .addDataType(DataType.TYPE_MOVE_MINUTES, 1)
                        .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, 1)
                        .addDataType(DataType.TYPE_CALORIES_EXPENDED, 1);

                FitnessOptions fitnessOptions = settings.build();

                // If the last signed-in account lacks these data types, the consent flow is
                // started; otherwise the connection is recorded at once.
                if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), fitnessOptions)) {
                    // The context must be an Activity here or the cast throws. The result comes
                    // back to that Activity under request code 1011, which its result handler must
                    // match.
                    GoogleSignIn.requestPermissions((Activity) context, 1011, GoogleSignIn.getLastSignedInAccount(context), fitnessOptions);
                } else {
                    SessionManager.getInstance(context).setGoogleFitConnected(true);
                    // Today's date becomes the start of the range that loadPendingDays uploads
                    // from.
                    TraqPreferences.getInstance(context).setGoogleFitDate(DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
                    TraqPreferences.getInstance(context).setGoogleFitAccount(GoogleSignIn.getLastSignedInAccount(context));
                }

            } else {
                GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).revokeAccess().addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        SessionManager.getInstance(context).setGoogleFitConnected(false);
                        TraqPreferences.getInstance(context).setGoogleFitDate(null);
                    }
                });
            }
        }
    }

    /**
     * Marks the day as synced for this device's serial number through dataHelper. Today is never
     * marked because its hours are still incomplete, so it is sent again on later loads.
     */
    public final void recordDay(ActivityGoalData goalData) {
        //do not record for today
        String today = DateUtils.formatDate(Calendar.getInstance().getTime(), "yyyy-MM-dd");
        // A plain string comparison, so goalData dates must use the same yyyy-MM-dd form to match
        // today.
        if(!goalData.getDate().equals(today)) {
            this.dataHelper.markDate(TraqPreferences.getInstance(context).getDeviceSerialNumber(), goalData.getDate());
        }
    }

    public void loadPendingDays(){
        try {
            if (DateUtils.isSupported(context)) {
                String today = DateUtils.formatDate(Calendar.getInstance().getTime(), "yyyy-MM-dd");
                String startDate = TraqPreferences.getInstance(context).getGoogleFitDate();
                // A null start date means Fit was never connected or has been revoked, so nothing
                // is queued.
                if(startDate != null) {
                    // Replaces any earlier queue with the days between the saved start date and
                    // today, then starts the upload chain.
                    pendingDays = new LinkedList<ActivityGoalData>(dataHelper.loadDays(TraqPreferences.getInstance(context).getDeviceSerialNumber(), startDate, today));
                    insertNextPending();
                }
            }
        } catch(Exception e){
            // Any exception from loading or starting the chain is only printed, and the sync is
            // abandoned.
            e.printStackTrace();
        }
    }
}
