/*
 * Moves fitness data between the local activity databases and the server, running as a foreground
 * IntentService that calls TraqConfigApi. Each intent starts one of four flows: download full
 * sessions by client reference id, download the session header list for a date range, download
 * daily fitness data day by day, or, for any other action, download headers from getLastSyncDate()
 * up to tomorrow. After headers arrive, server sessions missing locally are stored, and the seven
 * sync*Sessions methods upload each type's unsynced sessions. The shared per-type counters and
 * flags are then checked by checkSyncCompletion, which leads into uploading pending daily fitness
 * rows and re-downloading recent days through the datesToFetch queue, one date per server round
 * trip. Many failure and no-network paths end the run with stopForeground(true) and stopSelf().
 */
package com.renvaria.android.traq.serversync;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.activitysession.BikingActivityDetails;
import com.renvaria.coveaccess.activitysession.CycleActivityDetails;
import com.renvaria.coveaccess.activitysession.GetActivitySessionHeaderResponse;
import com.renvaria.coveaccess.activitysession.HikingActivityDetails;
import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.coveaccess.activitysession.PostActivitySessionHeaderResponse;
import com.renvaria.coveaccess.activitysession.RunWalkActivityDetails;
import com.renvaria.coveaccess.activitysession.SwimActivityDetails;
import com.renvaria.coveaccess.activitysession.TraqActivityLogs;
import com.renvaria.coveaccess.activitysession.TraqConfigApi;
import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.FitnessDataAggregate;
import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.GetDailyFitnessAggregateData;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.FitnessDatum;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.GetActivityDailyFitnessResponse;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.PostDailyFitnessDataRequest;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.SSaveFitnessDataRes;
import com.renvaria.coveaccess.fitness.ActivityType;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.prefs.PreferenceManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.CycleSessionConverter;
import unnamed.ActivityRecord;
import unnamed.HikingSampleDao;
import unnamed.SessionManager;
import unnamed.HikingActivityMapper;
import unnamed.SwimmingOutdoorSample;
import unnamed.RunningSampleDao;
import unnamed.ActivitySessionMapper;
import unnamed.HrPointRecordWrapper;
import unnamed.SwimmingSampleDao;
import unnamed.SwimSessionConverter;
import unnamed.TriathlonSampleDao;
import unnamed.EventBusHolder;
import unnamed.DailyActivityTotals;
import unnamed.TriathlonSessionMapper;
import unnamed.WalkingSampleDao;
import unnamed.TraqActivityLogConverter;
import unnamed.BikingActivityHeader;
import unnamed.WalkSessionConverter;
import unnamed.CyclingActivityHeader;
import unnamed.BikingLogMapper;
import unnamed.HikingActivityHeader;
import unnamed.CycleLogMapper;
import unnamed.RunningActivityHeader;
import unnamed.HikingLogMapper;
import unnamed.SwimmingActivityHeader;
import unnamed.ActivitySyncDao;
import unnamed.RunLogMapper;
import unnamed.TriathlonActivityHeader;
import unnamed.SwimLogMapper;
import unnamed.WalkingActivityHeader;
import unnamed.DailyFitnessDao;
import unnamed.TriathlonLogMapper;
import unnamed.HeartRateDetails;
import unnamed.WalkLogMapper;
import unnamed.HikingSample;
import unnamed.DeviceEntity;
import unnamed.BikingRequestMapper;
import unnamed.WeatherAlert;
import unnamed.Repository;
import com.google.gson.Gson;
import unnamed.CycleActivityMapper;
import unnamed.IndoorSampleRecord;
import unnamed.CyclingDao;
import unnamed.HikingSessionRequestFactory;
import unnamed.ItemRecord;
import unnamed.HikingDao;
import unnamed.DateUtils;
import unnamed.ServerSyncDoneEvent;
import unnamed.RunRequestMapper;
import unnamed.IndoorSample;
import unnamed.RunningDao;
import unnamed.SaveFitnessRequestMapper;
import unnamed.SwimRequestMapper;
import unnamed.LapSample;
import unnamed.SwimmingDao;
import unnamed.NoOpLogger;
import unnamed.FitnessDataMapper;
import unnamed.TriathlonRequestMapper;
import unnamed.LapSampleRecord;
import unnamed.TriathlonDao;
import unnamed.SportDataConverter;
import unnamed.WalkRequestMapper;
import unnamed.ActivitySite;
import unnamed.SwimmingSampleRecord;
import unnamed.LapRecordWrapper;
import unnamed.WalkingDao;
import unnamed.FitnessAggregateMapper;
import unnamed.HeartRateActivityType;
import unnamed.ActivityDataSource;
import unnamed.DailyFitnessMapper;
import unnamed.LastSessionDao;
import unnamed.HeartRateLogMapper;
import unnamed.ActivityGoalData;
import unnamed.BikingSampleDao;
import unnamed.TraqPreferences;
import unnamed.BikingSessionConverter;
import unnamed.ActivityRecordSummary;
import unnamed.GoalRepository;
import unnamed.CyclingSampleDao;

/**
 * Because this extends IntentService, onHandleIntent runs on the service's single worker thread
 * and queued intents are handled one at a time. The server requests started from there report back
 * through CoveApiListener callbacks, and the public fields below carry progress from one callback
 * to the next, so they hold state for the whole life of the instance rather than per intent.
 */
public class SyncWatchDataService extends IntentService {

    /**
     * Sample DAOs hold the per-session log rows that the sync*Samples methods read when uploading
     * and that storeSessionData writes when downloading; the matching session DAOs hold the
     * headers. All are assigned once in onCreate.
     */
    public SwimmingSampleDao swimmingSampleDb;
    public RunningDao runningDb;
    public TriathlonDao triathlonDb;
    /**
     * Filled in onCreate from the device serial number in TraqPreferences, and used as the owner
     * key in every DAO query and as the device id written onto daily fitness rows.
     */
    public String userId;
    public CyclingDao cyclingDb;

    /**
     * Biking headers live in this Repository, which is queried with findAll and countByKeys
     * instead of the getUnsyncedSessions and updateFitnessSessionId calls used by the other
     * session DAOs.
     */
    public Repository bikingDb;
    public SwimmingDao swimmingDb;
    public WalkingDao walkingDb;
    public RunningSampleDao runningSampleDb;
    public CyclingSampleDao cyclingSampleDb;
    public TriathlonSampleDao triathlonSampleDb;
    public WalkingSampleDao walkingSampleDb;
    /**
     * Queue of yyyy-MM-dd strings still to download, built by updateDataFromServer and drained
     * from the head by fetchDailyFitnessFromServer and fetchFitnessAggregate. Only
     * updateDataFromServer assigns it, so syncNextDateFromServer must not run before that
     * assignment.
     */
    public List<String> datesToFetch;
    public DailyFitnessDao dailyFitnessDb;
    public ActivityDataSource heartRateDb;
    /**
     * Used only as the tag for NoOpLogger calls.
     */
    public String logTag = SyncWatchDataService.class.getSimpleName();
    /**
     * Shared formatter for yyyy-MM-dd strings. The fallback branch of onHandleIntent sets it to
     * UTC and nothing sets it back, so every later format on this instance, including those in
     * getLastSyncDate, is in UTC even though the Calendar values come from the default zone.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * Sent as a string with header-list and session requests and passed to the request mappers.
     * fetchActivitySessionData parses it with Integer.parseInt, which throws NumberFormatException
     * for a null or non-numeric value.
     */
    public String profileId;
    /**
     * Read once in onCreate and passed to SaveFitnessRequestMapper when daily aggregates are saved
     * in saveFitnessDataToServer.
     */
    public int sourceId;

    /**
     * Per-type count of session uploads still waiting for a successful reply. sync*Sessions adds
     * the size of the unsynced list and each successful post subtracts one; at zero the type's
     * samplesSynced flag is set and its list is read again. Example: two walking headers give 2,
     * the first success leaves 1 and the second reaches 0 and triggers the rescan.
     */
    public int walkingHeaderCount = 0;
    public int runningHeaderCount = 0;
    public int cyclingHeaderCount = 0;
    public int swimmingHeaderCount = 0;
    public int triathlonHeaderCount = 0;
    /**
     * No initializer, so these start at the int default of 0 like the counts above.
     */
    public int bikingHeaderCount;
    public int hikingHeaderCount;

    /**
     * Start true so that a type with nothing to upload never holds back areAllSamplesSynced.
     * sync*Sessions sets its flag false while posts are outstanding, and a count reaching zero or
     * a failed post sets it true again.
     */
    public boolean walkingSamplesSynced = true;
    public boolean runningSamplesSynced = true;
    public boolean cyclingSamplesSynced = true;
    public boolean swimmingSamplesSynced = true;
    public boolean triathlonSamplesSynced = true;
    public boolean bikingSamplesSynced = true;
    public boolean hikingSamplesSynced = true;

    /**
     * Start false; a type's flag turns true when its unsynced list comes back empty or one of its
     * posts fails. areAllHeadersSynced needs all seven true, so every type must report at least
     * once before checkSyncCompletion can move on to the daily fitness data.
     */
    public boolean walkingHeadersEmpty = false;
    public boolean runningHeadersEmpty = false;
    public boolean cyclingHeadersEmpty = false;
    public boolean swimmingHeadersEmpty = false;
    public boolean triathlonHeadersEmpty = false;
    public boolean bikingHeadersEmpty = false;
    public boolean hikingHeadersEmpty = false;
    public HikingDao hikingDb;
    public BikingSampleDao bikingSampleDb;
    public HikingSampleDao hikingSampleDb;

    /**
     * The name given to IntentService is used for its worker thread.
     */
    public SyncWatchDataService() {
        super("SyncWatchDataService");
    }


