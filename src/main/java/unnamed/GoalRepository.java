/*
 * Routes reads and writes for goals, daily records, sessions, samples and GPS-assist data to the
 * DAOs of AppDataBase, and keeps one shared repository tied to the current AppDataBase instance.
 * Instance methods take a device serial number plus a date window (start and end date, month and
 * year, or year alone) or a list of session ids. They return whatever the DAO returns: LiveData to
 * observe, or a List, int or long that is ready on return. The static DAO getters and saves fetch
 * AppDataBase again on each call instead of using the database field. The remaining static getters
 * either build new repository objects or fetch fragment-scoped ViewModels.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

/**
 * The screens' and services' way into AppDataBase: one shared instance whose methods hand their
 * arguments to a single DAO query each, static getters for the DAOs and repositories the sync
 * writes through, and static saves that insert through InsertTasks.
 */
public class GoalRepository {

    /**
     * The shared repository; getInstance replaces it whenever AppDataBase hands back a different
     * database object.
     */
    public static volatile GoalRepository instance;

    /**
     * Fixed at construction, so a repository keeps using this database even after AppDataBase
     * hands out another one; getInstance compares it for that reason.
     */
    public final AppDataBase database;

    public GoalRepository(Context context) {
        // getInstance passes the application context here; the context given to the constructor is
        // used only for this lookup and is not kept.
        database = AppDataBase.getInstance(context);
    }

    public static synchronized GoalRepository getInstance(Context context) {
        // A new repository is built in two cases: there is none yet, or the cached one's database
        // is not the object AppDataBase returns now. Otherwise the same instance comes back.
        // Because the method is synchronized, two first calls at the same moment still create only
        // one repository.
        if (instance == null || instance.database != AppDataBase.getInstance(context)) {
            // The application context keeps the long-lived singleton from holding on to the
            // caller's activity.
            instance = new GoalRepository(context.getApplicationContext());
        }
        return instance;
    }

    public static GoalRepository getInstance(Fragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // may only be called between attach and detach.
        return getInstance(fragment.requireContext());
    }

    public static GoalRepository from(Fragment fragment) {
        return getInstance(fragment);
    }

    public static void initialize(Context context) {
        // Builds or refreshes the shared instance ahead of first use; the returned repository is
        // discarded.
        getInstance(context);
    }

    // Repositories and DAOs

    public static ActivityRepository getActivityRepository(Context context) {
        // Hands back whatever ActivityRepository.getInstance returns. The heart-rate, summary and
        // device getters below instead build a new object on every call.
        return ActivityRepository.getInstance(context);
    }

    public static HeartRateRepository getHeartRateRepository(Context context) {
        // A new HeartRateRepository on each call; a caller that needs the same object across calls
        // must keep it itself.
        return new HeartRateRepository(context);
    }

    public static HeartRateRepository getHeartRateRepository(Fragment fragment) {
        return getHeartRateRepository(fragment.requireContext());
    }

    public static HeartRateStore getHeartRateStore(Fragment fragment) {
        return new HeartRateStore(fragment.requireContext());
    }

    public static HeartRateStore getHeartRateInstance(Fragment fragment) {
        // Same result as getHeartRateStore: a new HeartRateStore on each call.
        return getHeartRateStore(fragment);
    }

    public static SummaryRepository getSummaryRepository(Fragment fragment) {
        // A new SummaryRepository per call, built from the fragment's context, so the fragment
        // must be attached.
        return new SummaryRepository(fragment.requireContext());
    }

    public static SummaryRepository getSummaryRepo(Fragment fragment) {
        return getSummaryRepository(fragment);
    }

    public static DeviceRepository getDeviceRepo(Context context) {
        return new DeviceRepository(context);
    }

    /**
     * getGoalRepo, getEpoRepo, getLastActivityRepo, getActivityDateRepo and from all end in
     * getInstance and return the shared GoalRepository, so everything reached through them comes
     * from this class's instance methods.
     */
    public static GoalRepository getGoalRepo(Context context) {
        return getInstance(context);
    }

    public static GoalRepository getGoalRepo(Fragment fragment) {
        return getInstance(fragment);
    }

    public static GoalRepository getEpoRepo(Context context) {
        return getInstance(context);
    }

    public static GoalRepository getLastActivityRepo(Fragment fragment) {
        return getInstance(fragment);
    }

