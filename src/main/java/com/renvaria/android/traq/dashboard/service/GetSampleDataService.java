/*
 * Pulls activity records from a watch over Bluetooth and stores each one, with its samples and
 * laps, through the GoalRepository DAOs. onStartCommand reads three things from the intent: the
 * watch's activity summaries, the serial number and the start dates already stored.
 * checkAndFetchActivities then requests each missing record on a worker thread. Each reply arrives
 * as a Frame on the event bus; onDataReceived parses it on its own thread, picks header and sample
 * types by activity code, writes samples, laps and then the header, and counts the reply. The
 * shared processedCount, reset to 0 when it reaches the number of summaries, decides which thread
 * stops the service, and syncSuccess holds the outcome that onDestroy posts back as a
 * ServiceStateEvent.
 */
package com.renvaria.android.traq.dashboard.service;

import org.greenrobot.eventbus.Subscribe;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import com.renvaria.android.traq.R;
import com.renvaria.coveaccess.prefs.PreferenceManager;
import com.renvaria.sdk.ble.CloveBleState;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ActivityRecord;
import unnamed.LapMetrics;
import unnamed.SessionManager;
import unnamed.SwimmingOutdoorSample;
import unnamed.HrPointRecordWrapper;
import unnamed.EventBusHolder;
import unnamed.WorkoutSummary;
import unnamed.WorkoutSample;
import unnamed.BikingActivityHeader;
import unnamed.CyclingActivityHeader;
import unnamed.ServiceStateEvent;
import unnamed.HikingActivityHeader;
import unnamed.Frame;
import unnamed.ActivityVariantB;
import unnamed.RunningActivityHeader;
import unnamed.ResponseStatus;
import unnamed.RunWalkLap;
import unnamed.SwimmingActivityHeader;
import unnamed.Header;
import unnamed.TriathlonActivityHeader;
import unnamed.BluetoothCommandFactory;
import unnamed.ActivityDetail;
import unnamed.WalkingActivityHeader;
import unnamed.PacketParser;
import unnamed.TrackPoint;
import unnamed.CyclingIndoorSample;
import unnamed.HikingSample;
import unnamed.DeviceEntity;
import unnamed.SwimmingIndoorDetail;
import unnamed.WeatherAlert;
import unnamed.IndoorSampleData;
import unnamed.IndoorSampleRecord;
import unnamed.WatchActivityRecord;
import unnamed.NotificationConfig;
import unnamed.ItemRecord;
import unnamed.WatchActivityListEntry;
import unnamed.DateUtils;
import unnamed.IndoorSample;
import unnamed.BikingActivityDetail;
import unnamed.CyclingOutdoorSample;
import unnamed.LapSample;
import unnamed.BikingSample;
import unnamed.DetailedWorkoutSample;
import unnamed.NoOpLogger;
import unnamed.LapSampleRecord;
import unnamed.RunWalkOutdoorSample;
import unnamed.ActivitySite;
import unnamed.SwimmingSampleRecord;
import unnamed.LapRecordWrapper;
import unnamed.GoalRepository;
import unnamed.DeviceUtils;
import unnamed.CyclingActivityDetail;
import unnamed.ActivityRecordSummary;
import unnamed.SwimmingActivityDetail;

/**
 * Started rather than bound. The lifecycle order is onCreate, then onStartCommand (which reaches
 * onStart through super), then any number of bus events, then onDestroy. The fields below are read
 * and written both from the main thread and from worker threads.
 */
public class GetSampleDataService extends Service {
    /**
     * Summaries of the activities on the watch, from the intent extra "activitySummaryList". Its
     * size is the number of replies or already-stored hits that must be counted before the service
     * stops itself. It is null until a start intent with extras arrives, and every completion
     * check skips the stop while it is null.
     */
    public List<WatchActivityListEntry> activitySummaries;
    /**
     * Serial number from the intent. checkAndFetchActivities requests nothing when it is null, and
     * it is copied onto every header and sample row written.
     */
    public String serialNumber;
    /**
     * Start times, as "yyyy-MM-dd HH:mm:ss" text, of activities already stored. A summary whose
     * converted start time appears here is counted without being requested. Null or empty means
     * every summary is requested.
     */
    public List<String> activityDates;
    /**
     * Counts the summaries settled in this run: already stored, replied to with success, or
     * replied to with failure. It is incremented from the fetch thread and from each frame thread.
     * compareAndSet(size, 0) lets only the thread that sees the count equal to the summary size
     * stop the service, and the reset to 0 keeps a later increment from matching that size again.
     */
    public AtomicInteger processedCount = new AtomicInteger();
    public String logTag = getClass().getSimpleName();
    /**
     * Posted with syncSuccess in ServiceStateEvent: true from onStart, false from onDestroy.
     */
    public boolean isServiceRunning = true;
    /**
     * Outcome posted by onDestroy. It is set true when every summary is settled or there is
     * nothing to fetch. It is set false on a disconnect, on a missing connection state, or on a
     * failed reply that completes the count. onStart resets it to false.
     */
    public boolean syncSuccess = false;

    /**
     * Type names hashed into the sample line by buildSampleLine. Changing any of these text values
     * changes the stored sample hash for that activity type.
     */
    public String walkType = "walk";
    public String runType = "run";
    public String cycleType = "cycle";
    public String swimType = "swim";
    public String triathlonType = "triathlon";
    public String hikingType = "hiking";
    public String bikingType = "biking";
    /**
     * Read in onCreate from the session's user profile and used only in the sample line. onCreate
     * runs before any start command, so both ids are set before a record is hashed.
     */
    public int profileId;
    public String accountId;
    /**
     * Set to this in onCreate so the worker threads can hand the service to the GoalRepository DAO
     * getters.
     */
    public Context context;