    @Override
    public void onCreate() {
        // super.onCreate must run first so the IntentService sets up its worker thread before
        // anything else happens here.
        super.onCreate();
        NoOpLogger.error(logTag, "onCreate ==== " + logTag);
        // Entering the foreground before reading preferences or opening databases means the
        // notification is already shown when the first intent is handled.
        showSyncNotification();
        userId = TraqPreferences.getInstance(this).getDeviceSerialNumber();
        profileId = PreferenceManager.getInstance().getProfileId();

        // This assumes getUserProfile() returns a user. sourceId is read once here and later sent
        // with saved fitness data.
        sourceId = SessionManager.getInstance(this).getUserProfile().getSourceId();
        // Every DAO is created here, before any intent is handled, so the other methods can use
        // these fields without null checks. The swimming, triathlon, biking and hiking sample DAOs
        // come from GoalRepository; the rest are constructed directly with this service as their
        // context.
        cyclingDb = new CyclingDao(this);
        runningDb = new RunningDao(this);
        swimmingDb = new SwimmingDao(this);
        walkingDb = new WalkingDao(this);
        triathlonDb = new TriathlonDao(this);
        walkingSampleDb = new WalkingSampleDao(this);
        runningSampleDb = new RunningSampleDao(this);
        cyclingSampleDb = new CyclingSampleDao(this);
        swimmingSampleDb = GoalRepository.getSwimSampleDao(this);
        triathlonSampleDb = GoalRepository.getTriathlonSampleDao(this);
        dailyFitnessDb = new DailyFitnessDao(this);
        heartRateDb = new ActivityDataSource(this);
        bikingDb = new Repository(this);
        hikingDb = new HikingDao(this);
        bikingSampleDb = GoalRepository.getBikeSampleDao(this);
        hikingSampleDb = GoalRepository.getHikeSampleDao(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onHandleIntent(Intent intent) {

        // A null intent or an intent without an action does nothing. An intent whose action
        // matches none of the three strings below falls through to the default header sync.
        if (intent != null && intent.getAction() != null) {
            // The action strings must match exactly, spelling included. A missing bundle, a
            // missing client_ref_id list or a missing activity_type leaves this branch without any
            // request.
            if (intent.getAction().equals("action_session_retrive")) {
                Bundle bundle = intent.getBundleExtra("session_bundle");
                if (bundle != null) {
                    ArrayList<String> clientRefIdList = bundle.getStringArrayList("client_ref_id");
                    // The activity type travels as a Serializable, so the sender must put an
                    // ActivityType value under activity_type; any other type makes this cast throw
                    // ClassCastException.
                    ActivityType activityType = (ActivityType) bundle.getSerializable("activity_type");
                    if (clientRefIdList != null && activityType != null) {
                        fetchActivitySessionData(clientRefIdList, activityType);
                    }
                }
            } else if (intent.getAction().equals("action_session_header_retrive")) {
                // The start and end dates are passed on as given; no parsing or checking happens
                // before they reach the header-list request.
                String startDate = intent.getStringExtra("start_date");
                String toDate = intent.getStringExtra("to_date");
                fetchActivityHeaderList(startDate, toDate);
            } else if (intent.getAction().equals("action_fitness_retrive")) {
                String startDate = intent.getStringExtra("start_date");
                String toDate = intent.getStringExtra("to_date");
                // The fitness action goes straight into the day-by-day download, which skips the
                // session header flow and its completion flags entirely.
                updateDataFromServer(startDate, toDate);
            } else {
                // The default flow syncs headers from the date returned by getLastSyncDate up to
                // tomorrow. Using tomorrow as the end covers sessions recorded later today, and
                // setting UTC here also changes how getLastSyncDate, evaluated next as an
                // argument, formats its result.
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                Date tomorrow = calendar.getTime();

                try {
                    // A ParseException can only come from getLastSyncDate parsing the stored sync
                    // date. When it is thrown, no header request is made, the header flags stay
                    // false, and nothing else is started for this intent.
                    fetchActivityHeaderList(getLastSyncDate(), dateFormat.format(tomorrow));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        // The done event is posted before super.onDestroy, so subscribers hear of the end of the
        // sync while the service is still being torn down.
        EventBusHolder.getInstance().getEventBus().post(new ServerSyncDoneEvent());

        super.onDestroy();
    }

    public final void showSyncNotification() {
        // On API 26 and above a notification must belong to a channel, so the channel is created
        // first; creating a channel whose id already exists is allowed. Older versions build the
        // notification without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The channel id here must match the one given to the builder below. IMPORTANCE_LOW
            // keeps the notification silent.
            NotificationChannel notificationChannel = new NotificationChannel(
                    "fitness_sync_notification_channel", "Server Sync",
                    NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableLights(false);

            notificationManager.createNotificationChannel(notificationChannel);
            // setProgress(100, 0, true) shows an indeterminate progress bar, because the sync has
            // no known length.
            Notification notification = new Notification.Builder(this, "fitness_sync_notification_channel")
                    .setContentTitle("Syncing with server").setContentText("Server sync in progress...")
                    .setSmallIcon(com.renvaria.android.traq.R.mipmap.ic_launcher).setProgress(100, 0, true)
                    .build();
            // Both branches use notification id 5, so a single stopForeground(true) anywhere in
            // the class removes whichever notification was shown.
            startForeground(5, notification);
        } else {
            Notification notification = new Notification.Builder(this).setContentTitle("Syncing with server")
                    .setContentText("Server sync in progress...")
                    .setSmallIcon(com.renvaria.android.traq.R.mipmap.ic_launcher).setProgress(100, 0, true)
                    .build();
            startForeground(5, notification);
        }
        NoOpLogger.error(logTag, "After startForeground ====");
    }

    public final void syncNextDateFromServer() {
        // Takes the head of datesToFetch and fetches one day at a time. Each success path removes
        // that date and calls back here, so the queue drains one server round trip after another.
        // When it is empty the service leaves the foreground and stops.
        if (datesToFetch.size() > 0) {
            NoOpLogger.error(logTag, "update from server");
            // The same date goes in as both sync date and label, and the label is the key later
            // removed from datesToFetch. The type list asks for every daily type in a single
            // request.
            fetchDailyFitnessFromServer(datesToFetch.get(0), datesToFetch.get(0), "WALK,RUN,CYCLE,SWIM,HR,HIKING,BIKING");
        } else {
            stopForeground(true);
            stopSelf();
        }
    }

    public final void updateDataFromServer(String strStartDate, String strToDate) {
        try {
            // A new list on every call throws away anything still queued from an earlier range.
            datesToFetch = new ArrayList<>();
            Date startDate = DateUtils.parseDate(strStartDate, "yyyy-MM-dd");
            Date toDate = DateUtils.parseDate(strToDate, "yyyy-MM-dd");

            //check with current date
            Date currentDate = new Date();

            // An end date later than now is cut back to now, and the string form is rewritten to
            // match so the synced-date query uses the same range as the loop.
            if (toDate.compareTo(currentDate) > 0) {
                toDate = currentDate;
                strToDate = DateUtils.formatDate(toDate, "yyyy-MM-dd");
            }

            // The loop below runs from 0 through dayDiff inclusive. For example, a start of day D
            // and an end of D+2 reported as 2 days apart gives i = 0, 1, 2 and checks D, D+1 and
            // D+2.
            long dayDiff = DateUtils.daysBetween(startDate, toDate);

            // Dates the local table already reports as synced for this range are skipped, so only
            // missing days reach the server.
            List<String> syncedDailyDataRecordsDate = dailyFitnessDb.getSyncedDates(userId, strStartDate, strToDate);

            NoOpLogger.error(logTag, "updateDataFromServer: syncedDailyDataRecordsDate " + new Gson().toJson(syncedDailyDataRecordsDate));

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            for (int i = 0; i <= dayDiff; i++) {
                String dateToBeSynced = DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd");
                // Dates are compared as yyyy-MM-dd strings, so the strings returned by
                // getSyncedDates must use the same pattern to match.
                if (!syncedDailyDataRecordsDate.contains(dateToBeSynced)) {
                    NoOpLogger.error(logTag, "==date==" + dateToBeSynced);
                    datesToFetch.add(dateToBeSynced);
                }
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }

            NoOpLogger.error(logTag, "updateDataFromServer: listOfDatesToBeFetched " + new Gson().toJson(datesToFetch));

            // Starts the chain; if no date was queued this stops the service right away.
            syncNextDateFromServer();
        } catch (Exception e2) {


        }

    }

    public final void fetchActivityHeaderList(String startDate, String toDate) {

        if (DateUtils.isNetworkAvailable(this)) {

            TraqConfigApi.getSessionHeaderList(0, startDate, toDate, profileId, new CoveApiListener<GetActivitySessionHeaderResponse, CoveApiErrorModel>() {
                @Override
                public void onSuccess(GetActivitySessionHeaderResponse getActivitySessionHeaderResponse) {
                    NoOpLogger.error(logTag, "onSuccess: getActivityHeaderList" + new Gson().toJson(getActivitySessionHeaderResponse));
                    // requestData is read without a null check. An empty or null session list
                    // skips the storing step but still reaches the seven upload calls below.
                    List<PostActivitySessionDataRequest> requestList = getActivitySessionHeaderResponse.requestData.getFitnessActivitySessions();// list of activity header

                    try {
                        PostActivitySessionDataRequest latestActivity;
                        // Finds the session with the latest start time. Only a strictly later date
                        // replaces the current pick, so when times tie the earliest item in the
                        // list wins. The first pass compares item 0 with itself and changes
                        // nothing.
                        if (requestList != null && requestList.size() > 0) {
                            latestActivity = requestList.get(0);
                            // Parsing header to get last activity
                            for (int i = 0; i < requestList.size(); i++) {
                                Date recentDate = DateUtils.parseDate(latestActivity.getSessionStartDate(), "yyyy-MM-dd'T'HH:mm:ss");
                                Date currentDate = DateUtils.parseDate(requestList.get(i).getSessionStartDate(), "yyyy-MM-dd'T'HH:mm:ss");
                                if (recentDate.compareTo(currentDate) < 0) {
                                    NoOpLogger.error(logTag, "onSuccess: latestActivity" + currentDate + " " + requestList.get(i).getSessionType());
                                    latestActivity = requestList.get(i);
                                }
                            }
                            // updating last activity
                            updateLastActivity(latestActivity);

                            for (PostActivitySessionDataRequest postActivitySessionDataRequest : requestList) {
                                // count starts at -1, so a session type with no case in the switch
                                // is treated as missing and stored.
                                long count = -1;
                                // ActivityType.valueOf throws IllegalArgumentException for a name
                                // it does not know. The catch here handles only ParseException.
                                ActivityType activityType = ActivityType.valueOf(postActivitySessionDataRequest.getSessionType());
                                // Each case writes the server's fitnessSessionId onto the local
                                // row with the same clientRefId and gets back the number of rows
                                // matched. Biking uses countByKeys with the same two ids.
                                switch (activityType) {
                                    case WALK:
                                        count = walkingDb.updateFitnessSessionId(postActivitySessionDataRequest.getFitnessSessionId(), postActivitySessionDataRequest.getClientRefId());

                                        break;
                                    case RUN:
                                        count = runningDb.updateFitnessSessionId(postActivitySessionDataRequest.getFitnessSessionId(), postActivitySessionDataRequest.getClientRefId());
                                        break;

                                    case CYCLE:
                                        count = cyclingDb.updateFitnessSessionId(postActivitySessionDataRequest.getFitnessSessionId(), postActivitySessionDataRequest.getClientRefId());

                                        break;

                                    case SWIM:
                                        count = swimmingDb.updateFitnessSessionId(postActivitySessionDataRequest.getFitnessSessionId(), postActivitySessionDataRequest.getClientRefId());
                                        break;

                                    case TRIATHLON:
                                        count = triathlonDb.updateFitnessSessionId(postActivitySessionDataRequest.getFitnessSessionId(), postActivitySessionDataRequest.getClientRefId());
                                        break;
                                    case BIKING:
                                        count = bikingDb.countByKeys(postActivitySessionDataRequest.getFitnessSessionId(), postActivitySessionDataRequest.getClientRefId());
                                        break;
                                    case HIKING:
                                        count = hikingDb.updateFitnessSessionId(postActivitySessionDataRequest.getFitnessSessionId(), postActivitySessionDataRequest.getClientRefId());
                                        break;
                                }

                                // A result below 1 means no local row has this clientRefId, so the
                                // server session is stored as a new local session together with
                                // its samples.
                                if (count < 1) {
                                    storeSessionData(postActivitySessionDataRequest);

                                }
                            }
                        }
                        // Called in this fixed order. Each call either starts uploads or marks its
                        // type's headers as empty, and only when all seven types have reported can
                        // checkSyncCompletion move on.
                        syncWalkingSessions();
                        syncRunningSessions();
                        syncCyclingSessions();
                        syncSwimmingSessions();
                        syncTriathlonSessions();
                        syncBikingSessions();
                        syncHikingSessions();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(CoveApiErrorModel coveApiErrorModel) {
                    // The error only goes to the log; no flag changes, so checkSyncCompletion is
                    // not reached from this path.
                    NoOpLogger.error(logTag, "onError: getActivityHeaderList" + coveApiErrorModel.getMsg());
                }
            });
        } else {
            // Without a network the notification is removed and the completion check runs. On a
            // fresh instance the header flags are still false, so the check does nothing; it moves
            // on only if earlier work on this instance has already set all fourteen flags.
            stopForeground(true);
            checkSyncCompletion();
        }

    }

    public final void fetchFitnessAggregate(String date, String label, ActivityGoalData goalData) {
        // Gets the aggregate totals for one day and folds them into goalData, which
        // fetchDailyFitnessFromServer built from that day's detailed data. It then saves the row
        // and advances the datesToFetch queue.
        TraqConfigApi.getDailyFitnessAggregate(date, label, new CoveApiListener<GetDailyFitnessAggregateData, CoveApiErrorModel>() {
            @Override
            public void onSuccess(GetDailyFitnessAggregateData getDailyFitnessAggregateData) {

                if (getDailyFitnessAggregateData.getFitnessDataAggregates() != null && getDailyFitnessAggregateData.getFitnessDataAggregates().size() > 0) {

                    FitnessAggregateMapper fitnessAggregateMapper = new FitnessAggregateMapper();
                    for (FitnessDataAggregate fitnessDataAggregate : getDailyFitnessAggregateData.getFitnessDataAggregates()) {
                        // Each aggregate is mapped together with the summary left by the previous
                        // pass, so with several aggregates the later ones build on the results of
                        // the earlier ones.
                        DailyActivityTotals mappedActivitySummary = fitnessAggregateMapper.toFitnessData(fitnessDataAggregate, goalData.getSummary());
                        if (goalData != null) {
                            goalData.setSynced(true);
                            goalData.setSummary(mappedActivitySummary);
                        }
                    }
                    // The row is saved whether or not aggregates came back. Removing the label is
                    // what shrinks the queue; without it syncNextDateFromServer would request the
                    // same date again and again.
                    dailyFitnessDb.save(goalData);
                    datesToFetch.remove(label);
                    syncNextDateFromServer();
                } else {
                    dailyFitnessDb.save(goalData);
                    datesToFetch.remove(label);
                    syncNextDateFromServer();
                }
            }

            @Override
            public void onError(CoveApiErrorModel coveApiErrorModel) {
                // A failed aggregate request stops the whole service, and any dates still in
                // datesToFetch are not fetched.
                stopForeground(true);
                stopSelf();
            }
        });
    }

    public final void fetchDailyFitnessFromServer(String syncDate, String label, String activityTypes) {
        // When compareDates(syncDate, today) returns zero or more, the date is dropped from the
        // queue without a request. This keeps today's incomplete data from being downloaded and
        // saved.
        if (DateUtils.compareDates(syncDate, DateUtils.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd") >= 0) {

            datesToFetch.remove(label);
            syncNextDateFromServer();
        } else {
            NoOpLogger.error(logTag, "DailyFitnessDataFromServer: dated " + syncDate + " " + label);

            TraqConfigApi.getDailyFitnessData(syncDate, label, activityTypes, false, new CoveApiListener<GetActivityDailyFitnessResponse, CoveApiErrorModel>() {
                @Override
                public void onSuccess(GetActivityDailyFitnessResponse getActivityDailyFitnessResponse) {
                    NoOpLogger.error(logTag, "===DailyFitnessDataFromServer====" + new Gson().toJson(getActivityDailyFitnessResponse));
                    ActivityGoalData goalData = new ActivityGoalData();
                    if (getActivityDailyFitnessResponse.getRequestData() != null && getActivityDailyFitnessResponse.getRequestData().size() > 0) {
                        for (FitnessDatum activityData : getActivityDailyFitnessResponse.getRequestData()) {
                            // HR entries are matched by the unit string of HeartRateActivityType.HR, not
                            // by a type name.
                            if (activityData.getActivityType().equals(HeartRateActivityType.HR.getActivityUnit())) {
                                NoOpLogger.error(logTag, "activity Type====");
                                // Heart rate items still set the device id and both date forms on
                                // goalData, so the row is complete even when a day has only heart
                                // rate data.
                                goalData.setDeviceId(userId);
                                goalData.setFormattedDate(activityData.getDate());
                                // The stored date uses the pattern y-M-d, which as a
                                // SimpleDateFormat pattern prints month and day without zero
                                // padding; the yyyy-MM-dd form is kept separately as the formatted
                                // date.
                                goalData.setDate(DateUtils.convertDateFormat(activityData.getDate(), "yyyy-MM-dd", "y-M-d"));
                                HeartRateLogMapper logMapper = new HeartRateLogMapper();
                                // The mapper turns the item into per-sample heart rate rows for
                                // this device. A null list inserts nothing, and each row is
                                // inserted on its own.
                                List<HeartRateDetails> heartRateDetailsList = logMapper.toHeartRateSamples(activityData, userId);
                                if (heartRateDetailsList != null) {
                                    for (HeartRateDetails heartRateDetails : heartRateDetailsList) {
                                        heartRateDb.insert(heartRateDetails);
                                    }
                                }
                            } else {

                                DailyFitnessMapper fitnessDataMapper = new DailyFitnessMapper();
                                goalData.setDeviceId(userId);
                                goalData.setFormattedDate(activityData.getDate());
                                goalData.setDate(DateUtils.convertDateFormat(activityData.getDate(), "yyyy-MM-dd", "y-M-d"));


                                NoOpLogger.error(logTag, "activity Type" + activityData.getActivityType());
                                // The switch matches the server's type strings exactly. A string
                                // with no case leaves goalData with only its device id and dates
                                // set. Each mapper returns the goalData to keep using, which
                                // replaces the local variable.
                                switch (activityData.getActivityType()) {
                                    case "WALK":
                                        goalData = fitnessDataMapper.mapWalk(goalData, activityData);
                                        break;
                                    case "RUN":
                                        goalData = fitnessDataMapper.mapRun(goalData, activityData);
                                        break;
                                    case "SWIM":
                                        goalData = fitnessDataMapper.mapSwim(goalData, activityData);
                                        break;
                                    case "CYCLE":
                                        goalData = fitnessDataMapper.mapCycle(goalData, activityData);
                                        break;
                                    case "BIKING":
                                        goalData = fitnessDataMapper.mapBiking(goalData, activityData);
                                        break;
                                    case "HIKING":
                                        goalData = fitnessDataMapper.mapHiking(goalData, activityData);
                                        break;
                                }
                            }
                        }

                        // The row is not saved here; fetchFitnessAggregate saves it and moves the
                        // queue on, so a failed aggregate request leaves this day unsaved.
                        fetchFitnessAggregate(syncDate, label, goalData);
                    } else {
                        try {
                            NoOpLogger.error(logTag, "activity Type inside tey");
                            // With no data for the day, an empty row marked synced and fromServer
                            // is saved instead, with its summary holding only the calendar date
                            // taken from the label.
                            goalData.setDeviceId(userId);
                            goalData.setFormattedDate(label);
                            goalData.setDate(DateUtils.convertDateFormat(label, "yyyy-MM-dd", "y-M-d"));
                            goalData.setSynced(true);
                            goalData.setFromServer(true);
                            DailyActivityTotals activitySummary = new DailyActivityTotals();
                            Calendar calendar = Calendar.getInstance();
                            activitySummary.setTimestamp(activitySummary.getTimestamp());
                            Date recordDate = DateUtils.parseDate(label, "yyyy-MM-dd");
                            calendar.setTime(recordDate);
                            activitySummary.setYear((short) calendar.get(Calendar.YEAR));
                            // Calendar.MONTH counts from 0, so one is added: a label in March
                            // gives MONTH 2, and 3 is stored.
                            activitySummary.setMonth((short) ((calendar.get(Calendar.MONTH) + 1)));
                            activitySummary.setDay((short) calendar.get(Calendar.DAY_OF_MONTH));
                            goalData.setSummary(activitySummary);
                            dailyFitnessDb.save(goalData);


                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        datesToFetch.remove(label);
                        syncNextDateFromServer();

                    }

                }

                @Override
                public void onError(CoveApiErrorModel coveApiErrorModel) {
                    // A failed daily request stops the service and leaves the remaining dates
                    // unfetched.
                    stopForeground(true);
                    stopSelf();
                }
            });

        }

    }

    public final void fetchActivitySessionData(List<String> clientRefIdList, ActivityType activityType) {
        // Sends one request per client reference id. Replies arrive independently, each successful
        // one is stored through storeSessionData, and errors are ignored. No counter or flag
        // tracks these requests.
        for (String clientrefid : clientRefIdList) {

            // profileId is parsed on every pass of the loop, so a non-numeric value throws
            // NumberFormatException before the first request is sent.
            TraqConfigApi.getSessionOverallData(0, Integer.parseInt(profileId), clientrefid, activityType, new CoveApiListener<PostActivitySessionHeaderResponse, CoveApiErrorModel>() {
                @Override
                public void onSuccess(PostActivitySessionHeaderResponse postActivitySessionHeaderResponse) {
                    NoOpLogger.error(logTag, "onSuccess: getActivityOverAllData" + postActivitySessionHeaderResponse.requestData);
                    // Only a reply with request data is stored.
                    if (postActivitySessionHeaderResponse != null && postActivitySessionHeaderResponse.requestData != null) {
                        storeSessionData(postActivitySessionHeaderResponse.requestData);
                    }
                }

                @Override
                public void onError(CoveApiErrorModel coveApiErrorModel) {
                }
            });
        }

    }

    public final void syncBikingSamples(BikingActivityHeader activityTypeHikingHeader, PostActivitySessionDataRequest postActivitySessionDataRequest) {
        // Biking samples are looked up by the header's session id, while the logs built from them
        // are tagged with the header's id.
        List<SwimmingSampleRecord> bikingSamples = bikingSampleDb.getSamples(activityTypeHikingHeader.getSessionId());

        if (bikingSamples != null && bikingSamples.size() > 0) {


            BikingLogMapper bikingSessionMapper = new BikingLogMapper();
            List<TraqActivityLogs> activityLogsList = bikingSessionMapper.toLogs(bikingSamples, activityTypeHikingHeader.id);

            // When samples exist, the request must already carry biking details, because
            // setActivityLogs is called on them without a null check.
            BikingActivityDetails bikingActivityDetails = postActivitySessionDataRequest.getBikingDetails();
            bikingActivityDetails.setActivityLogs(activityLogsList);
            postActivitySessionDataRequest.setBikingDetails(bikingActivityDetails);

        }
        NoOpLogger.error(logTag, "check: syncBiking resposnse" + new Gson().toJson(postActivitySessionDataRequest));

        // The session is posted even when there are no samples, so a header without logs is still
        // uploaded.
        TraqConfigApi.postActivitySession(postActivitySessionDataRequest, new CoveApiListener<PostActivitySessionHeaderResponse, CoveApiErrorModel>() {
            @Override
            public void onSuccess(PostActivitySessionHeaderResponse postActivitySessionHeaderResponse) {
                NoOpLogger.error(logTag, "onSuccess: syncBiking resposnse" + new Gson().toJson(postActivitySessionHeaderResponse.requestData));
                // On success biking calls countByKeys with the returned ids, the same call used
                // for biking in fetchActivityHeaderList.
                bikingDb.countByKeys(postActivitySessionHeaderResponse.requestData.getFitnessSessionId(), postActivitySessionHeaderResponse.requestData.getClientRefId());
                bikingHeaderCount--;
                NoOpLogger.error(logTag, "onSuccess: totalBikingHeader" + bikingHeaderCount);
                // When the last outstanding biking upload succeeds, the type's samples are marked
                // done and the biking list is read again. A second, empty list then sets
                // bikingHeadersEmpty and runs the completion check.
                if (bikingHeaderCount == 0) {
                    bikingSamplesSynced = true;
                    syncBikingSessions();
                }
            }

            @Override
            public void onError(CoveApiErrorModel coveApiErrorModel) {
                NoOpLogger.error(logTag, "onError: syncBiking resposnse " + coveApiErrorModel.getMsg());
                // A failure marks both biking flags done at once, even if other biking posts are
                // still outstanding, and runs the completion check.
                bikingSamplesSynced = true;
                bikingHeadersEmpty = true;
                checkSyncCompletion();
            }
        });
    }

    public final void syncCyclingSamples(CyclingActivityHeader activityTypeCyclingHeader, PostActivitySessionDataRequest postActivitySessionDataRequestCycling) {
        if (DateUtils.isNetworkAvailable(this)) {

            // The details object from the request mapper is filled in place and set back on the
            // request before posting.
            CycleActivityDetails cycleActivityDetails = postActivitySessionDataRequestCycling.getCycleDetails();
            CycleLogMapper cyclingSessionMapper = new CycleLogMapper();

            // Indoor and outdoor logs come from different tables and mappers; both are looked up
            // by the header's id. A list that is empty or null leaves the details without activity
            // logs.
            if (activityTypeCyclingHeader.getActivitySite() == ActivitySite.INDOOR) {
                List<WeatherAlert> weatherAlertList = cyclingSampleDb.getIndoorSamples(activityTypeCyclingHeader.id);
                if (weatherAlertList != null && weatherAlertList.size() > 0) {
                    List<TraqActivityLogs> activityLogsList = cyclingSessionMapper.toIndoorLogs(weatherAlertList, activityTypeCyclingHeader.id);
                    cycleActivityDetails.setActivityLogs(activityLogsList);
                }
            } else {
                List<ActivityRecordSummary> activityRecordSummaryList = cyclingSampleDb.getOutdoorSamples(activityTypeCyclingHeader.id);
                if (activityRecordSummaryList != null && activityRecordSummaryList.size() > 0) {
                    List<TraqActivityLogs> activityLogsList = cyclingSessionMapper.toOutdoorLogs(activityRecordSummaryList, activityTypeCyclingHeader.id);
                    cycleActivityDetails.setActivityLogs(activityLogsList);
                }
            }


            // Laps are looked up by session id, not header id, and are attached only when the
            // details object exists.
            List<LapSample> lapSamples = cyclingSampleDb.getLapRecords(activityTypeCyclingHeader.getSessionId());
            if (cycleActivityDetails != null && lapSamples != null && lapSamples.size() > 0) {
                cycleActivityDetails.setLapLogs(cyclingSessionMapper.toLapLogs(lapSamples));
            }
            postActivitySessionDataRequestCycling.setCycleDetails(cycleActivityDetails);
            NoOpLogger.error(logTag, "getCyclingHeaderFromDB: " + new Gson().toJson(postActivitySessionDataRequestCycling));
            TraqConfigApi.postActivitySession(postActivitySessionDataRequestCycling, new CoveApiListener<PostActivitySessionHeaderResponse, CoveApiErrorModel>() {
                @Override
                public void onSuccess(PostActivitySessionHeaderResponse postActivitySessionHeaderResponse) {
                    NoOpLogger.error(logTag, "onSuccess: syncCyclingActivitySampleLogs resposnse" + new Gson().toJson(postActivitySessionHeaderResponse.requestData));
                    // The fitnessSessionId from the server is written to the local row with the
                    // returned clientRefId, which is what removes it from the next
                    // getUnsyncedSessions list.
                    cyclingDb.updateFitnessSessionId(postActivitySessionHeaderResponse.requestData.getFitnessSessionId(), postActivitySessionHeaderResponse.requestData.getClientRefId());
                    cyclingHeaderCount--;
                    NoOpLogger.error(logTag, "onSuccess: totalCyclingHeader" + cyclingHeaderCount);
                    // The count reaching zero means every cycling post from this round has
                    // succeeded, so the list is read again to pick up anything still unsynced.
                    if (cyclingHeaderCount == 0) {
                        cyclingSamplesSynced = true;
                        syncCyclingSessions();
                    }
                }

                @Override
                public void onError(CoveApiErrorModel coveApiErrorModel) {
                    NoOpLogger.error(logTag, "onError: syncCyclingActivitySampleLogs resposnse" + coveApiErrorModel.getMsg());
                    cyclingSamplesSynced = true;
                    cyclingHeadersEmpty = true;
                    checkSyncCompletion();
                }
            });
        } else {
            NoOpLogger.error(logTag, "syncCyclingActivitySampleLogs: no internet");

            // No network mid-sync stops the service without touching the cycling flags.
            stopForeground(true);
            stopSelf();
        }

    }

    public final void syncHikingSamples(HikingActivityHeader activityTypeHikingHeader, PostActivitySessionDataRequest postActivitySessionDataRequest) {
        // Unlike walking, running, cycling and swimming, this method has no network check of its
        // own; syncHikingSessions checks before calling it.
        List<HikingSample> hikingSamples = hikingSampleDb.getSamples(activityTypeHikingHeader.getSessionId());

        if (hikingSamples != null && hikingSamples.size() > 0) {


            HikingLogMapper hikingSessionMapper = new HikingLogMapper();
            List<TraqActivityLogs> activityLogsList = hikingSessionMapper.toLogs(hikingSamples, activityTypeHikingHeader.id);

            // Hiking details must exist on the request whenever samples were found, because their
            // logs are set without a null check.
            HikingActivityDetails hikingActivityDetails = postActivitySessionDataRequest.getHikingDetails();
            hikingActivityDetails.setActivityLogs(activityLogsList);
            postActivitySessionDataRequest.setHikingDetails(hikingActivityDetails);

        }
        NoOpLogger.error(logTag, "check: syncHiking resposnse" + new Gson().toJson(postActivitySessionDataRequest));

        TraqConfigApi.postActivitySession(postActivitySessionDataRequest, new CoveApiListener<PostActivitySessionHeaderResponse, CoveApiErrorModel>() {
            @Override
            public void onSuccess(PostActivitySessionHeaderResponse postActivitySessionHeaderResponse) {
                NoOpLogger.error(logTag, "onSuccess: syncHiking resposnse" + new Gson().toJson(postActivitySessionHeaderResponse.requestData));
                // Marks the local hiking row as synced by storing the server's fitnessSessionId on
                // it.
                hikingDb.updateFitnessSessionId(postActivitySessionHeaderResponse.requestData.getFitnessSessionId(), postActivitySessionHeaderResponse.requestData.getClientRefId());
                hikingHeaderCount--;
                NoOpLogger.error(logTag, "onSuccess: totalHikingHeader" + hikingHeaderCount);
                // The hiking count reaching zero starts another pass, which ends the hiking type
                // once the list comes back empty.
                if (hikingHeaderCount == 0) {
                    hikingSamplesSynced = true;
                    syncHikingSessions();
                }
            }

            @Override
            public void onError(CoveApiErrorModel coveApiErrorModel) {
                NoOpLogger.error(logTag, "onError: syncHiking resposnse " + coveApiErrorModel.getMsg());
                hikingSamplesSynced = true;
                hikingHeadersEmpty = true;
                checkSyncCompletion();
            }
        });
    }

    public final void syncRunningSamples(RunningActivityHeader activityTypeRunningHeader, PostActivitySessionDataRequest postActivitySessionDataRequestRunning) {
        if (DateUtils.isNetworkAvailable(this)) {

            RunWalkActivityDetails runningActivityDetails = postActivitySessionDataRequestRunning.getRunDetails();
            RunLogMapper runningSessionMapper = new RunLogMapper();

            // Running follows the same indoor and outdoor split as cycling, with samples looked up
            // by header id and laps by session id.
            if (activityTypeRunningHeader.getActivitySite() == ActivitySite.INDOOR) {
                List<IndoorSampleRecord> indoorSamples = runningSampleDb.getIndoorSamples(activityTypeRunningHeader.id);
                if (indoorSamples != null && indoorSamples.size() > 0) {
                    List<TraqActivityLogs> activityLogsList = runningSessionMapper.toIndoorLogs(indoorSamples, activityTypeRunningHeader.id);
                    runningActivityDetails.setActivityLogs(activityLogsList);
                }
            } else {
                List<ActivityRecord> activityRecords = runningSampleDb.getOutdoorSamples(activityTypeRunningHeader.id);
                if (activityRecords != null && activityRecords.size() > 0) {
                    List<TraqActivityLogs> activityLogsList = runningSessionMapper.toOutdoorLogs(activityRecords, activityTypeRunningHeader.id);
                    runningActivityDetails.setActivityLogs(activityLogsList);
                }
            }
            // Lap logs are attached only when both the details and a non-empty lap list exist.
            List<LapSampleRecord> lapSamples = runningSampleDb.getLapRecords(activityTypeRunningHeader.getSessionId());
            if (runningActivityDetails != null && lapSamples != null && lapSamples.size() > 0) {
                runningActivityDetails.setLapLogs(runningSessionMapper.toLapLogs(lapSamples));
            }
            postActivitySessionDataRequestRunning.setRunDetails(runningActivityDetails);
            NoOpLogger.error(logTag, "getRunningHeaderFromDB: " + new Gson().toJson(postActivitySessionDataRequestRunning));
            TraqConfigApi.postActivitySession(postActivitySessionDataRequestRunning, new CoveApiListener<PostActivitySessionHeaderResponse, CoveApiErrorModel>() {
                @Override
                public void onSuccess(PostActivitySessionHeaderResponse postActivitySessionHeaderResponse) {
                    NoOpLogger.error(logTag, "onSuccess: syncRunningActivitySampleLogs resposnse" + new Gson().toJson(postActivitySessionHeaderResponse.requestData));
                    runningDb.updateFitnessSessionId(postActivitySessionHeaderResponse.requestData.getFitnessSessionId(), postActivitySessionHeaderResponse.requestData.getClientRefId());
                    runningHeaderCount--;
                    NoOpLogger.error(logTag, "onSuccess: totalRunningHeader" + runningHeaderCount);
                    // Rescans running once every post from this round has succeeded.
                    if (runningHeaderCount == 0) {
                        runningSamplesSynced = true;
                        syncRunningSessions();
                    }
                }

                @Override
                public void onError(CoveApiErrorModel coveApiErrorModel) {
                    NoOpLogger.error(logTag, "onError: syncRunningActivitySampleLogs resposnse " + coveApiErrorModel.getMsg());
                    // A failed running post ends the running type for this run.
                    runningHeadersEmpty = true;
                    runningSamplesSynced = true;
                    checkSyncCompletion();
                }
            });
        } else {
            NoOpLogger.error(logTag, "syncRunningActivitySampleLogs: no internet");

            stopForeground(true);
            stopSelf();
        }
    }

    public final void syncSwimmingSamples(SwimmingActivityHeader activityTypeSwimmingHeader, PostActivitySessionDataRequest postActivitySessionDataRequestSwiming) {

        if (DateUtils.isNetworkAvailable(this)) {

            // Swimming posts from inside each site branch and sends no lap logs. Indoor and
            // outdoor samples are looked up by the header's id.
            if (activityTypeSwimmingHeader.getActivitySite() == ActivitySite.INDOOR) {
                List<ItemRecord> swimmingSamples = swimmingSampleDb.getIndoorSamples(activityTypeSwimmingHeader.id);

                if (swimmingSamples != null && swimmingSamples.size() > 0) {

                    SwimLogMapper swimmingSessionMapper = new SwimLogMapper();
                    List<TraqActivityLogs> activityLogsList = swimmingSessionMapper.toIndoorLogs(swimmingSamples, activityTypeSwimmingHeader.id);

                    // When samples exist, the request must already carry swim details.
                    SwimActivityDetails swimActivityDetails = postActivitySessionDataRequestSwiming.getSwimDetails();
                    swimActivityDetails.setActivityLogs(activityLogsList);
                    postActivitySessionDataRequestSwiming.setSwimDetails(swimActivityDetails);

                }
                NoOpLogger.error(logTag, "getSwimmingHeaderFromDB: " + new Gson().toJson(postActivitySessionDataRequestSwiming));
                TraqConfigApi.postActivitySession(postActivitySessionDataRequestSwiming, new CoveApiListener<PostActivitySessionHeaderResponse, CoveApiErrorModel>() {
                    @Override
                    public void onSuccess(PostActivitySessionHeaderResponse postActivitySessionHeaderResponse) {
                        NoOpLogger.error(logTag, "onSuccess: syncSwimmingActivityLogs resposnse" + new Gson().toJson(postActivitySessionHeaderResponse.requestData));
                        swimmingDb.updateFitnessSessionId(postActivitySessionHeaderResponse.requestData.getFitnessSessionId(), postActivitySessionHeaderResponse.requestData.getClientRefId());
                        swimmingHeaderCount--;
                        NoOpLogger.error(logTag, "onSuccess: totalSwimmingHeader" + swimmingHeaderCount);
                        // Rescans swimming once the count of outstanding posts reaches zero.
                        if (swimmingHeaderCount == 0) {
                            swimmingSamplesSynced = true;
                            syncSwimmingSessions();
                        }

                    }

                    @Override
                    public void onError(CoveApiErrorModel coveApiErrorModel) {
                        NoOpLogger.error(logTag, "onError: syncSwimmingActivityLogs resposnse " + coveApiErrorModel.getMsg());
                        swimmingHeadersEmpty = true;
                        swimmingSamplesSynced = true;
                        checkSyncCompletion();
                    }
                });
            } else {
                // Outdoor swims read a separate sample table and use the outdoor mapper.
                List<SwimmingOutdoorSample> swimmingOutDoorSamples = swimmingSampleDb.getOutdoorSamples(activityTypeSwimmingHeader.id);

                if (swimmingOutDoorSamples != null && swimmingOutDoorSamples.size() > 0) {

                    SwimLogMapper swimmingSessionMapper = new SwimLogMapper();
                    List<TraqActivityLogs> activityLogsList = swimmingSessionMapper.toOutdoorLogs(swimmingOutDoorSamples, activityTypeSwimmingHeader.id);

                    SwimActivityDetails swimActivityDetails = postActivitySessionDataRequestSwiming.getSwimDetails();
                    swimActivityDetails.setActivityLogs(activityLogsList);
                    postActivitySessionDataRequestSwiming.setSwimDetails(swimActivityDetails);

                }
                NoOpLogger.error(logTag, "getSwimmingHeaderFromDB: " + new Gson().toJson(postActivitySessionDataRequestSwiming));
                TraqConfigApi.postActivitySession(postActivitySessionDataRequestSwiming, new CoveApiListener<PostActivitySessionHeaderResponse, CoveApiErrorModel>() {
                    @Override
                    public void onSuccess(PostActivitySessionHeaderResponse postActivitySessionHeaderResponse) {
                        // This success log calls toString on the request data instead of
                        // serializing it with Gson.
                        NoOpLogger.error(logTag, "onSuccess: syncSwimmingActivityLogs resposnse" + postActivitySessionHeaderResponse.requestData.toString());
                        swimmingDb.updateFitnessSessionId(postActivitySessionHeaderResponse.requestData.getFitnessSessionId(), postActivitySessionHeaderResponse.requestData.getClientRefId());
                        swimmingHeaderCount--;
                        NoOpLogger.error(logTag, "onSuccess: totalSwimmingHeader" + swimmingHeaderCount);
                        if (swimmingHeaderCount == 0) {
                            swimmingSamplesSynced = true;
                            syncSwimmingSessions();
                        }
                    }

                    @Override
                    public void onError(CoveApiErrorModel coveApiErrorModel) {
                        NoOpLogger.error(logTag, "onError: syncSwimmingActivityLogs resposnse " + coveApiErrorModel.getMsg());
                        swimmingHeadersEmpty = true;
                        swimmingSamplesSynced = true;
                        checkSyncCompletion();
                    }
                });
            }
        } else {
            NoOpLogger.error(logTag, "syncSwimmingActivitySampleLogs: no internet");

            stopForeground(true);
            stopSelf();
        }

    }

    public final void syncTriathlonSamples(TriathlonActivityHeader activityTypeTriathlonHeader, PostActivitySessionDataRequest postActivitySessionDataRequestTriathlon) {

        // A triathlon stores all three legs in one sample table. Leg code 0 is swim, 1 is cycle
        // and 2 is run, the same codes storeSessionData writes, and each leg's logs go into the
        // matching details object.
        List<DeviceEntity> swimmings = triathlonSampleDb.getSamples(activityTypeTriathlonHeader.getSessionId(), 0);
        if (swimmings != null && swimmings.size() > 0) {


            TriathlonLogMapper swimmingSessionMapper = new TriathlonLogMapper();
            List<TraqActivityLogs> activityLogsList = swimmingSessionMapper.toLogs(swimmings, 0, activityTypeTriathlonHeader.id);

            // Each leg's details object must exist on the request whenever that leg has samples.
            SwimActivityDetails swimActivityDetails = postActivitySessionDataRequestTriathlon.getSwimDetails();
            swimActivityDetails.setActivityLogs(activityLogsList);
            postActivitySessionDataRequestTriathlon.setSwimDetails(swimActivityDetails);

        }
        List<DeviceEntity> cycling = triathlonSampleDb.getSamples(activityTypeTriathlonHeader.getSessionId(), 1);
        if (cycling != null && cycling.size() > 0) {

            TriathlonLogMapper cyclingSessionMapper = new TriathlonLogMapper();
            List<TraqActivityLogs> activityLogsList = cyclingSessionMapper.toLogs(cycling, 1, activityTypeTriathlonHeader.id);

            CycleActivityDetails cyclingActivityDetails = postActivitySessionDataRequestTriathlon.getCycleDetails();
            cyclingActivityDetails.setActivityLogs(activityLogsList);
            postActivitySessionDataRequestTriathlon.setCycleDetails(cyclingActivityDetails);
        }

        List<DeviceEntity> runnings = triathlonSampleDb.getSamples(activityTypeTriathlonHeader.getSessionId(), 2);
        if (runnings != null && runnings.size() > 0) {

            TriathlonLogMapper runningSessionMapper = new TriathlonLogMapper();
            List<TraqActivityLogs> activityLogsList = runningSessionMapper.toLogs(runnings, 2, activityTypeTriathlonHeader.id);

            RunWalkActivityDetails runningActivityDetails = postActivitySessionDataRequestTriathlon.getRunDetails();
            runningActivityDetails.setActivityLogs(activityLogsList);
            postActivitySessionDataRequestTriathlon.setRunDetails(runningActivityDetails);
        }

        // All three legs go up in a single post, so one success lowers triathlonHeaderCount by
        // exactly one.
        TraqConfigApi.postActivitySession(postActivitySessionDataRequestTriathlon, new CoveApiListener<PostActivitySessionHeaderResponse, CoveApiErrorModel>() {
            @Override
            public void onSuccess(PostActivitySessionHeaderResponse postActivitySessionHeaderResponse) {
                NoOpLogger.error(logTag, "onSuccess: syncTriathlonActivityLogs resposnse" + new Gson().toJson(postActivitySessionHeaderResponse.requestData));
                triathlonDb.updateFitnessSessionId(postActivitySessionHeaderResponse.requestData.getFitnessSessionId(), postActivitySessionHeaderResponse.requestData.getClientRefId());
                triathlonHeaderCount--;
                NoOpLogger.error(logTag, "onSuccess: totalTraithlonHeader" + triathlonHeaderCount);
                if (triathlonHeaderCount == 0) {
                    triathlonSamplesSynced = true;
                    syncTriathlonSessions();
                }
            }

            @Override
            public void onError(CoveApiErrorModel coveApiErrorModel) {
                NoOpLogger.error(logTag, "onError: syncSwimmingActivityLogs resposnse " + coveApiErrorModel.getMsg());
                triathlonSamplesSynced = true;
                triathlonHeadersEmpty = true;
                checkSyncCompletion();
            }
        });
    }

    public final void syncWalkingSamples(WalkingActivityHeader activityTypeWalkingHeader, PostActivitySessionDataRequest postActivitySessionDataRequest) {
        if (DateUtils.isNetworkAvailable(this)) {


            // Walking follows the same pattern as running: indoor or outdoor logs are looked up by
            // header id, lap records by session id, and the request is posted whether or not any
            // logs were found.
            RunWalkActivityDetails walkActivityDetails = postActivitySessionDataRequest.getWalkDetails();
            WalkLogMapper walkingSessionMapper = new WalkLogMapper();

            if (activityTypeWalkingHeader.getActivitySite() == ActivitySite.INDOOR) {
                List<IndoorSample> indoorSamples = walkingSampleDb.getIndoorSamples(activityTypeWalkingHeader.id);
                if (indoorSamples != null && indoorSamples.size() > 0) {
                    List<TraqActivityLogs> activityLogsList = walkingSessionMapper.toIndoorLogs(indoorSamples, activityTypeWalkingHeader.id);
                    walkActivityDetails.setActivityLogs(activityLogsList);
                }
            } else {
                List<HrPointRecordWrapper> hrPointRecordList = walkingSampleDb.getOutdoorSamples(activityTypeWalkingHeader.id);
                if (hrPointRecordList != null && hrPointRecordList.size() > 0) {
                    List<TraqActivityLogs> activityLogsList = walkingSessionMapper.toOutdoorLogs(hrPointRecordList, activityTypeWalkingHeader.id);
                    walkActivityDetails.setActivityLogs(activityLogsList);
                }
            }

            List<LapRecordWrapper> lapRecords = walkingSampleDb.getLapRecords(activityTypeWalkingHeader.getSessionId());
            if (lapRecords != null && walkActivityDetails != null && lapRecords.size() > 0) {
                walkActivityDetails.setLapLogs(walkingSessionMapper.toLapLogs(lapRecords));
            }
            postActivitySessionDataRequest.setWalkDetails(walkActivityDetails);

            NoOpLogger.error(logTag, "---getWalkingHeaderFromDB: ---" + new Gson().toJson(postActivitySessionDataRequest));
            TraqConfigApi.postActivitySession(postActivitySessionDataRequest, new CoveApiListener<PostActivitySessionHeaderResponse, CoveApiErrorModel>() {
                @Override
                public void onSuccess(PostActivitySessionHeaderResponse postActivitySessionHeaderResponse) {
                    NoOpLogger.error(logTag, "onSuccess: syncWalkingActivityLogs resposnse" + new Gson().toJson(postActivitySessionHeaderResponse.requestData));
                    // Stores the server id on the walking row so the next scan no longer lists it.
                    walkingDb.updateFitnessSessionId(postActivitySessionHeaderResponse.requestData.getFitnessSessionId(), postActivitySessionHeaderResponse.requestData.getClientRefId());
                    walkingHeaderCount--;
                    NoOpLogger.error(logTag, "onSuccess: totalWalkingHeader" + walkingHeaderCount);
                    if (walkingHeaderCount == 0) {
                        walkingSamplesSynced = true;
                        syncWalkingSessions();
                    }
                }

                @Override
                public void onError(CoveApiErrorModel coveApiErrorModel) {
                    NoOpLogger.error(logTag, "onError: syncWalkingActivityLogs resposnse " + coveApiErrorModel.getMsg());
                    walkingSamplesSynced = true;
                    walkingHeadersEmpty = true;
                    checkSyncCompletion();
                }
            });
        } else {
            NoOpLogger.error(logTag, "syncWalkingActivitySampleLogs: no internet");

            stopForeground(true);
            stopSelf();
        }
    }

    public void syncWalkingSessions() {
        // Reads the walking headers not yet uploaded and posts each one. An empty list marks
        // walking as done and runs the completion check. Every post that succeeds counts down, and
        // at zero this method runs again, so the loop ends when a scan finds nothing left.
        if (DateUtils.isNetworkAvailable(this)) {


            //fetching header from sync database
            List<WalkingActivityHeader> activityTypeWalkingHeaderList = walkingDb.getUnsyncedSessions(userId);
            if (activityTypeWalkingHeaderList != null && activityTypeWalkingHeaderList.size() > 0) {
                walkingSamplesSynced = false;

                // The count is added to rather than reset, so a rescan that finds new headers adds
                // them to any posts still outstanding.
                walkingHeaderCount += activityTypeWalkingHeaderList.size();
                for (WalkingActivityHeader activityTypeWalkingHeader : activityTypeWalkingHeaderList) {


                    // A new mapper builds each request from the header and the profile id, and the
                    // samples are attached by syncWalkingSamples.
                    WalkRequestMapper mapper = new WalkRequestMapper();
                    PostActivitySessionDataRequest request = mapper.buildRequest(activityTypeWalkingHeader, profileId);
                    syncWalkingSamples(activityTypeWalkingHeader, request);


                }
            } else {

                // Setting the flag here is the normal way a type finishes, since even a successful
                // round ends with a rescan that finds an empty list.
                walkingHeadersEmpty = true;
                checkSyncCompletion();
            }
        } else {
            NoOpLogger.error(logTag, "getWalkingHeaderFromDB: NO internet");

            // A lost network stops the service without setting the walking flags.
            stopForeground(true);
            stopSelf();
        }
    }

    public void syncRunningSessions() {
        if (DateUtils.isNetworkAvailable(this)) {
            // Same loop as walking: unsynced running headers are counted, posted one by one, and
            // scanned again when the count reaches zero.
            List<RunningActivityHeader> activityTypeRunningHeaderList = runningDb.getUnsyncedSessions(userId);
            if (activityTypeRunningHeaderList != null && activityTypeRunningHeaderList.size() > 0) {
                runningSamplesSynced = false;
                runningHeaderCount += activityTypeRunningHeaderList.size();
                for (RunningActivityHeader activityTypeRunningHeader : activityTypeRunningHeaderList) {

                    RunRequestMapper mapper = new RunRequestMapper();
                    PostActivitySessionDataRequest request = mapper.buildRequest(activityTypeRunningHeader, profileId);


                    syncRunningSamples(activityTypeRunningHeader, request);
                }
            } else {
                runningHeadersEmpty = true;
                checkSyncCompletion();
            }
        } else {
            NoOpLogger.error(logTag, "getRunningHeaderFromDB: no internet");

            stopForeground(true);
            stopSelf();
        }
    }

    public void syncCyclingSessions() {

        if (DateUtils.isNetworkAvailable(this)) {
            // Same loop for cycling. The request is built by buildPostSessionRequest instead of
            // buildRequest.
            List<CyclingActivityHeader> activityTypeCyclingHeaderList = cyclingDb.getUnsyncedSessions(userId);
            if (activityTypeCyclingHeaderList != null && activityTypeCyclingHeaderList.size() > 0) {
                cyclingSamplesSynced = false;
                cyclingHeaderCount += activityTypeCyclingHeaderList.size();
                for (CyclingActivityHeader activityTypeCyclingHeader : activityTypeCyclingHeaderList) {

                    CycleActivityMapper mapper = new CycleActivityMapper();
                    PostActivitySessionDataRequest request = mapper.buildPostSessionRequest(activityTypeCyclingHeader, profileId);

                    syncCyclingSamples(activityTypeCyclingHeader, request);
                }
            } else {
                cyclingHeadersEmpty = true;
                checkSyncCompletion();
            }
        } else {
            NoOpLogger.error(logTag, "getCyclingHeaderFromDB: no internet");

            stopForeground(true);
            stopSelf();
        }
    }

    public void syncSwimmingSessions() {

        if (DateUtils.isNetworkAvailable(this)) {
            // Same loop for swimming, where the site is chosen inside syncSwimmingSamples.
            List<SwimmingActivityHeader> activityTypeSwimmingHeaderList = swimmingDb.getUnsyncedSessions(userId);

            if (activityTypeSwimmingHeaderList != null && activityTypeSwimmingHeaderList.size() > 0) {
                swimmingSamplesSynced = false;
                swimmingHeaderCount += activityTypeSwimmingHeaderList.size();
                for (SwimmingActivityHeader activityTypeSwimmingHeader : activityTypeSwimmingHeaderList) {


                    SwimRequestMapper mapper = new SwimRequestMapper();
                    PostActivitySessionDataRequest request = mapper.buildRequest(activityTypeSwimmingHeader, profileId);
                    syncSwimmingSamples(activityTypeSwimmingHeader, request);

                }
            } else {
                swimmingHeadersEmpty = true;
                checkSyncCompletion();
            }
        } else {
            NoOpLogger.error(logTag, "getSwimmingHeaderFromDB: NO internet");

            stopForeground(true);
            stopSelf();
        }

    }

    public void syncHikingSessions() {

        if (DateUtils.isNetworkAvailable(this)) {
            // Same loop for hiking. The network is checked only here, before the samples are
            // posted.
            List<HikingActivityHeader> activityTypeHikingHeaderList = hikingDb.getUnsyncedSessions(userId);
            if (activityTypeHikingHeaderList != null && activityTypeHikingHeaderList.size() > 0) {
                hikingSamplesSynced = false;
                hikingHeaderCount += activityTypeHikingHeaderList.size();
                for (HikingActivityHeader activityTypeHikingHeader : activityTypeHikingHeaderList) {

                    HikingSessionRequestFactory mapper = new HikingSessionRequestFactory();
                    PostActivitySessionDataRequest request = mapper.buildRequest(activityTypeHikingHeader, profileId);

                    syncHikingSamples(activityTypeHikingHeader, request);
                }
            } else {
                hikingHeadersEmpty = true;
                checkSyncCompletion();
            }
        } else {
            NoOpLogger.error(logTag, "getHikingHeaderFromDB: NO internet");

            stopForeground(true);
            stopSelf();
        }

    }

    public void syncBikingSessions() {
        if (DateUtils.isNetworkAvailable(this)) {
            // Biking headers are listed with findAll(userId) instead of a getUnsyncedSessions
            // call, so the list is whatever that query returns for this user.
            List<BikingActivityHeader> activityTypeHikingHeaderList = bikingDb.findAll(userId);
            if (activityTypeHikingHeaderList != null && activityTypeHikingHeaderList.size() > 0) {
                bikingSamplesSynced = false;
                bikingHeaderCount += activityTypeHikingHeaderList.size();
                for (BikingActivityHeader activityTypeHikingHeader : activityTypeHikingHeaderList) {

                    BikingRequestMapper mapper = new BikingRequestMapper();
                    PostActivitySessionDataRequest request = mapper.buildRequest(activityTypeHikingHeader, profileId);

                    syncBikingSamples(activityTypeHikingHeader, request);
                }
            } else {
                bikingHeadersEmpty = true;
                checkSyncCompletion();
            }
        } else {
            // The log text names swimming even though this is the biking path.
            NoOpLogger.error(logTag, "getSwimmingHeaderFromDB: NO internet");

            stopForeground(true);
            stopSelf();
        }

    }

    public void syncTriathlonSessions() {

        if (DateUtils.isNetworkAvailable(this)) {
            // Same loop for triathlon, where one header covers all three legs.
            List<TriathlonActivityHeader> activityTypeTriathlonHeaderList = triathlonDb.getUnsyncedSessions(userId);
            if (activityTypeTriathlonHeaderList != null && activityTypeTriathlonHeaderList.size() > 0) {
                triathlonSamplesSynced = false;
                triathlonHeaderCount += activityTypeTriathlonHeaderList.size();
                for (TriathlonActivityHeader activityTypeTriathlonHeader : activityTypeTriathlonHeaderList) {

                    TriathlonRequestMapper mapper = new TriathlonRequestMapper();
                    PostActivitySessionDataRequest request = mapper.buildRequest(activityTypeTriathlonHeader, profileId);

                    syncTriathlonSamples(activityTypeTriathlonHeader, request);
                }
            } else {
                triathlonHeadersEmpty = true;
                checkSyncCompletion();
            }
        } else {
            NoOpLogger.error(logTag, "getTriathlonHeaderFromDB: NO internet");

            stopForeground(true);
            stopSelf();
        }
    }

    public final String getLastSyncDate() throws ParseException {
        // Chooses the start date for the default header sync. Example: with nothing stored, the
        // result is 31 days before now, formatted as yyyy-MM-dd.
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();
        // A new DAO is opened on each call, instead of one created in onCreate.
        ActivitySyncDao activitySessionDb = new ActivitySyncDao(this);
        String lastSyncDate = activitySessionDb.getLastSyncDate(userId);
        if (lastSyncDate == null) {
            calendar.add(Calendar.DAY_OF_YEAR, -1 * 31);
            return dateFormat.format(calendar.getTime());
        } else {

            // The stored value must follow yyyy-MM-dd HH:mm:ss, or ParseException reaches
            // onHandleIntent and no header request is made.
            Date sessionDate = DateUtils.parseDate(lastSyncDate, "yyyy-MM-dd HH:mm:ss");
            // daysBetween is given (stored date, now). Only when it reports more than 31 is the
            // stored date used, converted to yyyy-MM-dd. Any other result falls back to 31 days
            // before now.
            long differenceInDays = DateUtils.daysBetween(sessionDate, currentDate);

            if (differenceInDays > 31) {
                return DateUtils.convertDateFormat(lastSyncDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            } else {
                calendar.add(Calendar.DAY_OF_YEAR, -1 * 31);
                return dateFormat.format(calendar.getTime());
            }
        }
    }

    public final void updateLastActivity(PostActivitySessionDataRequest latestActivity) throws ParseException {

        NoOpLogger.error(logTag, "updateLastActivity: " + new Gson().toJson(latestActivity));
        LastSessionDao traqSessionDb = new LastSessionDao(this);

        String lastSession = traqSessionDb.getLastSessionDate(userId);

        if (lastSession != null) {

            // The stored date and the server date use different patterns (a space versus the
            // literal T), so each is parsed with its own pattern before they are compared.
            Date currentDate = DateUtils.parseDate(lastSession, "yyyy-MM-dd HH:mm:ss");
            Date sessionDate = DateUtils.parseDate(latestActivity.getSessionStartDate(), "yyyy-MM-dd'T'HH:mm:ss");
            if (currentDate.compareTo(sessionDate) < 0) {
                traqSessionDb.save(SportDataConverter.buildSessionData(latestActivity, userId));
            }
        } else {
            traqSessionDb.save(SportDataConverter.buildSessionData(latestActivity, userId));
        }
    }

    public final void storeSessionData(PostActivitySessionDataRequest sessionDataRequest) {
        // Writes one server session into the local tables for its type: first the session summary,
        // then its samples. A null request or null session type is ignored, and a type name
        // ActivityType does not know makes valueOf throw IllegalArgumentException.
        if (sessionDataRequest != null && sessionDataRequest.getSessionType() != null) {
            switch (ActivityType.valueOf(sessionDataRequest.getSessionType())) {
                case WALK:
                    //Walking
                    WalkSessionConverter walkSessionConverter;

                    walkSessionConverter = new WalkSessionConverter(userId, sessionDataRequest);

                    // The summary row is inserted before samples are built, so a ParseException
                    // while building samples leaves a summary with no samples or only some of
                    // them.
                    walkingDb.insert(walkSessionConverter.buildSessionSummary());

                    // Samples are read only when activity logs exist. Walk details themselves must
                    // be non-null, because getWalkDetails() is used without a check.
                    if (sessionDataRequest.getWalkDetails().getActivityLogs() != null) {

                        try {
                            // The site is compared as a string against ActivitySite.INDOOR's
                            // value; any other value, including a different case, is treated as
                            // outdoor.
                            if (sessionDataRequest.getWalkDetails().getActivitySite().equals(ActivitySite.INDOOR.getActivitySite())) {

                                List<IndoorSample> indoorSamplesInWalking = walkSessionConverter.buildPointRecords();
                                walkingSampleDb.insertIndoorSamples(indoorSamplesInWalking);

                            } else {
                                List<HrPointRecordWrapper> hrPointsInWalking = walkSessionConverter.buildPointRecordsWithHr();
                                walkingSampleDb.insertOutdoorSamples(hrPointsInWalking);

                            }
                            // Laps are stored only inside the activity-log branch, so a walk with
                            // laps but no activity logs keeps no laps.
                            if (sessionDataRequest.getWalkDetails().getLapLogs() != null) {
                                List<LapRecordWrapper> lapRecordsInWalk = walkSessionConverter.buildLapRecords();
                                walkingSampleDb.insertLapRecords(lapRecordsInWalk);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }


                    break;

                case RUN:
                    //Running
                    ActivitySessionMapper activitySessionMapper = new ActivitySessionMapper(userId, sessionDataRequest);
                    // Running uses ActivitySessionMapper and follows the walking rules: summary
                    // first, then indoor or outdoor samples, then laps when present.
                    runningDb.insert(activitySessionMapper.buildRunSummary());

                    if (sessionDataRequest.getRunDetails().getActivityLogs() != null) {

                        try {
                            if (sessionDataRequest.getRunDetails().getActivitySite().equals(ActivitySite.INDOOR.getActivitySite())) {

                                List<IndoorSampleRecord> indoorSamplesRunning = activitySessionMapper.buildRunDetailSamples();

                                runningSampleDb.insertIndoorSamples(indoorSamplesRunning);
                            } else {
                                List<ActivityRecord> activityRecordList = activitySessionMapper.buildRunSamples();

                                runningSampleDb.insertOutdoorSamples(activityRecordList);
                            }
                            if (sessionDataRequest.getRunDetails().getLapLogs() != null) {
                                List<LapSampleRecord> lapRecordsList = activitySessionMapper.buildLapList();
                                runningSampleDb.insertLapRecords(lapRecordsList);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    break;

                case CYCLE:
                    //Cycling
                    CycleSessionConverter cyclingSessionConverter = new CycleSessionConverter(userId, sessionDataRequest);

                    // Cycling follows the same order and indoor or outdoor split as walking and
                    // running.
                    cyclingDb.insert(cyclingSessionConverter.buildSessionSummary());

                    if (sessionDataRequest.getCycleDetails().getActivityLogs() != null) {

                        try {
                            if (sessionDataRequest.getCycleDetails().getActivitySite().equals(ActivitySite.INDOOR.getActivitySite())) {

                                List<WeatherAlert> indoorSamplesCycling = cyclingSessionConverter.buildIndoorSamples();
                                cyclingSampleDb.insertIndoorSamples(indoorSamplesCycling);
                            } else {
                                List<ActivityRecordSummary> activityRecordList = cyclingSessionConverter.buildOutdoorSamples();
                                cyclingSampleDb.insertOutdoorSamples(activityRecordList);
                            }
                            if (sessionDataRequest.getCycleDetails().getLapLogs() != null) {
                                List<LapSample> lapRecordsList = cyclingSessionConverter.buildLapRecords();
                                cyclingSampleDb.insertLapRecords(lapRecordsList);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case SWIM:
                    //Swimming
                    SwimSessionConverter swimSessionConverter = new SwimSessionConverter(userId, sessionDataRequest);

                    // Swimming stores a summary and indoor or outdoor samples but no laps,
                    // matching the upload side, which sends no swim laps.
                    swimmingDb.insert(swimSessionConverter.buildSessionData());

                    if (sessionDataRequest.getSwimDetails().getActivityLogs() != null) {

                        try {
                            if (sessionDataRequest.getSwimDetails().getActivitySite().equals(ActivitySite.INDOOR.getActivitySite())) {

                                swimmingSampleDb.insertIndoorSamples(swimSessionConverter.buildRecords());
                            } else {
                                List<SwimmingOutdoorSample> outdoorSamplesSwimming = swimSessionConverter.buildGeoRecords();
                                swimmingSampleDb.insertOutdoorSamples(outdoorSamplesSwimming);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    break;

                case TRIATHLON:
                    //Triathlon
                    try {
                        TriathlonSessionMapper triathlonSessionConverter = new TriathlonSessionMapper(userId, sessionDataRequest);

                        // The triathlon summary is inserted before any leg is converted. Legs then
                        // go into one list tagged 0, 1 and 2, which syncTriathlonSamples later
                        // reads back by the same codes.
                        triathlonDb.insert(triathlonSessionConverter.buildRecord());

                        TraqActivityLogConverter activityLogConverter = new TraqActivityLogConverter();

                        List<DeviceEntity> deviceEntities = new ArrayList<>();
                        int swimType = 0;
                        int bikeType = 1;
                        int runType = 2;

                        Calendar calendar = Calendar.getInstance();
                        // The session start date is reformatted and parsed into an epoch time in
                        // milliseconds that marks when the first leg's logs begin.
                        calendar.setTime(DateUtils.parseDate(DateUtils.reformatDate(sessionDataRequest.getSessionStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                        long startTime = calendar.getTimeInMillis();
                        // each leg's logs start where the previous leg ended
                        long nextStartTime = startTime;
                        if (sessionDataRequest.getSwimDetails() != null && sessionDataRequest.getSwimDetails().getActivityLogs() != null) {

                            int frequency = sessionDataRequest.getSwimDetails().getSampleRate();
                            int duration = sessionDataRequest.getSwimDetails().getSampleCount();

                            deviceEntities.addAll(activityLogConverter.convertLogs(sessionDataRequest.getSwimDetails().getActivityLogs(), sessionDataRequest.getSessionStartDate(), userId, sessionDataRequest.getSwimDetails().getSampleRate(), startTime, swimType));
                            // The cycle leg starts sample rate times sample count seconds after
                            // the swim leg. Example: a swim rate of 2 and a count of 300 put the
                            // cycle start 600000 ms, or ten minutes, after the session start. A
                            // missing swim leg leaves the cycle leg at the session start.
                            nextStartTime = startTime + (frequency * duration * 1000);
                        }
                        if (sessionDataRequest.getCycleDetails() != null && sessionDataRequest.getCycleDetails().getActivityLogs() != null) {
                            int frequency = sessionDataRequest.getCycleDetails().getSampleRate();
                            int duration = sessionDataRequest.getCycleDetails().getSampleCount();

                            // The cycle leg's logs start at nextStartTime, and its own length is
                            // then added so the run leg begins after it.
                            deviceEntities.addAll(activityLogConverter.convertLogs(sessionDataRequest.getCycleDetails().getActivityLogs(), sessionDataRequest.getSessionStartDate(), userId, frequency, nextStartTime, bikeType));
                            nextStartTime = nextStartTime + (frequency * duration * 1000);

                        }
                        if (sessionDataRequest.getRunDetails() != null && sessionDataRequest.getRunDetails().getActivityLogs() != null) {
                            int frequency = sessionDataRequest.getRunDetails().getSampleRate();
                            // The run leg is last, so its sample count is not needed.
                            deviceEntities.addAll(activityLogConverter.convertLogs(sessionDataRequest.getRunDetails().getActivityLogs(), sessionDataRequest.getSessionStartDate(), userId, frequency, nextStartTime, runType));
                        }

                        // All legs are written in one call, and only after every leg converted
                        // without a ParseException.
                        triathlonSampleDb.insertSamples(deviceEntities);

                    } catch (ParseException e) {
                    }
                    break;

                case BIKING:
                    //Biking
                    BikingSessionConverter bikingSessionConverter = new BikingSessionConverter(userId, sessionDataRequest);

                    // Biking stores a summary and one sample list with no site split; its samples
                    // use the SwimmingSampleRecord type.
                    bikingDb.insert(bikingSessionConverter.toSessionRecord());

                    if (sessionDataRequest.getBikingDetails().getActivityLogs() != null) {

                        try {

                            List<SwimmingSampleRecord> swimmingSampleRecordList = bikingSessionConverter.buildActivityLogs();
                            bikingSampleDb.insertAll(swimmingSampleRecordList);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    break;

                case HIKING:
                    //Hiking
                    HikingActivityMapper hikingSessionConverter;

                    hikingSessionConverter = new HikingActivityMapper(userId, sessionDataRequest);

                    // Hiking follows the same pattern as biking, with its own sample type.
                    hikingDb.insert(hikingSessionConverter.buildSessionData());

                    if (sessionDataRequest.getHikingDetails().getActivityLogs() != null) {

                        try {

                            List<HikingSample> hikingSampleRecordList = hikingSessionConverter.buildActivityLogs();
                            hikingSampleDb.insertAll(hikingSampleRecordList);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }


                    break;

            }
        }
    }

    public final void sendDailyFitnessDataToServer(List<ActivityGoalData> dailyActivityList) {
        // Uploads the local daily rows that are not yet synced. On success it marks those dates in
        // the fitness and heart rate tables and then saves the aggregates. Every failure, empty
        // request or missing network stops the service.
        if (DateUtils.isNetworkAvailable(this)) {

            NoOpLogger.error(logTag, "--sendDailyFitnessDateToServer dailyActivityList" + new Gson().toJson(dailyActivityList));
            // The request draws on heartRateDb as well as the daily rows; a null fitness data list
            // means nothing is worth sending.
            PostDailyFitnessDataRequest postDailyFitnessDataRequest = new FitnessDataMapper().buildRequest(dailyActivityList, heartRateDb, this);
            NoOpLogger.error(logTag, "--sendDailyFitnessDateToServer postDailyFitnessDataRequest" + new Gson().toJson(postDailyFitnessDataRequest));

            if (postDailyFitnessDataRequest.getFitnessData() != null) {

                NoOpLogger.error(logTag, "sendDailyFitnessDateToServer: " + new Gson().toJson(postDailyFitnessDataRequest));

                TraqConfigApi.postDailyFitnessData(postDailyFitnessDataRequest, new CoveApiListener<SSaveFitnessDataRes, CoveApiErrorModel>() {
                    @Override
                    public void onSuccess(SSaveFitnessDataRes response) {
                        // Dates are collected in the yyyy-MM-dd formatted form, which is the key
                        // the three mark calls use.
                        List<String> updatedLists = new ArrayList<>();
                        for (ActivityGoalData goalData : dailyActivityList) {
                            NoOpLogger.error(logTag, "updated lists" + goalData.getDate());

                            updatedLists.add(goalData.getFormattedDate());

                        }
                        long updated = dailyFitnessDb.markUpdated(userId, updatedLists);
                        long updatedSyncStatus = dailyFitnessDb.markSyncStatus(userId, updatedLists);
                        heartRateDb.markSynced(userId, updatedLists);

                        // Both updates must report at least one row changed before the aggregate
                        // save runs; otherwise the service stops.
                        if (updated > 0 && updatedSyncStatus > 0) {
                            saveFitnessDataToServer(dailyActivityList, updatedLists);
                        } else {
                            stopForeground(true);
                            stopSelf();
                        }
                    }

                    @Override
                    public void onError(CoveApiErrorModel coveApiErrorModel) {
                        NoOpLogger.error(logTag, "--sendDailyFitnessDateToServer coveApiErrorModel" + new Gson().toJson(coveApiErrorModel));
                        stopForeground(true);
                        stopSelf();
                    }
                });
            } else {
                stopForeground(true);
                stopSelf();
            }
        } else {

            stopForeground(true);
            stopSelf();
        }
    }


    public final void saveFitnessDataToServer(List<ActivityGoalData> activityGoalDataList, List<String> datesToBeSynced) {
        // Posts the daily aggregates for the same rows, then marks those dates as server-synced. A
        // positive update count loops back to syncDailyFitnessData for any rows still pending;
        // anything else stops the service.
        if (DateUtils.isNetworkAvailable(this)) {
            TraqConfigApi.postDailyDataAggregate(new SaveFitnessRequestMapper().buildRequest(sourceId, profileId, activityGoalDataList), new CoveApiListener<SSaveFitnessDataRes, CoveApiErrorModel>() {
                @Override
                public void onSuccess(SSaveFitnessDataRes responseObj) {

                    long updatedServerSyncResult = dailyFitnessDb.markServerSynced(userId, datesToBeSynced);
                    // Zero rows updated stops the service, which keeps the loop from running again
                    // over the same rows.
                    if (updatedServerSyncResult > 0) {
                        syncDailyFitnessData();

                    } else {
                        stopForeground(true);
                        stopSelf();
                    }
                }

                @Override
                public void onError(CoveApiErrorModel coveApiErrorModel) {

                    stopForeground(true);
                    stopSelf();
                }
            });
        } else {
            stopForeground(true);
            stopSelf();
        }
    }

    public final void syncDailyFitnessData() {
        // Loops over the upload: while the DAO still returns unsynced rows they are sent, and once
        // it returns none the last days are downloaded instead. Each successful save comes back
        // here, so the loop ends when the list is empty or a step fails.
        NoOpLogger.error(logTag, "syncDailyFitnessData");
        Calendar todayCalendar = Calendar.getInstance();

        String todayDate = DateUtils.formatDate(todayCalendar.getTime(), "yyyy-MM-dd");
        // Today's date is passed along with the user id, so the DAO can set today's row apart from
        // the others.
        List<ActivityGoalData> dailyActivityList = dailyFitnessDb.getUnsyncedEntries(userId, todayDate);
        if (dailyActivityList != null && dailyActivityList.size() > 0) {
            sendDailyFitnessDataToServer(dailyActivityList);
        } else {
            syncRecentFitnessData();
        }
    }

    public final void syncRecentFitnessData() {
        // Example: if today is day D, the range asked for is D-9 through D-1 (eight days are
        // subtracted after the first one), and today is left out.
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.add(Calendar.DAY_OF_YEAR, -1);
        String toDate = DateUtils.formatDate(todayCalendar.getTime(), "yyyy-MM-dd");
        todayCalendar.add(Calendar.DAY_OF_YEAR, -8);
        String startDate = DateUtils.formatDate(todayCalendar.getTime(), "yyyy-MM-dd");
        updateDataFromServer(startDate, toDate);
    }

    public final void checkSyncCompletion() {
        // Runs the daily fitness phase only when all seven header flags and all seven sample flags
        // are true. It is called after every type's report, so only the last of those calls gets
        // through.
        NoOpLogger.error(logTag, "AllHeaderAndSampleSynced " + areAllHeadersSynced() + "isAllActivitySamplerSynced " + areAllSamplesSynced());
        if (areAllHeadersSynced() && areAllSamplesSynced()) {
            NoOpLogger.error(logTag, "AllHeaderAndSampleSynced ");
            sendPendingDailyFitness();
        }
    }

    public final void sendPendingDailyFitness() {
        // Sends the rows returned by getUnsentEntries first, then moves on to syncDailyFitnessData
        // whether the post succeeded or failed. Only a missing network stops the service here.
        if (DateUtils.isNetworkAvailable(this)) {
            Calendar todayCalendar = Calendar.getInstance();
            String todayDate = DateUtils.formatDate(todayCalendar.getTime(), "yyyy-MM-dd");
            List<ActivityGoalData> dailyActivityList = dailyFitnessDb.getUnsentEntries(userId, todayDate);
            NoOpLogger.error(logTag, "sendDailyFitnessDateToServer dailyActivityList: " + new Gson().toJson(dailyActivityList));
            if (dailyActivityList != null && dailyActivityList.size() > 0) {
                PostDailyFitnessDataRequest postDailyFitnessDataRequest = new FitnessDataMapper().buildRequest(dailyActivityList, heartRateDb, this);
                // A request with no fitness data goes straight on to syncDailyFitnessData.
                if (postDailyFitnessDataRequest.getFitnessData() != null) {
                    NoOpLogger.error(logTag, "sendDailyFitnessDateToServer: " + new Gson().toJson(postDailyFitnessDataRequest));
                    TraqConfigApi.postDailyFitnessData(postDailyFitnessDataRequest, new CoveApiListener<SSaveFitnessDataRes, CoveApiErrorModel>() {
                        @Override
                        public void onSuccess(SSaveFitnessDataRes res) {
                            syncDailyFitnessData();
                        }

                        @Override
                        public void onError(CoveApiErrorModel coveApiErrorModel) {
                            syncDailyFitnessData();
                        }
                    });
                } else {
                    syncDailyFitnessData();
                }
            } else {
                syncDailyFitnessData();
            }

        } else {
            stopForeground(true);
            stopSelf();
        }

    }


    /**
     * Each flag turns true when its type finds an empty unsynced list or a post for it fails.
     */
    public final boolean areAllHeadersSynced() {
        return walkingHeadersEmpty && runningHeadersEmpty && cyclingHeadersEmpty && swimmingHeadersEmpty && triathlonHeadersEmpty && bikingHeadersEmpty && hikingHeadersEmpty;
    }

    /**
     * Each flag is true when its type started nothing or all its posts have succeeded, or when one
     * of its posts failed.
     */
    public final boolean areAllSamplesSynced() {
        return walkingSamplesSynced && runningSamplesSynced && cyclingSamplesSynced && swimmingSamplesSynced && triathlonSamplesSynced && bikingSamplesSynced && hikingSamplesSynced;
    }

}