    public static GoalRepository getActivityDateRepo(Fragment fragment) {
        return getInstance(fragment);
    }

    public static RunningSampleDaoBase getRunSampleDao(Context context) {
        // Each DAO getter asks AppDataBase.getInstance again instead of reading the database
        // field, so it follows the database AppDataBase hands out at the moment of the call, even
        // if the shared repository still holds an older one.
        return AppDataBase.getInstance(context).getRunningSampleDao();
    }

    public static EventDao getCycleSampleDao(Context context) {
        return AppDataBase.getInstance(context).getCyclingSampleDao();
    }

    public static WalkingSampleDaoBase getWalkSampleDao(Context context) {
        return AppDataBase.getInstance(context).getWalkingSampleDao();
    }

    public static HikingSampleDao getHikeSampleDao(Context context) {
        return AppDataBase.getInstance(context).getHikingSampleDao();
    }

    public static BikingSampleDao getBikeSampleDao(Context context) {
        return AppDataBase.getInstance(context).getBikingSampleDao();
    }

    public static SwimmingSampleDao getSwimSampleDao(Context context) {
        return AppDataBase.getInstance(context).getSwimmingSampleDao();
    }

    public static TriathlonSampleDao getTriathlonSampleDao(Context context) {
        return AppDataBase.getInstance(context).getTriathlonSampleDao();
    }

    public static HeaderRunningActivityDao getRunActivityDao(Context context) {
        return AppDataBase.getInstance(context).getRunningHeaderDao();
    }

    public static RecordDao getCycleActivityDao(Context context) {
        return AppDataBase.getInstance(context).getCyclingHeaderDao();
    }

    public static HeaderWalkingActivityDao getWalkActivityDao(Context context) {
        return AppDataBase.getInstance(context).getWalkingHeaderDao();
    }

    public static HeaderHikingActivityDao getHikeActivityDao(Context context) {
        return AppDataBase.getInstance(context).getHikingHeaderDao();
    }

    public static BikingHeaderDao getBikeActivityDao(Context context) {
        return AppDataBase.getInstance(context).getBikingHeaderDao();
    }

    public static HeaderSwimmingActivityDao getSwimActivityDao(Context context) {
        return AppDataBase.getInstance(context).getSwimmingHeaderDao();
    }

    public static TriathlonHeaderDao getTriathlonActivityDao(Context context) {
        return AppDataBase.getInstance(context).getTriathlonHeaderDao();
    }

    // The dashboard's recent activities, one source per activity type

    public static WalkDataViewModel getWalkDataRepo(Fragment fragment) {
        // ViewModelProvider is keyed on the fragment. Repeated calls from the same fragment get
        // the same WalkDataViewModel until the fragment is finally destroyed, and the object
        // survives configuration changes.
        return new ViewModelProvider(fragment).get(WalkDataViewModel.class);
    }

    public static WeatherViewModel getRunDataRepo(Fragment fragment) {
        // Hands back the fragment's WeatherViewModel, created on the first call from that fragment
        // and reused after that.
        return new ViewModelProvider(fragment).get(WeatherViewModel.class);
    }

    public static CyclingDataRepo getCyclingDataRepo(Fragment fragment) {
        return new ViewModelProvider(fragment).get(CyclingDataRepo.class);
    }

    public static SwimmingDataRepo getSwimmingDataRepo(Fragment fragment) {
        return new ViewModelProvider(fragment).get(SwimmingDataRepo.class);
    }

    public static StrokeDataRepo getStrokeDataRepo(Fragment fragment) {
        return new ViewModelProvider(fragment).get(StrokeDataRepo.class);
    }

    public static SearchViewModel getGoalDataRepo(Fragment fragment) {
        // The fragment's SearchViewModel, shared with any other code that asks ViewModelProvider
        // for the same class on the same fragment.
        return new ViewModelProvider(fragment).get(SearchViewModel.class);
    }

    public static HikingDataRepo getHeartRateDataRepo(Fragment fragment) {
        // The fragment's HikingDataRepo, held in the fragment's ViewModelStore like the ViewModels
        // above.
        return new ViewModelProvider(fragment).get(HikingDataRepo.class);
    }

    // Saves from the watch sync