    /**
     * Bus subscriber for Bluetooth state. A null event, a null state and the DISCONNECTED state
     * each end the run as failed. Any other state is ignored and the sync continues.
     */
    @Subscribe
    public void onConnectionStatusChanged(CloveBleState connectionStateEvent) {
        // A null event and an event with a null state are handled alike; the log line prints null
        // in both cases.
        if (connectionStateEvent == null || connectionStateEvent.getState() == null) {
            stopForeground(true);
            stopSelf();
            syncSuccess = false;
            NoOpLogger.error(logTag, "onConnectionStatusChanged: connection" + (connectionStateEvent != null ? connectionStateEvent.getState() : null));

        } else if(connectionStateEvent.getState() == CloveBleState.BleState.DISCONNECTED) {
            // On a real disconnect the command layer is told to drop its service before the
            // failure is recorded and the service stops. onDestroy calls disconnectService as
            // well.
            BluetoothCommandFactory.getInstance().disconnectService();
            syncSuccess = false;
            stopForeground(true);
            stopSelf();
        }

    }

    /**
     * Runs once per service instance, before onStartCommand. The notification is shown here so the
     * service is in the foreground before fetching starts, and the account and profile ids are
     * cached for buildSampleLine.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        showForegroundNotification();
        NoOpLogger.error(logTag, "onCreate: ");

        accountId = PreferenceManager.getInstance().getAccountId();
        profileId = SessionManager.getInstance(this).getUserProfile().getProfileId();
    }

    /**
     * Bus subscriber for every frame from the watch; only READ_ACTIVITY_RECORD frames lead to any
     * work. Each frame gets a new thread, so several records can be parsed and written at once,
     * and the order of database writes across frames is not fixed.
     */
    @Subscribe
    public void onDataReceived(final Frame frame) {
        // Parsing and database writes run on a background thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // A success footer means the frame carries a record to parse. Any other footer
                // takes the failure branch below, which still counts the reply so the run can
                // finish.
                if (frame.getFooter() == ResponseStatus.RESPONSE_STATUS_SUCCESS) {

                    switch (frame.getHeader()) {
                        case READ_ACTIVITY_RECORD:

                            NoOpLogger.error(logTag, "run: READ_ACTIVITY_RECORD");
                            // Counted before parsing, so a record that parses to null or has an
                            // unknown type code still counts toward the summary size.
                            processedCount.incrementAndGet();

                            // Shared by all cases and given a value only by the parse inside the
                            // chosen case; a ParseException leaves it null.
                            Date date = null;
                            // The cases below cast this result to a specific detail class per
                            // activity code, and a record of another class throws
                            // ClassCastException there.
                            WatchActivityRecord activityRecord = (WatchActivityRecord) PacketParser.getInstance().parseActivityData(frame);
                            if (activityRecord != null) {
                                // Three text forms of the same start moment are built from the
                                // record's fields. startTime puts a 'T' between date and time,
                                // startTimeForFileName uses dashes in place of the space and
                                // colons, and startDateTime, set inside each case, keeps the
                                // space. The source text is not zero-padded, so a month of 5
                                // enters as "-5-" and a minute of 4 as ":4:"; DateUtils converts
                                // it to the target pattern.
                                String startTime = DateUtils.convertDateFormat(activityRecord.getStartYear() + "-" + activityRecord.getStartMonth() + "-" + activityRecord.getStartDay() + " " + activityRecord.getStartHour() + ":" + activityRecord.getStartMinute() + ":" + activityRecord.getStartSecond(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss");
                                String startTimeForFileName = DateUtils.convertDateFormat(activityRecord.getStartYear() + "-" + activityRecord.getStartMonth() + "-" + activityRecord.getStartDay() + " " + activityRecord.getStartHour() + ":" + activityRecord.getStartMinute() + ":" + activityRecord.getStartSecond(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd-HH-mm-ss");


                                // Dispatch on the activity code, going by the header class each
                                // case builds: 0 running, 1 cycling, 2 walking, 3 hiking, 4
                                // biking, 5 swimming, 6 triathlon. Any other code stores nothing,
                                // but the frame has already been counted.
                                switch (activityRecord.getActivityType()) {
                                    case 0:

                                        // Code 0 builds a RunningActivityHeader and hashes with
                                        // runType, so its sample line carries "run"; walking is
                                        // code 2.
                                        RunningActivityHeader walkTypeWrapper = new RunningActivityHeader();
                                        walkTypeWrapper.setStartTimeForFileName(startTimeForFileName);
                                        walkTypeWrapper.setStartTime(startTime);
                                        walkTypeWrapper.setSerialNumber(serialNumber);

                                        // Each case parses the start fields again into date. On
                                        // failure the stack trace is printed and the header gets
                                        // no start date-time, but the rest of the case still runs.
                                        try {
                                            date = DateUtils.parseDate(activityRecord.getStartYear() + "-" + activityRecord.getStartMonth() + "-" + activityRecord.getStartDay() + " " + activityRecord.getStartHour() + ":" + activityRecord.getStartMinute() + ":" + activityRecord.getStartSecond(), "yyyy-MM-dd HH:mm:ss");
                                            walkTypeWrapper.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        // The hash is the MD5 hex of profile, account, type name,
                                        // both start times and activity index. The same activity
                                        // synced again under the same account and profile
                                        // therefore produces the same value.
                                        walkTypeWrapper.setSampleHash(DeviceUtils.md5Hex(buildSampleLine(activityRecord,runType)));


                                        // Codes 0 and 2 both use ActivityVariantB, whose lists are
                                        // indoor samples, outdoor track points and lap segments.
                                        ActivityVariantB walkIndoorDetail = (ActivityVariantB) activityRecord;

                                        // isIndoor picks both the sample list and the DAO insert
                                        // method, and the chosen site is also stored on the
                                        // header.
                                        if(activityRecord.isIndoor()){

                                            walkTypeWrapper.setActivitySite(ActivitySite.INDOOR);

                                            // The indoor list is copied, and each sample becomes
                                            // its own row tagged with the serial number and the
                                            // three start-time forms that the header also carries.
                                            ArrayList<IndoorSampleData> indoorRecords1 = new ArrayList<>(walkIndoorDetail.getIndoorSamples());

                                            for (IndoorSampleData indoorSampleData: indoorRecords1) {

                                                IndoorSampleRecord record = new IndoorSampleRecord();

                                                record.setSerialNumber(serialNumber);
                                                record.setSample(indoorSampleData);
                                                record.setStartTime(startTime);
                                                record.setStartTimeForFileName(startTimeForFileName);
                                                record.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));

                                                GoalRepository.getRunSampleDao(context).insertIndoorSample(record);

                                            }

                                        }else{

                                            walkTypeWrapper.setActivitySite(ActivitySite.OUTDOOR);

                                            // Outdoor track points are written one row each
                                            // through the run sample DAO's outdoor insert, with
                                            // the same tags as the indoor rows.
                                            ArrayList<RunWalkOutdoorSample> outdoorRecords1 = new ArrayList<>(walkIndoorDetail.getTrackPoints());

                                            for (RunWalkOutdoorSample trackPoint: outdoorRecords1) {
                                                ActivityRecord record = new ActivityRecord();
                                                record.setSerialNumber(serialNumber);
                                                record.setStartTime(startTime);
                                                record.setStartTimeForFileName(startTimeForFileName);
                                                record.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                                record.setSample(trackPoint);
                                                GoalRepository.getRunSampleDao(context).insertOutdoorSample(record);
                                            }

                                        }

                                        // The number of lap rows comes from getRecordCount, a
                                        // byte, not from the list's size. Each of the first that
                                        // many segments is written as a LapSampleRecord.
                                        List<RunWalkLap> list1 = walkIndoorDetail.getSegments();
                                        byte pause = walkIndoorDetail.getRecordCount();

                                        if(list1!=null && list1.size() > 0){

                                            for(int i = 0; i <pause; i++){

                                                LapSampleRecord record = new LapSampleRecord();
                                                record.setSerialNumber(serialNumber);
                                                record.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                                record.setStartTime(startTime);
                                                record.setSummary(list1.get(i));

                                                GoalRepository.getRunSampleDao(context).insertLapSample(record);

                                            }

                                        }

                                        // The indoor, track-point and segment lists are emptied
                                        // after the rows above are written and before the detail
                                        // is attached to the header. Each list is checked for null
                                        // first, because clear on null would throw.
                                        if(activityRecord.asRunWalkDetail().getIndoorSamples()!=null){
                                            activityRecord.asRunWalkDetail().getIndoorSamples().clear();
                                        }

                                        if(activityRecord.asRunWalkDetail().getTrackPoints()!=null){
                                            activityRecord.asRunWalkDetail().getTrackPoints().clear();
                                        }

                                        if(activityRecord.asRunWalkDetail().getSegments()!=null){
                                            activityRecord.asRunWalkDetail().getSegments().clear();
                                        }

                                        // The header, holding the detail, is inserted last, after
                                        // all sample and lap rows for this record.
                                        walkTypeWrapper.setDetail(walkIndoorDetail);
                                        GoalRepository.getRunActivityDao(context).insert(walkTypeWrapper);

                                        break;

                                    case 1:

                                        // Code 1 builds a cycling header hashed with cycleType.
                                        // Its detail keeps indoor samples in getLegacySamples and
                                        // outdoor samples in getSamples.
                                        CyclingActivityHeader runTypeWrapper = new CyclingActivityHeader();
                                        runTypeWrapper.setStartTimeForFileName(startTimeForFileName);
                                        runTypeWrapper.setStartTime(startTime);
                                        runTypeWrapper.setSerialNumber(serialNumber);

                                        try {
                                            date = DateUtils.parseDate(activityRecord.getStartYear() + "-" + activityRecord.getStartMonth() + "-" + activityRecord.getStartDay() + " " + activityRecord.getStartHour() + ":" + activityRecord.getStartMinute() + ":" + activityRecord.getStartSecond(), "yyyy-MM-dd HH:mm:ss");
                                            runTypeWrapper.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        runTypeWrapper.setSampleHash(DeviceUtils.md5Hex(buildSampleLine(activityRecord,cycleType)));

                                        CyclingActivityDetail cyclingDetail = (CyclingActivityDetail) activityRecord;

                                        if(activityRecord.isIndoor()) {

                                            runTypeWrapper.setActivitySite(ActivitySite.INDOOR);

                                            // A null indoor list writes no rows; the header is
                                            // still stored.
                                            List<CyclingIndoorSample> indoorRecords2 = cyclingDetail.getLegacySamples();

                                            if (indoorRecords2 != null) {

                                                for (CyclingIndoorSample workoutSample : indoorRecords2) {

                                                    WeatherAlert record = new WeatherAlert();

                                                    record.setSerialNumber(serialNumber);
                                                    record.setSample(workoutSample);
                                                    record.setStartTime(startTime);
                                                    record.setStartTimeForFileName(startTimeForFileName);
                                                    record.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                                    GoalRepository.getCycleSampleDao(context).insertIndoorSample(record);
                                                }
                                            }

                                        }else{

                                            runTypeWrapper.setActivitySite(ActivitySite.OUTDOOR);

                                            // Outdoor cycling samples go through the cycle sample
                                            // DAO's outdoor insert; a null list writes none.
                                            List<CyclingOutdoorSample> outdoorRecords2= cyclingDetail.getSamples();

                                            if (outdoorRecords2 != null) {
                                                for (CyclingOutdoorSample trackPoint : outdoorRecords2) {
                                                    ActivityRecordSummary record = new ActivityRecordSummary();
                                                    record.setSerialNumber(serialNumber);
                                                    record.setSample(trackPoint);
                                                    record.setStartTime(startTime);
                                                    record.setStartTimeForFileName(startTimeForFileName);
                                                    record.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                                    GoalRepository.getCycleSampleDao(context).insertOutdoorSample(record);
                                                }
                                            }
                                        }

                                        // Laps are written only when the list is non-empty, each
                                        // through insertLapSample with the lap's metrics and the
                                        // record's start tags.
                                        List<LapMetrics> lapMetricses2 = cyclingDetail.getLaps();
                                        LapSample sample = new LapSample();
                                        if(lapMetricses2!=null && lapMetricses2.size() >0){

                                            for (LapMetrics lapMetrics : lapMetricses2){

                                                sample.setSerialNumber(serialNumber);
                                                sample.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                                sample.setStartTime(startTime);
                                                sample.setLapMetrics(lapMetrics);

                                                GoalRepository.getCycleSampleDao(context).insertLapSample(sample);
                                            }

                                        }

                                        // The legacy, outdoor and lap lists are emptied after
                                        // their rows are written, as in code 0.
                                        if(activityRecord.asCyclingDetail().getLegacySamples()!=null){
                                            activityRecord.asCyclingDetail().getLegacySamples().clear();
                                        }

                                        if(activityRecord.asCyclingDetail().getSamples()!=null){
                                            activityRecord.asCyclingDetail().getSamples().clear();
                                        }

                                        if(activityRecord.asCyclingDetail().getLaps()!=null){
                                            activityRecord.asCyclingDetail().getLaps().clear();
                                        }

                                        // Attached and inserted after every cycling row, in the
                                        // same order as code 0.
                                        runTypeWrapper.setDetail(cyclingDetail);
                                        GoalRepository.getCycleActivityDao(context).insert(runTypeWrapper);

                                        break;
                                    case 2:

                                        // Code 2 builds a walking header hashed with walkType
                                        // ("walk") and reads the same ActivityVariantB lists as
                                        // code 0. It writes them through the walk DAOs and
                                        // iterates the lists directly instead of copying them.
                                        WalkingActivityHeader walkTypeWrapper1 = new WalkingActivityHeader();
                                        walkTypeWrapper1.setStartTimeForFileName(startTimeForFileName);
                                        walkTypeWrapper1.setStartTime(startTime);
                                        walkTypeWrapper1.setSerialNumber(serialNumber);
                                        try {
                                            date = DateUtils.parseDate(activityRecord.getStartYear() + "-" + activityRecord.getStartMonth() + "-" + activityRecord.getStartDay() + " " + activityRecord.getStartHour() + ":" + activityRecord.getStartMinute() + ":" + activityRecord.getStartSecond(), "yyyy-MM-dd HH:mm:ss");
                                            walkTypeWrapper1.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }


                                        walkTypeWrapper1.setSampleHash(DeviceUtils.md5Hex(buildSampleLine(activityRecord,walkType)));

                                        ActivityVariantB walkIndoorDetail1 = (ActivityVariantB) activityRecord;

                                        if(activityRecord.isIndoor()){

                                            walkTypeWrapper1.setActivitySite(ActivitySite.INDOOR);

                                            // A null indoor list writes no rows.
                                            List<IndoorSampleData> indoorRecords1 = walkIndoorDetail1.getIndoorSamples();

                                            if (indoorRecords1 != null) {
                                                for (IndoorSampleData indoorSampleData : indoorRecords1) {

                                                    IndoorSample indoorSample = new IndoorSample();

                                                    indoorSample.setSerialNumber(serialNumber);
                                                    indoorSample.setSample(indoorSampleData);
                                                    indoorSample.setStartTime(startTime);
                                                    indoorSample.setStartTimeForFileName(startTimeForFileName);
                                                    indoorSample.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));

                                                    GoalRepository.getWalkSampleDao(context).insertIndoorSample(indoorSample);
                                                }
                                            }

                                        }else{

                                            walkTypeWrapper1.setActivitySite(ActivitySite.OUTDOOR);

                                            // Each track point becomes an HrPointRecordWrapper row
                                            // in the walk sample DAO; a null list writes none.
                                            List<RunWalkOutdoorSample> outdoorRecords1 = walkIndoorDetail1.getTrackPoints();

                                            if (outdoorRecords1 != null) {
                                                for (RunWalkOutdoorSample runWalkOutdoorSample : outdoorRecords1) {

                                                    HrPointRecordWrapper record = new HrPointRecordWrapper();

                                                    record.setSerialNumber(serialNumber);
                                                    record.setSample(runWalkOutdoorSample);
                                                    record.setStartTime(startTime);
                                                    record.setStartTimeForFileName(startTimeForFileName);
                                                    record.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));

                                                    GoalRepository.getWalkSampleDao(context).insertOutdoorSample(record);
                                                }
                                            }

                                        }

                                        // Unlike code 0, the lap count here is the list's own
                                        // size, giving one LapRecordWrapper per segment.
                                        List<RunWalkLap> list = walkIndoorDetail1.getSegments();

                                        if(list!=null && list.size() >0){

                                            for (RunWalkLap summary : list) {
                                                LapRecordWrapper recordWrapper = new LapRecordWrapper();

                                                recordWrapper.setSerialNumber(serialNumber);
                                                recordWrapper.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                                recordWrapper.setStartTime(startTime);
                                                recordWrapper.setSummary(summary);

                                                GoalRepository.getWalkSampleDao(context).insertLapSample(recordWrapper);

                                            }
                                        }

                                        // Cleared after writing, as in code 0.
                                        if(activityRecord.asRunWalkDetail().getIndoorSamples()!=null){
                                            activityRecord.asRunWalkDetail().getIndoorSamples().clear();
                                        }

                                        if(activityRecord.asRunWalkDetail().getTrackPoints()!=null){
                                            activityRecord.asRunWalkDetail().getTrackPoints().clear();
                                        }

                                        if(activityRecord.asRunWalkDetail().getSegments()!=null){
                                            activityRecord.asRunWalkDetail().getSegments().clear();
                                        }

                                        walkTypeWrapper1.setDetail(walkIndoorDetail1);
                                        GoalRepository.getWalkActivityDao(context).insert(walkTypeWrapper1);

                                        break;

                                    case 3:

                                        // Code 3 builds a hiking header hashed with hikingType.
                                        // Its detail has one sample list, no laps and no
                                        // indoor/outdoor split, so no site is set.
                                        HikingActivityHeader hikeTypeWrapper = new HikingActivityHeader();
                                        hikeTypeWrapper.setStartTimeForFileName(startTimeForFileName);
                                        hikeTypeWrapper.setStartTime(startTime);
                                        hikeTypeWrapper.setSerialNumber(serialNumber);
                                        try {
                                            date = DateUtils.parseDate(activityRecord.getStartYear() + "-" + activityRecord.getStartMonth() + "-" + activityRecord.getStartDay() + " " + activityRecord.getStartHour() + ":" + activityRecord.getStartMinute() + ":" + activityRecord.getStartSecond(), "yyyy-MM-dd HH:mm:ss");
                                            hikeTypeWrapper.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        hikeTypeWrapper.setSampleHash(DeviceUtils.md5Hex(buildSampleLine(activityRecord,hikingType)));


                                        ActivityDetail hikeDetail = (ActivityDetail) activityRecord;

                                        // Each TrackPoint becomes one HikingSample row in the hike
                                        // sample DAO.
                                        List<TrackPoint> hikeRecords = hikeDetail.getSamples();

                                        for (TrackPoint hikeRecord : hikeRecords) {
                                            HikingSample hikingSample = new HikingSample();

                                            hikingSample.setSerialNumber(serialNumber);
                                            hikingSample.setStartTime(startTime);
                                            hikingSample.setStartTimeForFileName(startTimeForFileName);
                                            hikingSample.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                            hikingSample.setSample(hikeRecord);

                                            GoalRepository.getHikeSampleDao(context).insertSample(hikingSample);


                                        }

                                        // The single sample list is emptied before the detail is
                                        // attached and the header inserted.
                                        if(activityRecord.asHikingDetail().getSamples()!=null){
                                            activityRecord.asHikingDetail().getSamples().clear();
                                        }

                                        hikeTypeWrapper.setDetail(hikeDetail);
                                        GoalRepository.getHikeActivityDao(context).insert(hikeTypeWrapper);

                                        break;
                                    case 4:

                                        // Code 4 builds a biking header hashed with bikingType.
                                        // Like hiking, it has one sample list and no site.
                                        BikingActivityHeader bikeTypeWrapper = new BikingActivityHeader();
                                        bikeTypeWrapper.setStartTimeForFileName(startTimeForFileName);
                                        bikeTypeWrapper.setStartTime(startTime);
                                        bikeTypeWrapper.setSerialNumber(serialNumber);
                                        try {
                                            date = DateUtils.parseDate(activityRecord.getStartYear() + "-" + activityRecord.getStartMonth() + "-" + activityRecord.getStartDay() + " " + activityRecord.getStartHour() + ":" + activityRecord.getStartMinute() + ":" + activityRecord.getStartSecond(), "yyyy-MM-dd HH:mm:ss");
                                            bikeTypeWrapper.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        bikeTypeWrapper.setSampleHash(DeviceUtils.md5Hex(buildSampleLine(activityRecord,bikingType)));


                                        BikingActivityDetail bikeDetail = (BikingActivityDetail) activityRecord;

                                        List<BikingSample> bikeRecords = bikeDetail.getSamples();

                                        // Biking samples are stored as SwimmingSampleRecord rows
                                        // and inserted through the bike sample DAO. The 'T' start
                                        // time goes in headerId, the file-name form in summaryId
                                        // and the spaced form in activityDate.
                                        for (BikingSample outdoorRecord : bikeRecords) {
                                            SwimmingSampleRecord swimmingSampleRecord = new SwimmingSampleRecord();

                                            swimmingSampleRecord.setSerialNumber(serialNumber);
                                            swimmingSampleRecord.setHeaderId(startTime);
                                            swimmingSampleRecord.setSummaryId(startTimeForFileName);
                                            swimmingSampleRecord.setActivityDate(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                            swimmingSampleRecord.setDetail(outdoorRecord);

                                            GoalRepository.getBikeSampleDao(context).insertSample(swimmingSampleRecord);


                                        }

                                        if(activityRecord.asBikingDetail().getSamples()!=null){
                                            activityRecord.asBikingDetail().getSamples().clear();
                                        }

                                        bikeTypeWrapper.setDetail(bikeDetail);
                                        GoalRepository.getBikeActivityDao(context).insert(bikeTypeWrapper);

                                        break;

                                    case 5:

                                        // Code 5 builds a swimming header hashed with swimType.
                                        // Indoor swims read getRawSamples, outdoor swims read
                                        // getSamples, and no lap rows are written.
                                        SwimmingActivityHeader swimTypeWrapper = new SwimmingActivityHeader();
                                        swimTypeWrapper.setStartTimeForFileName(startTimeForFileName);
                                        swimTypeWrapper.setStartTime(startTime);
                                        swimTypeWrapper.setSerialNumber(serialNumber);
                                        try {
                                            date = DateUtils.parseDate(activityRecord.getStartYear() + "-" + activityRecord.getStartMonth() + "-" + activityRecord.getStartDay() + " " + activityRecord.getStartHour() + ":" + activityRecord.getStartMinute() + ":" + activityRecord.getStartSecond(), "yyyy-MM-dd HH:mm:ss");
                                            swimTypeWrapper.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        swimTypeWrapper.setSampleHash(DeviceUtils.md5Hex(buildSampleLine(activityRecord,swimType)));

                                        SwimmingActivityDetail swimIndoorDetail = (SwimmingActivityDetail) activityRecord;

                                        if(activityRecord.isIndoor()) {

                                            swimTypeWrapper.setActivitySite(ActivitySite.INDOOR);

                                            // Each indoor detail is stored as an ItemRecord
                                            // through the swim sample DAO's indoor insert.
                                            List<SwimmingIndoorDetail> swimIndoorRecords = swimIndoorDetail.getRawSamples();

                                            for (SwimmingIndoorDetail detail : swimIndoorRecords) {

                                                ItemRecord itemRecord = new ItemRecord();

                                                itemRecord.setSerialNumber(serialNumber);
                                                itemRecord.setStartTime(startTime);
                                                itemRecord.setStartTimeForFileName(startTimeForFileName);
                                                itemRecord.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                                itemRecord.setSample(detail);

                                                GoalRepository.getSwimSampleDao(context).insertIndoorSample(itemRecord);
                                            }

                                        }else{

                                            swimTypeWrapper.setActivitySite(ActivitySite.OUTDOOR);

                                            // Each outdoor sample is stored as a
                                            // SwimmingOutdoorSample through the outdoor insert.
                                            List<DetailedWorkoutSample> swimRecords = swimIndoorDetail.getSamples();

                                            for (DetailedWorkoutSample detailedWorkoutSample : swimRecords) {
                                                SwimmingOutdoorSample swimmingOutdoorSample = new SwimmingOutdoorSample();

                                                swimmingOutdoorSample.setSerialNumber(serialNumber);
                                                swimmingOutdoorSample.setStartTime(startTime);
                                                swimmingOutdoorSample.setStartTimeForFileName(startTimeForFileName);
                                                swimmingOutdoorSample.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                                swimmingOutdoorSample.setSample(detailedWorkoutSample);

                                                GoalRepository.getSwimSampleDao(context).insertOutdoorSample(swimmingOutdoorSample);

                                            }
                                        }
                                        // Both swim lists are emptied, whichever site was written,
                                        // before the detail is attached.
                                        if(activityRecord.asSwimmingDetail().getRawSamples()!=null){
                                            activityRecord.asSwimmingDetail().getRawSamples().clear();
                                        }

                                        if(activityRecord.asSwimmingDetail().getSamples()!=null){
                                            activityRecord.asSwimmingDetail().getSamples().clear();
                                        }
                                        swimTypeWrapper.setDetail(swimIndoorDetail);
                                        GoalRepository.getSwimActivityDao(context).insert(swimTypeWrapper);

                                        break;

                                    case 6:

                                        // Code 6 builds a triathlon header hashed with
                                        // triathlonType. Its WorkoutSummary detail has one sample
                                        // list, written as DeviceEntity rows.
                                        TriathlonActivityHeader triTypeWrapper = new TriathlonActivityHeader();
                                        triTypeWrapper.setStartTimeForFileName(startTimeForFileName);
                                        triTypeWrapper.setStartTime(startTime);
                                        triTypeWrapper.setSerialNumber(serialNumber);
                                        try {
                                            date = DateUtils.parseDate(activityRecord.getStartYear() + "-" + activityRecord.getStartMonth() + "-" + activityRecord.getStartDay() + " " + activityRecord.getStartHour() + ":" + activityRecord.getStartMinute() + ":" + activityRecord.getStartSecond(), "yyyy-MM-dd HH:mm:ss");
                                            triTypeWrapper.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        triTypeWrapper.setSampleHash(DeviceUtils.md5Hex(buildSampleLine(activityRecord,triathlonType)));


                                        WorkoutSummary triDetail = (WorkoutSummary) activityRecord;


                                        List<WorkoutSample> outdoorRecords = triDetail.getSamples();

                                        for (WorkoutSample subOutdoorRecord : outdoorRecords) {
                                            DeviceEntity record = new DeviceEntity();

                                            record.setSerialNumber(serialNumber);
                                            record.setStartTime(startTime);
                                            record.setStartTimeForFileName(startTimeForFileName);
                                            record.setStartDateTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                                            record.setSample(subOutdoorRecord);

                                            GoalRepository.getTriathlonSampleDao(context).insertSample(record);


                                        }

                                        // The list is cleared after its rows are written, and then
                                        // the header is inserted last.
                                        if(activityRecord.asTriathlonDetail().getSamples()!=null){
                                            activityRecord.asTriathlonDetail().getSamples().clear();
                                        }

                                        triTypeWrapper.setDetail(triDetail);

                                        GoalRepository.getTriathlonActivityDao(context).insert(triTypeWrapper);
                                        break;


                                }

                            }

                            // Completion check for the success path; it runs after this thread's
                            // record, if any, has been stored. Example with 3 summaries, one
                            // already stored: the fetch loop makes the count 1, the first reply
                            // makes it 2 and the second makes it 3. That thread's compareAndSet(3,
                            // 0) succeeds, resets the count and stops the service as a success.
                            if (activitySummaries != null && processedCount.compareAndSet(activitySummaries.size(), 0)) {
                                syncSuccess = true;
                                NoOpLogger.error(logTag, "Service stopped after read data and  command successful");
                                stopForeground(true);
                                stopSelf();
                            }


                            break;
                        default:
                            break;
                    }
                } else {
                    // A failed reply to a record request still counts, so a failure does not leave
                    // the service waiting; failures on other headers are ignored.
                    if (frame.getHeader() == Header.READ_ACTIVITY_RECORD) {
                        processedCount.incrementAndGet();

                        // If this failed reply completes the count, the run is reported as failed.
                        // A failure counted earlier, followed by a successful last reply, ends
                        // with syncSuccess true.
                        if (activitySummaries != null && processedCount.compareAndSet(activitySummaries.size(), 0)) {
                            syncSuccess = false;
                            NoOpLogger.error(logTag, "Service stopped after read data when commands fails");
                            stopForeground(true);
                            stopSelf();
                        }
                    }
                    //command failed
                }
            }
        }).start();

    }

    /**
     * Not bindable: clients start it with an intent and learn its state only through
     * ServiceStateEvent on the bus.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Marks the service stopped, drops the Bluetooth command service, posts the final state with
     * the outcome held in syncSuccess, and only then unregisters from the bus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isServiceRunning = false;
        BluetoothCommandFactory.getInstance().disconnectService();
        EventBusHolder.getInstance().getEventBus().post(new ServiceStateEvent(isServiceRunning, syncSuccess));
        EventBusHolder.getInstance().getEventBus().unregister(this);
        NoOpLogger.error(logTag, "onDestroy: ");
    }

    /**
     * Reached through super.onStartCommand. It resets the outcome for the new run and announces
     * the service as running with no success yet.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        isServiceRunning = true;
        syncSuccess = false;
        // Registration is skipped when already registered, because a repeat start reaches here on
        // the same instance and greenrobot EventBus throws if a subscriber registers twice.
        if (!EventBusHolder.getInstance().getEventBus().isRegistered(this)) {
            EventBusHolder.getInstance().getEventBus().register(this);
        }
        EventBusHolder.getInstance().getEventBus().post(new ServiceStateEvent(isServiceRunning, syncSuccess));
        NoOpLogger.error(logTag, "onStart: ");
    }

    /**
     * Each start with extras replaces the summaries, serial number and stored dates and restarts
     * the count. A start without extras changes nothing and fetches nothing.
     */
    @SuppressWarnings("unchecked")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default super.onStartCommand calls onStart below, which resets syncSuccess and
        // registers on the bus; it runs first, so a fetch that ends at once keeps its outcome.
        int result = super.onStartCommand(intent, flags, startId);
        if (intent != null && intent.getExtras() != null) {
            activitySummaries = (List<WatchActivityListEntry>) intent.getSerializableExtra("activitySummaryList");
            serialNumber = intent.getStringExtra("serialNumber");
            activityDates = intent.getStringArrayListExtra("listOfActivityDate");
            // Reset before the fetch thread starts, so counts left from an earlier start cannot
            // reach the new summary size early.
            processedCount.set(0);
            checkAndFetchActivities();
        }
        // The default result is START_STICKY, which is why a null intent has to be handled above.
        return result;
    }

    /**
     * Builds the six-field line whose MD5 hex becomes the wrapper's sample hash:
     * profileId;accountId;name;record start;summary start;activity index. Example: profile 7,
     * account "a1", name "swim" and index 3 give "7;a1;swim;<start>;<summary>;3". A null accountId
     * appears as the text "null". Changing the field order, the separator or a type string changes
     * every hash.
     */
    public final String buildSampleLine(WatchActivityRecord activityRecord, String name){

        String samp1 = profileId + ";";
        String samp2 = accountId + ";";
        String samp3 = name + ";";
        // Both time fields come from the formatters below as digit-only UTC text, so they hold no
        // ';' that could shift the fields.
        String samp4 = formatRecordStartTime(activityRecord) + ";";
        String samp5;

        samp5 = formatSummaryStartTime(activityRecord) + ";";

        // The last field is the activity index as decimal text, with no trailing separator.
        String samp6 = String.valueOf(activityRecord.getActivityIndex());

        return samp1 + samp2 + samp3 + samp4 + samp5 + samp6;
    }


    /**
     * Does nothing below API 26, since NotificationChannel and the channel-taking builder exist
     * only from there. On those versions the service runs without startForeground.
     */
    public final void showForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            NotificationConfig config = DeviceUtils.createNotificationConfig(getApplicationContext());
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Creating a channel with an id that already exists does not add a second one, so
            // repeated onCreate calls reuse this channel.
            String id = "sampleDataNotificationChannelId";
            CharSequence name = getResources().getString(R.string.syncing_traq);
            // IMPORTANCE_LOW shows the notification without sound.
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);

