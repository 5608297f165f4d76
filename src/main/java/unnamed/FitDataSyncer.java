package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Uploads hourly step counts for stored days to Google Fit. It works through a queue of pending
 * days one day at a time.
 */
public class FitDataSyncer {

    public final String tag = FitDataSyncer.class.getSimpleName();
    public Context context;
    public FitDataHelper dataHelper;
    /**
     * Holds the days still to upload and is consumed from the head. It stays null until
     * loadPendingDays finds a start date.
     */
    public LinkedList<ActivityGoalData> pendingDays;

    public FitDataSyncer(Context context){
        this.context = context;
        dataHelper = new FitDataHelper(context);
    }

    /**
     * Builds one data set with one point for each hour that has positive steps. Sample index i is
     * used as the hour, so sample 0 covers 00:00 to 01:00.
     */
    public final List<DataSet> buildDataSets(ActivityGoalData activityGoalData){
        List<DataSet> dataSets = new ArrayList<>();
        ActivitySummary3 summary = activityGoalData.getSummary();

        if(summary != null && summary.getSamples() != null){
            List<SessionTotals> sampleData = summary.getSamples();

            if(sampleData != null) {
                for (int i = 0; i < sampleData.size(); i++) {
                    // Each hour gets its own data source and data set.
                    nh1.a dataSource = new nh1.a()
                            .b(context)
                            .d(DataType.q)
                            .e(tag + FitDataType.STEPSCOUNT_FIT.getCategory())
                            .f(0)
                            ;
                    DataSet dataSet = DataSet.g(dataSource.a());

                    try {
                        if (sampleData.get(i).getSteps() > 0) {
                            Date date = DateUtils.parseDate(activityGoalData.getDate(), "yyyy-MM-dd");
                            Calendar startCal = Calendar.getInstance();
                            startCal.setTime(date);
                            startCal.set(Calendar.HOUR_OF_DAY, i);
                            startCal.set(Calendar.MINUTE, 00);
                            startCal.set(Calendar.SECOND, 00);
                            startCal.setTimeZone(startCal.getTimeZone());
                            long startTime = startCal.getTimeInMillis();
                            LoggingNotificationDecider.error(tag, "starttime " + startCal.getTime());
                            LoggingNotificationDecider.error(tag, "hour " + i);

                            Calendar endCal = Calendar.getInstance();
                            endCal.setTime(date);
                            // For i = 23 this sets hour 24, which a lenient Calendar rolls to
                            // 00:00 of the next day, so the interval is still one hour long.
                            endCal.set(Calendar.HOUR_OF_DAY, i + 1);
                            endCal.set(Calendar.MINUTE, 00);
                            endCal.set(Calendar.SECOND, 00);
                            endCal.setTimeZone(endCal.getTimeZone());
                            long endTime = endCal.getTimeInMillis();
                            LoggingNotificationDecider.error(tag, "endtime " + endCal.getTime());

                            Calendar cal = Calendar.getInstance();
                            endCal.setTimeZone(cal.getTimeZone());
                            LoggingNotificationDecider.error(tag, "endhouur" + endCal.get(Calendar.HOUR_OF_DAY));
                            LoggingNotificationDecider.error(tag, "currenthour" + cal.get(Calendar.HOUR_OF_DAY));
                            // When daysBetween is 0, the interval is treated as ending today.
                            int daysBetween = DateUtils.daysBetween(cal.getTime(), endCal.getTime());
                            boolean beforeCurrentTime = true;
                            // Example: at 14:30 this excludes end hours above 13, so 12:00 to
                            // 13:00 is the last hour sent and 13:00 to 14:00 is held back.
                            if (daysBetween == 0 && endCal.get(Calendar.HOUR_OF_DAY) > (cal.get(Calendar.HOUR_OF_DAY) - 1)) {
                                //disable next hour of current time
                                beforeCurrentTime = false;
                            }
                            if (beforeCurrentTime) {
                                DataPoint dataPoint = dataSet.h();
                                dataPoint.r(startTime, endTime, TimeUnit.MILLISECONDS);
                                dataPoint.q(ph1.s).m(sampleData.get(i).getSteps());
                                dataSet.e(dataPoint);
                                // Only sets that received a point are returned, so every returned
                                // set holds data.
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
     * Starts the uploads asynchronously, then moves to the next pending day without waiting for
     * them. If the device is unsupported or the account is null, nothing happens and the remaining
     * days stay queued.
     */
    public final void insertData(GoogleSignInAccount account, final ActivityGoalData goalData){
        LoggingNotificationDecider.error(tag, "insert data " + goalData.getDate());
        if(DateUtils.isSupported(context) && account != null) {

            List<DataSet> dataSets = buildDataSets(goalData);

            if(dataSets.size() > 0) {

                for (DataSet ds : dataSets) {
                    for (DataPoint dp : ds.j()) {
                        LoggingNotificationDecider.error(tag, "Data point:");
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
                        simpleDateFormat.setTimeZone(Calendar.getInstance().getTimeZone());
                        LoggingNotificationDecider.error(tag, "\ttime zone: " + Calendar.getInstance().getTimeZone());
                        LoggingNotificationDecider.error(tag, "\tType: " + dp.h().g());
                        LoggingNotificationDecider.error(tag, "\tStart: " + simpleDateFormat.format(new Date(dp.n(TimeUnit.MILLISECONDS))));
                        LoggingNotificationDecider.error(tag, "\tEnd: " + simpleDateFormat.format(new Date(dp.j(TimeUnit.MILLISECONDS))));
                        for (ph1 field : dp.h().e()) {
                            LoggingNotificationDecider.error(tag, "\tField: " + field.g() + " Value: " + dp.q(field));
                        }
                    }
                    if (!ds.j().isEmpty()) {
                        jh1.a(context, account).p(ds).c(new RemovalCallback<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                if (task.t()) {
                                    // Runs once for each hour set that succeeds, so the same day
                                    // may be recorded several times; failures of other hours do
                                    // not prevent it.
                                    recordDay(goalData);
                                    LoggingNotificationDecider.error(tag, "Data insert was successful! " + goalData.getDate());
                                } else {
                                    LoggingNotificationDecider.error(tag, "There was a problem inserting the dataset." + "date " + goalData.getDate() + " " + task.o());
                                }
                            }
                        });
                    }
                }

                insertNextPending();
            } else {
                // no data points for this day, record it directly
                recordDay(goalData);
                insertNextPending();
            }
        }
    }

    /**
     * The account is re-read for every day and may be null, which stops the chain in insertData.
     */
    public final void insertNextPending(){
        if(pendingDays != null && pendingDays.size() > 0){
            GoogleSignInAccount account = AppPreferences.getInstance(context).getGoogleFitAccount(context);
            ActivityGoalData goalData = pendingDays.remove();
            insertData(account, goalData);
        }
    }

    /**
     * Local connection state is cleared in the callback whether or not the sign-out task
     * succeeded.
     */
    public void revokeFitAuthorization(){
        u31.a(context, GoogleSignInOptions.A).q().c(new RemovalCallback<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                SessionManager.getInstance(context).setGoogleFitConnected(false);
                AppPreferences.getInstance(context).setGoogleFitDate(null);
            }
        });
    }

    /**
     * Acts as a toggle. When not connected it requests permissions or records an existing grant;
     * when connected it signs out and clears state.
     */
    public void requestFitPermissions() {
        if(DateUtils.isSupported(context)) {
            if (!SessionManager.getInstance(context).isGoogleFitConnected(context)) {
                kh1.a settings = kh1.b();
                settings.a(DataType.q, 1)
                        .a(DataType.f0, 1)
                        .a(DataType.L, 1)
                        .a(DataType.f0, 1)
                        .a(DataType.A, 1)
                        .a(DataType.g0, 1)
                        .a(DataType.J, 1)
                        .a(DataType.K, 1)
                        .a(DataType.A, 1)
                        .a(DataType.L, 1);

                kh1 fitnessOptions = settings.b();

                if (!u31.c(u31.b(context), fitnessOptions)) {
                    // context must be an Activity here or the cast throws. 1011 is the request
                    // code that comes back with the result.
                    u31.e((Activity) context, 1011, u31.b(context), fitnessOptions);
                } else {
                    // Permissions are already granted: today becomes the start date from which
                    // loadPendingDays queues days.
                    SessionManager.getInstance(context).setGoogleFitConnected(true);
                    AppPreferences.getInstance(context).setGoogleFitDate(DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
                    AppPreferences.getInstance(context).setGoogleFitAccount(u31.b(context));
                }

            } else {
                u31.a(context, GoogleSignInOptions.A).q().c(new RemovalCallback<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        SessionManager.getInstance(context).setGoogleFitConnected(false);
                        AppPreferences.getInstance(context).setGoogleFitDate(null);
                    }
                });
            }
        }
    }

    /**
     * Today's date is never marked. The comparison relies on goalData dates using the same
     * yyyy-MM-dd format.
     */
    public final void recordDay(ActivityGoalData goalData) {
        //do not record for today
        String today = DateUtils.formatDate(Calendar.getInstance().getTime(), "yyyy-MM-dd");
        if(!goalData.getDate().equals(today)) {
            this.dataHelper.markDate(AppPreferences.getInstance(context).getDeviceSerialNumber(), goalData.getDate());
        }
    }

    /**
     * Queues the days from the stored start date through today and starts the first upload. Any
     * exception is only printed.
     */
    public void loadPendingDays(){
        try {
            if (DateUtils.isSupported(context)) {
                String today = DateUtils.formatDate(Calendar.getInstance().getTime(), "yyyy-MM-dd");
                String startDate = AppPreferences.getInstance(context).getGoogleFitDate();
                if(startDate != null) {
                    pendingDays = new LinkedList<ActivityGoalData>(dataHelper.loadDays(AppPreferences.getInstance(context).getDeviceSerialNumber(), startDate, today));
                    insertNextPending();
                }
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }
}