    public static void saveSessionData(Fragment fragment, LastActivityRecord sessionData) {
        // Every save builds a fresh InsertTask around one DAO and hands it the record. What
        // execute does with the record, and on which thread, is left to InsertTask, and nothing is
        // returned to report the outcome.
        new InsertTask(AppDataBase.getInstance(fragment.requireContext()).getLastActivityDao()).execute(sessionData);
    }

    public static void saveWalkRecord(Fragment fragment, RunningSummaryRecord record) {
        // requireContext makes each save throw IllegalStateException if the fragment has been
        // detached, for example when a sync result arrives after the screen has closed.
        new InsertTask(AppDataBase.getInstance(fragment.requireContext()).getRunningSummaryDao()).execute(record);
    }

    public static void saveCycleActivity(Fragment fragment, SummaryCycleActivity record) {
        new InsertTask(AppDataBase.getInstance(fragment.requireContext()).getCyclingSummaryDao()).execute(record);
    }

    public static void saveHealthEntry(Fragment fragment, HealthEntry record) {
        new InsertTask(AppDataBase.getInstance(fragment.requireContext()).getWalkingSummaryDao()).execute(record);
    }

    public static void saveMessageEntity(Fragment fragment, MessageEntity record) {
        new InsertTask(AppDataBase.getInstance(fragment.requireContext()).getHikingSummaryDao()).execute(record);
    }

    public static void saveBikingSummary(Fragment fragment, BikingSummary record) {
        new InsertTask(AppDataBase.getInstance(fragment.requireContext()).getBikingSummaryDao()).execute(record);
    }

    public static void saveSwimmingSummary(Fragment fragment, SwimmingSummary record) {
        new InsertTask(AppDataBase.getInstance(fragment.requireContext()).getSwimmingSummaryDao()).execute(record);
    }

    public static void saveTriathlonRecord(Fragment fragment, TriathlonRecord record) {
        new InsertTask(AppDataBase.getInstance(fragment.requireContext()).getTriathlonSummaryDao()).execute(record);
    }

    public static void saveActivityGoals(Fragment fragment, List<ActivityGoalData> days) {
        // The whole list goes to execute as one argument rather than one call per record; an empty
        // list is passed on as it is.
        new InsertTask(AppDataBase.getInstance(fragment.requireContext()).getDailyActivityDao()).execute(days);
    }

    public static void insertActivityType(Fragment fragment, ActivityTypeRecord activityType) {
        new InsertTask(AppDataBase.getInstance(fragment.requireContext()).getActivityTypeDao()).execute(activityType);
    }

    public static void insertActivityGoal(Fragment fragment, ActivityGoal goal) {
        // Writes through the same goal DAO as saveGoal below, but reached through the fragment's
        // context instead of the shared repository's database field.
        new InsertTask(AppDataBase.getInstance(fragment.requireContext()).getGoalDao()).execute(goal);
    }

    // Goals

    /**
     * Stores a goal the watch has accepted; the ActivityInsertEvent that follows carries GOAL.
     */
    public void saveGoal(ActivityGoal goal) {
        // Uses this instance's database field, so it writes to the database that was captured when
        // the repository was built.
        new InsertTask(database.getGoalDao()).execute(goal);
    }

    public LiveData<List<ActivityGoal>> getGoals(String serialNumber) {
        // Goals that the DAO's getActiveGoals query selects for this serial number; the LiveData
        // delivers them to observers, not on return.
        return database.getGoalDao().getActiveGoals(serialNumber);
    }

    public LiveData<List<ActivityGoal>> getActivityGoals(String serialNumber) {
        // Alias of getGoals; both run the same DAO query.
        return getGoals(serialNumber);
    }

    public LiveData<ActivityGoal> getGoal(ActivityType2 activityType, String serialNumber) {
        // A single goal for one activity type and device, taken from getLatestGoal.
        return database.getGoalDao().getLatestGoal(activityType, serialNumber);
    }

    public LiveData<List<FitnessGoalEntity>> getFitnessGoals(String serialNumber) {
        return database.getGoalDao().getPrimaryAndSecondaryGoals(serialNumber);
    }

    public LiveData<String> getGoalId(ActivityType2 activityType, GoalType goalType, String serialNumber) {
        // The goal id is observed as a String, keyed on activity type, goal type and device;
        // updateGoalId below writes it as an Integer.
        return database.getGoalDao().getGoalId(activityType, goalType, serialNumber);
    }