            notificationManager.createNotificationChannel(mChannel);
            // Uses the icon and color from DeviceUtils' config and the app name as the title, with
            // the syncing text as both the body and the channel name.
            Notification.Builder builder = new Notification.Builder(this, id)
                    .setContentTitle(getString(R.string.app_name))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), config.getDrawable()))
                    .setSmallIcon(config.getDrawable())
                    .setContentText(getResources().getString(R.string.syncing_traq))
                    .setColor(config.getColor())
                    .setAutoCancel(true);

            Notification notification = builder.build();
            // Uses notification id 3. stopForeground(true) in every stop path removes this
            // notification when the run ends.
            startForeground(3, notification);
        }
    }

    /**
     * Builds the summary start time from the getSummary* fields, parses it with DateUtils and
     * renders it as yyyyMMddHHmmss. Because the output zone is fixed to UTC, the text depends on
     * which zone DateUtils parsed the fields in.
     */
    public final String formatSummaryStartTime(WatchActivityRecord activityRecord) {
        Date date = null;
        try {
            date = DateUtils.parseDate(activityRecord.getSummaryYear() + "-" + activityRecord.getSummaryMonth() + "-" + activityRecord.getSummaryDay() + " " +
                    activityRecord.getSummaryHour() + ":" + activityRecord.getSummaryMinute() + ":" + activityRecord.getSummarySecond(), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A new formatter is made per call, since SimpleDateFormat is not thread-safe and
        // buildSampleLine runs on several frame threads at once.
        SimpleDateFormat sdf4 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        sdf4.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf4.format(date);
    }

    /**
     * Same steps as formatSummaryStartTime, applied to the getStart* fields, giving the fourth
     * field of the sample line.
     */
    public final String formatRecordStartTime(WatchActivityRecord activityRecord) {
        Date date = null;
        try {
            date = DateUtils.parseDate(activityRecord.getStartYear() + "-" + activityRecord.getStartMonth() + "-" + activityRecord.getStartDay() + " " +
                    activityRecord.getStartHour() + ":" + activityRecord.getStartMinute() + ":" + activityRecord.getStartSecond(), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf4 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        sdf4.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf4.format(date);
    }

    /**
     * Issues the record requests on a worker thread and counts the summaries that need no request;
     * the replies then arrive through onDataReceived.
     */
    public final void checkAndFetchActivities() {

        new Thread(new Runnable() {
            @Override
            public void run() {

                // Nothing is fetched without summaries or a serial number.
                if (activitySummaries != null && activitySummaries.size() > 0 && serialNumber != null) {

                    if (activityDates != null && activityDates.size() > 0) {

                        //fetch only activity which is not stored in local
                        for (int i = activitySummaries.size() - 1; i >= 0; i--) {

                            // The summary's start fields pass through DateUtils with the same
                            // pattern on both sides. The result is matched by exact text against
                            // activityDates, so entries there must be in that form.
                            String date = DateUtils.convertDateFormat(activitySummaries.get(i).getStartYear() + "-" + activitySummaries.get(i).getStartMonth() + "-" + activitySummaries.get(i).getStartDay() + " " + activitySummaries.get(i).getStartHour() + ":" + activitySummaries.get(i).getStartMinute() + ":" + activitySummaries.get(i).getStartSecond(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                            if (!activityDates.contains(date)) {
                                // Missing locally, so the record is requested by type and index;
                                // its reply is counted in onDataReceived.
                                BluetoothCommandFactory.getInstance().readActivityRecord(activitySummaries.get(i).getActivityType(), activitySummaries.get(i).getActivityIndex());
                            } else {
                                // Already stored, so it is counted now. Example: 4 summaries, all
                                // stored, make the count 1, 2, 3, 4, and at 4 compareAndSet(4, 0)
                                // stops the service as a success without any request sent.
                                processedCount.incrementAndGet();
                                if (activitySummaries != null && processedCount.compareAndSet(activitySummaries.size(), 0)) {
                                    syncSuccess = true;
                                    NoOpLogger.error(logTag, "Service stopped all summary records stored in db");
                                    stopForeground(true);
                                    stopSelf();
                                }
                            }
                        }


                    } else {
                        //fetch all
                        for (int i = activitySummaries.size() - 1; i >= 0; i--) {
                            // With no stored dates, every summary is requested, from the last
                            // entry to the first; the count rises only as replies arrive.
                            BluetoothCommandFactory.getInstance().readActivityRecord(activitySummaries.get(i).getActivityType(), activitySummaries.get(i).getActivityIndex());
                        }
                    }
                } else {
                    //close service
                    syncSuccess = true;
                    // Ends as a success, since syncSuccess was set true just above; onDestroy
                    // posts that outcome.
                    stopForeground(true);
                    stopSelf();
                }

            }

        }).start();
    }

}
