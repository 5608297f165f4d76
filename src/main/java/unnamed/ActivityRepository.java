/*
 * Reads stored activity data for one watch, chosen by serial number, through DAOs taken from one
 * AppDataBase. One group of methods gives day, week and month totals from the daily-activity DAO.
 * A second group lists a day's sessions per sport and summarises chosen sessions, weeks and
 * months. Others read laps, a phase summary and GPS-assist records, and wrap the weather DAO.
 * getInstance keeps one shared repository and replaces it when the database object changes.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

/**
 * The shared reader of the stored days and sessions for the details and lap screens: the day's,
 * week's and month's distance, calories, steps and strokes, the sessions of a day with their
 * totals and laps, and the GPS-assist file records.
 */
public class ActivityRepository {

    /**
     * The shared instance. getInstance rebuilds it when AppDataBase returns a different database
     * object, so a caller of getInstance never gets one tied to an older database.
     */
    public static volatile ActivityRepository instance;

    /**
     * Each method fetches its DAO from this database at call time; the class keeps no DAO fields.
     */
    public final AppDataBase database;

    /**
     * Public, so code can also build an unshared repository; getInstance is the path that reuses
     * one.
     */
    public ActivityRepository(Context context) {
        database = AppDataBase.getInstance(context);
    }

    public static synchronized ActivityRepository getInstance(Context context) {
        // Compared by identity: a new repository is made on first use, or when
        // AppDataBase.getInstance returns a different object from the one the current repository
        // holds.
        if (instance == null || instance.database != AppDataBase.getInstance(context)) {
            // Built from the application context, while the check above uses the caller's context;
            // both go through AppDataBase.getInstance.
            instance = new ActivityRepository(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Day totals take one date, week totals a start and an end date, and month totals a month and
     * a year as strings. The same three shapes repeat for calories, steps and strokes.
     */
    public LiveData<DistanceSummary> getDayDistance(String serialNumber, String date) {
        return database.getDailyActivityDao().getDistanceSummaryOnDate(serialNumber, date);
    }

    /**
     * startDate and endDate are passed through unchanged, so the caller chooses the week bounds.
     */
    public LiveData<DistanceSummary> getWeekDistance(String serialNumber, String startDate, String endDate) {
        return database.getDailyActivityDao().getDistanceSummaryBetween(serialNumber, startDate, endDate);
    }

    /**
     * Month and year are strings and go straight to the month query.
     */
    public LiveData<DistanceSummary> getMonthDistance(String serialNumber, String month, String year) {
        return database.getDailyActivityDao().getDistanceSummaryForMonth(serialNumber, month, year);
    }

    public LiveData<CaloriesSummary> getDayCalories(String serialNumber, String date) {
        return database.getDailyActivityDao().getCaloriesSummaryOnDate(serialNumber, date);
    }

    public LiveData<CaloriesSummary> getWeekCalories(String serialNumber, String startDate, String endDate) {
        return database.getDailyActivityDao().getCaloriesSummaryBetween(serialNumber, startDate, endDate);
    }

    public LiveData<CaloriesSummary> getMonthCalories(String serialNumber, String month, String year) {
        return database.getDailyActivityDao().getCaloriesSummaryForMonth(serialNumber, month, year);
    }

    public LiveData<StepsSummary> getDaySteps(String serialNumber, String date) {
        return database.getDailyActivityDao().getStepsSummaryOnDate(serialNumber, date);
    }

    public LiveData<StepsSummary> getWeekSteps(String serialNumber, String startDate, String endDate) {
        return database.getDailyActivityDao().getStepsSummaryBetween(serialNumber, startDate, endDate);
    }

    public LiveData<StepsSummary> getMonthSteps(String serialNumber, String month, String year) {
        return database.getDailyActivityDao().getStepsSummaryForMonth(serialNumber, month, year);
    }

    /**
     * Strokes come from the daily-activity DAO's swimming summary queries.
     */
    public LiveData<StrokesSummary> getDayStrokes(String serialNumber, String date) {
        return database.getDailyActivityDao().getSwimmingSummary(serialNumber, date);
    }

    public LiveData<StrokesSummary> getWeekStrokes(String serialNumber, String startDate, String endDate) {
        return database.getDailyActivityDao().getSwimmingSummaryBetween(serialNumber, startDate, endDate);
    }

    public LiveData<StrokesSummary> getMonthStrokes(String serialNumber, String month, String year) {
        return database.getDailyActivityDao().getSwimmingSummaryForMonth(serialNumber, month, year);
    }

    /**
     * Session lists are returned directly rather than as LiveData, so the result comes back at
     * call time and is not observed for later changes.
     */
    public List<ActivitySessionRef> getCyclingSessions(String serialNumber, String date) {
        return database.getActivityDao().listRefs65(serialNumber, date);
    }

    /**
     * Every sport list takes the serial number and one date and returns ActivitySessionRef rows
     * from the activity DAO.
     */
    public List<ActivitySessionRef> getRunSessions(String serialNumber, String date) {
        return database.getActivityDao().listRefs12(serialNumber, date);
    }

    public List<ActivitySessionRef> getWalkSessions(String serialNumber, String date) {
        return database.getActivityDao().listRefs29(serialNumber, date);
    }

    public List<ActivitySessionRef> getSwimmingSessions(String serialNumber, String date) {
        return database.getActivityDao().listRefs78(serialNumber, date);
    }

    /**
     * Triathlon sessions and brick sessions are listed by separate queries.
     */
    public List<ActivitySessionRef> getTriathlonSessions(String serialNumber, String date) {
        return database.getActivityDao().listRefs24(serialNumber, date);
    }

    public List<ActivitySessionRef> getBikingSessions(String serialNumber, String date) {
        return database.getActivityDao().listRefs64(serialNumber, date);
    }

    public List<ActivitySessionRef> getHikingSessions(String serialNumber, String date) {
        return database.getActivityDao().listRefs4(serialNumber, date);
    }

    public List<ActivitySessionRef> getBrickSessions(String serialNumber, String date) {
        return database.getActivityDao().listRefs69(serialNumber, date);
    }

    /**
     * Each sport has three summaries: one over a list of session ids, returned as
     * ActivityPeriodSummary; one for a month and year, returned as ActivitySummary; and one for a
     * date range, returned as ActivitySummary2.
     */
    public LiveData<ActivityPeriodSummary> getCyclingSummary(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecord48(serialNumber, sessionIds);
    }

    public LiveData<ActivitySummary> getCyclingMonthSummary(String serialNumber, String month, String year) {
        return database.getActivityDao().observeEntry25(serialNumber, month, year);
    }

    public LiveData<ActivitySummary2> getCyclingWeekSummary(String serialNumber, String startDate, String endDate) {
        return database.getActivityDao().observeItem86(serialNumber, startDate, endDate);
    }

    public LiveData<ActivityPeriodSummary> getRunSummary(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecord75(serialNumber, sessionIds);
    }

    public LiveData<ActivitySummary> getRunMonthSummary(String serialNumber, String month, String year) {
        return database.getActivityDao().observeEntry62(serialNumber, month, year);
    }

    public LiveData<ActivitySummary2> getRunWeekSummary(String serialNumber, String startDate, String endDate) {
        return database.getActivityDao().observeItem1(serialNumber, startDate, endDate);
    }

    public LiveData<ActivityPeriodSummary> getWalkSummary(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecord31(serialNumber, sessionIds);
    }

    public LiveData<ActivitySummary> getWalkMonthSummary(String serialNumber, String month, String year) {
        return database.getActivityDao().observeEntry44(serialNumber, month, year);
    }

    public LiveData<ActivitySummary2> getWalkWeekSummary(String serialNumber, String startDate, String endDate) {
        return database.getActivityDao().observeItem17(serialNumber, startDate, endDate);
    }

    public LiveData<ActivityPeriodSummary> getSwimmingSummary(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecord42(serialNumber, sessionIds);
    }

    public LiveData<ActivitySummary> getSwimmingMonthSummary(String serialNumber, String month, String year) {
        return database.getActivityDao().observeEntry35(serialNumber, month, year);
    }

    public LiveData<ActivitySummary2> getSwimmingWeekSummary(String serialNumber, String startDate, String endDate) {
        return database.getActivityDao().observeItem39(serialNumber, startDate, endDate);
    }

    /**
     * The multisport summary over session ids takes no brick filter, while its month and week
     * forms also pass a list of brick types to the query.
     */
    public LiveData<ActivityPeriodSummary> getMultisportSummary(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecord13(serialNumber, sessionIds);
    }

    public LiveData<ActivitySummary> getMultisportMonthSummary(String serialNumber, String month, String year, List<Integer> brickTypes) {
        return database.getActivityDao().observeEntryFiltered67(serialNumber, month, year, brickTypes);
    }

    public LiveData<ActivitySummary2> getMultisportWeekSummary(String serialNumber, String startDate, String endDate, List<Integer> brickTypes) {
        return database.getActivityDao().observeItem83(serialNumber, startDate, endDate, brickTypes);
    }

    /**
     * The swimming, cycling and run legs of multisport sessions each have their own set of three
     * summaries, with brick types on the month and week forms.
     */
    public LiveData<ActivityPeriodSummary> getMultisportSwimmingSummary(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecord51(serialNumber, sessionIds);
    }

    public LiveData<ActivitySummary> getMultisportSwimmingMonthSummary(String serialNumber, String month, String year, List<Integer> brickTypes) {
        return database.getActivityDao().observeEntryFiltered76(serialNumber, month, year, brickTypes);
    }

    public LiveData<ActivitySummary2> getMultisportSwimmingWeekSummary(String serialNumber, String startDate, String endDate, List<Integer> brickTypes) {
        return database.getActivityDao().observeItem79(serialNumber, startDate, endDate, brickTypes);
    }

    public LiveData<ActivityPeriodSummary> getMultisportCyclingSummary(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecord49(serialNumber, sessionIds);
    }

    public LiveData<ActivitySummary> getMultisportCyclingMonthSummary(String serialNumber, String month, String year, List<Integer> brickTypes) {
        return database.getActivityDao().observeEntryFiltered26(serialNumber, month, year, brickTypes);
    }

    public LiveData<ActivitySummary2> getMultisportCyclingWeekSummary(String serialNumber, String startDate, String endDate, List<Integer> brickTypes) {
        return database.getActivityDao().observeItemFiltered45(serialNumber, startDate, endDate, brickTypes);
    }

    public LiveData<ActivityPeriodSummary> getMultisportRunSummary(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecord20(serialNumber, sessionIds);
    }

    public LiveData<ActivitySummary> getMultisportRunMonthSummary(String serialNumber, String month, String year, List<Integer> brickTypes) {
        return database.getActivityDao().observeEntryFiltered9(serialNumber, month, year, brickTypes);
    }

    public LiveData<ActivitySummary2> getMultisportRunWeekSummary(String serialNumber, String startDate, String endDate, List<Integer> brickTypes) {
        return database.getActivityDao().observeItem37(serialNumber, startDate, endDate, brickTypes);
    }

    /**
     * Biking and hiking follow the single-sport pattern, with no brick types.
     */
    public LiveData<ActivityPeriodSummary> getBikingSummary(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecord72(serialNumber, sessionIds);
    }

    public LiveData<ActivitySummary> getBikingMonthSummary(String serialNumber, String month, String year) {
        return database.getActivityDao().observeEntry7(serialNumber, month, year);
    }

    public LiveData<ActivitySummary2> getBikingWeekSummary(String serialNumber, String startDate, String endDate) {
        return database.getActivityDao().observeItem40(serialNumber, startDate, endDate);
    }

    public LiveData<ActivityPeriodSummary> getHikingSummary(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecord68(serialNumber, sessionIds);
    }

    public LiveData<ActivitySummary> getHikingMonthSummary(String serialNumber, String month, String year) {
        return database.getActivityDao().observeEntry47(serialNumber, month, year);
    }

    public LiveData<ActivitySummary2> getHikingWeekSummary(String serialNumber, String startDate, String endDate) {
        return database.getActivityDao().observeItem58(serialNumber, startDate, endDate);
    }

    /**
     * Run, cycling and walk laps all come back as CyclingLap rows, each list for one session id.
     */
    public LiveData<List<CyclingLap>> getRunLaps(String serialNumber, String sessionId) {
        return database.getActivityDao().observeHeaders28(serialNumber, sessionId);
    }

    public LiveData<List<CyclingLap>> getCyclingLaps(String serialNumber, String sessionId) {
        return database.getActivityDao().observeHeaders80(serialNumber, sessionId);
    }

    public LiveData<List<CyclingLap>> getWalkLaps(String serialNumber, String sessionId) {
        return database.getActivityDao().observeHeaders60(serialNumber, sessionId);
    }

    /**
     * One query takes both a date range and a list of session ids.
     */
    public LiveData<PhaseSummary> getPhaseSummary(String serialNumber, String startDate, String endDate, List<String> sessionIds) {
        return database.getActivityDao().observeFlags71(serialNumber, startDate, endDate, sessionIds);
    }

    /**
     * Passes the date to updateWatchSyncTime and returns its long result unchanged.
     */
    public long saveEpoWriteDate(String date) {
        return database.getAgpsInfoDao().updateWatchSyncTime(date);
    }

    /**
     * getEpoInfo picks the first record by watch sync time, and getAgpsInfo picks the first by
     * server sync time.
     */
    public AgpsInfo getEpoInfo() {
        return database.getAgpsInfoDao().findFirstByWatchSyncTime();
    }

    public AgpsInfo getAgpsInfo() {
        return database.getAgpsInfoDao().findFirstByServeSyncTime();
    }

    /**
     * Returns every AGPS record at call time, not observed.
     */
    public List<AgpsInfo> getAgpsInfoList() {
        return database.getAgpsInfoDao().findAll();
    }

    /**
     * Where the weather fetched for the watch is kept (tbl_weather).
     */
    public static WeatherStorage getWeatherStorage(Context context) {
        // Builds a new WeatherStorage on each call around the weather DAO of the shared instance,
        // so this call also goes through the database check in getInstance.
        return new WeatherStorage(getInstance(context).database.getWeatherDao());
    }
}