    public int setPrimaryGoal(ActivityType2 activityType, GoalType goalType, String serialNumber) {
        // Runs on the caller's thread and passes the DAO's int result back unchanged.
        return database.getGoalDao().updatePrimarySecondary(activityType, goalType, serialNumber);
    }

    public int markPrimaryGoal(ActivityType2 activityType, GoalType goalType, String serialNumber) {
        return setPrimaryGoal(activityType, goalType, serialNumber);
    }

    public int setSecondaryGoal(ActivityType2 activityType, GoalType goalType, String serialNumber) {
        // Same keys as setPrimaryGoal, but runs updateSecondary instead.
        return database.getGoalDao().updateSecondary(activityType, goalType, serialNumber);
    }

    public int markSecondaryGoal(ActivityType2 activityType, GoalType goalType, String serialNumber) {
        return setSecondaryGoal(activityType, goalType, serialNumber);
    }

    public int clearGoalSelection(ActivityType2 activityType, GoalType goalType, String serialNumber) {
        // Goes to resetOtherGoalTypes with the same three keys; that query decides which rows
        // change.
        return database.getGoalDao().resetOtherGoalTypes(activityType, goalType, serialNumber);
    }

    public int deleteGoal(ActivityType2 activityType, GoalType goalType, String serialNumber) {
        // Calls the DAO's resetTarget with the three keys and returns its int; no row is removed
        // by code in this method.
        return database.getGoalDao().resetTarget(activityType, goalType, serialNumber);
    }

    public int updateGoalId(ActivityType2 activityType, GoalType goalType, Integer goalId, String serialNumber) {
        // goalId is passed through unchanged, null included.
        return database.getGoalDao().updateGoalId(activityType, goalType, goalId, serialNumber);
    }

    public int saveGoalId(ActivityType2 activityType, GoalType goalType, Integer goalId, String serialNumber) {
        return updateGoalId(activityType, goalType, goalId, serialNumber);
    }

    public LiveData<DailySummary> getCyclingSummary(String serialNumber, String startDate, String endDate) {
        // Totals for one device between startDate and endDate, as one observed row. The four
        // single-window summary getters differ only in activity and in row type.
        return database.getGoalDao().getCyclingTotals(serialNumber, startDate, endDate);
    }

    public LiveData<RunGoalData> getRunningSummary(String serialNumber, String startDate, String endDate) {
        return database.getGoalDao().getRunningTotals(serialNumber, startDate, endDate);
    }

    public LiveData<SwimmingGoalData> getSwimmingSummary(String serialNumber, String startDate, String endDate) {
        return database.getGoalDao().getSwimmingTotals(serialNumber, startDate, endDate);
    }

    public LiveData<WalkGoalData> getWalkingSummary(String serialNumber, String startDate, String endDate) {
        return database.getGoalDao().getWalkingTotals(serialNumber, startDate, endDate);
    }

    public LiveData<List<RunGoalData>> getRunWeek(String serialNumber, String startDate, String endDate) {
        // The week, month and year getters for running, swimming, walking and cycling share one
        // pattern. A start and end date give daily totals, a month and year give weekly totals,
        // and a year alone gives monthly totals, each from the DAO's matching query.
        return database.getGoalDao().getRunningDailyTotals(serialNumber, startDate, endDate);
    }

    public LiveData<List<RunGoalData>> getRunMonth(String serialNumber, String month, String year) {
        return database.getGoalDao().getRunningWeeklyTotals(serialNumber, month, year);
    }

    public LiveData<List<RunGoalData>> getRunYear(String serialNumber, String year) {
        return database.getGoalDao().getRunningMonthlyTotals(serialNumber, year);
    }

    public LiveData<List<SwimmingGoalData>> getSwimmingWeek(String serialNumber, String startDate, String endDate) {
        return database.getGoalDao().getSwimmingDailyTotals(serialNumber, startDate, endDate);
    }

    public LiveData<List<SwimmingGoalData>> getSwimmingMonth(String serialNumber, String month, String year) {
        return database.getGoalDao().getSwimmingWeeklyTotals(serialNumber, month, year);
    }

    public LiveData<List<SwimmingGoalData>> getSwimmingYear(String serialNumber, String year) {
        return database.getGoalDao().getSwimmingMonthlyTotals(serialNumber, year);
    }

    public LiveData<List<WalkGoalData>> getWalkWeek(String serialNumber, String startDate, String endDate) {
        return database.getGoalDao().getWalkingDailyTotals(serialNumber, startDate, endDate);
    }

    public LiveData<List<WalkGoalData>> getWalkMonth(String serialNumber, String month, String year) {
        return database.getGoalDao().getWalkingWeeklyTotals(serialNumber, month, year);
    }

    public LiveData<List<WalkGoalData>> getWalkYear(String serialNumber, String year) {
        return database.getGoalDao().getWalkingMonthlyTotals(serialNumber, year);
    }

    public LiveData<List<DailySummary>> getCyclingWeek(String serialNumber, String startDate, String endDate) {
        return database.getGoalDao().getCyclingDailyTotals(serialNumber, startDate, endDate);
    }

    public LiveData<List<DailySummary>> getCyclingMonth(String serialNumber, String month, String year) {
        return database.getGoalDao().getCyclingWeeklyTotals(serialNumber, month, year);
    }

    public LiveData<List<DailySummary>> getCyclingYear(String serialNumber, String year) {
        // Cycling's yearly totals use DailySummary rows, the same type as its single-window total
        // above.
        return database.getGoalDao().getCyclingMonthlyTotals(serialNumber, year);
    }

    // The day's record: hourly values, and per day of a week or per week of a month

    public LiveData<ItemListHolder> getHourlyData(String serialNumber, String date) {
        // One observed holder with the day's hourly values for a device, read from the
        // daily-activity DAO.
        return database.getDailyActivityDao().getHourlyData(serialNumber, date);
    }

    public LiveData<List<DailyDistances>> getWeeklyDistances(String serialNumber, String startDate, String endDate) {
        // Distances, calories, steps and strokes come in pairs. A start and end date give one row
        // per day, and a month and year give one row per week.
        return database.getDailyActivityDao().getDailyDistances(serialNumber, startDate, endDate);
    }

    public LiveData<List<WeeklyDistances>> getMonthlyDistances(String serialNumber, String month, String year) {
        return database.getDailyActivityDao().getWeeklyDistances(serialNumber, month, year);
    }

    public LiveData<List<DailyCalories>> getWeeklyCalories(String serialNumber, String startDate, String endDate) {
        return database.getDailyActivityDao().getDailyCalories(serialNumber, startDate, endDate);
    }

    public LiveData<List<WeeklyCalories>> getMonthlyCalories(String serialNumber, String month, String year) {
        return database.getDailyActivityDao().getWeeklyCalories(serialNumber, month, year);
    }

    public LiveData<List<DailyValue>> getWeeklySteps(String serialNumber, String startDate, String endDate) {
        return database.getDailyActivityDao().getDailySteps(serialNumber, startDate, endDate);
    }

    public LiveData<List<WeeklyValue>> getMonthlySteps(String serialNumber, String month, String year) {
        return database.getDailyActivityDao().getWeeklySteps(serialNumber, month, year);
    }

    public LiveData<List<DailyValue>> getWeeklyStrokes(String serialNumber, String startDate, String endDate) {
        return database.getDailyActivityDao().getDailyStrokes(serialNumber, startDate, endDate);
    }

    public LiveData<List<WeeklyValue>> getMonthlyStrokes(String serialNumber, String month, String year) {
        return database.getDailyActivityDao().getWeeklyStrokes(serialNumber, month, year);
    }

    // Sessions: per day of a week, per week of a month

    public LiveData<List<ActivitySummary2>> getWeekWalkingSummaries(String serialNumber, String startDate, String endDate) {
        // Week session getters return ActivitySummary2 rows for a start and end date, and month
        // getters return ActivitySummary rows for a month and year. The query behind each getter
        // is fixed by the method, not chosen by an argument.
        return database.getActivityDao().observeItems54(serialNumber, startDate, endDate);
    }

    public LiveData<List<ActivitySummary2>> getWeekRunningSummaries(String serialNumber, String startDate, String endDate) {
        return database.getActivityDao().observeItems55(serialNumber, startDate, endDate);
    }

    public LiveData<List<ActivitySummary2>> getWeekCyclingSummaries(String serialNumber, String startDate, String endDate) {
        return database.getActivityDao().observeItemList2(serialNumber, startDate, endDate);
    }

    public LiveData<List<ActivitySummary2>> getWeekHikingSummaries(String serialNumber, String startDate, String endDate) {
        return database.getActivityDao().observeItems85(serialNumber, startDate, endDate);
    }

    public LiveData<List<ActivitySummary2>> getWeekBikingSummaries(String serialNumber, String startDate, String endDate) {
        return database.getActivityDao().observeItems57(serialNumber, startDate, endDate);
    }

    public LiveData<List<ActivitySummary2>> getWeekSwimmingSummaries(String serialNumber, String startDate, String endDate) {
        return database.getActivityDao().observeItemList8(serialNumber, startDate, endDate);
    }

    public LiveData<List<ActivitySummary2>> getWeekTriathlonSummaries(String serialNumber, String startDate, String endDate, List<Integer> brickTypes) {
        // The triathlon variants also hand the brickTypes list to the DAO along with the other
        // arguments; an empty list is passed on as it is.
        return database.getActivityDao().observeItemListFiltered10(serialNumber, startDate, endDate, brickTypes);
    }

    public LiveData<List<ActivitySummary2>> getWeekTriathlonSwimSummaries(String serialNumber, String startDate, String endDate, List<Integer> brickTypes) {
        return database.getActivityDao().observeItemsFiltered16(serialNumber, startDate, endDate, brickTypes);
    }

    public LiveData<List<ActivitySummary2>> getWeekTriathlonBikeSummaries(String serialNumber, String startDate, String endDate, List<Integer> brickTypes) {
        // The swim, bike and run triathlon week getters take the same four arguments, and each is
        // bound to its own DAO method.
        return database.getActivityDao().observeItems82(serialNumber, startDate, endDate, brickTypes);
    }

    public LiveData<List<ActivitySummary2>> getWeekTriathlonRunSummaries(String serialNumber, String startDate, String endDate, List<Integer> brickTypes) {
        return database.getActivityDao().observeItemsFiltered15(serialNumber, startDate, endDate, brickTypes);
    }

    public LiveData<List<ActivitySummary>> getMonthWalkingSummaries(String serialNumber, String month, String year) {
        return database.getActivityDao().observeEntries70(serialNumber, month, year);
    }

    public LiveData<List<ActivitySummary>> getMonthRunningSummaries(String serialNumber, String month, String year) {
        return database.getActivityDao().observeEntries56(serialNumber, month, year);
    }

    public LiveData<List<ActivitySummary>> getMonthCyclingSummaries(String serialNumber, String month, String year) {
        return database.getActivityDao().observeEntries73(serialNumber, month, year);
    }

    public LiveData<List<ActivitySummary>> getMonthHikingSummaries(String serialNumber, String month, String year) {
        return database.getActivityDao().observeEntries81(serialNumber, month, year);
    }

    public LiveData<List<ActivitySummary>> getMonthBikingSummaries(String serialNumber, String month, String year) {
        return database.getActivityDao().observeEntries38(serialNumber, month, year);
    }

    public LiveData<List<ActivitySummary>> getMonthSwimmingSummaries(String serialNumber, String month, String year) {
        return database.getActivityDao().observeEntries5(serialNumber, month, year);
    }

    public LiveData<List<ActivitySummary>> getMonthTriathlonSummaries(String serialNumber, String month, String year, List<Integer> brickTypes) {
        // The month triathlon getters pass brickTypes along in the same way as the week ones.
        return database.getActivityDao().observeEntriesFiltered27(serialNumber, month, year, brickTypes);
    }

    public LiveData<List<ActivitySummary>> getMonthTriathlonSwimSummaries(String serialNumber, String month, String year, List<Integer> brickTypes) {
        return database.getActivityDao().observeEntriesFiltered30(serialNumber, month, year, brickTypes);
    }

    public LiveData<List<ActivitySummary>> getMonthTriathlonBikeSummaries(String serialNumber, String month, String year, List<Integer> brickTypes) {
        return database.getActivityDao().observeEntriesFiltered53(serialNumber, month, year, brickTypes);
    }

    public LiveData<List<ActivitySummary>> getMonthTriathlonRunSummaries(String serialNumber, String month, String year, List<Integer> brickTypes) {
        return database.getActivityDao().observeEntriesFiltered14(serialNumber, month, year, brickTypes);
    }

    // Sessions of a day: those still without samples, and all of them

    public List<String> getWalkingSessionIds(String serialNumber, String date) {
        // These return plain lists rather than LiveData. The DAO runs the query during the call
        // and the result is complete on return, so they must be called where a blocking database
        // read is allowed.
        return database.getActivityDao().listNames3(serialNumber, date);
    }

    public List<String> getRunningSessionIds(String serialNumber, String date) {
        return database.getActivityDao().listNames89(serialNumber, date);
    }

    public List<String> getCyclingSessionIds(String serialNumber, String date) {
        return database.getActivityDao().listNames77(serialNumber, date);
    }

    public List<String> getHikingSessionIds(String serialNumber, String date) {
        return database.getActivityDao().listNames63(serialNumber, date);
    }

    public List<String> getBikingSessionIds(String serialNumber, String date) {
        return database.getActivityDao().listNames33(serialNumber, date);
    }

    public List<String> getTriathlonSessionIds(String serialNumber, String date) {
        return database.getActivityDao().listNames11(serialNumber, date);
    }

    public List<String> getSwimmingSessionIds(String serialNumber, String date) {
        return database.getActivityDao().listNames59(serialNumber, date);
    }

    public List<ActivitySessionRef> getWalkingDaySessions(String serialNumber, String date) {
        // Returns ActivitySessionRef rows instead of bare ids for one serial number and one date
        // string; like the id lookups, the read happens during the call.
        return database.getActivityDao().listRefs29(serialNumber, date);
    }

    public List<ActivitySessionRef> getRunningDaySessions(String serialNumber, String date) {
        return database.getActivityDao().listRefs12(serialNumber, date);
    }

    public List<ActivitySessionRef> getCyclingDaySessions(String serialNumber, String date) {
        return database.getActivityDao().listRefs65(serialNumber, date);
    }

    public List<ActivitySessionRef> getHikingDaySessions(String serialNumber, String date) {
        return database.getActivityDao().listRefs4(serialNumber, date);
    }

    public List<ActivitySessionRef> getBikingDaySessions(String serialNumber, String date) {
        return database.getActivityDao().listRefs64(serialNumber, date);
    }

    public List<ActivitySessionRef> getTriathlonDaySessions(String serialNumber, String date) {
        return database.getActivityDao().listRefs24(serialNumber, date);
    }

    public List<ActivitySessionRef> getTriathlonDetailSessions(String serialNumber, String date) {
        // A second triathlon query over the same serial number and date, answered by listRefs69
        // instead of listRefs24.
        return database.getActivityDao().listRefs69(serialNumber, date);
    }

    public List<ActivitySessionRef> getSwimmingDaySessions(String serialNumber, String date) {
        return database.getActivityDao().listRefs78(serialNumber, date);
    }

    // Sessions minute by minute, from their samples

    public LiveData<List<ActivityPeriodSummary>> getWalkingSessionSummaries(String serialNumber, List<String> sessionIds) {
        // Takes session ids, such as those from the id lookups above, and observes summaries for
        // those sessions; an empty id list is handed to the DAO unchanged.
        return database.getActivityDao().observeRecords43(serialNumber, sessionIds);
    }

    public LiveData<List<ActivityPeriodSummary>> getRunningSessionSummaries(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecords88(serialNumber, sessionIds);
    }

    public LiveData<List<ActivityPeriodSummary>> getCyclingSessionSummaries(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecords34(serialNumber, sessionIds);
    }

    public LiveData<List<ActivityPeriodSummary>> getHikingSessionSummaries(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecords87(serialNumber, sessionIds);
    }

    public LiveData<List<ActivityPeriodSummary>> getBikingSessionSummaries(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecords41(serialNumber, sessionIds);
    }

    public LiveData<List<ActivityPeriodSummary>> getSwimmingSessionSummaries(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecords84(serialNumber, sessionIds);
    }

    public LiveData<List<ActivityPeriodSummary>> getTriathlonSessionSummaries(String serialNumber, List<String> sessionIds, List<Integer> brickTypes) {
        return database.getActivityDao().observeRecords66(serialNumber, sessionIds);
    }

    public LiveData<List<ActivityPeriodSummary>> getSessionSummaries(String serialNumber, List<String> sessionIds, List<Integer> brickTypes) {
        // Returns exactly what getTriathlonSessionSummaries returns for the same arguments.
        return getTriathlonSessionSummaries(serialNumber, sessionIds, brickTypes);
    }

    public LiveData<List<ActivityPeriodSummary>> getTriathlonSessionsByType(String serialNumber, List<String> sessionIds, int activityType) {
        // The int activityType is passed to the DAO as a third key next to the serial number and
        // the ids.
        return database.getActivityDao().observeRecordsPaged18(serialNumber, sessionIds, activityType);
    }

    public LiveData<List<ActivityPeriodSummary>> getWalkSessionSummaries(String serialNumber, List<String> sessionIds) {
        // A second set of walk, run, cycle and swim session queries over the same arguments, each
        // bound to a different DAO method from the getters above.
        return database.getActivityDao().observeRecords61(serialNumber, sessionIds);
    }

    public LiveData<List<ActivityPeriodSummary>> getRunSessionSummaries(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecords6(serialNumber, sessionIds);
    }

    public LiveData<List<ActivityPeriodSummary>> getCycleSessionSummaries(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecords36(serialNumber, sessionIds);
    }

    public LiveData<List<ActivityPeriodSummary>> getSwimSessionSummaries(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRecords21(serialNumber, sessionIds);
    }

    // Sessions' outdoor samples for the map

    public LiveData<List<ActivityRecord>> getRunRoutePoints(String serialNumber, List<String> sessionIds) {
        // Each route getter returns its own row type, observed for the given serial number and
        // session ids.
        return database.getActivityDao().observeScores46(serialNumber, sessionIds);
    }

    public LiveData<List<HrPointRecordWrapper>> getWalkRoutePoints(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRatings52(serialNumber, sessionIds);
    }

    public LiveData<List<SwimmingOutdoorSample>> getSwimRoutePoints(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeBadges32(serialNumber, sessionIds);
    }

    public LiveData<List<ActivityRecordSummary>> getCycleRoutePoints(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeRoutes74(serialNumber, sessionIds);
    }

    public LiveData<List<SwimmingSampleRecord>> getBikingRoutePoints(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeSwimmingSamples23(serialNumber, sessionIds);
    }

    public LiveData<List<HikingSample>> getHikingRoutePoints(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeTags50(serialNumber, sessionIds);
    }

    public LiveData<List<DeviceEntity>> getOutdoorRoutePoints(String serialNumber, List<String> sessionIds) {
        return database.getActivityDao().observeNotes22(serialNumber, sessionIds);
    }

    public LiveData<List<DeviceEntity>> getRoutePointsByVariant(String serialNumber, List<String> sessionIds, int activityType) {
        // Works like getOutdoorRoutePoints, with the int activityType passed to the DAO as an
        // extra key.
        return database.getActivityDao().observeNotesPaged19(serialNumber, sessionIds, activityType);
    }

    // Profile totals

    public LiveData<ActivityTypeSummary> getFavouriteActivity(String serialNumber) {
        // Profile figures come from the activity-stats DAO and are keyed only on serial number,
        // with no date window.
        return database.getActivityStatsDao().getMostFrequentActivity(serialNumber);
    }

    public LiveData<LastActivitySummary> getLongestActivity(String serialNumber) {
        return database.getActivityStatsDao().getLastActivity(serialNumber);
    }

    public LiveData<ActivityTotals> getActivityTotals(String serialNumber) {
        return database.getActivityStatsDao().getActivityTotals(serialNumber);
    }

    public List<String> getActivityDates(String serialNumber) {
        // Read during the call, unlike the observed totals around it.
        return database.getActivityStatsDao().getActivityDates(serialNumber);
    }

    public LiveData<LastActivityRecord> getLastActivity(String serialNumber) {
        // Uses the last-activity DAO, the same one saveSessionData writes LastActivityRecord rows
        // through.
        return database.getLastActivityDao().getLastActivity(serialNumber);
    }

    // GPS-assist files

    public Long save(AgpsInfo agpsInfo) {
        // Returns the Long from the DAO's insert as it is; unboxing it into a long throws if it is
        // null.
        return database.getAgpsInfoDao().insert(agpsInfo);
    }

    public long saveEpoDate(String date) {
        // Writes the date through updateWatchSyncTime and returns that query's long result; the
        // string must be in whatever format that query expects.
        return database.getAgpsInfoDao().updateWatchSyncTime(date);
    }
}
