/*
 * Defines, checks and opens the SQLite schema behind a Room database of activity, sample, lap,
 * goal, device, weather and location-file records, and hands out cached data-access objects for
 * it. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate whose callbacks Room drives.
 * createAllTables builds a new file, and dropAllTables clears the way for a destructive reset.
 * validateMigration compares each table with an expected TableInfo after migrations, and onOpen
 * records the connection and starts invalidation tracking. The getters share one monitor, this
 * instance, and clearAllTables and createInvalidationTracker work over the same table list that
 * the delegate creates and drops.
 */
package com.renvaria.sdk.ble.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.ActivityDaoImpl;
import unnamed.ActivityGoalDao;
import unnamed.ActivityGoalDaoImpl;
import unnamed.ActivityStatsDao;
import unnamed.ActivityStatsSource;
import unnamed.ActivityTypeDao;
import unnamed.ActivityTypeDao_Impl;
import unnamed.AgpsInfoDao;
import unnamed.AgpsInfoDaoImpl;
import unnamed.BikingHeaderDao;
import unnamed.BikingHeaderDaoImpl;
import unnamed.BikingSampleDao;
import unnamed.BikingSampleDaoImpl;
import unnamed.BikingSummaryDao;
import unnamed.RunningSampleDaoBase;
import unnamed.CacheDao;
import unnamed.ConnectedDeviceRepository;
import unnamed.CyclingActivityDaoImpl;
import unnamed.CyclingHeaderDao;
import unnamed.CyclingSummaryDao;
import unnamed.CyclingSummaryDao_Impl;
import unnamed.DailyActivityDao;
import unnamed.DailyActivityDaoImpl;
import unnamed.Dao;
import unnamed.EventDao;
import unnamed.FitnessDao;
import unnamed.HeaderHikingActivityDao;
import unnamed.HeaderRunningActivityDao;
import unnamed.HeaderSwimmingActivityDao;
import unnamed.HeaderWalkingActivityDao;
import unnamed.HeartRateDao;
import unnamed.WalkingSummaryDao;
import unnamed.HikingActivityDaoImpl;
import unnamed.HikingSampleDao;
import unnamed.WalkingSampleDaoBase;
import unnamed.HikingSummaryDao_Impl;
import unnamed.LastActivityDao;
import unnamed.LastActivityDaoImpl;
import unnamed.RecordDao;
import unnamed.RunningActivityDaoImpl;
import unnamed.RunningHeaderDao;
import unnamed.RunningSummaryDao;
import unnamed.RunningSummaryDao_Impl;
import unnamed.RunningSampleDaoImpl;
import unnamed.SampleRepository;
import unnamed.SwimmingActivityDaoImpl;
import unnamed.SwimmingSampleDao;
import unnamed.SwimmingSummaryDaoImpl;
import unnamed.TriathlonHeaderDao;
import unnamed.TriathlonHeaderDao_Impl;
import unnamed.TriathlonSampleDao;
import unnamed.TriathlonSampleDao_Impl;
import unnamed.TriathlonSummaryDao;
import unnamed.TriathlonSummaryDao_Impl;
import unnamed.WalkingActivityDaoImpl;
import unnamed.WalkingSampleDaoImpl;
import unnamed.WalkingSummaryDaoImpl;
import unnamed.WeatherDao_Impl;

/**
 * Concrete database class whose DAO getters all use double-checked locking on this instance. Each
 * DAO is built once, is bound to this database by its constructor argument, and every later call
 * returns that same object. Its open helper covers 36 tables at schema version 10.
 */
public final class AppDataBase_Impl extends AppDataBase {
  // DAO instances, created lazily on first access
  public volatile DailyActivityDao dailyActivityDao;
  /**
   * Each field below starts null and, within this class, is written only by its matching getter
   * while that getter holds the lock on this instance. The volatile modifier lets a thread that
   * reads the field without the lock see a completely built DAO, and the getters' unlocked fast
   * path depends on that. The public modifier leaves the fields reachable from outside the class,
   * so the lock is not the only way they can be reached.
   */
  public volatile ActivityTypeDao activityTypeDao;
  public volatile WalkingSummaryDao walkingSummaryDao;
  public volatile RunningSummaryDao runningSummaryDao;
  public volatile CyclingSummaryDao cyclingSummaryDao;
  /**
   * Filled by getHikingSummaryDao with a HikingSummaryDao_Impl, yet declared with the type
   * CyclingHeaderDao. When tracing how hiking summaries are used, start from that getter, because
   * it is the only method in this class that writes this field.
   */
  public volatile CyclingHeaderDao hikingSummaryDao;
  public volatile BikingSummaryDao bikingSummaryDao;
  /**
   * Holds the SwimmingSummaryDaoImpl that getSwimmingSummaryDao builds, referenced only through
   * the FitnessDao type.
   */
  public volatile FitnessDao swimmingSummaryDao;
  public volatile TriathlonSummaryDao triathlonSummaryDao;
  public volatile HeaderWalkingActivityDao walkingHeaderDao;
  public volatile HeaderRunningActivityDao runningHeaderDao;
  /**
   * Holds the CyclingActivityDaoImpl that getCyclingHeaderDao builds, referenced only through the
   * RecordDao type.
   */
  public volatile RecordDao cyclingHeaderDao;
  public volatile BikingHeaderDao bikingHeaderDao;
  public volatile HeaderHikingActivityDao hikingHeaderDao;
  public volatile HeaderSwimmingActivityDao swimmingHeaderDao;
  public volatile TriathlonHeaderDao triathlonHeaderDao;
  public volatile LastActivityDao lastActivityDao;
  public volatile HeartRateDao heartRateDao;
  /**
   * Holds the SampleRepository that getCyclingSampleDao builds, referenced only through the
   * EventDao type.
   */
  public volatile EventDao cyclingSampleDao;
  public volatile RunningSampleDaoBase runningSampleDao;
  public volatile WalkingSampleDaoBase walkingSampleDao;
  public volatile SwimmingSampleDao swimmingSampleDao;
  public volatile TriathlonSampleDao triathlonSampleDao;
  public volatile BikingSampleDao bikingSampleDao;
  public volatile HikingSampleDao hikingSampleDao;
  public volatile ActivityGoalDao activityGoalDao;
  /**
   * Holds the WeatherDao_Impl that getWeatherDao builds, referenced only through the
   * RunningHeaderDao type.
   */
  public volatile RunningHeaderDao weatherDao;
  /**
   * Holds the ConnectedDeviceRepository that getConnectedDeviceDao builds, referenced only through
   * the CacheDao type.
   */
  public volatile CacheDao connectedDeviceDao;
  public volatile AgpsInfoDao agpsInfoDao;
  /**
   * Holds the ActivityDaoImpl that getActivityDao builds, referenced only through the interface
   * named Dao.
   */
  public volatile Dao activityDao;
  /**
   * Holds the ActivityStatsDao that getActivityStatsDao builds, typed as ActivityStatsSource. The
   * class name, the interface name and the field name all differ, so the getter is the one place
   * that ties them together.
   */
  public volatile ActivityStatsSource activityStatsDao;

  /**
   * Room calls this while it builds the database, and keeps the helper it returns for every later
   * read and write. The configuration argument supplies the context, the file name and the helper
   * factory, so the concrete SQLite implementation is the one the builder chose. The delegate's
   * callbacks defined inside run when that helper first opens the file, not when this method
   * returns.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 10 given to the delegate is the schema version. When Room opens a file it compares this
    // with the version stored in the file and then creates, migrates or resets. The two hash
    // strings at the end of this constructor call are what Room checks against room_master_table
    // on open. Raising the version without a matching migration, or editing the SQL below without
    // updating the hashes, makes opening an existing install fail instead of running on a
    // mismatched schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      // Runs on a brand-new file, and again right after dropAllTables during a destructive reset.
      // Every statement uses IF NOT EXISTS, so a table that already exists is left exactly as it
      // is, old columns included, and only validateMigration would notice such a leftover. The
      // column lists, types, NOT NULL flags and keys here must match the TableInfo maps in
      // validateMigration one for one, or the next migration check throws.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed on the pair id and serial_number, so one id can appear once per serial number:
        // rows (a, S1) and (a, S2) coexist, while a second (a, S1) conflicts with the first.
        // Besides the two key columns, only the four sync flags whose names start with is_ are NOT
        // NULL. Every per-sport total, speed, zone time, user profile value and goal may be NULL.
        // The two columns ending in DataModels are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_daily_activity` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `activity_date` TEXT, `is_fitness_data_synced` INTEGER NOT NULL, `is_aggregate_data_synced` INTEGER NOT NULL, `is_hr_data_synced` INTEGER NOT NULL, `is_synced_to_google_fit` INTEGER NOT NULL, `magicCode` INTEGER, `year` INTEGER, `month` INTEGER, `day` INTEGER, `totalRunningSteps` INTEGER, `totalWalkingSteps` INTEGER, `totalHikingSteps` INTEGER, `totalSwimmingStrokes` INTEGER, `totalRunningDistance` INTEGER, `totalWalkingDistance` INTEGER, `totalCyclingDistance` INTEGER, `totalHikingDistance` INTEGER, `totalBikingDistance` INTEGER, `totalSwimmingDistance` INTEGER, `totalRunningCalories` INTEGER, `totalWalkingCalories` INTEGER, `totalCyclingCalories` INTEGER, `totalHikingCalories` INTEGER, `totalSwimmingCalories` INTEGER, `totalRunningActivityTime` INTEGER, `totalWalkingActivityTime` INTEGER, `totalCyclingActivityTime` INTEGER, `totalHikingActivityTime` INTEGER, `totalBikingActivityTime` INTEGER, `totalSwimmingActivityTime` INTEGER, `totalIncAlt` INTEGER, `totalDecAlt` INTEGER, `zone1Time` INTEGER, `zone2Time` INTEGER, `zone3Time` INTEGER, `zone4Time` INTEGER, `zone5Time` INTEGER, `outZoneTime` INTEGER, `averageWalkingSpeed` INTEGER, `maximumWalkingSpeed` INTEGER, `averageRunningSpeed` INTEGER, `maximumRunningSpeed` INTEGER, `averagePower` INTEGER, `maximumPower` INTEGER, `averageSpeed` INTEGER, `maximumSpeed` INTEGER, `averageCadence` INTEGER, `maximumCadence` INTEGER, `averageHeartRate` INTEGER, `maximumHeartRate` INTEGER, `userAge` INTEGER, `userHeight` INTEGER, `userWeight` INTEGER, `userGender` INTEGER, `userMaximumHeartRate` INTEGER, `userRestHeartRate` INTEGER, `userHeartRateZone1Low` INTEGER, `userHeartRateZone2Low` INTEGER, `userHeartRateZone3Low` INTEGER, `userHeartRateZone4Low` INTEGER, `userHeartRateZone5Low` INTEGER, `userHeartRateZone5High` INTEGER, `userDailyGoalSteps` INTEGER, `userDailyGoalStrokes` INTEGER, `userRunningGoalSteps` INTEGER, `userWalkingGoalSteps` INTEGER, `userHikingGoalSteps` INTEGER, `userSwimmingGoalStrokes` INTEGER, `userDailyGoalDistance` INTEGER, `userDailyGoalCalories` INTEGER, `userDailyGoalTime` INTEGER, `userRunningGoalDistance` INTEGER, `userRunningGoalCalories` INTEGER, `userRunningGoalTime` INTEGER, `userWalkingGoalDistance` INTEGER, `userWalkingGoalCalories` INTEGER, `userWalkingGoalTime` INTEGER, `userCyclingGoalDistance` INTEGER, `userCyclingGoalCalories` INTEGER, `userCyclingGoalTime` INTEGER, `userHikingGoalDistance` INTEGER, `userHikingGoalCalories` INTEGER, `userHikingGoalTime` INTEGER, `userBikingGoalDistance` INTEGER, `userBikingGoalTime` INTEGER, `userSwimmingGoalDistance` INTEGER, `userSwimmingGoalCalories` INTEGER, `userSwimmingGoalTime` INTEGER, `userWalkDistance` INTEGER, `userRunDistance` INTEGER, `userSwimDistance` INTEGER, `autoLapDistance` INTEGER, `dailyActivityHourlyDataModels` TEXT, `dailyActivity5MinHRDataModels` TEXT, PRIMARY KEY(`id`, `serial_number`))");
        // The key is activity_type on its own. serial_number is NOT NULL but is not part of the
        // key, so two rows that share an activity_type cannot both be stored even when their
        // serial numbers differ. activity_name is the only column that may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_activity_type` (`serial_number` TEXT NOT NULL, `activity_type` INTEGER NOT NULL, `activity_name` TEXT, PRIMARY KEY(`activity_type`))");
        // Unlike the other summary tables, this one has no type_id column: it has 12 columns where
        // they have 13. Every column except activity_date is NOT NULL. The key is the TEXT id
        // alone, so the serial number is stored with each row but does not scope the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_walking_summary` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `watch_level_id` INTEGER NOT NULL, `activity_index` INTEGER NOT NULL, `start_year` INTEGER NOT NULL, `start_month` INTEGER NOT NULL, `start_day` INTEGER NOT NULL, `start_hour` INTEGER NOT NULL, `start_minute` INTEGER NOT NULL, `start_second` INTEGER NOT NULL, `activity_type` INTEGER NOT NULL, `activity_date` TEXT, PRIMARY KEY(`id`))");
        // The twelfth column is spelled activity_type_ID here, where the cycling, swimming,
        // triathlon, biking, hiking and walking summaries use activity_type. Queries and the
        // validation map for this table must use this spelling, and a migration that renamed it
        // would no longer match the expected schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_running_summary` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `watch_level_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `activity_index` INTEGER NOT NULL, `start_year` INTEGER NOT NULL, `start_month` INTEGER NOT NULL, `start_day` INTEGER NOT NULL, `start_hour` INTEGER NOT NULL, `start_minute` INTEGER NOT NULL, `start_second` INTEGER NOT NULL, `activity_type_ID` INTEGER NOT NULL, `activity_date` TEXT, PRIMARY KEY(`id`))");
        // Shares its 13 columns and single-column key with the swimming, triathlon, biking and
        // hiking summaries. The start time is split into six NOT NULL integer parts, start_year
        // through start_second. The TEXT activity_date is the only column that may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cycling_summary` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `watch_level_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `activity_index` INTEGER NOT NULL, `start_year` INTEGER NOT NULL, `start_month` INTEGER NOT NULL, `start_day` INTEGER NOT NULL, `start_hour` INTEGER NOT NULL, `start_minute` INTEGER NOT NULL, `start_second` INTEGER NOT NULL, `activity_type` INTEGER NOT NULL, `activity_date` TEXT, PRIMARY KEY(`id`))");
        // A header row keyed by TEXT id. Only id, serial_number and triathlon_id are NOT NULL, so
        // a row for a standalone walk must still store some triathlon_id. Its 70 columns are
        // identical, name for name, to those of tbl_running_activity_header, including
        // walkingRunningLapDataModels and the outdoor and indoor sample TEXT columns. A change to
        // one of the two tables' shape leaves the other as it was unless made there too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_walking_activity_header` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `activity_summary_id` TEXT, `triathlon_id` INTEGER NOT NULL, `activity_date` TEXT, `fitnessSessionId` TEXT, `clientRefId` TEXT, `activitySite` TEXT, `strava_activity_Id` INTEGER, `totalLaps` INTEGER, `totalSteps` INTEGER, `totalDistance` INTEGER, `totalCalories` INTEGER, `zone1Time` INTEGER, `zone2Time` INTEGER, `zone3Time` INTEGER, `zone4Time` INTEGER, `zone5Time` INTEGER, `outZoneTime` INTEGER, `averageSpeed` INTEGER, `maximumSpeed` INTEGER, `averageHeartRate` INTEGER, `maximumHeartRate` INTEGER, `userGoalSteps` INTEGER, `userGoalDistance` INTEGER, `userGoalCalories` INTEGER, `userGoalTime` INTEGER, `userStrideLength` INTEGER, `autoLapDistance` INTEGER, `averageHeartRateCount` INTEGER, `averageHeartRateTime` INTEGER, `averageSpeedCount` INTEGER, `averageSpeedTime` INTEGER, `walkingRunningLapDataModels` TEXT, `outdoorWalkingRunningSampleDataModels` TEXT, `indoorWalkingRunningSampleDataModels` TEXT, `magicCode` INTEGER, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `activityType` INTEGER, `endYear` INTEGER, `endMonth` INTEGER, `endDay` INTEGER, `endHour` INTEGER, `endMinute` INTEGER, `endSecond` INTEGER, `sampleRate` INTEGER, `totalSampleData` INTEGER, `activityTime` INTEGER, `movingTime` INTEGER, `userAge` INTEGER, `userGender` INTEGER, `userHeight` INTEGER, `userWeight` INTEGER, `userRestHeartRate` INTEGER, `userMaximumHeartRate` INTEGER, `userHeartRateZone1Low` INTEGER, `userHeartRateZone2Low` INTEGER, `userHeartRateZone3Low` INTEGER, `userHeartRateZone4Low` INTEGER, `userHeartRateZone5Low` INTEGER, `userHeartRateZone5High` INTEGER, `maxLongitude` REAL, `minLongitude` REAL, `maxLatitude` REAL, `minLatitude` REAL, PRIMARY KEY(`id`))");
        // Column for column the same as the walking header. The four bounding columns at the end,
        // maxLongitude, minLongitude, maxLatitude and minLatitude, are REAL, while every other
        // numeric metric in the header tables is INTEGER, totals and speeds included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_running_activity_header` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `activity_summary_id` TEXT, `triathlon_id` INTEGER NOT NULL, `activity_date` TEXT, `fitnessSessionId` TEXT, `clientRefId` TEXT, `activitySite` TEXT, `strava_activity_Id` INTEGER, `totalLaps` INTEGER, `totalSteps` INTEGER, `totalDistance` INTEGER, `totalCalories` INTEGER, `zone1Time` INTEGER, `zone2Time` INTEGER, `zone3Time` INTEGER, `zone4Time` INTEGER, `zone5Time` INTEGER, `outZoneTime` INTEGER, `averageSpeed` INTEGER, `maximumSpeed` INTEGER, `averageHeartRate` INTEGER, `maximumHeartRate` INTEGER, `userGoalSteps` INTEGER, `userGoalDistance` INTEGER, `userGoalCalories` INTEGER, `userGoalTime` INTEGER, `userStrideLength` INTEGER, `autoLapDistance` INTEGER, `averageHeartRateCount` INTEGER, `averageHeartRateTime` INTEGER, `averageSpeedCount` INTEGER, `averageSpeedTime` INTEGER, `walkingRunningLapDataModels` TEXT, `outdoorWalkingRunningSampleDataModels` TEXT, `indoorWalkingRunningSampleDataModels` TEXT, `magicCode` INTEGER, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `activityType` INTEGER, `endYear` INTEGER, `endMonth` INTEGER, `endDay` INTEGER, `endHour` INTEGER, `endMinute` INTEGER, `endSecond` INTEGER, `sampleRate` INTEGER, `totalSampleData` INTEGER, `activityTime` INTEGER, `movingTime` INTEGER, `userAge` INTEGER, `userGender` INTEGER, `userHeight` INTEGER, `userWeight` INTEGER, `userRestHeartRate` INTEGER, `userMaximumHeartRate` INTEGER, `userHeartRateZone1Low` INTEGER, `userHeartRateZone2Low` INTEGER, `userHeartRateZone3Low` INTEGER, `userHeartRateZone4Low` INTEGER, `userHeartRateZone5Low` INTEGER, `userHeartRateZone5High` INTEGER, `maxLongitude` REAL, `minLongitude` REAL, `maxLatitude` REAL, `minLatitude` REAL, PRIMARY KEY(`id`))");
        // Carries power and cadence metrics that the walking and running headers lack, and no step
        // or stride columns. Its lap data and its outdoor and indoor samples are held in the TEXT
        // columns cyclingLapDataModels, outdoorCyclingSampleDataModels and
        // indoorCyclingSampleDataModels.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cycling_activity_header` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `activity_summary_id` TEXT, `triathlon_id` INTEGER NOT NULL, `activity_date` TEXT, `fitnessSessionId` TEXT, `clientRefId` TEXT, `activitySite` TEXT, `strava_activity_Id` INTEGER, `totalLaps` INTEGER, `totalDistance` INTEGER, `totalCalories` INTEGER, `zone1Time` INTEGER, `zone2Time` INTEGER, `zone3Time` INTEGER, `zone4Time` INTEGER, `zone5Time` INTEGER, `outZoneTime` INTEGER, `averageSpeed` INTEGER, `maximumSpeed` INTEGER, `averagePower` INTEGER, `maximumPower` INTEGER, `averageCadence` INTEGER, `maximumCadence` INTEGER, `averageHeartRate` INTEGER, `maximumHeartRate` INTEGER, `userGoalDistance` INTEGER, `userGoalCalories` INTEGER, `userGoalTime` INTEGER, `autoLapDistance` INTEGER, `averageHeartRateCount` INTEGER, `averageHeartRateTime` INTEGER, `averageSpeedCount` INTEGER, `averageSpeedTime` INTEGER, `averageCadenceCount` INTEGER, `averageCadenceTime` INTEGER, `averagePowerCount` INTEGER, `averagePowerTime` INTEGER, `cyclingLapDataModels` TEXT, `outdoorCyclingSampleDataModels` TEXT, `indoorCyclingSampleDataModels` TEXT, `magicCode` INTEGER, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `activityType` INTEGER, `endYear` INTEGER, `endMonth` INTEGER, `endDay` INTEGER, `endHour` INTEGER, `endMinute` INTEGER, `endSecond` INTEGER, `sampleRate` INTEGER, `totalSampleData` INTEGER, `activityTime` INTEGER, `movingTime` INTEGER, `userAge` INTEGER, `userGender` INTEGER, `userHeight` INTEGER, `userWeight` INTEGER, `userRestHeartRate` INTEGER, `userMaximumHeartRate` INTEGER, `userHeartRateZone1Low` INTEGER, `userHeartRateZone2Low` INTEGER, `userHeartRateZone3Low` INTEGER, `userHeartRateZone4Low` INTEGER, `userHeartRateZone5Low` INTEGER, `userHeartRateZone5High` INTEGER, `maxLongitude` REAL, `minLongitude` REAL, `maxLatitude` REAL, `minLatitude` REAL, PRIMARY KEY(`id`))");
        // The activity-id column here is Strava_activity_Id with a capital S. The triathlon header
        // uses the same spelling, while the walking, running, cycling, hiking and swimming headers
        // use a lower-case s. totalCalories sits near the end of the list, after averageSpeedTime,
        // rather than beside totalDistance as in the other headers. There is a single sample
        // column, bikingSampleDataModels, and no lap column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_biking_activity_header` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `activity_summary_id` TEXT, `triathlon_id` INTEGER NOT NULL, `activity_date` TEXT, `fitnessSessionId` TEXT, `clientRefId` TEXT, `Strava_activity_Id` INTEGER, `totalDistance` INTEGER, `zone1Time` INTEGER, `zone2Time` INTEGER, `zone3Time` INTEGER, `zone4Time` INTEGER, `zone5Time` INTEGER, `outZoneTime` INTEGER, `averageSpeed` INTEGER, `maximumSpeed` INTEGER, `averageHeartRate` INTEGER, `maximumHeartRate` INTEGER, `userGoalDistance` INTEGER, `userGoalTime` INTEGER, `averageHeartRateCount` INTEGER, `averageHeartRateTime` INTEGER, `averageSpeedCount` INTEGER, `averageSpeedTime` INTEGER, `totalCalories` INTEGER, `bikingSampleDataModels` TEXT, `magicCode` INTEGER, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `activityType` INTEGER, `endYear` INTEGER, `endMonth` INTEGER, `endDay` INTEGER, `endHour` INTEGER, `endMinute` INTEGER, `endSecond` INTEGER, `sampleRate` INTEGER, `totalSampleData` INTEGER, `activityTime` INTEGER, `movingTime` INTEGER, `userAge` INTEGER, `userGender` INTEGER, `userHeight` INTEGER, `userWeight` INTEGER, `userRestHeartRate` INTEGER, `userMaximumHeartRate` INTEGER, `userHeartRateZone1Low` INTEGER, `userHeartRateZone2Low` INTEGER, `userHeartRateZone3Low` INTEGER, `userHeartRateZone4Low` INTEGER, `userHeartRateZone5Low` INTEGER, `userHeartRateZone5High` INTEGER, `maxLongitude` REAL, `minLongitude` REAL, `maxLatitude` REAL, `minLatitude` REAL, PRIMARY KEY(`id`))");
        // Adds five INTEGER altitude columns: increasing, decreasing, maximum, minimum and
        // reference. It keeps two stride columns, userWalkStride and userRunStride, in place of
        // the single userStrideLength of the walking and running headers. It has no activitySite,
        // totalLaps, autoLapDistance or lap data; its samples go into hikingSampleDataModels.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_hiking_activity_header` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `activity_summary_id` TEXT, `triathlon_id` INTEGER NOT NULL, `activity_date` TEXT, `fitnessSessionId` TEXT, `clientRefId` TEXT, `strava_activity_Id` INTEGER, `totalSteps` INTEGER, `totalDistance` INTEGER, `totalCalories` INTEGER, `zone1Time` INTEGER, `zone2Time` INTEGER, `zone3Time` INTEGER, `zone4Time` INTEGER, `zone5Time` INTEGER, `outZoneTime` INTEGER, `increasingAltitude` INTEGER, `decreasingAltitude` INTEGER, `maximumAltitude` INTEGER, `minimumAltitude` INTEGER, `referenceAltitude` INTEGER, `averageSpeed` INTEGER, `maximumSpeed` INTEGER, `averageHeartRate` INTEGER, `maximumHeartRate` INTEGER, `userGoalSteps` INTEGER, `userGoalDistance` INTEGER, `userGoalCalories` INTEGER, `userGoalTime` INTEGER, `userWalkStride` INTEGER, `userRunStride` INTEGER, `averageHeartRateCount` INTEGER, `averageHeartRateTime` INTEGER, `averageSpeedCount` INTEGER, `averageSpeedTime` INTEGER, `hikingSampleDataModels` TEXT, `magicCode` INTEGER, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `activityType` INTEGER, `endYear` INTEGER, `endMonth` INTEGER, `endDay` INTEGER, `endHour` INTEGER, `endMinute` INTEGER, `endSecond` INTEGER, `sampleRate` INTEGER, `totalSampleData` INTEGER, `activityTime` INTEGER, `movingTime` INTEGER, `userAge` INTEGER, `userGender` INTEGER, `userHeight` INTEGER, `userWeight` INTEGER, `userRestHeartRate` INTEGER, `userMaximumHeartRate` INTEGER, `userHeartRateZone1Low` INTEGER, `userHeartRateZone2Low` INTEGER, `userHeartRateZone3Low` INTEGER, `userHeartRateZone4Low` INTEGER, `userHeartRateZone5Low` INTEGER, `userHeartRateZone5High` INTEGER, `maxLongitude` REAL, `minLongitude` REAL, `maxLatitude` REAL, `minLatitude` REAL, PRIMARY KEY(`id`))");
        // Keyed by an INTEGER id declared without AUTOINCREMENT, unlike the sample tables.
        // distance, time, calories and speed are REAL NOT NULL, and strokes, activityIconId,
        // timeStamp, heartRate and brickType are INTEGER NOT NULL, so an insert must supply every
        // one of them. Only activityName, lastDoneTime and summaryId may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_last_activity` (`id` INTEGER NOT NULL, `serial_number` TEXT NOT NULL, `activityType` INTEGER NOT NULL, `activityName` TEXT, `distance` REAL NOT NULL, `time` REAL NOT NULL, `calories` REAL NOT NULL, `speed` REAL NOT NULL, `strokes` INTEGER NOT NULL, `lastDoneTime` TEXT, `activityIconId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `summaryId` TEXT, `heartRate` INTEGER NOT NULL, `brickType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never hands out the same id twice:
        // after rows 1, 2 and 3 exist, deleting 3 and inserting again gives 4, not 3. hr_date is
        // TEXT NOT NULL, and hr_value, rest_hr and is_hr_data_synced are INTEGER NOT NULL, so
        // every row carries a date, a value, a rest value and a sync flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_heart_rate_monitor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_number` TEXT NOT NULL, `hr_date` TEXT NOT NULL, `hr_value` INTEGER NOT NULL, `rest_hr` INTEGER NOT NULL, `is_hr_data_synced` INTEGER NOT NULL)");
        // serial_number here is plain TEXT without NOT NULL, which makes this the only sample or
        // lap table that accepts a NULL serial number; its validation entry uses notNull false to
        // match. The remaining columns follow the common sample layout: nullable header and
        // summary id columns, six start-time parts, REAL longitude and latitude, then the
        // per-sample gains, speed, power, cadence and heart rate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cycling_outdoor_sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_number` TEXT, `activity_record_header_id` TEXT, `activity_summary_id` TEXT, `activity_date` TEXT, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `longitude` REAL, `latitude` REAL, `distanceGain` INTEGER, `caloriesGain` INTEGER, `speed` INTEGER, `power` INTEGER, `cadence` INTEGER, `heartRate` INTEGER, `timeGain` INTEGER)");
        // Same as the outdoor cycling sample without longitude and latitude, 18 columns against
        // 20, and here serial_number is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cycling_indoor_sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_number` TEXT NOT NULL, `activity_record_header_id` TEXT, `activity_summary_id` TEXT, `activity_date` TEXT, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `distanceGain` INTEGER, `caloriesGain` INTEGER, `speed` INTEGER, `power` INTEGER, `cadence` INTEGER, `heartRate` INTEGER, `timeGain` INTEGER)");
        // Outdoor running samples carry stepsGain where cycling samples carry power and cadence,
        // and they end with a nullable INTEGER column named dummy. The walking and swimming sample
        // tables share this layout, with swimming using strokesGain in place of stepsGain.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_running_outdoor_sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_number` TEXT NOT NULL, `activity_record_header_id` TEXT, `activity_summary_id` TEXT, `activity_date` TEXT, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `longitude` REAL, `latitude` REAL, `distanceGain` INTEGER, `caloriesGain` INTEGER, `speed` INTEGER, `stepsGain` INTEGER, `heartRate` INTEGER, `timeGain` INTEGER, `dummy` INTEGER)");
        // The indoor counterpart of tbl_running_outdoor_sample, identical except that longitude
        // and latitude are absent. Walking and swimming follow the same pattern of 20 outdoor
        // columns to 18 indoor ones.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_running_indoor_sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_number` TEXT NOT NULL, `activity_record_header_id` TEXT, `activity_summary_id` TEXT, `activity_date` TEXT, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `distanceGain` INTEGER, `caloriesGain` INTEGER, `speed` INTEGER, `stepsGain` INTEGER, `heartRate` INTEGER, `timeGain` INTEGER, `dummy` INTEGER)");
        // Column for column the same as tbl_running_outdoor_sample; only the table name differs,
        // so the running and walking outdoor validation maps are identical apart from their names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_walking_outdoor_sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_number` TEXT NOT NULL, `activity_record_header_id` TEXT, `activity_summary_id` TEXT, `activity_date` TEXT, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `longitude` REAL, `latitude` REAL, `distanceGain` INTEGER, `caloriesGain` INTEGER, `speed` INTEGER, `stepsGain` INTEGER, `heartRate` INTEGER, `timeGain` INTEGER, `dummy` INTEGER)");
        // Same columns as tbl_running_indoor_sample. Its AUTOINCREMENT counter is kept apart from
        // the running table's, because SQLite tracks the highest used id per table, so ids in the
        // two tables grow independently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_walking_indoor_sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_number` TEXT NOT NULL, `activity_record_header_id` TEXT, `activity_summary_id` TEXT, `activity_date` TEXT, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `distanceGain` INTEGER, `caloriesGain` INTEGER, `speed` INTEGER, `stepsGain` INTEGER, `heartRate` INTEGER, `timeGain` INTEGER, `dummy` INTEGER)");
        // The key spans three columns in the order activity_type, goal_type, serial_number, so
        // rows (A, G, S1) and (A, G, S2) coexist while a second (A, G, S1) conflicts.
        // activity_type is TEXT here, whereas the summary and activity-type tables store an
        // INTEGER activity_type. goal_id, activity_unit and created_date may be NULL;
        // target_value, targetDay and the four is_ flags may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_activity_goal` (`goal_type` TEXT NOT NULL, `goal_id` TEXT, `activity_type` TEXT NOT NULL, `target_value` INTEGER NOT NULL, `activity_unit` TEXT, `created_date` INTEGER, `is_written_to_watch` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `targetDay` INTEGER NOT NULL, `is_primary` INTEGER NOT NULL, `is_secondary` INTEGER NOT NULL, `serial_number` TEXT NOT NULL, PRIMARY KEY(`activity_type`, `goal_type`, `serial_number`))");
        // Keyed by TEXT id and, like tbl_agps_info, has no serial_number column.
        // lastCurrentWeatherInfoFetched and lastForecastWeatherInfoFetched are INTEGER NOT NULL,
        // so every row holds both. The two temperature columns are TEXT, and weatherAlert is a
        // nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_weather` (`id` TEXT NOT NULL, `lastCurrentWeatherInfoFetched` INTEGER NOT NULL, `lastForecastWeatherInfoFetched` INTEGER NOT NULL, `todaysTemperatureModel` TEXT, `daysTemperatureModelList` TEXT, `weatherAlert` INTEGER, PRIMARY KEY(`id`))");
        // One row per serial_number, which is the sole TEXT key. device_type, last_synced_at,
        // last_connected_at and is_active are INTEGER NOT NULL, while the MAC address, device
        // name, model, firmware version and optional firmware data may all be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_connected_devices` (`serial_number` TEXT NOT NULL, `device_type` INTEGER NOT NULL, `last_synced_at` INTEGER NOT NULL, `last_connected_at` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `mac_address` TEXT, `device_name` TEXT, `device_model` TEXT, `firmware_version` TEXT, `optional_firmware_data` TEXT, PRIMARY KEY(`serial_number`))");
        // Same shape as tbl_cycling_summary. None of these tables declares a foreign key, so
        // creating the swimming header and samples after this summary, or in any other order,
        // makes no difference to whether the statements succeed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_swimming_summary` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `watch_level_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `activity_index` INTEGER NOT NULL, `start_year` INTEGER NOT NULL, `start_month` INTEGER NOT NULL, `start_day` INTEGER NOT NULL, `start_hour` INTEGER NOT NULL, `start_minute` INTEGER NOT NULL, `start_second` INTEGER NOT NULL, `activity_type` INTEGER NOT NULL, `activity_date` TEXT, PRIMARY KEY(`id`))");
        // The triathlon summary uses the same 13 columns and single TEXT key as the cycling,
        // swimming, biking and hiking summaries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_triathlon_summary` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `watch_level_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `activity_index` INTEGER NOT NULL, `start_year` INTEGER NOT NULL, `start_month` INTEGER NOT NULL, `start_day` INTEGER NOT NULL, `start_hour` INTEGER NOT NULL, `start_minute` INTEGER NOT NULL, `start_second` INTEGER NOT NULL, `activity_type` INTEGER NOT NULL, `activity_date` TEXT, PRIMARY KEY(`id`))");
        // totalStrokes, userGoalStrokes and userStrokeLength stand where the walking header has
        // step and stride columns. There is no totalLaps, autoLapDistance or lap column, and
        // samples are kept in outdoorSwimmingSampleDataModels and indoorSwimmingSampleDataModels.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_swimming_activity_header` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `activity_summary_id` TEXT, `triathlon_id` INTEGER NOT NULL, `activity_date` TEXT, `fitnessSessionId` TEXT, `clientRefId` TEXT, `activitySite` TEXT, `strava_activity_Id` INTEGER, `totalStrokes` INTEGER, `totalDistance` INTEGER, `totalCalories` INTEGER, `zone1Time` INTEGER, `zone2Time` INTEGER, `zone3Time` INTEGER, `zone4Time` INTEGER, `zone5Time` INTEGER, `outZoneTime` INTEGER, `averageSpeed` INTEGER, `maximumSpeed` INTEGER, `averageHeartRate` INTEGER, `maximumHeartRate` INTEGER, `userGoalStrokes` INTEGER, `userGoalDistance` INTEGER, `userGoalCalories` INTEGER, `userGoalTime` INTEGER, `userStrokeLength` INTEGER, `averageHeartRateCount` INTEGER, `averageHeartRateTime` INTEGER, `averageSpeedCount` INTEGER, `averageSpeedTime` INTEGER, `outdoorSwimmingSampleDataModels` TEXT, `indoorSwimmingSampleDataModels` TEXT, `magicCode` INTEGER, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `activityType` INTEGER, `endYear` INTEGER, `endMonth` INTEGER, `endDay` INTEGER, `endHour` INTEGER, `endMinute` INTEGER, `endSecond` INTEGER, `sampleRate` INTEGER, `totalSampleData` INTEGER, `activityTime` INTEGER, `movingTime` INTEGER, `userAge` INTEGER, `userGender` INTEGER, `userHeight` INTEGER, `userWeight` INTEGER, `userRestHeartRate` INTEGER, `userMaximumHeartRate` INTEGER, `userHeartRateZone1Low` INTEGER, `userHeartRateZone2Low` INTEGER, `userHeartRateZone3Low` INTEGER, `userHeartRateZone4Low` INTEGER, `userHeartRateZone5Low` INTEGER, `userHeartRateZone5High` INTEGER, `maxLongitude` REAL, `minLongitude` REAL, `maxLatitude` REAL, `minLatitude` REAL, PRIMARY KEY(`id`))");
        // strokesGain stands where the running and walking samples have stepsGain; otherwise it
        // matches the other indoor sample tables. This indoor table comes before its outdoor
        // counterpart, and dropAllTables, clearAllTables and the tracker list keep that same
        // order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_swimming_indoor_sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_number` TEXT NOT NULL, `activity_record_header_id` TEXT, `activity_summary_id` TEXT, `activity_date` TEXT, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `distanceGain` INTEGER, `caloriesGain` INTEGER, `speed` INTEGER, `strokesGain` INTEGER, `heartRate` INTEGER, `timeGain` INTEGER, `dummy` INTEGER)");
        // Same as the indoor swimming sample with REAL longitude and latitude added, 20 columns in
        // all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_swimming_outdoor_sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_number` TEXT NOT NULL, `activity_record_header_id` TEXT, `activity_summary_id` TEXT, `activity_date` TEXT, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `longitude` REAL, `latitude` REAL, `distanceGain` INTEGER, `caloriesGain` INTEGER, `speed` INTEGER, `strokesGain` INTEGER, `heartRate` INTEGER, `timeGain` INTEGER, `dummy` INTEGER)");
        // Holds one multi-phase activity per row. Each of phase1, phase2 and phase3 has its own
        // sample count, activity and moving time, totals, five zone times plus out-of-zone time,
        // and average and maximum speed, power, cadence and heart rate. brickType and two
        // transition times sit before the phase metrics. The goal columns are grouped per sport
        // rather than per phase, and all samples share the one TEXT column
        // triathlonSampleDataModels.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_triathlon_activity_header` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `activity_summary_id` TEXT, `triathlon_id` INTEGER NOT NULL, `activity_date` TEXT, `fitnessSessionId` TEXT, `clientRefId` TEXT, `Strava_activity_Id` INTEGER, `brickType` INTEGER, `phase1SampleData` INTEGER, `phase2SampleData` INTEGER, `phase3SampleData` INTEGER, `transitionTime1` INTEGER, `transitionTime2` INTEGER, `phase1ActivityTime` INTEGER, `phase1MovingTime` INTEGER, `phase1TotalStrokes` INTEGER, `phase1TotalSteps` INTEGER, `phase1TotalDistance` INTEGER, `phase1TotalCalories` INTEGER, `phase1Zone1Time` INTEGER, `phase1Zone2Time` INTEGER, `phase1Zone3Time` INTEGER, `phase1Zone4Time` INTEGER, `phase1Zone5Time` INTEGER, `phase1OutZoneTime` INTEGER, `phase1AverageSpeed` INTEGER, `phase1MaximumSpeed` INTEGER, `phase1AveragePower` INTEGER, `phase1MaximumPower` INTEGER, `phase1AverageCadence` INTEGER, `phase1MaximumCadence` INTEGER, `phase1AverageHeartRate` INTEGER, `phase1MaximumHeartRate` INTEGER, `phase2ActivityTime` INTEGER, `phase2MovingTime` INTEGER, `phase2TotalStrokes` INTEGER, `phase2TotalSteps` INTEGER, `phase2TotalDistance` INTEGER, `phase2TotalCalories` INTEGER, `phase2Zone1Time` INTEGER, `phase2Zone2Time` INTEGER, `phase2Zone3Time` INTEGER, `phase2Zone4Time` INTEGER, `phase2Zone5Time` INTEGER, `phase2OutZoneTime` INTEGER, `phase2AverageSpeed` INTEGER, `phase2MaximumSpeed` INTEGER, `phase2AveragePower` INTEGER, `phase2MaximumPower` INTEGER, `phase2AverageCadence` INTEGER, `phase2MaximumCadence` INTEGER, `phase2AverageHeartRate` INTEGER, `phase2MaximumHeartRate` INTEGER, `phase3ActivityTime` INTEGER, `phase3MovingTime` INTEGER, `phase3TotalStrokes` INTEGER, `phase3TotalSteps` INTEGER, `phase3TotalDistance` INTEGER, `phase3TotalCalories` INTEGER, `phase3Zone1Time` INTEGER, `phase3Zone2Time` INTEGER, `phase3Zone3Time` INTEGER, `phase3Zone4Time` INTEGER, `phase3Zone5Time` INTEGER, `phase3OutZoneTime` INTEGER, `phase3AverageSpeed` INTEGER, `phase3MaximumSpeed` INTEGER, `phase3AveragePower` INTEGER, `phase3MaximumPower` INTEGER, `phase3AverageCadence` INTEGER, `phase3MaximumCadence` INTEGER, `phase3AverageHeartRate` INTEGER, `phase3MaximumHeartRate` INTEGER, `runGoalSteps` INTEGER, `swimGoalStrokes` INTEGER, `runningGoalDistance` INTEGER, `runningGoalCalories` INTEGER, `runningGoalTime` INTEGER, `swimmingGoalDistance` INTEGER, `swimmingGoalCalories` INTEGER, `swimmingGoalTime` INTEGER, `cyclingGoalDistance` INTEGER, `cyclingGoalCalories` INTEGER, `cyclingGoalTime` INTEGER, `userStrideLength` INTEGER, `userStrokeLength` INTEGER, `triathlonSampleDataModels` TEXT, `magicCode` INTEGER, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `activityType` INTEGER, `endYear` INTEGER, `endMonth` INTEGER, `endDay` INTEGER, `endHour` INTEGER, `endMinute` INTEGER, `endSecond` INTEGER, `sampleRate` INTEGER, `totalSampleData` INTEGER, `activityTime` INTEGER, `movingTime` INTEGER, `userAge` INTEGER, `userGender` INTEGER, `userHeight` INTEGER, `userWeight` INTEGER, `userRestHeartRate` INTEGER, `userMaximumHeartRate` INTEGER, `userHeartRateZone1Low` INTEGER, `userHeartRateZone2Low` INTEGER, `userHeartRateZone3Low` INTEGER, `userHeartRateZone4Low` INTEGER, `userHeartRateZone5Low` INTEGER, `userHeartRateZone5High` INTEGER, `maxLongitude` REAL, `minLongitude` REAL, `maxLatitude` REAL, `minLatitude` REAL, PRIMARY KEY(`id`))");
        // One sample table serves every phase, so it carries strokesGain, power, cadence and
        // stepsGain together, plus an activityType column that the single-sport sample tables
        // lack. It has 23 columns and no dummy column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_triathlon_sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_number` TEXT NOT NULL, `activity_record_header_id` TEXT, `activity_summary_id` TEXT, `activity_date` TEXT, `activityType` INTEGER, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `longitude` REAL, `latitude` REAL, `distanceGain` INTEGER, `caloriesGain` INTEGER, `speed` INTEGER, `strokesGain` INTEGER, `heartRate` INTEGER, `timeGain` INTEGER, `power` INTEGER, `cadence` INTEGER, `stepsGain` INTEGER)");
        // Samples with longitude and latitude but no power, cadence, steps or strokes.
        // caloriesGain is the last column, after dummy, where the other sample tables place it
        // directly after distanceGain.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_biking_sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_number` TEXT NOT NULL, `activity_record_header_id` TEXT, `activity_summary_id` TEXT, `activity_date` TEXT, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `longitude` REAL, `latitude` REAL, `distanceGain` INTEGER, `speed` INTEGER, `heartRate` INTEGER, `timeGain` INTEGER, `dummy` INTEGER, `caloriesGain` INTEGER)");
        // Same 13 columns and single TEXT key as the other summaries that include type_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_biking_summary` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `watch_level_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `activity_index` INTEGER NOT NULL, `start_year` INTEGER NOT NULL, `start_month` INTEGER NOT NULL, `start_day` INTEGER NOT NULL, `start_hour` INTEGER NOT NULL, `start_minute` INTEGER NOT NULL, `start_second` INTEGER NOT NULL, `activity_type` INTEGER NOT NULL, `activity_date` TEXT, PRIMARY KEY(`id`))");
        // Adds a REAL altitude beside longitude and latitude, and INTEGER increasingAltitude and
        // decreasingAltitude gains, on top of the stepsGain and dummy columns that the walking
        // samples also have.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_hiking_sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_number` TEXT NOT NULL, `activity_record_header_id` TEXT, `activity_summary_id` TEXT, `activity_date` TEXT, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `longitude` REAL, `latitude` REAL, `altitude` REAL, `distanceGain` INTEGER, `increasingAltitude` INTEGER, `decreasingAltitude` INTEGER, `caloriesGain` INTEGER, `speed` INTEGER, `stepsGain` INTEGER, `heartRate` INTEGER, `timeGain` INTEGER, `dummy` INTEGER)");
        // No summary table has a column pointing at a header or a sample. The relation is kept
        // from the other side, through the activity_summary_id column in the header and sample
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_hiking_summary` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `watch_level_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `activity_index` INTEGER NOT NULL, `start_year` INTEGER NOT NULL, `start_month` INTEGER NOT NULL, `start_day` INTEGER NOT NULL, `start_hour` INTEGER NOT NULL, `start_minute` INTEGER NOT NULL, `start_second` INTEGER NOT NULL, `activity_type` INTEGER NOT NULL, `activity_date` TEXT, PRIMARY KEY(`id`))");
        // Lap rows point to a header through activity_record_header_id but, unlike the sample
        // tables, have no activity_summary_id and no start-time columns. lapTotalCalories,
        // lapAverageSpeed and lapMaximumSpeed are REAL, while the other lap metrics, power and
        // cadence included, are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_lap_cycling_sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_number` TEXT NOT NULL, `activity_record_header_id` TEXT, `activity_date` TEXT, `lapSplitTime` INTEGER, `lapMovingTime` INTEGER, `lapTotalDistance` INTEGER, `lapTotalCalories` REAL, `lapZone1Time` INTEGER, `lapZone2Time` INTEGER, `lapZone3Time` INTEGER, `lapZone4Time` INTEGER, `lapZone5Time` INTEGER, `lapOutZoneTime` INTEGER, `lapAverageSpeed` REAL, `lapMaximumSpeed` REAL, `lapAveragePower` INTEGER, `lapMaximumPower` INTEGER, `lapAverageCadence` INTEGER, `lapMaximumCadence` INTEGER, `lapAverageHeartRate` INTEGER, `lapMaximumHeartRate` INTEGER)");
        // Follows the cycling lap layout but has lapTotalSteps and no power or cadence columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_lap_running_sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_number` TEXT NOT NULL, `activity_record_header_id` TEXT, `activity_date` TEXT, `lapSplitTime` INTEGER, `lapMovingTime` INTEGER, `lapTotalSteps` INTEGER, `lapTotalDistance` INTEGER, `lapTotalCalories` REAL, `lapZone1Time` INTEGER, `lapZone2Time` INTEGER, `lapZone3Time` INTEGER, `lapZone4Time` INTEGER, `lapZone5Time` INTEGER, `lapOutZoneTime` INTEGER, `lapAverageSpeed` REAL, `lapMaximumSpeed` REAL, `lapAverageHeartRate` INTEGER, `lapMaximumHeartRate` INTEGER)");
        // Identical to tbl_lap_running_sample. Of the activity types, only cycling, running and
        // walking have a lap table; swimming, hiking, biking and triathlon have none.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_lap_walking_sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_number` TEXT NOT NULL, `activity_record_header_id` TEXT, `activity_date` TEXT, `lapSplitTime` INTEGER, `lapMovingTime` INTEGER, `lapTotalSteps` INTEGER, `lapTotalDistance` INTEGER, `lapTotalCalories` REAL, `lapZone1Time` INTEGER, `lapZone2Time` INTEGER, `lapZone3Time` INTEGER, `lapZone4Time` INTEGER, `lapZone5Time` INTEGER, `lapOutZoneTime` INTEGER, `lapAverageSpeed` REAL, `lapMaximumSpeed` REAL, `lapAverageHeartRate` INTEGER, `lapMaximumHeartRate` INTEGER)");
        // Keyed by the TEXT fileKey, which is also the only NOT NULL column. The two sync-time
        // columns, dateArr, fileUrl and filePath are all nullable TEXT, and there is no
        // serial_number, so rows are not scoped by serial number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_agps_info` (`serveSyncTime` TEXT, `watchSyncTime` TEXT, `dateArr` TEXT, `fileKey` TEXT NOT NULL, `fileUrl` TEXT, `filePath` TEXT, PRIMARY KEY(`fileKey`))");
        // Room's own bookkeeping table, created after the app tables. It is absent from
        // dropAllTables, clearAllTables and the invalidation tracker list, so neither a
        // destructive reset nor a clear removes it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into the single row with id 42. INSERT OR REPLACE overwrites an
        // older value rather than failing on the existing key, which is what lets this run again
        // after a destructive reset. The string must equal the identity hash given to
        // RoomOpenHelper, because Room compares the two when it opens the file and throws on a
        // mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"676d18488b2cc97fadb83bb9b99ec3c7\")");
      }

      // Room calls this when it resets the file instead of migrating, and calls createAllTables
      // afterwards. No table declares a foreign key, so dropping in creation order cannot fail on
      // a reference, and IF EXISTS lets a partly built file be reset without errors.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tbl_daily_activity`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_activity_type`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_walking_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_running_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cycling_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_walking_activity_header`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_running_activity_header`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cycling_activity_header`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_biking_activity_header`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_hiking_activity_header`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_last_activity`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_heart_rate_monitor`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cycling_outdoor_sample`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cycling_indoor_sample`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_running_outdoor_sample`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_running_indoor_sample`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_walking_outdoor_sample`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_walking_indoor_sample`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_activity_goal`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_weather`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_connected_devices`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_swimming_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_triathlon_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_swimming_activity_header`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_swimming_indoor_sample`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_swimming_outdoor_sample`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_triathlon_activity_header`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_triathlon_sample`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_biking_sample`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_biking_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_hiking_sample`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_hiking_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_lap_cycling_sample`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_lap_running_sample`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_lap_walking_sample`");
        // This list has to name the same tables as createAllTables. A table created there but left
        // out here would survive a destructive reset with its old rows and shape, and the IF NOT
        // EXISTS in createAllTables would then keep that shape.
        _db.execSQL("DROP TABLE IF EXISTS `tbl_agps_info`");
      }

      // Runs once, right after createAllTables on a brand-new file, and passes the event on to
      // each RoomDatabase.Callback registered on the builder. No schema work happens here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks run only when the list is non-null. The loop bound is read once, from its
        // size, before the first call. A callback added while the loop runs is therefore not
        // called in this pass.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create, migrate or reset step has finished. The order
      // matters: the connection is stored first, the invalidation tracker is attached to it next,
      // and only then do user callbacks run, so a callback that works through this RoomDatabase
      // finds both already in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is the field that RoomDatabase itself reads, so it is set before anything
        // below can use it.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection, so that writes to the tables named
        // in createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(_db);
        // Same null check and fixed-size loop as onCreate, this time forwarding the open event.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Room calls this after applying migrations, to confirm that the migrated file matches what
      // createAllTables would have built. For each table it builds an expected TableInfo, reads
      // the real one from the file, and throws at the first difference, so tables later in the
      // order are never checked in that run. The last three tables are handed to
      // validateLapAndAgpsTables at the end.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity 96 equals the number of columns put below, one entry per column in the
        // CREATE statement. It only sizes the map and does not limit it.
        final HashMap<String, TableInfo.Column> _columnsTblDailyActivity = new HashMap<String, TableInfo.Column>(96);
        // Each Column records the name, the declared type, the NOT NULL flag and the primary-key
        // position, where 0 means not part of the key. Here id is key column 1 and serial_number
        // key column 2, the same order as PRIMARY KEY(id, serial_number) in the CREATE statement.
        _columnsTblDailyActivity.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTblDailyActivity.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 2));
        // activity_date is the first nullable column, so notNull false matches the absence of NOT
        // NULL in the CREATE statement.
        _columnsTblDailyActivity.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        // The four sync flags starting here are the only NOT NULL columns besides the two key
        // columns.
        _columnsTblDailyActivity.put("is_fitness_data_synced", new TableInfo.Column("is_fitness_data_synced", "INTEGER", true, 0));
        _columnsTblDailyActivity.put("is_aggregate_data_synced", new TableInfo.Column("is_aggregate_data_synced", "INTEGER", true, 0));
        _columnsTblDailyActivity.put("is_hr_data_synced", new TableInfo.Column("is_hr_data_synced", "INTEGER", true, 0));
        _columnsTblDailyActivity.put("is_synced_to_google_fit", new TableInfo.Column("is_synced_to_google_fit", "INTEGER", true, 0));
        // From magicCode onward every entry is a nullable INTEGER, except the two TEXT DataModels
        // columns at the end of the map.
        _columnsTblDailyActivity.put("magicCode", new TableInfo.Column("magicCode", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("year", new TableInfo.Column("year", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("month", new TableInfo.Column("month", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("day", new TableInfo.Column("day", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalRunningSteps", new TableInfo.Column("totalRunningSteps", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalWalkingSteps", new TableInfo.Column("totalWalkingSteps", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalHikingSteps", new TableInfo.Column("totalHikingSteps", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalSwimmingStrokes", new TableInfo.Column("totalSwimmingStrokes", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalRunningDistance", new TableInfo.Column("totalRunningDistance", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalWalkingDistance", new TableInfo.Column("totalWalkingDistance", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalCyclingDistance", new TableInfo.Column("totalCyclingDistance", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalHikingDistance", new TableInfo.Column("totalHikingDistance", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalBikingDistance", new TableInfo.Column("totalBikingDistance", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalSwimmingDistance", new TableInfo.Column("totalSwimmingDistance", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalRunningCalories", new TableInfo.Column("totalRunningCalories", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalWalkingCalories", new TableInfo.Column("totalWalkingCalories", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalCyclingCalories", new TableInfo.Column("totalCyclingCalories", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalHikingCalories", new TableInfo.Column("totalHikingCalories", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalSwimmingCalories", new TableInfo.Column("totalSwimmingCalories", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalRunningActivityTime", new TableInfo.Column("totalRunningActivityTime", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalWalkingActivityTime", new TableInfo.Column("totalWalkingActivityTime", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalCyclingActivityTime", new TableInfo.Column("totalCyclingActivityTime", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalHikingActivityTime", new TableInfo.Column("totalHikingActivityTime", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalBikingActivityTime", new TableInfo.Column("totalBikingActivityTime", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalSwimmingActivityTime", new TableInfo.Column("totalSwimmingActivityTime", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalIncAlt", new TableInfo.Column("totalIncAlt", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("totalDecAlt", new TableInfo.Column("totalDecAlt", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("zone1Time", new TableInfo.Column("zone1Time", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("zone2Time", new TableInfo.Column("zone2Time", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("zone3Time", new TableInfo.Column("zone3Time", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("zone4Time", new TableInfo.Column("zone4Time", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("zone5Time", new TableInfo.Column("zone5Time", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("outZoneTime", new TableInfo.Column("outZoneTime", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("averageWalkingSpeed", new TableInfo.Column("averageWalkingSpeed", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("maximumWalkingSpeed", new TableInfo.Column("maximumWalkingSpeed", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("averageRunningSpeed", new TableInfo.Column("averageRunningSpeed", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("maximumRunningSpeed", new TableInfo.Column("maximumRunningSpeed", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("averagePower", new TableInfo.Column("averagePower", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("maximumPower", new TableInfo.Column("maximumPower", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("averageSpeed", new TableInfo.Column("averageSpeed", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("maximumSpeed", new TableInfo.Column("maximumSpeed", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("averageCadence", new TableInfo.Column("averageCadence", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("maximumCadence", new TableInfo.Column("maximumCadence", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("averageHeartRate", new TableInfo.Column("averageHeartRate", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("maximumHeartRate", new TableInfo.Column("maximumHeartRate", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userAge", new TableInfo.Column("userAge", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userHeight", new TableInfo.Column("userHeight", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userWeight", new TableInfo.Column("userWeight", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userGender", new TableInfo.Column("userGender", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userMaximumHeartRate", new TableInfo.Column("userMaximumHeartRate", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userRestHeartRate", new TableInfo.Column("userRestHeartRate", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userHeartRateZone1Low", new TableInfo.Column("userHeartRateZone1Low", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userHeartRateZone2Low", new TableInfo.Column("userHeartRateZone2Low", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userHeartRateZone3Low", new TableInfo.Column("userHeartRateZone3Low", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userHeartRateZone4Low", new TableInfo.Column("userHeartRateZone4Low", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userHeartRateZone5Low", new TableInfo.Column("userHeartRateZone5Low", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userHeartRateZone5High", new TableInfo.Column("userHeartRateZone5High", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userDailyGoalSteps", new TableInfo.Column("userDailyGoalSteps", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userDailyGoalStrokes", new TableInfo.Column("userDailyGoalStrokes", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userRunningGoalSteps", new TableInfo.Column("userRunningGoalSteps", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userWalkingGoalSteps", new TableInfo.Column("userWalkingGoalSteps", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userHikingGoalSteps", new TableInfo.Column("userHikingGoalSteps", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userSwimmingGoalStrokes", new TableInfo.Column("userSwimmingGoalStrokes", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userDailyGoalDistance", new TableInfo.Column("userDailyGoalDistance", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userDailyGoalCalories", new TableInfo.Column("userDailyGoalCalories", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userDailyGoalTime", new TableInfo.Column("userDailyGoalTime", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userRunningGoalDistance", new TableInfo.Column("userRunningGoalDistance", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userRunningGoalCalories", new TableInfo.Column("userRunningGoalCalories", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userRunningGoalTime", new TableInfo.Column("userRunningGoalTime", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userWalkingGoalDistance", new TableInfo.Column("userWalkingGoalDistance", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userWalkingGoalCalories", new TableInfo.Column("userWalkingGoalCalories", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userWalkingGoalTime", new TableInfo.Column("userWalkingGoalTime", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userCyclingGoalDistance", new TableInfo.Column("userCyclingGoalDistance", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userCyclingGoalCalories", new TableInfo.Column("userCyclingGoalCalories", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userCyclingGoalTime", new TableInfo.Column("userCyclingGoalTime", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userHikingGoalDistance", new TableInfo.Column("userHikingGoalDistance", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userHikingGoalCalories", new TableInfo.Column("userHikingGoalCalories", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userHikingGoalTime", new TableInfo.Column("userHikingGoalTime", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userBikingGoalDistance", new TableInfo.Column("userBikingGoalDistance", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userBikingGoalTime", new TableInfo.Column("userBikingGoalTime", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userSwimmingGoalDistance", new TableInfo.Column("userSwimmingGoalDistance", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userSwimmingGoalCalories", new TableInfo.Column("userSwimmingGoalCalories", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userSwimmingGoalTime", new TableInfo.Column("userSwimmingGoalTime", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userWalkDistance", new TableInfo.Column("userWalkDistance", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userRunDistance", new TableInfo.Column("userRunDistance", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("userSwimDistance", new TableInfo.Column("userSwimDistance", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("autoLapDistance", new TableInfo.Column("autoLapDistance", "INTEGER", false, 0));
        _columnsTblDailyActivity.put("dailyActivityHourlyDataModels", new TableInfo.Column("dailyActivityHourlyDataModels", "TEXT", false, 0));
        _columnsTblDailyActivity.put("dailyActivity5MinHRDataModels", new TableInfo.Column("dailyActivity5MinHRDataModels", "TEXT", false, 0));
        // No table in this schema declares foreign keys or indices, so every table gets empty
        // sets. Adding an index to an entity would mean adding it both in createAllTables and in
        // the matching set here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblDailyActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblDailyActivity = new HashSet<TableInfo.Index>(0);
        // The expected description, built only from the maps above and independent of what the
        // file holds.
        final TableInfo _infoTblDailyActivity = new TableInfo("tbl_daily_activity", _columnsTblDailyActivity, _foreignKeysTblDailyActivity, _indicesTblDailyActivity);
        // TableInfo.read asks SQLite for the table's actual columns, keys and indices. For a table
        // that does not exist, the read comes back with no columns, so it can never equal the
        // expected description.
        final TableInfo _existingTblDailyActivity = TableInfo.read(_db, "tbl_daily_activity");
        // Equality covers the table name, each column's name, type, nullability and key position,
        // the foreign keys and the indices. Column order in the file is ignored, because columns
        // are kept in a map keyed by name.
        if (! _infoTblDailyActivity.equals(_existingTblDailyActivity)) {
          // The message names the table and its entity class and prints both the expected and the
          // found description, which shows which column differs. Throwing stops the open, so the
          // app never runs against a mismatched table.
          throw new IllegalStateException("Migration didn't properly handle tbl_daily_activity(com.renvaria.sdk.ble.database.entities.EntityDailyActivity).\n"
                  + " Expected:\n" + _infoTblDailyActivity + "\n"
                  + " Found:\n" + _existingTblDailyActivity);
        }
        // Three entries. activity_type is listed second yet holds key position 1, because
        // positions follow the PRIMARY KEY clause, not the order of the columns. serial_number has
        // position 0 even though it is notNull true.
        final HashMap<String, TableInfo.Column> _columnsTblActivityType = new HashMap<String, TableInfo.Column>(3);
        _columnsTblActivityType.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblActivityType.put("activity_type", new TableInfo.Column("activity_type", "INTEGER", true, 1));
        _columnsTblActivityType.put("activity_name", new TableInfo.Column("activity_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblActivityType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblActivityType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblActivityType = new TableInfo("tbl_activity_type", _columnsTblActivityType, _foreignKeysTblActivityType, _indicesTblActivityType);
        final TableInfo _existingTblActivityType = TableInfo.read(_db, "tbl_activity_type");
        if (! _infoTblActivityType.equals(_existingTblActivityType)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_activity_type(com.renvaria.sdk.ble.database.entities.EntityActivityType).\n"
                  + " Expected:\n" + _infoTblActivityType + "\n"
                  + " Found:\n" + _existingTblActivityType);
        }
        // Twelve entries with no type_id, while the running summary map below has 13. Every entry
        // except activity_date is notNull true, mirroring the NOT NULL flags of the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsTblWalkingSummary = new HashMap<String, TableInfo.Column>(12);
        _columnsTblWalkingSummary.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTblWalkingSummary.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblWalkingSummary.put("watch_level_id", new TableInfo.Column("watch_level_id", "INTEGER", true, 0));
        _columnsTblWalkingSummary.put("activity_index", new TableInfo.Column("activity_index", "INTEGER", true, 0));
        _columnsTblWalkingSummary.put("start_year", new TableInfo.Column("start_year", "INTEGER", true, 0));
        _columnsTblWalkingSummary.put("start_month", new TableInfo.Column("start_month", "INTEGER", true, 0));
        _columnsTblWalkingSummary.put("start_day", new TableInfo.Column("start_day", "INTEGER", true, 0));
        _columnsTblWalkingSummary.put("start_hour", new TableInfo.Column("start_hour", "INTEGER", true, 0));
        _columnsTblWalkingSummary.put("start_minute", new TableInfo.Column("start_minute", "INTEGER", true, 0));
        _columnsTblWalkingSummary.put("start_second", new TableInfo.Column("start_second", "INTEGER", true, 0));
        _columnsTblWalkingSummary.put("activity_type", new TableInfo.Column("activity_type", "INTEGER", true, 0));
        _columnsTblWalkingSummary.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblWalkingSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblWalkingSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblWalkingSummary = new TableInfo("tbl_walking_summary", _columnsTblWalkingSummary, _foreignKeysTblWalkingSummary, _indicesTblWalkingSummary);
        final TableInfo _existingTblWalkingSummary = TableInfo.read(_db, "tbl_walking_summary");
        if (! _infoTblWalkingSummary.equals(_existingTblWalkingSummary)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_walking_summary(com.renvaria.sdk.ble.database.entities.EntitySummaryWalkActivity).\n"
                  + " Expected:\n" + _infoTblWalkingSummary + "\n"
                  + " Found:\n" + _existingTblWalkingSummary);
        }
        // The twelfth entry is keyed activity_type_ID, and the lookup is by exact map key, so a
        // file whose column is named activity_type would fail this check.
        final HashMap<String, TableInfo.Column> _columnsTblRunningSummary = new HashMap<String, TableInfo.Column>(13);
        _columnsTblRunningSummary.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTblRunningSummary.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblRunningSummary.put("watch_level_id", new TableInfo.Column("watch_level_id", "INTEGER", true, 0));
        _columnsTblRunningSummary.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0));
        _columnsTblRunningSummary.put("activity_index", new TableInfo.Column("activity_index", "INTEGER", true, 0));
        _columnsTblRunningSummary.put("start_year", new TableInfo.Column("start_year", "INTEGER", true, 0));
        _columnsTblRunningSummary.put("start_month", new TableInfo.Column("start_month", "INTEGER", true, 0));
        _columnsTblRunningSummary.put("start_day", new TableInfo.Column("start_day", "INTEGER", true, 0));
        _columnsTblRunningSummary.put("start_hour", new TableInfo.Column("start_hour", "INTEGER", true, 0));
        _columnsTblRunningSummary.put("start_minute", new TableInfo.Column("start_minute", "INTEGER", true, 0));
        _columnsTblRunningSummary.put("start_second", new TableInfo.Column("start_second", "INTEGER", true, 0));
        _columnsTblRunningSummary.put("activity_type_ID", new TableInfo.Column("activity_type_ID", "INTEGER", true, 0));
        _columnsTblRunningSummary.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRunningSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblRunningSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRunningSummary = new TableInfo("tbl_running_summary", _columnsTblRunningSummary, _foreignKeysTblRunningSummary, _indicesTblRunningSummary);
        final TableInfo _existingTblRunningSummary = TableInfo.read(_db, "tbl_running_summary");
        if (! _infoTblRunningSummary.equals(_existingTblRunningSummary)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_running_summary(com.renvaria.sdk.ble.database.entities.EntitySummaryRunActivity).\n"
                  + " Expected:\n" + _infoTblRunningSummary + "\n"
                  + " Found:\n" + _existingTblRunningSummary);
        }
        // Template shared with the swimming, triathlon, biking and hiking summary maps: 13
        // entries, with id alone at key position 1.
        final HashMap<String, TableInfo.Column> _columnsTblCyclingSummary = new HashMap<String, TableInfo.Column>(13);
        _columnsTblCyclingSummary.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTblCyclingSummary.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblCyclingSummary.put("watch_level_id", new TableInfo.Column("watch_level_id", "INTEGER", true, 0));
        _columnsTblCyclingSummary.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0));
        _columnsTblCyclingSummary.put("activity_index", new TableInfo.Column("activity_index", "INTEGER", true, 0));
        _columnsTblCyclingSummary.put("start_year", new TableInfo.Column("start_year", "INTEGER", true, 0));
        _columnsTblCyclingSummary.put("start_month", new TableInfo.Column("start_month", "INTEGER", true, 0));
        _columnsTblCyclingSummary.put("start_day", new TableInfo.Column("start_day", "INTEGER", true, 0));
        _columnsTblCyclingSummary.put("start_hour", new TableInfo.Column("start_hour", "INTEGER", true, 0));
        _columnsTblCyclingSummary.put("start_minute", new TableInfo.Column("start_minute", "INTEGER", true, 0));
        _columnsTblCyclingSummary.put("start_second", new TableInfo.Column("start_second", "INTEGER", true, 0));
        _columnsTblCyclingSummary.put("activity_type", new TableInfo.Column("activity_type", "INTEGER", true, 0));
        _columnsTblCyclingSummary.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCyclingSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCyclingSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCyclingSummary = new TableInfo("tbl_cycling_summary", _columnsTblCyclingSummary, _foreignKeysTblCyclingSummary, _indicesTblCyclingSummary);
        final TableInfo _existingTblCyclingSummary = TableInfo.read(_db, "tbl_cycling_summary");
        if (! _infoTblCyclingSummary.equals(_existingTblCyclingSummary)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_cycling_summary(com.renvaria.sdk.ble.database.entities.EntitySummaryCycleActivity).\n"
                  + " Expected:\n" + _infoTblCyclingSummary + "\n"
                  + " Found:\n" + _existingTblCyclingSummary);
        }
        // Seventy entries, with exactly the same keys as the running header map that follows. Only
        // id, serial_number and triathlon_id are notNull true, and triathlon_id has that flag in
        // every header map, not only the triathlon one.
        final HashMap<String, TableInfo.Column> _columnsTblWalkingActivityHeader = new HashMap<String, TableInfo.Column>(70);
        _columnsTblWalkingActivityHeader.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTblWalkingActivityHeader.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblWalkingActivityHeader.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblWalkingActivityHeader.put("triathlon_id", new TableInfo.Column("triathlon_id", "INTEGER", true, 0));
        _columnsTblWalkingActivityHeader.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblWalkingActivityHeader.put("fitnessSessionId", new TableInfo.Column("fitnessSessionId", "TEXT", false, 0));
        _columnsTblWalkingActivityHeader.put("clientRefId", new TableInfo.Column("clientRefId", "TEXT", false, 0));
        _columnsTblWalkingActivityHeader.put("activitySite", new TableInfo.Column("activitySite", "TEXT", false, 0));
        _columnsTblWalkingActivityHeader.put("strava_activity_Id", new TableInfo.Column("strava_activity_Id", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("totalLaps", new TableInfo.Column("totalLaps", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("totalSteps", new TableInfo.Column("totalSteps", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("totalDistance", new TableInfo.Column("totalDistance", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("totalCalories", new TableInfo.Column("totalCalories", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("zone1Time", new TableInfo.Column("zone1Time", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("zone2Time", new TableInfo.Column("zone2Time", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("zone3Time", new TableInfo.Column("zone3Time", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("zone4Time", new TableInfo.Column("zone4Time", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("zone5Time", new TableInfo.Column("zone5Time", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("outZoneTime", new TableInfo.Column("outZoneTime", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("averageSpeed", new TableInfo.Column("averageSpeed", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("maximumSpeed", new TableInfo.Column("maximumSpeed", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("averageHeartRate", new TableInfo.Column("averageHeartRate", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("maximumHeartRate", new TableInfo.Column("maximumHeartRate", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("userGoalSteps", new TableInfo.Column("userGoalSteps", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("userGoalDistance", new TableInfo.Column("userGoalDistance", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("userGoalCalories", new TableInfo.Column("userGoalCalories", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("userGoalTime", new TableInfo.Column("userGoalTime", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("userStrideLength", new TableInfo.Column("userStrideLength", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("autoLapDistance", new TableInfo.Column("autoLapDistance", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("averageHeartRateCount", new TableInfo.Column("averageHeartRateCount", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("averageHeartRateTime", new TableInfo.Column("averageHeartRateTime", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("averageSpeedCount", new TableInfo.Column("averageSpeedCount", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("averageSpeedTime", new TableInfo.Column("averageSpeedTime", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("walkingRunningLapDataModels", new TableInfo.Column("walkingRunningLapDataModels", "TEXT", false, 0));
        _columnsTblWalkingActivityHeader.put("outdoorWalkingRunningSampleDataModels", new TableInfo.Column("outdoorWalkingRunningSampleDataModels", "TEXT", false, 0));
        _columnsTblWalkingActivityHeader.put("indoorWalkingRunningSampleDataModels", new TableInfo.Column("indoorWalkingRunningSampleDataModels", "TEXT", false, 0));
        _columnsTblWalkingActivityHeader.put("magicCode", new TableInfo.Column("magicCode", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("activityType", new TableInfo.Column("activityType", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("endYear", new TableInfo.Column("endYear", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("endMonth", new TableInfo.Column("endMonth", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("endDay", new TableInfo.Column("endDay", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("endHour", new TableInfo.Column("endHour", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("endMinute", new TableInfo.Column("endMinute", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("endSecond", new TableInfo.Column("endSecond", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("sampleRate", new TableInfo.Column("sampleRate", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("totalSampleData", new TableInfo.Column("totalSampleData", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("activityTime", new TableInfo.Column("activityTime", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("movingTime", new TableInfo.Column("movingTime", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("userAge", new TableInfo.Column("userAge", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("userGender", new TableInfo.Column("userGender", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("userHeight", new TableInfo.Column("userHeight", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("userWeight", new TableInfo.Column("userWeight", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("userRestHeartRate", new TableInfo.Column("userRestHeartRate", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("userMaximumHeartRate", new TableInfo.Column("userMaximumHeartRate", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("userHeartRateZone1Low", new TableInfo.Column("userHeartRateZone1Low", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("userHeartRateZone2Low", new TableInfo.Column("userHeartRateZone2Low", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("userHeartRateZone3Low", new TableInfo.Column("userHeartRateZone3Low", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("userHeartRateZone4Low", new TableInfo.Column("userHeartRateZone4Low", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("userHeartRateZone5Low", new TableInfo.Column("userHeartRateZone5Low", "INTEGER", false, 0));
        _columnsTblWalkingActivityHeader.put("userHeartRateZone5High", new TableInfo.Column("userHeartRateZone5High", "INTEGER", false, 0));
        // The four bounding entries are the only REAL columns in this map; every other numeric
        // entry is INTEGER.
        _columnsTblWalkingActivityHeader.put("maxLongitude", new TableInfo.Column("maxLongitude", "REAL", false, 0));
        _columnsTblWalkingActivityHeader.put("minLongitude", new TableInfo.Column("minLongitude", "REAL", false, 0));
        _columnsTblWalkingActivityHeader.put("maxLatitude", new TableInfo.Column("maxLatitude", "REAL", false, 0));
        _columnsTblWalkingActivityHeader.put("minLatitude", new TableInfo.Column("minLatitude", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblWalkingActivityHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblWalkingActivityHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblWalkingActivityHeader = new TableInfo("tbl_walking_activity_header", _columnsTblWalkingActivityHeader, _foreignKeysTblWalkingActivityHeader, _indicesTblWalkingActivityHeader);
        final TableInfo _existingTblWalkingActivityHeader = TableInfo.read(_db, "tbl_walking_activity_header");
        if (! _infoTblWalkingActivityHeader.equals(_existingTblWalkingActivityHeader)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_walking_activity_header(com.renvaria.sdk.ble.database.entities.EntityHeaderActivityWalking).\n"
                  + " Expected:\n" + _infoTblWalkingActivityHeader + "\n"
                  + " Found:\n" + _existingTblWalkingActivityHeader);
        }
        // Repeats the walking header map entry for entry, differing only in the table name and the
        // entity named in the message, so both maps have to be edited together to keep the two
        // tables alike.
        final HashMap<String, TableInfo.Column> _columnsTblRunningActivityHeader = new HashMap<String, TableInfo.Column>(70);
        _columnsTblRunningActivityHeader.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTblRunningActivityHeader.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblRunningActivityHeader.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblRunningActivityHeader.put("triathlon_id", new TableInfo.Column("triathlon_id", "INTEGER", true, 0));
        _columnsTblRunningActivityHeader.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblRunningActivityHeader.put("fitnessSessionId", new TableInfo.Column("fitnessSessionId", "TEXT", false, 0));
        _columnsTblRunningActivityHeader.put("clientRefId", new TableInfo.Column("clientRefId", "TEXT", false, 0));
        _columnsTblRunningActivityHeader.put("activitySite", new TableInfo.Column("activitySite", "TEXT", false, 0));
        _columnsTblRunningActivityHeader.put("strava_activity_Id", new TableInfo.Column("strava_activity_Id", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("totalLaps", new TableInfo.Column("totalLaps", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("totalSteps", new TableInfo.Column("totalSteps", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("totalDistance", new TableInfo.Column("totalDistance", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("totalCalories", new TableInfo.Column("totalCalories", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("zone1Time", new TableInfo.Column("zone1Time", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("zone2Time", new TableInfo.Column("zone2Time", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("zone3Time", new TableInfo.Column("zone3Time", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("zone4Time", new TableInfo.Column("zone4Time", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("zone5Time", new TableInfo.Column("zone5Time", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("outZoneTime", new TableInfo.Column("outZoneTime", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("averageSpeed", new TableInfo.Column("averageSpeed", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("maximumSpeed", new TableInfo.Column("maximumSpeed", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("averageHeartRate", new TableInfo.Column("averageHeartRate", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("maximumHeartRate", new TableInfo.Column("maximumHeartRate", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("userGoalSteps", new TableInfo.Column("userGoalSteps", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("userGoalDistance", new TableInfo.Column("userGoalDistance", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("userGoalCalories", new TableInfo.Column("userGoalCalories", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("userGoalTime", new TableInfo.Column("userGoalTime", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("userStrideLength", new TableInfo.Column("userStrideLength", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("autoLapDistance", new TableInfo.Column("autoLapDistance", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("averageHeartRateCount", new TableInfo.Column("averageHeartRateCount", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("averageHeartRateTime", new TableInfo.Column("averageHeartRateTime", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("averageSpeedCount", new TableInfo.Column("averageSpeedCount", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("averageSpeedTime", new TableInfo.Column("averageSpeedTime", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("walkingRunningLapDataModels", new TableInfo.Column("walkingRunningLapDataModels", "TEXT", false, 0));
        _columnsTblRunningActivityHeader.put("outdoorWalkingRunningSampleDataModels", new TableInfo.Column("outdoorWalkingRunningSampleDataModels", "TEXT", false, 0));
        _columnsTblRunningActivityHeader.put("indoorWalkingRunningSampleDataModels", new TableInfo.Column("indoorWalkingRunningSampleDataModels", "TEXT", false, 0));
        _columnsTblRunningActivityHeader.put("magicCode", new TableInfo.Column("magicCode", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("activityType", new TableInfo.Column("activityType", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("endYear", new TableInfo.Column("endYear", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("endMonth", new TableInfo.Column("endMonth", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("endDay", new TableInfo.Column("endDay", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("endHour", new TableInfo.Column("endHour", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("endMinute", new TableInfo.Column("endMinute", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("endSecond", new TableInfo.Column("endSecond", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("sampleRate", new TableInfo.Column("sampleRate", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("totalSampleData", new TableInfo.Column("totalSampleData", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("activityTime", new TableInfo.Column("activityTime", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("movingTime", new TableInfo.Column("movingTime", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("userAge", new TableInfo.Column("userAge", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("userGender", new TableInfo.Column("userGender", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("userHeight", new TableInfo.Column("userHeight", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("userWeight", new TableInfo.Column("userWeight", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("userRestHeartRate", new TableInfo.Column("userRestHeartRate", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("userMaximumHeartRate", new TableInfo.Column("userMaximumHeartRate", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("userHeartRateZone1Low", new TableInfo.Column("userHeartRateZone1Low", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("userHeartRateZone2Low", new TableInfo.Column("userHeartRateZone2Low", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("userHeartRateZone3Low", new TableInfo.Column("userHeartRateZone3Low", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("userHeartRateZone4Low", new TableInfo.Column("userHeartRateZone4Low", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("userHeartRateZone5Low", new TableInfo.Column("userHeartRateZone5Low", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("userHeartRateZone5High", new TableInfo.Column("userHeartRateZone5High", "INTEGER", false, 0));
        _columnsTblRunningActivityHeader.put("maxLongitude", new TableInfo.Column("maxLongitude", "REAL", false, 0));
        _columnsTblRunningActivityHeader.put("minLongitude", new TableInfo.Column("minLongitude", "REAL", false, 0));
        _columnsTblRunningActivityHeader.put("maxLatitude", new TableInfo.Column("maxLatitude", "REAL", false, 0));
        _columnsTblRunningActivityHeader.put("minLatitude", new TableInfo.Column("minLatitude", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRunningActivityHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblRunningActivityHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRunningActivityHeader = new TableInfo("tbl_running_activity_header", _columnsTblRunningActivityHeader, _foreignKeysTblRunningActivityHeader, _indicesTblRunningActivityHeader);
        final TableInfo _existingTblRunningActivityHeader = TableInfo.read(_db, "tbl_running_activity_header");
        if (! _infoTblRunningActivityHeader.equals(_existingTblRunningActivityHeader)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_running_activity_header(com.renvaria.sdk.ble.database.entities.EntityHeaderActivityRunning).\n"
                  + " Expected:\n" + _infoTblRunningActivityHeader + "\n"
                  + " Found:\n" + _existingTblRunningActivityHeader);
        }
        // 75 entries, which is the walking map's 70 minus totalSteps, userGoalSteps and
        // userStrideLength, plus eight power and cadence entries: the average and maximum of each,
        // and a Count and Time pair for each. That gives 70 − 3 + 8 = 75.
        final HashMap<String, TableInfo.Column> _columnsTblCyclingActivityHeader = new HashMap<String, TableInfo.Column>(75);
        _columnsTblCyclingActivityHeader.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTblCyclingActivityHeader.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblCyclingActivityHeader.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblCyclingActivityHeader.put("triathlon_id", new TableInfo.Column("triathlon_id", "INTEGER", true, 0));
        _columnsTblCyclingActivityHeader.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblCyclingActivityHeader.put("fitnessSessionId", new TableInfo.Column("fitnessSessionId", "TEXT", false, 0));
        _columnsTblCyclingActivityHeader.put("clientRefId", new TableInfo.Column("clientRefId", "TEXT", false, 0));
        _columnsTblCyclingActivityHeader.put("activitySite", new TableInfo.Column("activitySite", "TEXT", false, 0));
        _columnsTblCyclingActivityHeader.put("strava_activity_Id", new TableInfo.Column("strava_activity_Id", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("totalLaps", new TableInfo.Column("totalLaps", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("totalDistance", new TableInfo.Column("totalDistance", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("totalCalories", new TableInfo.Column("totalCalories", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("zone1Time", new TableInfo.Column("zone1Time", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("zone2Time", new TableInfo.Column("zone2Time", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("zone3Time", new TableInfo.Column("zone3Time", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("zone4Time", new TableInfo.Column("zone4Time", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("zone5Time", new TableInfo.Column("zone5Time", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("outZoneTime", new TableInfo.Column("outZoneTime", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("averageSpeed", new TableInfo.Column("averageSpeed", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("maximumSpeed", new TableInfo.Column("maximumSpeed", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("averagePower", new TableInfo.Column("averagePower", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("maximumPower", new TableInfo.Column("maximumPower", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("averageCadence", new TableInfo.Column("averageCadence", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("maximumCadence", new TableInfo.Column("maximumCadence", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("averageHeartRate", new TableInfo.Column("averageHeartRate", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("maximumHeartRate", new TableInfo.Column("maximumHeartRate", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("userGoalDistance", new TableInfo.Column("userGoalDistance", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("userGoalCalories", new TableInfo.Column("userGoalCalories", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("userGoalTime", new TableInfo.Column("userGoalTime", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("autoLapDistance", new TableInfo.Column("autoLapDistance", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("averageHeartRateCount", new TableInfo.Column("averageHeartRateCount", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("averageHeartRateTime", new TableInfo.Column("averageHeartRateTime", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("averageSpeedCount", new TableInfo.Column("averageSpeedCount", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("averageSpeedTime", new TableInfo.Column("averageSpeedTime", "INTEGER", false, 0));
        // Count and Time pairs exist here for cadence and power as well as heart rate and speed,
        // four pairs in all, against two in the walking and running header maps.
        _columnsTblCyclingActivityHeader.put("averageCadenceCount", new TableInfo.Column("averageCadenceCount", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("averageCadenceTime", new TableInfo.Column("averageCadenceTime", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("averagePowerCount", new TableInfo.Column("averagePowerCount", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("averagePowerTime", new TableInfo.Column("averagePowerTime", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("cyclingLapDataModels", new TableInfo.Column("cyclingLapDataModels", "TEXT", false, 0));
        _columnsTblCyclingActivityHeader.put("outdoorCyclingSampleDataModels", new TableInfo.Column("outdoorCyclingSampleDataModels", "TEXT", false, 0));
        _columnsTblCyclingActivityHeader.put("indoorCyclingSampleDataModels", new TableInfo.Column("indoorCyclingSampleDataModels", "TEXT", false, 0));
        _columnsTblCyclingActivityHeader.put("magicCode", new TableInfo.Column("magicCode", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("activityType", new TableInfo.Column("activityType", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("endYear", new TableInfo.Column("endYear", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("endMonth", new TableInfo.Column("endMonth", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("endDay", new TableInfo.Column("endDay", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("endHour", new TableInfo.Column("endHour", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("endMinute", new TableInfo.Column("endMinute", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("endSecond", new TableInfo.Column("endSecond", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("sampleRate", new TableInfo.Column("sampleRate", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("totalSampleData", new TableInfo.Column("totalSampleData", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("activityTime", new TableInfo.Column("activityTime", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("movingTime", new TableInfo.Column("movingTime", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("userAge", new TableInfo.Column("userAge", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("userGender", new TableInfo.Column("userGender", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("userHeight", new TableInfo.Column("userHeight", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("userWeight", new TableInfo.Column("userWeight", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("userRestHeartRate", new TableInfo.Column("userRestHeartRate", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("userMaximumHeartRate", new TableInfo.Column("userMaximumHeartRate", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("userHeartRateZone1Low", new TableInfo.Column("userHeartRateZone1Low", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("userHeartRateZone2Low", new TableInfo.Column("userHeartRateZone2Low", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("userHeartRateZone3Low", new TableInfo.Column("userHeartRateZone3Low", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("userHeartRateZone4Low", new TableInfo.Column("userHeartRateZone4Low", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("userHeartRateZone5Low", new TableInfo.Column("userHeartRateZone5Low", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("userHeartRateZone5High", new TableInfo.Column("userHeartRateZone5High", "INTEGER", false, 0));
        _columnsTblCyclingActivityHeader.put("maxLongitude", new TableInfo.Column("maxLongitude", "REAL", false, 0));
        _columnsTblCyclingActivityHeader.put("minLongitude", new TableInfo.Column("minLongitude", "REAL", false, 0));
        _columnsTblCyclingActivityHeader.put("maxLatitude", new TableInfo.Column("maxLatitude", "REAL", false, 0));
        _columnsTblCyclingActivityHeader.put("minLatitude", new TableInfo.Column("minLatitude", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCyclingActivityHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCyclingActivityHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCyclingActivityHeader = new TableInfo("tbl_cycling_activity_header", _columnsTblCyclingActivityHeader, _foreignKeysTblCyclingActivityHeader, _indicesTblCyclingActivityHeader);
        final TableInfo _existingTblCyclingActivityHeader = TableInfo.read(_db, "tbl_cycling_activity_header");
        if (! _infoTblCyclingActivityHeader.equals(_existingTblCyclingActivityHeader)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_cycling_activity_header(com.renvaria.sdk.ble.database.entities.EntityHeaderActivityCycling).\n"
                  + " Expected:\n" + _infoTblCyclingActivityHeader + "\n"
                  + " Found:\n" + _existingTblCyclingActivityHeader);
        }
        // 61 entries. Compared with the walking map it lacks activitySite, totalLaps, totalSteps,
        // userGoalSteps, userGoalCalories, userStrideLength, autoLapDistance and the three lap and
        // sample columns, and adds bikingSampleDataModels: 70 − 10 + 1 = 61.
        final HashMap<String, TableInfo.Column> _columnsTblBikingActivityHeader = new HashMap<String, TableInfo.Column>(61);
        _columnsTblBikingActivityHeader.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTblBikingActivityHeader.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblBikingActivityHeader.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblBikingActivityHeader.put("triathlon_id", new TableInfo.Column("triathlon_id", "INTEGER", true, 0));
        _columnsTblBikingActivityHeader.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblBikingActivityHeader.put("fitnessSessionId", new TableInfo.Column("fitnessSessionId", "TEXT", false, 0));
        _columnsTblBikingActivityHeader.put("clientRefId", new TableInfo.Column("clientRefId", "TEXT", false, 0));
        // The key has a capital S and is matched exactly, so a file whose column were spelled
        // strava_activity_Id with a lower-case s would not match this entry.
        _columnsTblBikingActivityHeader.put("Strava_activity_Id", new TableInfo.Column("Strava_activity_Id", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("totalDistance", new TableInfo.Column("totalDistance", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("zone1Time", new TableInfo.Column("zone1Time", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("zone2Time", new TableInfo.Column("zone2Time", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("zone3Time", new TableInfo.Column("zone3Time", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("zone4Time", new TableInfo.Column("zone4Time", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("zone5Time", new TableInfo.Column("zone5Time", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("outZoneTime", new TableInfo.Column("outZoneTime", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("averageSpeed", new TableInfo.Column("averageSpeed", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("maximumSpeed", new TableInfo.Column("maximumSpeed", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("averageHeartRate", new TableInfo.Column("averageHeartRate", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("maximumHeartRate", new TableInfo.Column("maximumHeartRate", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("userGoalDistance", new TableInfo.Column("userGoalDistance", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("userGoalTime", new TableInfo.Column("userGoalTime", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("averageHeartRateCount", new TableInfo.Column("averageHeartRateCount", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("averageHeartRateTime", new TableInfo.Column("averageHeartRateTime", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("averageSpeedCount", new TableInfo.Column("averageSpeedCount", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("averageSpeedTime", new TableInfo.Column("averageSpeedTime", "INTEGER", false, 0));
        // totalCalories comes late in this map, as in the CREATE statement, but position has no
        // effect on the comparison because entries are keyed by name.
        _columnsTblBikingActivityHeader.put("totalCalories", new TableInfo.Column("totalCalories", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("bikingSampleDataModels", new TableInfo.Column("bikingSampleDataModels", "TEXT", false, 0));
        _columnsTblBikingActivityHeader.put("magicCode", new TableInfo.Column("magicCode", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("activityType", new TableInfo.Column("activityType", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("endYear", new TableInfo.Column("endYear", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("endMonth", new TableInfo.Column("endMonth", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("endDay", new TableInfo.Column("endDay", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("endHour", new TableInfo.Column("endHour", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("endMinute", new TableInfo.Column("endMinute", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("endSecond", new TableInfo.Column("endSecond", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("sampleRate", new TableInfo.Column("sampleRate", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("totalSampleData", new TableInfo.Column("totalSampleData", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("activityTime", new TableInfo.Column("activityTime", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("movingTime", new TableInfo.Column("movingTime", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("userAge", new TableInfo.Column("userAge", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("userGender", new TableInfo.Column("userGender", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("userHeight", new TableInfo.Column("userHeight", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("userWeight", new TableInfo.Column("userWeight", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("userRestHeartRate", new TableInfo.Column("userRestHeartRate", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("userMaximumHeartRate", new TableInfo.Column("userMaximumHeartRate", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("userHeartRateZone1Low", new TableInfo.Column("userHeartRateZone1Low", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("userHeartRateZone2Low", new TableInfo.Column("userHeartRateZone2Low", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("userHeartRateZone3Low", new TableInfo.Column("userHeartRateZone3Low", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("userHeartRateZone4Low", new TableInfo.Column("userHeartRateZone4Low", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("userHeartRateZone5Low", new TableInfo.Column("userHeartRateZone5Low", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("userHeartRateZone5High", new TableInfo.Column("userHeartRateZone5High", "INTEGER", false, 0));
        _columnsTblBikingActivityHeader.put("maxLongitude", new TableInfo.Column("maxLongitude", "REAL", false, 0));
        _columnsTblBikingActivityHeader.put("minLongitude", new TableInfo.Column("minLongitude", "REAL", false, 0));
        _columnsTblBikingActivityHeader.put("maxLatitude", new TableInfo.Column("maxLatitude", "REAL", false, 0));
        _columnsTblBikingActivityHeader.put("minLatitude", new TableInfo.Column("minLatitude", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblBikingActivityHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblBikingActivityHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblBikingActivityHeader = new TableInfo("tbl_biking_activity_header", _columnsTblBikingActivityHeader, _foreignKeysTblBikingActivityHeader, _indicesTblBikingActivityHeader);
        final TableInfo _existingTblBikingActivityHeader = TableInfo.read(_db, "tbl_biking_activity_header");
        if (! _infoTblBikingActivityHeader.equals(_existingTblBikingActivityHeader)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_biking_activity_header(com.renvaria.sdk.ble.database.entities.EntityHeaderActivityBiking).\n"
                  + " Expected:\n" + _infoTblBikingActivityHeader + "\n"
                  + " Found:\n" + _existingTblBikingActivityHeader);
        }
        // 71 entries: walking's 70 minus activitySite, totalLaps, userStrideLength,
        // autoLapDistance and the three lap and sample columns, plus five altitude entries, two
        // stride entries and hikingSampleDataModels, giving 70 − 7 + 8 = 71.
        final HashMap<String, TableInfo.Column> _columnsTblHikingActivityHeader = new HashMap<String, TableInfo.Column>(71);
        _columnsTblHikingActivityHeader.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTblHikingActivityHeader.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblHikingActivityHeader.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblHikingActivityHeader.put("triathlon_id", new TableInfo.Column("triathlon_id", "INTEGER", true, 0));
        _columnsTblHikingActivityHeader.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblHikingActivityHeader.put("fitnessSessionId", new TableInfo.Column("fitnessSessionId", "TEXT", false, 0));
        _columnsTblHikingActivityHeader.put("clientRefId", new TableInfo.Column("clientRefId", "TEXT", false, 0));
        _columnsTblHikingActivityHeader.put("strava_activity_Id", new TableInfo.Column("strava_activity_Id", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("totalSteps", new TableInfo.Column("totalSteps", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("totalDistance", new TableInfo.Column("totalDistance", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("totalCalories", new TableInfo.Column("totalCalories", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("zone1Time", new TableInfo.Column("zone1Time", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("zone2Time", new TableInfo.Column("zone2Time", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("zone3Time", new TableInfo.Column("zone3Time", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("zone4Time", new TableInfo.Column("zone4Time", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("zone5Time", new TableInfo.Column("zone5Time", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("outZoneTime", new TableInfo.Column("outZoneTime", "INTEGER", false, 0));
        // The altitude totals and extremes are INTEGER here, while the hiking sample table stores
        // each point's altitude as REAL.
        _columnsTblHikingActivityHeader.put("increasingAltitude", new TableInfo.Column("increasingAltitude", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("decreasingAltitude", new TableInfo.Column("decreasingAltitude", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("maximumAltitude", new TableInfo.Column("maximumAltitude", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("minimumAltitude", new TableInfo.Column("minimumAltitude", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("referenceAltitude", new TableInfo.Column("referenceAltitude", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("averageSpeed", new TableInfo.Column("averageSpeed", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("maximumSpeed", new TableInfo.Column("maximumSpeed", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("averageHeartRate", new TableInfo.Column("averageHeartRate", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("maximumHeartRate", new TableInfo.Column("maximumHeartRate", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userGoalSteps", new TableInfo.Column("userGoalSteps", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userGoalDistance", new TableInfo.Column("userGoalDistance", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userGoalCalories", new TableInfo.Column("userGoalCalories", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userGoalTime", new TableInfo.Column("userGoalTime", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userWalkStride", new TableInfo.Column("userWalkStride", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userRunStride", new TableInfo.Column("userRunStride", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("averageHeartRateCount", new TableInfo.Column("averageHeartRateCount", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("averageHeartRateTime", new TableInfo.Column("averageHeartRateTime", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("averageSpeedCount", new TableInfo.Column("averageSpeedCount", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("averageSpeedTime", new TableInfo.Column("averageSpeedTime", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("hikingSampleDataModels", new TableInfo.Column("hikingSampleDataModels", "TEXT", false, 0));
        _columnsTblHikingActivityHeader.put("magicCode", new TableInfo.Column("magicCode", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("activityType", new TableInfo.Column("activityType", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("endYear", new TableInfo.Column("endYear", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("endMonth", new TableInfo.Column("endMonth", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("endDay", new TableInfo.Column("endDay", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("endHour", new TableInfo.Column("endHour", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("endMinute", new TableInfo.Column("endMinute", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("endSecond", new TableInfo.Column("endSecond", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("sampleRate", new TableInfo.Column("sampleRate", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("totalSampleData", new TableInfo.Column("totalSampleData", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("activityTime", new TableInfo.Column("activityTime", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("movingTime", new TableInfo.Column("movingTime", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userAge", new TableInfo.Column("userAge", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userGender", new TableInfo.Column("userGender", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userHeight", new TableInfo.Column("userHeight", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userWeight", new TableInfo.Column("userWeight", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userRestHeartRate", new TableInfo.Column("userRestHeartRate", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userMaximumHeartRate", new TableInfo.Column("userMaximumHeartRate", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userHeartRateZone1Low", new TableInfo.Column("userHeartRateZone1Low", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userHeartRateZone2Low", new TableInfo.Column("userHeartRateZone2Low", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userHeartRateZone3Low", new TableInfo.Column("userHeartRateZone3Low", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userHeartRateZone4Low", new TableInfo.Column("userHeartRateZone4Low", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userHeartRateZone5Low", new TableInfo.Column("userHeartRateZone5Low", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("userHeartRateZone5High", new TableInfo.Column("userHeartRateZone5High", "INTEGER", false, 0));
        _columnsTblHikingActivityHeader.put("maxLongitude", new TableInfo.Column("maxLongitude", "REAL", false, 0));
        _columnsTblHikingActivityHeader.put("minLongitude", new TableInfo.Column("minLongitude", "REAL", false, 0));
        _columnsTblHikingActivityHeader.put("maxLatitude", new TableInfo.Column("maxLatitude", "REAL", false, 0));
        _columnsTblHikingActivityHeader.put("minLatitude", new TableInfo.Column("minLatitude", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblHikingActivityHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblHikingActivityHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblHikingActivityHeader = new TableInfo("tbl_hiking_activity_header", _columnsTblHikingActivityHeader, _foreignKeysTblHikingActivityHeader, _indicesTblHikingActivityHeader);
        final TableInfo _existingTblHikingActivityHeader = TableInfo.read(_db, "tbl_hiking_activity_header");
        if (! _infoTblHikingActivityHeader.equals(_existingTblHikingActivityHeader)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_hiking_activity_header(com.renvaria.sdk.ble.database.entities.EntityHeaderActivityHiking).\n"
                  + " Expected:\n" + _infoTblHikingActivityHeader + "\n"
                  + " Found:\n" + _existingTblHikingActivityHeader);
        }
        // 15 entries. id is INTEGER at key position 1, unlike the TEXT ids of the summary and
        // header maps. The REAL entries here are distance, time, calories and speed, all notNull
        // true.
        final HashMap<String, TableInfo.Column> _columnsTblLastActivity = new HashMap<String, TableInfo.Column>(15);
        _columnsTblLastActivity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblLastActivity.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblLastActivity.put("activityType", new TableInfo.Column("activityType", "INTEGER", true, 0));
        _columnsTblLastActivity.put("activityName", new TableInfo.Column("activityName", "TEXT", false, 0));
        _columnsTblLastActivity.put("distance", new TableInfo.Column("distance", "REAL", true, 0));
        _columnsTblLastActivity.put("time", new TableInfo.Column("time", "REAL", true, 0));
        _columnsTblLastActivity.put("calories", new TableInfo.Column("calories", "REAL", true, 0));
        _columnsTblLastActivity.put("speed", new TableInfo.Column("speed", "REAL", true, 0));
        _columnsTblLastActivity.put("strokes", new TableInfo.Column("strokes", "INTEGER", true, 0));
        _columnsTblLastActivity.put("lastDoneTime", new TableInfo.Column("lastDoneTime", "TEXT", false, 0));
        _columnsTblLastActivity.put("activityIconId", new TableInfo.Column("activityIconId", "INTEGER", true, 0));
        _columnsTblLastActivity.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0));
        _columnsTblLastActivity.put("summaryId", new TableInfo.Column("summaryId", "TEXT", false, 0));
        _columnsTblLastActivity.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", true, 0));
        _columnsTblLastActivity.put("brickType", new TableInfo.Column("brickType", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblLastActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblLastActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblLastActivity = new TableInfo("tbl_last_activity", _columnsTblLastActivity, _foreignKeysTblLastActivity, _indicesTblLastActivity);
        final TableInfo _existingTblLastActivity = TableInfo.read(_db, "tbl_last_activity");
        if (! _infoTblLastActivity.equals(_existingTblLastActivity)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_last_activity(com.renvaria.sdk.ble.database.entities.EntityLastActivity).\n"
                  + " Expected:\n" + _infoTblLastActivity + "\n"
                  + " Found:\n" + _existingTblLastActivity);
        }
        // Six entries, all notNull true. The id entry says nothing about AUTOINCREMENT, because
        // TableInfo describes columns and keys only, so this check would not notice if a migration
        // lost that keyword.
        final HashMap<String, TableInfo.Column> _columnsTblHeartRateMonitor = new HashMap<String, TableInfo.Column>(6);
        _columnsTblHeartRateMonitor.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblHeartRateMonitor.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblHeartRateMonitor.put("hr_date", new TableInfo.Column("hr_date", "TEXT", true, 0));
        _columnsTblHeartRateMonitor.put("hr_value", new TableInfo.Column("hr_value", "INTEGER", true, 0));
        _columnsTblHeartRateMonitor.put("rest_hr", new TableInfo.Column("rest_hr", "INTEGER", true, 0));
        _columnsTblHeartRateMonitor.put("is_hr_data_synced", new TableInfo.Column("is_hr_data_synced", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblHeartRateMonitor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblHeartRateMonitor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblHeartRateMonitor = new TableInfo("tbl_heart_rate_monitor", _columnsTblHeartRateMonitor, _foreignKeysTblHeartRateMonitor, _indicesTblHeartRateMonitor);
        final TableInfo _existingTblHeartRateMonitor = TableInfo.read(_db, "tbl_heart_rate_monitor");
        if (! _infoTblHeartRateMonitor.equals(_existingTblHeartRateMonitor)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_heart_rate_monitor(com.renvaria.sdk.ble.database.entities.EntityHeartRateMonitor).\n"
                  + " Expected:\n" + _infoTblHeartRateMonitor + "\n"
                  + " Found:\n" + _existingTblHeartRateMonitor);
        }
        // 20 entries. serial_number carries notNull false here and true in every other sample and
        // lap map, matching the CREATE statement for this table.
        final HashMap<String, TableInfo.Column> _columnsTblCyclingOutdoorSample = new HashMap<String, TableInfo.Column>(20);
        _columnsTblCyclingOutdoorSample.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblCyclingOutdoorSample.put("serial_number", new TableInfo.Column("serial_number", "TEXT", false, 0));
        _columnsTblCyclingOutdoorSample.put("activity_record_header_id", new TableInfo.Column("activity_record_header_id", "TEXT", false, 0));
        _columnsTblCyclingOutdoorSample.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblCyclingOutdoorSample.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblCyclingOutdoorSample.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblCyclingOutdoorSample.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblCyclingOutdoorSample.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblCyclingOutdoorSample.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblCyclingOutdoorSample.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblCyclingOutdoorSample.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblCyclingOutdoorSample.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
        _columnsTblCyclingOutdoorSample.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        _columnsTblCyclingOutdoorSample.put("distanceGain", new TableInfo.Column("distanceGain", "INTEGER", false, 0));
        _columnsTblCyclingOutdoorSample.put("caloriesGain", new TableInfo.Column("caloriesGain", "INTEGER", false, 0));
        _columnsTblCyclingOutdoorSample.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0));
        _columnsTblCyclingOutdoorSample.put("power", new TableInfo.Column("power", "INTEGER", false, 0));
        _columnsTblCyclingOutdoorSample.put("cadence", new TableInfo.Column("cadence", "INTEGER", false, 0));
        _columnsTblCyclingOutdoorSample.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0));
        _columnsTblCyclingOutdoorSample.put("timeGain", new TableInfo.Column("timeGain", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCyclingOutdoorSample = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCyclingOutdoorSample = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCyclingOutdoorSample = new TableInfo("tbl_cycling_outdoor_sample", _columnsTblCyclingOutdoorSample, _foreignKeysTblCyclingOutdoorSample, _indicesTblCyclingOutdoorSample);
        final TableInfo _existingTblCyclingOutdoorSample = TableInfo.read(_db, "tbl_cycling_outdoor_sample");
        if (! _infoTblCyclingOutdoorSample.equals(_existingTblCyclingOutdoorSample)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_cycling_outdoor_sample(com.renvaria.sdk.ble.database.entities.EntityOutDoorCyclingSample).\n"
                  + " Expected:\n" + _infoTblCyclingOutdoorSample + "\n"
                  + " Found:\n" + _existingTblCyclingOutdoorSample);
        }
        // 18 entries: the outdoor cycling map without longitude and latitude, and with
        // serial_number notNull true.
        final HashMap<String, TableInfo.Column> _columnsTblCyclingIndoorSample = new HashMap<String, TableInfo.Column>(18);
        _columnsTblCyclingIndoorSample.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblCyclingIndoorSample.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblCyclingIndoorSample.put("activity_record_header_id", new TableInfo.Column("activity_record_header_id", "TEXT", false, 0));
        _columnsTblCyclingIndoorSample.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblCyclingIndoorSample.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblCyclingIndoorSample.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblCyclingIndoorSample.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblCyclingIndoorSample.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblCyclingIndoorSample.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblCyclingIndoorSample.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblCyclingIndoorSample.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblCyclingIndoorSample.put("distanceGain", new TableInfo.Column("distanceGain", "INTEGER", false, 0));
        _columnsTblCyclingIndoorSample.put("caloriesGain", new TableInfo.Column("caloriesGain", "INTEGER", false, 0));
        _columnsTblCyclingIndoorSample.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0));
        _columnsTblCyclingIndoorSample.put("power", new TableInfo.Column("power", "INTEGER", false, 0));
        _columnsTblCyclingIndoorSample.put("cadence", new TableInfo.Column("cadence", "INTEGER", false, 0));
        _columnsTblCyclingIndoorSample.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0));
        _columnsTblCyclingIndoorSample.put("timeGain", new TableInfo.Column("timeGain", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCyclingIndoorSample = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCyclingIndoorSample = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCyclingIndoorSample = new TableInfo("tbl_cycling_indoor_sample", _columnsTblCyclingIndoorSample, _foreignKeysTblCyclingIndoorSample, _indicesTblCyclingIndoorSample);
        final TableInfo _existingTblCyclingIndoorSample = TableInfo.read(_db, "tbl_cycling_indoor_sample");
        if (! _infoTblCyclingIndoorSample.equals(_existingTblCyclingIndoorSample)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_cycling_indoor_sample(com.renvaria.sdk.ble.database.entities.EntityInDoorCyclingSample).\n"
                  + " Expected:\n" + _infoTblCyclingIndoorSample + "\n"
                  + " Found:\n" + _existingTblCyclingIndoorSample);
        }
        // 20 entries, with stepsGain in place of cycling's power and cadence, and a trailing
        // nullable dummy entry.
        final HashMap<String, TableInfo.Column> _columnsTblRunningOutdoorSample = new HashMap<String, TableInfo.Column>(20);
        _columnsTblRunningOutdoorSample.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblRunningOutdoorSample.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblRunningOutdoorSample.put("activity_record_header_id", new TableInfo.Column("activity_record_header_id", "TEXT", false, 0));
        _columnsTblRunningOutdoorSample.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblRunningOutdoorSample.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblRunningOutdoorSample.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblRunningOutdoorSample.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblRunningOutdoorSample.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblRunningOutdoorSample.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblRunningOutdoorSample.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblRunningOutdoorSample.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblRunningOutdoorSample.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
        _columnsTblRunningOutdoorSample.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        _columnsTblRunningOutdoorSample.put("distanceGain", new TableInfo.Column("distanceGain", "INTEGER", false, 0));
        _columnsTblRunningOutdoorSample.put("caloriesGain", new TableInfo.Column("caloriesGain", "INTEGER", false, 0));
        _columnsTblRunningOutdoorSample.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0));
        _columnsTblRunningOutdoorSample.put("stepsGain", new TableInfo.Column("stepsGain", "INTEGER", false, 0));
        _columnsTblRunningOutdoorSample.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0));
        _columnsTblRunningOutdoorSample.put("timeGain", new TableInfo.Column("timeGain", "INTEGER", false, 0));
        _columnsTblRunningOutdoorSample.put("dummy", new TableInfo.Column("dummy", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRunningOutdoorSample = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblRunningOutdoorSample = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRunningOutdoorSample = new TableInfo("tbl_running_outdoor_sample", _columnsTblRunningOutdoorSample, _foreignKeysTblRunningOutdoorSample, _indicesTblRunningOutdoorSample);
        final TableInfo _existingTblRunningOutdoorSample = TableInfo.read(_db, "tbl_running_outdoor_sample");
        if (! _infoTblRunningOutdoorSample.equals(_existingTblRunningOutdoorSample)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_running_outdoor_sample(com.renvaria.sdk.ble.database.entities.EntityOutdoorRunningSample).\n"
                  + " Expected:\n" + _infoTblRunningOutdoorSample + "\n"
                  + " Found:\n" + _existingTblRunningOutdoorSample);
        }
        // 18 entries: the outdoor running map without longitude and latitude.
        final HashMap<String, TableInfo.Column> _columnsTblRunningIndoorSample = new HashMap<String, TableInfo.Column>(18);
        _columnsTblRunningIndoorSample.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblRunningIndoorSample.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblRunningIndoorSample.put("activity_record_header_id", new TableInfo.Column("activity_record_header_id", "TEXT", false, 0));
        _columnsTblRunningIndoorSample.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblRunningIndoorSample.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblRunningIndoorSample.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblRunningIndoorSample.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblRunningIndoorSample.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblRunningIndoorSample.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblRunningIndoorSample.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblRunningIndoorSample.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblRunningIndoorSample.put("distanceGain", new TableInfo.Column("distanceGain", "INTEGER", false, 0));
        _columnsTblRunningIndoorSample.put("caloriesGain", new TableInfo.Column("caloriesGain", "INTEGER", false, 0));
        _columnsTblRunningIndoorSample.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0));
        _columnsTblRunningIndoorSample.put("stepsGain", new TableInfo.Column("stepsGain", "INTEGER", false, 0));
        _columnsTblRunningIndoorSample.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0));
        _columnsTblRunningIndoorSample.put("timeGain", new TableInfo.Column("timeGain", "INTEGER", false, 0));
        _columnsTblRunningIndoorSample.put("dummy", new TableInfo.Column("dummy", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRunningIndoorSample = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblRunningIndoorSample = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRunningIndoorSample = new TableInfo("tbl_running_indoor_sample", _columnsTblRunningIndoorSample, _foreignKeysTblRunningIndoorSample, _indicesTblRunningIndoorSample);
        final TableInfo _existingTblRunningIndoorSample = TableInfo.read(_db, "tbl_running_indoor_sample");
        if (! _infoTblRunningIndoorSample.equals(_existingTblRunningIndoorSample)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_running_indoor_sample(com.renvaria.sdk.ble.database.entities.EntityIndoorRunningSample).\n"
                  + " Expected:\n" + _infoTblRunningIndoorSample + "\n"
                  + " Found:\n" + _existingTblRunningIndoorSample);
        }
        // Same 20 keys as the running outdoor map, entry for entry.
        final HashMap<String, TableInfo.Column> _columnsTblWalkingOutdoorSample = new HashMap<String, TableInfo.Column>(20);
        _columnsTblWalkingOutdoorSample.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblWalkingOutdoorSample.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblWalkingOutdoorSample.put("activity_record_header_id", new TableInfo.Column("activity_record_header_id", "TEXT", false, 0));
        _columnsTblWalkingOutdoorSample.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblWalkingOutdoorSample.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblWalkingOutdoorSample.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblWalkingOutdoorSample.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblWalkingOutdoorSample.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblWalkingOutdoorSample.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblWalkingOutdoorSample.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblWalkingOutdoorSample.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblWalkingOutdoorSample.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
        _columnsTblWalkingOutdoorSample.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        _columnsTblWalkingOutdoorSample.put("distanceGain", new TableInfo.Column("distanceGain", "INTEGER", false, 0));
        _columnsTblWalkingOutdoorSample.put("caloriesGain", new TableInfo.Column("caloriesGain", "INTEGER", false, 0));
        _columnsTblWalkingOutdoorSample.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0));
        _columnsTblWalkingOutdoorSample.put("stepsGain", new TableInfo.Column("stepsGain", "INTEGER", false, 0));
        _columnsTblWalkingOutdoorSample.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0));
        _columnsTblWalkingOutdoorSample.put("timeGain", new TableInfo.Column("timeGain", "INTEGER", false, 0));
        _columnsTblWalkingOutdoorSample.put("dummy", new TableInfo.Column("dummy", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblWalkingOutdoorSample = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblWalkingOutdoorSample = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblWalkingOutdoorSample = new TableInfo("tbl_walking_outdoor_sample", _columnsTblWalkingOutdoorSample, _foreignKeysTblWalkingOutdoorSample, _indicesTblWalkingOutdoorSample);
        final TableInfo _existingTblWalkingOutdoorSample = TableInfo.read(_db, "tbl_walking_outdoor_sample");
        if (! _infoTblWalkingOutdoorSample.equals(_existingTblWalkingOutdoorSample)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_walking_outdoor_sample(com.renvaria.sdk.ble.database.entities.EntityOutdoorWalkingSample).\n"
                  + " Expected:\n" + _infoTblWalkingOutdoorSample + "\n"
                  + " Found:\n" + _existingTblWalkingOutdoorSample);
        }
        // Same 18 keys as the running indoor map, entry for entry.
        final HashMap<String, TableInfo.Column> _columnsTblWalkingIndoorSample = new HashMap<String, TableInfo.Column>(18);
        _columnsTblWalkingIndoorSample.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblWalkingIndoorSample.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblWalkingIndoorSample.put("activity_record_header_id", new TableInfo.Column("activity_record_header_id", "TEXT", false, 0));
        _columnsTblWalkingIndoorSample.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblWalkingIndoorSample.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblWalkingIndoorSample.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblWalkingIndoorSample.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblWalkingIndoorSample.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblWalkingIndoorSample.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblWalkingIndoorSample.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblWalkingIndoorSample.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblWalkingIndoorSample.put("distanceGain", new TableInfo.Column("distanceGain", "INTEGER", false, 0));
        _columnsTblWalkingIndoorSample.put("caloriesGain", new TableInfo.Column("caloriesGain", "INTEGER", false, 0));
        _columnsTblWalkingIndoorSample.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0));
        _columnsTblWalkingIndoorSample.put("stepsGain", new TableInfo.Column("stepsGain", "INTEGER", false, 0));
        _columnsTblWalkingIndoorSample.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0));
        _columnsTblWalkingIndoorSample.put("timeGain", new TableInfo.Column("timeGain", "INTEGER", false, 0));
        _columnsTblWalkingIndoorSample.put("dummy", new TableInfo.Column("dummy", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblWalkingIndoorSample = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblWalkingIndoorSample = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblWalkingIndoorSample = new TableInfo("tbl_walking_indoor_sample", _columnsTblWalkingIndoorSample, _foreignKeysTblWalkingIndoorSample, _indicesTblWalkingIndoorSample);
        final TableInfo _existingTblWalkingIndoorSample = TableInfo.read(_db, "tbl_walking_indoor_sample");
        if (! _infoTblWalkingIndoorSample.equals(_existingTblWalkingIndoorSample)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_walking_indoor_sample(com.renvaria.sdk.ble.database.entities.EntityIndoorWalkingSample).\n"
                  + " Expected:\n" + _infoTblWalkingIndoorSample + "\n"
                  + " Found:\n" + _existingTblWalkingIndoorSample);
        }
        // goal_type comes first among the columns but holds key position 2, with activity_type at
        // 1 and serial_number at 3. The positions follow PRIMARY KEY(activity_type, goal_type,
        // serial_number), not the order of the columns.
        final HashMap<String, TableInfo.Column> _columnsTblActivityGoal = new HashMap<String, TableInfo.Column>(12);
        _columnsTblActivityGoal.put("goal_type", new TableInfo.Column("goal_type", "TEXT", true, 2));
        _columnsTblActivityGoal.put("goal_id", new TableInfo.Column("goal_id", "TEXT", false, 0));
        _columnsTblActivityGoal.put("activity_type", new TableInfo.Column("activity_type", "TEXT", true, 1));
        _columnsTblActivityGoal.put("target_value", new TableInfo.Column("target_value", "INTEGER", true, 0));
        _columnsTblActivityGoal.put("activity_unit", new TableInfo.Column("activity_unit", "TEXT", false, 0));
        // created_date is the only nullable INTEGER here; target_value, targetDay and the four is_
        // flags are notNull true.
        _columnsTblActivityGoal.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0));
        _columnsTblActivityGoal.put("is_written_to_watch", new TableInfo.Column("is_written_to_watch", "INTEGER", true, 0));
        _columnsTblActivityGoal.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0));
        _columnsTblActivityGoal.put("targetDay", new TableInfo.Column("targetDay", "INTEGER", true, 0));
        _columnsTblActivityGoal.put("is_primary", new TableInfo.Column("is_primary", "INTEGER", true, 0));
        _columnsTblActivityGoal.put("is_secondary", new TableInfo.Column("is_secondary", "INTEGER", true, 0));
        _columnsTblActivityGoal.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 3));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblActivityGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblActivityGoal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblActivityGoal = new TableInfo("tbl_activity_goal", _columnsTblActivityGoal, _foreignKeysTblActivityGoal, _indicesTblActivityGoal);
        final TableInfo _existingTblActivityGoal = TableInfo.read(_db, "tbl_activity_goal");
        if (! _infoTblActivityGoal.equals(_existingTblActivityGoal)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_activity_goal(com.renvaria.sdk.ble.database.entities.EntityGoal).\n"
                  + " Expected:\n" + _infoTblActivityGoal + "\n"
                  + " Found:\n" + _existingTblActivityGoal);
        }
        // Six entries. Apart from the AGPS map, this is the only table with no serial_number
        // entry.
        final HashMap<String, TableInfo.Column> _columnsTblWeather = new HashMap<String, TableInfo.Column>(6);
        _columnsTblWeather.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTblWeather.put("lastCurrentWeatherInfoFetched", new TableInfo.Column("lastCurrentWeatherInfoFetched", "INTEGER", true, 0));
        _columnsTblWeather.put("lastForecastWeatherInfoFetched", new TableInfo.Column("lastForecastWeatherInfoFetched", "INTEGER", true, 0));
        _columnsTblWeather.put("todaysTemperatureModel", new TableInfo.Column("todaysTemperatureModel", "TEXT", false, 0));
        _columnsTblWeather.put("daysTemperatureModelList", new TableInfo.Column("daysTemperatureModelList", "TEXT", false, 0));
        _columnsTblWeather.put("weatherAlert", new TableInfo.Column("weatherAlert", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblWeather = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblWeather = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblWeather = new TableInfo("tbl_weather", _columnsTblWeather, _foreignKeysTblWeather, _indicesTblWeather);
        final TableInfo _existingTblWeather = TableInfo.read(_db, "tbl_weather");
        if (! _infoTblWeather.equals(_existingTblWeather)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_weather(com.renvaria.sdk.ble.database.entities.EntityWeather).\n"
                  + " Expected:\n" + _infoTblWeather + "\n"
                  + " Found:\n" + _existingTblWeather);
        }
        // serial_number holds key position 1, so this is the one table where the serial number
        // alone identifies a row.
        final HashMap<String, TableInfo.Column> _columnsTblConnectedDevices = new HashMap<String, TableInfo.Column>(10);
        _columnsTblConnectedDevices.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 1));
        _columnsTblConnectedDevices.put("device_type", new TableInfo.Column("device_type", "INTEGER", true, 0));
        _columnsTblConnectedDevices.put("last_synced_at", new TableInfo.Column("last_synced_at", "INTEGER", true, 0));
        _columnsTblConnectedDevices.put("last_connected_at", new TableInfo.Column("last_connected_at", "INTEGER", true, 0));
        _columnsTblConnectedDevices.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0));
        _columnsTblConnectedDevices.put("mac_address", new TableInfo.Column("mac_address", "TEXT", false, 0));
        _columnsTblConnectedDevices.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0));
        _columnsTblConnectedDevices.put("device_model", new TableInfo.Column("device_model", "TEXT", false, 0));
        _columnsTblConnectedDevices.put("firmware_version", new TableInfo.Column("firmware_version", "TEXT", false, 0));
        _columnsTblConnectedDevices.put("optional_firmware_data", new TableInfo.Column("optional_firmware_data", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblConnectedDevices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblConnectedDevices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblConnectedDevices = new TableInfo("tbl_connected_devices", _columnsTblConnectedDevices, _foreignKeysTblConnectedDevices, _indicesTblConnectedDevices);
        final TableInfo _existingTblConnectedDevices = TableInfo.read(_db, "tbl_connected_devices");
        if (! _infoTblConnectedDevices.equals(_existingTblConnectedDevices)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_connected_devices(com.renvaria.sdk.ble.database.entities.EntityConnectedDevices).\n"
                  + " Expected:\n" + _infoTblConnectedDevices + "\n"
                  + " Found:\n" + _existingTblConnectedDevices);
        }
        // Same 13 keys as the cycling summary map.
        final HashMap<String, TableInfo.Column> _columnsTblSwimmingSummary = new HashMap<String, TableInfo.Column>(13);
        _columnsTblSwimmingSummary.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTblSwimmingSummary.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblSwimmingSummary.put("watch_level_id", new TableInfo.Column("watch_level_id", "INTEGER", true, 0));
        _columnsTblSwimmingSummary.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0));
        _columnsTblSwimmingSummary.put("activity_index", new TableInfo.Column("activity_index", "INTEGER", true, 0));
        _columnsTblSwimmingSummary.put("start_year", new TableInfo.Column("start_year", "INTEGER", true, 0));
        _columnsTblSwimmingSummary.put("start_month", new TableInfo.Column("start_month", "INTEGER", true, 0));
        _columnsTblSwimmingSummary.put("start_day", new TableInfo.Column("start_day", "INTEGER", true, 0));
        _columnsTblSwimmingSummary.put("start_hour", new TableInfo.Column("start_hour", "INTEGER", true, 0));
        _columnsTblSwimmingSummary.put("start_minute", new TableInfo.Column("start_minute", "INTEGER", true, 0));
        _columnsTblSwimmingSummary.put("start_second", new TableInfo.Column("start_second", "INTEGER", true, 0));
        _columnsTblSwimmingSummary.put("activity_type", new TableInfo.Column("activity_type", "INTEGER", true, 0));
        _columnsTblSwimmingSummary.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSwimmingSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSwimmingSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSwimmingSummary = new TableInfo("tbl_swimming_summary", _columnsTblSwimmingSummary, _foreignKeysTblSwimmingSummary, _indicesTblSwimmingSummary);
        final TableInfo _existingTblSwimmingSummary = TableInfo.read(_db, "tbl_swimming_summary");
        if (! _infoTblSwimmingSummary.equals(_existingTblSwimmingSummary)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_swimming_summary(com.renvaria.sdk.ble.database.entities.EntitySummarySwimmingActivity).\n"
                  + " Expected:\n" + _infoTblSwimmingSummary + "\n"
                  + " Found:\n" + _existingTblSwimmingSummary);
        }
        // Same 13 keys as the cycling and swimming summary maps.
        final HashMap<String, TableInfo.Column> _columnsTblTriathlonSummary = new HashMap<String, TableInfo.Column>(13);
        _columnsTblTriathlonSummary.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTblTriathlonSummary.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblTriathlonSummary.put("watch_level_id", new TableInfo.Column("watch_level_id", "INTEGER", true, 0));
        _columnsTblTriathlonSummary.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0));
        _columnsTblTriathlonSummary.put("activity_index", new TableInfo.Column("activity_index", "INTEGER", true, 0));
        _columnsTblTriathlonSummary.put("start_year", new TableInfo.Column("start_year", "INTEGER", true, 0));
        _columnsTblTriathlonSummary.put("start_month", new TableInfo.Column("start_month", "INTEGER", true, 0));
        _columnsTblTriathlonSummary.put("start_day", new TableInfo.Column("start_day", "INTEGER", true, 0));
        _columnsTblTriathlonSummary.put("start_hour", new TableInfo.Column("start_hour", "INTEGER", true, 0));
        _columnsTblTriathlonSummary.put("start_minute", new TableInfo.Column("start_minute", "INTEGER", true, 0));
        _columnsTblTriathlonSummary.put("start_second", new TableInfo.Column("start_second", "INTEGER", true, 0));
        _columnsTblTriathlonSummary.put("activity_type", new TableInfo.Column("activity_type", "INTEGER", true, 0));
        _columnsTblTriathlonSummary.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblTriathlonSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblTriathlonSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblTriathlonSummary = new TableInfo("tbl_triathlon_summary", _columnsTblTriathlonSummary, _foreignKeysTblTriathlonSummary, _indicesTblTriathlonSummary);
        final TableInfo _existingTblTriathlonSummary = TableInfo.read(_db, "tbl_triathlon_summary");
        if (! _infoTblTriathlonSummary.equals(_existingTblTriathlonSummary)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_triathlon_summary(com.renvaria.sdk.ble.database.entities.EntitySummaryTriathlonActivity).\n"
                  + " Expected:\n" + _infoTblTriathlonSummary + "\n"
                  + " Found:\n" + _existingTblTriathlonSummary);
        }
        // 67 entries: walking's 70 minus activitySite's neighbours totalLaps and totalSteps,
        // userGoalSteps, userStrideLength, autoLapDistance and the three lap and sample columns,
        // plus totalStrokes, userGoalStrokes, userStrokeLength and the two swimming sample
        // columns, giving 70 − 8 + 5 = 67.
        final HashMap<String, TableInfo.Column> _columnsTblSwimmingActivityHeader = new HashMap<String, TableInfo.Column>(67);
        _columnsTblSwimmingActivityHeader.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTblSwimmingActivityHeader.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblSwimmingActivityHeader.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblSwimmingActivityHeader.put("triathlon_id", new TableInfo.Column("triathlon_id", "INTEGER", true, 0));
        _columnsTblSwimmingActivityHeader.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblSwimmingActivityHeader.put("fitnessSessionId", new TableInfo.Column("fitnessSessionId", "TEXT", false, 0));
        _columnsTblSwimmingActivityHeader.put("clientRefId", new TableInfo.Column("clientRefId", "TEXT", false, 0));
        _columnsTblSwimmingActivityHeader.put("activitySite", new TableInfo.Column("activitySite", "TEXT", false, 0));
        _columnsTblSwimmingActivityHeader.put("strava_activity_Id", new TableInfo.Column("strava_activity_Id", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("totalStrokes", new TableInfo.Column("totalStrokes", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("totalDistance", new TableInfo.Column("totalDistance", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("totalCalories", new TableInfo.Column("totalCalories", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("zone1Time", new TableInfo.Column("zone1Time", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("zone2Time", new TableInfo.Column("zone2Time", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("zone3Time", new TableInfo.Column("zone3Time", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("zone4Time", new TableInfo.Column("zone4Time", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("zone5Time", new TableInfo.Column("zone5Time", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("outZoneTime", new TableInfo.Column("outZoneTime", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("averageSpeed", new TableInfo.Column("averageSpeed", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("maximumSpeed", new TableInfo.Column("maximumSpeed", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("averageHeartRate", new TableInfo.Column("averageHeartRate", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("maximumHeartRate", new TableInfo.Column("maximumHeartRate", "INTEGER", false, 0));
        // The stroke goal and stroke length stand where the walking header keeps the step goal and
        // stride length.
        _columnsTblSwimmingActivityHeader.put("userGoalStrokes", new TableInfo.Column("userGoalStrokes", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("userGoalDistance", new TableInfo.Column("userGoalDistance", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("userGoalCalories", new TableInfo.Column("userGoalCalories", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("userGoalTime", new TableInfo.Column("userGoalTime", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("userStrokeLength", new TableInfo.Column("userStrokeLength", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("averageHeartRateCount", new TableInfo.Column("averageHeartRateCount", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("averageHeartRateTime", new TableInfo.Column("averageHeartRateTime", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("averageSpeedCount", new TableInfo.Column("averageSpeedCount", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("averageSpeedTime", new TableInfo.Column("averageSpeedTime", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("outdoorSwimmingSampleDataModels", new TableInfo.Column("outdoorSwimmingSampleDataModels", "TEXT", false, 0));
        _columnsTblSwimmingActivityHeader.put("indoorSwimmingSampleDataModels", new TableInfo.Column("indoorSwimmingSampleDataModels", "TEXT", false, 0));
        _columnsTblSwimmingActivityHeader.put("magicCode", new TableInfo.Column("magicCode", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("activityType", new TableInfo.Column("activityType", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("endYear", new TableInfo.Column("endYear", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("endMonth", new TableInfo.Column("endMonth", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("endDay", new TableInfo.Column("endDay", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("endHour", new TableInfo.Column("endHour", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("endMinute", new TableInfo.Column("endMinute", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("endSecond", new TableInfo.Column("endSecond", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("sampleRate", new TableInfo.Column("sampleRate", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("totalSampleData", new TableInfo.Column("totalSampleData", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("activityTime", new TableInfo.Column("activityTime", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("movingTime", new TableInfo.Column("movingTime", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("userAge", new TableInfo.Column("userAge", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("userGender", new TableInfo.Column("userGender", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("userHeight", new TableInfo.Column("userHeight", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("userWeight", new TableInfo.Column("userWeight", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("userRestHeartRate", new TableInfo.Column("userRestHeartRate", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("userMaximumHeartRate", new TableInfo.Column("userMaximumHeartRate", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("userHeartRateZone1Low", new TableInfo.Column("userHeartRateZone1Low", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("userHeartRateZone2Low", new TableInfo.Column("userHeartRateZone2Low", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("userHeartRateZone3Low", new TableInfo.Column("userHeartRateZone3Low", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("userHeartRateZone4Low", new TableInfo.Column("userHeartRateZone4Low", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("userHeartRateZone5Low", new TableInfo.Column("userHeartRateZone5Low", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("userHeartRateZone5High", new TableInfo.Column("userHeartRateZone5High", "INTEGER", false, 0));
        _columnsTblSwimmingActivityHeader.put("maxLongitude", new TableInfo.Column("maxLongitude", "REAL", false, 0));
        _columnsTblSwimmingActivityHeader.put("minLongitude", new TableInfo.Column("minLongitude", "REAL", false, 0));
        _columnsTblSwimmingActivityHeader.put("maxLatitude", new TableInfo.Column("maxLatitude", "REAL", false, 0));
        _columnsTblSwimmingActivityHeader.put("minLatitude", new TableInfo.Column("minLatitude", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSwimmingActivityHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSwimmingActivityHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSwimmingActivityHeader = new TableInfo("tbl_swimming_activity_header", _columnsTblSwimmingActivityHeader, _foreignKeysTblSwimmingActivityHeader, _indicesTblSwimmingActivityHeader);
        final TableInfo _existingTblSwimmingActivityHeader = TableInfo.read(_db, "tbl_swimming_activity_header");
        if (! _infoTblSwimmingActivityHeader.equals(_existingTblSwimmingActivityHeader)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_swimming_activity_header(com.renvaria.sdk.ble.database.entities.EntityHeaderActivitySwimming).\n"
                  + " Expected:\n" + _infoTblSwimmingActivityHeader + "\n"
                  + " Found:\n" + _existingTblSwimmingActivityHeader);
        }
        // 18 entries, with strokesGain in the slot that stepsGain fills in the running and walking
        // indoor maps.
        final HashMap<String, TableInfo.Column> _columnsTblSwimmingIndoorSample = new HashMap<String, TableInfo.Column>(18);
        _columnsTblSwimmingIndoorSample.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblSwimmingIndoorSample.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblSwimmingIndoorSample.put("activity_record_header_id", new TableInfo.Column("activity_record_header_id", "TEXT", false, 0));
        _columnsTblSwimmingIndoorSample.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblSwimmingIndoorSample.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblSwimmingIndoorSample.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblSwimmingIndoorSample.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblSwimmingIndoorSample.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblSwimmingIndoorSample.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblSwimmingIndoorSample.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblSwimmingIndoorSample.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblSwimmingIndoorSample.put("distanceGain", new TableInfo.Column("distanceGain", "INTEGER", false, 0));
        _columnsTblSwimmingIndoorSample.put("caloriesGain", new TableInfo.Column("caloriesGain", "INTEGER", false, 0));
        _columnsTblSwimmingIndoorSample.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0));
        _columnsTblSwimmingIndoorSample.put("strokesGain", new TableInfo.Column("strokesGain", "INTEGER", false, 0));
        _columnsTblSwimmingIndoorSample.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0));
        _columnsTblSwimmingIndoorSample.put("timeGain", new TableInfo.Column("timeGain", "INTEGER", false, 0));
        _columnsTblSwimmingIndoorSample.put("dummy", new TableInfo.Column("dummy", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSwimmingIndoorSample = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSwimmingIndoorSample = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSwimmingIndoorSample = new TableInfo("tbl_swimming_indoor_sample", _columnsTblSwimmingIndoorSample, _foreignKeysTblSwimmingIndoorSample, _indicesTblSwimmingIndoorSample);
        final TableInfo _existingTblSwimmingIndoorSample = TableInfo.read(_db, "tbl_swimming_indoor_sample");
        if (! _infoTblSwimmingIndoorSample.equals(_existingTblSwimmingIndoorSample)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_swimming_indoor_sample(com.renvaria.sdk.ble.database.entities.EntityIndoorSwimmingSample).\n"
                  + " Expected:\n" + _infoTblSwimmingIndoorSample + "\n"
                  + " Found:\n" + _existingTblSwimmingIndoorSample);
        }
        // 20 entries: the indoor swimming map plus REAL longitude and latitude.
        final HashMap<String, TableInfo.Column> _columnsTblSwimmingOutdoorSample = new HashMap<String, TableInfo.Column>(20);
        _columnsTblSwimmingOutdoorSample.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblSwimmingOutdoorSample.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblSwimmingOutdoorSample.put("activity_record_header_id", new TableInfo.Column("activity_record_header_id", "TEXT", false, 0));
        _columnsTblSwimmingOutdoorSample.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblSwimmingOutdoorSample.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblSwimmingOutdoorSample.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblSwimmingOutdoorSample.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblSwimmingOutdoorSample.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblSwimmingOutdoorSample.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblSwimmingOutdoorSample.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblSwimmingOutdoorSample.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblSwimmingOutdoorSample.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
        _columnsTblSwimmingOutdoorSample.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        _columnsTblSwimmingOutdoorSample.put("distanceGain", new TableInfo.Column("distanceGain", "INTEGER", false, 0));
        _columnsTblSwimmingOutdoorSample.put("caloriesGain", new TableInfo.Column("caloriesGain", "INTEGER", false, 0));
        _columnsTblSwimmingOutdoorSample.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0));
        _columnsTblSwimmingOutdoorSample.put("strokesGain", new TableInfo.Column("strokesGain", "INTEGER", false, 0));
        _columnsTblSwimmingOutdoorSample.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0));
        _columnsTblSwimmingOutdoorSample.put("timeGain", new TableInfo.Column("timeGain", "INTEGER", false, 0));
        _columnsTblSwimmingOutdoorSample.put("dummy", new TableInfo.Column("dummy", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSwimmingOutdoorSample = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSwimmingOutdoorSample = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSwimmingOutdoorSample = new TableInfo("tbl_swimming_outdoor_sample", _columnsTblSwimmingOutdoorSample, _foreignKeysTblSwimmingOutdoorSample, _indicesTblSwimmingOutdoorSample);
        final TableInfo _existingTblSwimmingOutdoorSample = TableInfo.read(_db, "tbl_swimming_outdoor_sample");
        if (! _infoTblSwimmingOutdoorSample.equals(_existingTblSwimmingOutdoorSample)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_swimming_outdoor_sample(com.renvaria.sdk.ble.database.entities.EntityOutdoorSwimmingSample).\n"
                  + " Expected:\n" + _infoTblSwimmingOutdoorSample + "\n"
                  + " Found:\n" + _existingTblSwimmingOutdoorSample);
        }
        // 122 entries: 14 leading columns, 3 phases × 20 metrics, 11 goals, 2 length columns, the
        // sample column, 18 timing and type columns, 12 profile columns and 4 bounds, giving 14 +
        // 60 + 11 + 2 + 1 + 18 + 12 + 4 = 122.
        final HashMap<String, TableInfo.Column> _columnsTblTriathlonActivityHeader = new HashMap<String, TableInfo.Column>(122);
        _columnsTblTriathlonActivityHeader.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTblTriathlonActivityHeader.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblTriathlonActivityHeader.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblTriathlonActivityHeader.put("triathlon_id", new TableInfo.Column("triathlon_id", "INTEGER", true, 0));
        _columnsTblTriathlonActivityHeader.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblTriathlonActivityHeader.put("fitnessSessionId", new TableInfo.Column("fitnessSessionId", "TEXT", false, 0));
        _columnsTblTriathlonActivityHeader.put("clientRefId", new TableInfo.Column("clientRefId", "TEXT", false, 0));
        _columnsTblTriathlonActivityHeader.put("Strava_activity_Id", new TableInfo.Column("Strava_activity_Id", "INTEGER", false, 0));
        // brickType is a nullable INTEGER here, whereas tbl_last_activity stores a NOT NULL
        // brickType.
        _columnsTblTriathlonActivityHeader.put("brickType", new TableInfo.Column("brickType", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1SampleData", new TableInfo.Column("phase1SampleData", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2SampleData", new TableInfo.Column("phase2SampleData", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3SampleData", new TableInfo.Column("phase3SampleData", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("transitionTime1", new TableInfo.Column("transitionTime1", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("transitionTime2", new TableInfo.Column("transitionTime2", "INTEGER", false, 0));
        // The phase1 block has 20 metrics, and phase2 and phase3 repeat the same suffixes. Adding
        // a per-phase metric therefore means adding three entries here and three columns in the
        // CREATE statement.
        _columnsTblTriathlonActivityHeader.put("phase1ActivityTime", new TableInfo.Column("phase1ActivityTime", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1MovingTime", new TableInfo.Column("phase1MovingTime", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1TotalStrokes", new TableInfo.Column("phase1TotalStrokes", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1TotalSteps", new TableInfo.Column("phase1TotalSteps", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1TotalDistance", new TableInfo.Column("phase1TotalDistance", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1TotalCalories", new TableInfo.Column("phase1TotalCalories", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1Zone1Time", new TableInfo.Column("phase1Zone1Time", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1Zone2Time", new TableInfo.Column("phase1Zone2Time", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1Zone3Time", new TableInfo.Column("phase1Zone3Time", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1Zone4Time", new TableInfo.Column("phase1Zone4Time", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1Zone5Time", new TableInfo.Column("phase1Zone5Time", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1OutZoneTime", new TableInfo.Column("phase1OutZoneTime", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1AverageSpeed", new TableInfo.Column("phase1AverageSpeed", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1MaximumSpeed", new TableInfo.Column("phase1MaximumSpeed", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1AveragePower", new TableInfo.Column("phase1AveragePower", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1MaximumPower", new TableInfo.Column("phase1MaximumPower", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1AverageCadence", new TableInfo.Column("phase1AverageCadence", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1MaximumCadence", new TableInfo.Column("phase1MaximumCadence", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1AverageHeartRate", new TableInfo.Column("phase1AverageHeartRate", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase1MaximumHeartRate", new TableInfo.Column("phase1MaximumHeartRate", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2ActivityTime", new TableInfo.Column("phase2ActivityTime", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2MovingTime", new TableInfo.Column("phase2MovingTime", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2TotalStrokes", new TableInfo.Column("phase2TotalStrokes", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2TotalSteps", new TableInfo.Column("phase2TotalSteps", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2TotalDistance", new TableInfo.Column("phase2TotalDistance", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2TotalCalories", new TableInfo.Column("phase2TotalCalories", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2Zone1Time", new TableInfo.Column("phase2Zone1Time", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2Zone2Time", new TableInfo.Column("phase2Zone2Time", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2Zone3Time", new TableInfo.Column("phase2Zone3Time", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2Zone4Time", new TableInfo.Column("phase2Zone4Time", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2Zone5Time", new TableInfo.Column("phase2Zone5Time", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2OutZoneTime", new TableInfo.Column("phase2OutZoneTime", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2AverageSpeed", new TableInfo.Column("phase2AverageSpeed", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2MaximumSpeed", new TableInfo.Column("phase2MaximumSpeed", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2AveragePower", new TableInfo.Column("phase2AveragePower", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2MaximumPower", new TableInfo.Column("phase2MaximumPower", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2AverageCadence", new TableInfo.Column("phase2AverageCadence", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2MaximumCadence", new TableInfo.Column("phase2MaximumCadence", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2AverageHeartRate", new TableInfo.Column("phase2AverageHeartRate", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase2MaximumHeartRate", new TableInfo.Column("phase2MaximumHeartRate", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3ActivityTime", new TableInfo.Column("phase3ActivityTime", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3MovingTime", new TableInfo.Column("phase3MovingTime", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3TotalStrokes", new TableInfo.Column("phase3TotalStrokes", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3TotalSteps", new TableInfo.Column("phase3TotalSteps", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3TotalDistance", new TableInfo.Column("phase3TotalDistance", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3TotalCalories", new TableInfo.Column("phase3TotalCalories", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3Zone1Time", new TableInfo.Column("phase3Zone1Time", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3Zone2Time", new TableInfo.Column("phase3Zone2Time", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3Zone3Time", new TableInfo.Column("phase3Zone3Time", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3Zone4Time", new TableInfo.Column("phase3Zone4Time", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3Zone5Time", new TableInfo.Column("phase3Zone5Time", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3OutZoneTime", new TableInfo.Column("phase3OutZoneTime", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3AverageSpeed", new TableInfo.Column("phase3AverageSpeed", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3MaximumSpeed", new TableInfo.Column("phase3MaximumSpeed", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3AveragePower", new TableInfo.Column("phase3AveragePower", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3MaximumPower", new TableInfo.Column("phase3MaximumPower", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3AverageCadence", new TableInfo.Column("phase3AverageCadence", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3MaximumCadence", new TableInfo.Column("phase3MaximumCadence", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3AverageHeartRate", new TableInfo.Column("phase3AverageHeartRate", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("phase3MaximumHeartRate", new TableInfo.Column("phase3MaximumHeartRate", "INTEGER", false, 0));
        // The goals are grouped by sport rather than by phase: steps for running, strokes for
        // swimming, and distance, calories and time for each of running, swimming and cycling.
        _columnsTblTriathlonActivityHeader.put("runGoalSteps", new TableInfo.Column("runGoalSteps", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("swimGoalStrokes", new TableInfo.Column("swimGoalStrokes", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("runningGoalDistance", new TableInfo.Column("runningGoalDistance", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("runningGoalCalories", new TableInfo.Column("runningGoalCalories", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("runningGoalTime", new TableInfo.Column("runningGoalTime", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("swimmingGoalDistance", new TableInfo.Column("swimmingGoalDistance", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("swimmingGoalCalories", new TableInfo.Column("swimmingGoalCalories", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("swimmingGoalTime", new TableInfo.Column("swimmingGoalTime", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("cyclingGoalDistance", new TableInfo.Column("cyclingGoalDistance", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("cyclingGoalCalories", new TableInfo.Column("cyclingGoalCalories", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("cyclingGoalTime", new TableInfo.Column("cyclingGoalTime", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("userStrideLength", new TableInfo.Column("userStrideLength", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("userStrokeLength", new TableInfo.Column("userStrokeLength", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("triathlonSampleDataModels", new TableInfo.Column("triathlonSampleDataModels", "TEXT", false, 0));
        _columnsTblTriathlonActivityHeader.put("magicCode", new TableInfo.Column("magicCode", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("activityType", new TableInfo.Column("activityType", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("endYear", new TableInfo.Column("endYear", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("endMonth", new TableInfo.Column("endMonth", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("endDay", new TableInfo.Column("endDay", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("endHour", new TableInfo.Column("endHour", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("endMinute", new TableInfo.Column("endMinute", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("endSecond", new TableInfo.Column("endSecond", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("sampleRate", new TableInfo.Column("sampleRate", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("totalSampleData", new TableInfo.Column("totalSampleData", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("activityTime", new TableInfo.Column("activityTime", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("movingTime", new TableInfo.Column("movingTime", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("userAge", new TableInfo.Column("userAge", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("userGender", new TableInfo.Column("userGender", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("userHeight", new TableInfo.Column("userHeight", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("userWeight", new TableInfo.Column("userWeight", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("userRestHeartRate", new TableInfo.Column("userRestHeartRate", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("userMaximumHeartRate", new TableInfo.Column("userMaximumHeartRate", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("userHeartRateZone1Low", new TableInfo.Column("userHeartRateZone1Low", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("userHeartRateZone2Low", new TableInfo.Column("userHeartRateZone2Low", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("userHeartRateZone3Low", new TableInfo.Column("userHeartRateZone3Low", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("userHeartRateZone4Low", new TableInfo.Column("userHeartRateZone4Low", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("userHeartRateZone5Low", new TableInfo.Column("userHeartRateZone5Low", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("userHeartRateZone5High", new TableInfo.Column("userHeartRateZone5High", "INTEGER", false, 0));
        _columnsTblTriathlonActivityHeader.put("maxLongitude", new TableInfo.Column("maxLongitude", "REAL", false, 0));
        _columnsTblTriathlonActivityHeader.put("minLongitude", new TableInfo.Column("minLongitude", "REAL", false, 0));
        _columnsTblTriathlonActivityHeader.put("maxLatitude", new TableInfo.Column("maxLatitude", "REAL", false, 0));
        _columnsTblTriathlonActivityHeader.put("minLatitude", new TableInfo.Column("minLatitude", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblTriathlonActivityHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblTriathlonActivityHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblTriathlonActivityHeader = new TableInfo("tbl_triathlon_activity_header", _columnsTblTriathlonActivityHeader, _foreignKeysTblTriathlonActivityHeader, _indicesTblTriathlonActivityHeader);
        final TableInfo _existingTblTriathlonActivityHeader = TableInfo.read(_db, "tbl_triathlon_activity_header");
        if (! _infoTblTriathlonActivityHeader.equals(_existingTblTriathlonActivityHeader)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_triathlon_activity_header(com.renvaria.sdk.ble.database.entities.EntityHeaderActivityTriathlon).\n"
                  + " Expected:\n" + _infoTblTriathlonActivityHeader + "\n"
                  + " Found:\n" + _existingTblTriathlonActivityHeader);
        }
        // 23 entries, including activityType, strokesGain, power, cadence and stepsGain, and no
        // dummy entry.
        final HashMap<String, TableInfo.Column> _columnsTblTriathlonSample = new HashMap<String, TableInfo.Column>(23);
        _columnsTblTriathlonSample.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblTriathlonSample.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblTriathlonSample.put("activity_record_header_id", new TableInfo.Column("activity_record_header_id", "TEXT", false, 0));
        _columnsTblTriathlonSample.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblTriathlonSample.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblTriathlonSample.put("activityType", new TableInfo.Column("activityType", "INTEGER", false, 0));
        _columnsTblTriathlonSample.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblTriathlonSample.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblTriathlonSample.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblTriathlonSample.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblTriathlonSample.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblTriathlonSample.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblTriathlonSample.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
        _columnsTblTriathlonSample.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        _columnsTblTriathlonSample.put("distanceGain", new TableInfo.Column("distanceGain", "INTEGER", false, 0));
        _columnsTblTriathlonSample.put("caloriesGain", new TableInfo.Column("caloriesGain", "INTEGER", false, 0));
        _columnsTblTriathlonSample.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0));
        _columnsTblTriathlonSample.put("strokesGain", new TableInfo.Column("strokesGain", "INTEGER", false, 0));
        _columnsTblTriathlonSample.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0));
        _columnsTblTriathlonSample.put("timeGain", new TableInfo.Column("timeGain", "INTEGER", false, 0));
        _columnsTblTriathlonSample.put("power", new TableInfo.Column("power", "INTEGER", false, 0));
        _columnsTblTriathlonSample.put("cadence", new TableInfo.Column("cadence", "INTEGER", false, 0));
        _columnsTblTriathlonSample.put("stepsGain", new TableInfo.Column("stepsGain", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblTriathlonSample = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblTriathlonSample = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblTriathlonSample = new TableInfo("tbl_triathlon_sample", _columnsTblTriathlonSample, _foreignKeysTblTriathlonSample, _indicesTblTriathlonSample);
        final TableInfo _existingTblTriathlonSample = TableInfo.read(_db, "tbl_triathlon_sample");
        if (! _infoTblTriathlonSample.equals(_existingTblTriathlonSample)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_triathlon_sample(com.renvaria.sdk.ble.database.entities.EntityTriathlonSample).\n"
                  + " Expected:\n" + _infoTblTriathlonSample + "\n"
                  + " Found:\n" + _existingTblTriathlonSample);
        }
        // 19 entries with no power, cadence, steps or strokes. caloriesGain is the last entry,
        // after dummy.
        final HashMap<String, TableInfo.Column> _columnsTblBikingSample = new HashMap<String, TableInfo.Column>(19);
        _columnsTblBikingSample.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblBikingSample.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblBikingSample.put("activity_record_header_id", new TableInfo.Column("activity_record_header_id", "TEXT", false, 0));
        _columnsTblBikingSample.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblBikingSample.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblBikingSample.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblBikingSample.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblBikingSample.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblBikingSample.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblBikingSample.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblBikingSample.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblBikingSample.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
        _columnsTblBikingSample.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        _columnsTblBikingSample.put("distanceGain", new TableInfo.Column("distanceGain", "INTEGER", false, 0));
        _columnsTblBikingSample.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0));
        _columnsTblBikingSample.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0));
        _columnsTblBikingSample.put("timeGain", new TableInfo.Column("timeGain", "INTEGER", false, 0));
        _columnsTblBikingSample.put("dummy", new TableInfo.Column("dummy", "INTEGER", false, 0));
        _columnsTblBikingSample.put("caloriesGain", new TableInfo.Column("caloriesGain", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblBikingSample = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblBikingSample = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblBikingSample = new TableInfo("tbl_biking_sample", _columnsTblBikingSample, _foreignKeysTblBikingSample, _indicesTblBikingSample);
        final TableInfo _existingTblBikingSample = TableInfo.read(_db, "tbl_biking_sample");
        if (! _infoTblBikingSample.equals(_existingTblBikingSample)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_biking_sample(com.renvaria.sdk.ble.database.entities.EntityBikingSample).\n"
                  + " Expected:\n" + _infoTblBikingSample + "\n"
                  + " Found:\n" + _existingTblBikingSample);
        }
        // Same 13 keys as the other summary maps that include type_id.
        final HashMap<String, TableInfo.Column> _columnsTblBikingSummary = new HashMap<String, TableInfo.Column>(13);
        _columnsTblBikingSummary.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTblBikingSummary.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblBikingSummary.put("watch_level_id", new TableInfo.Column("watch_level_id", "INTEGER", true, 0));
        _columnsTblBikingSummary.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0));
        _columnsTblBikingSummary.put("activity_index", new TableInfo.Column("activity_index", "INTEGER", true, 0));
        _columnsTblBikingSummary.put("start_year", new TableInfo.Column("start_year", "INTEGER", true, 0));
        _columnsTblBikingSummary.put("start_month", new TableInfo.Column("start_month", "INTEGER", true, 0));
        _columnsTblBikingSummary.put("start_day", new TableInfo.Column("start_day", "INTEGER", true, 0));
        _columnsTblBikingSummary.put("start_hour", new TableInfo.Column("start_hour", "INTEGER", true, 0));
        _columnsTblBikingSummary.put("start_minute", new TableInfo.Column("start_minute", "INTEGER", true, 0));
        _columnsTblBikingSummary.put("start_second", new TableInfo.Column("start_second", "INTEGER", true, 0));
        _columnsTblBikingSummary.put("activity_type", new TableInfo.Column("activity_type", "INTEGER", true, 0));
        _columnsTblBikingSummary.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblBikingSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblBikingSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblBikingSummary = new TableInfo("tbl_biking_summary", _columnsTblBikingSummary, _foreignKeysTblBikingSummary, _indicesTblBikingSummary);
        final TableInfo _existingTblBikingSummary = TableInfo.read(_db, "tbl_biking_summary");
        if (! _infoTblBikingSummary.equals(_existingTblBikingSummary)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_biking_summary(com.renvaria.sdk.ble.database.entities.EntitySummaryBikeActivity).\n"
                  + " Expected:\n" + _infoTblBikingSummary + "\n"
                  + " Found:\n" + _existingTblBikingSummary);
        }
        // 23 entries: the outdoor walking layout plus altitude, increasingAltitude and
        // decreasingAltitude.
        final HashMap<String, TableInfo.Column> _columnsTblHikingSample = new HashMap<String, TableInfo.Column>(23);
        _columnsTblHikingSample.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblHikingSample.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblHikingSample.put("activity_record_header_id", new TableInfo.Column("activity_record_header_id", "TEXT", false, 0));
        _columnsTblHikingSample.put("activity_summary_id", new TableInfo.Column("activity_summary_id", "TEXT", false, 0));
        _columnsTblHikingSample.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblHikingSample.put("startYear", new TableInfo.Column("startYear", "INTEGER", false, 0));
        _columnsTblHikingSample.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", false, 0));
        _columnsTblHikingSample.put("startDay", new TableInfo.Column("startDay", "INTEGER", false, 0));
        _columnsTblHikingSample.put("startHour", new TableInfo.Column("startHour", "INTEGER", false, 0));
        _columnsTblHikingSample.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", false, 0));
        _columnsTblHikingSample.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", false, 0));
        _columnsTblHikingSample.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
        _columnsTblHikingSample.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        // Each point's altitude is REAL, unlike the INTEGER altitude gains that follow.
        _columnsTblHikingSample.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0));
        _columnsTblHikingSample.put("distanceGain", new TableInfo.Column("distanceGain", "INTEGER", false, 0));
        _columnsTblHikingSample.put("increasingAltitude", new TableInfo.Column("increasingAltitude", "INTEGER", false, 0));
        _columnsTblHikingSample.put("decreasingAltitude", new TableInfo.Column("decreasingAltitude", "INTEGER", false, 0));
        _columnsTblHikingSample.put("caloriesGain", new TableInfo.Column("caloriesGain", "INTEGER", false, 0));
        _columnsTblHikingSample.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0));
        _columnsTblHikingSample.put("stepsGain", new TableInfo.Column("stepsGain", "INTEGER", false, 0));
        _columnsTblHikingSample.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0));
        _columnsTblHikingSample.put("timeGain", new TableInfo.Column("timeGain", "INTEGER", false, 0));
        _columnsTblHikingSample.put("dummy", new TableInfo.Column("dummy", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblHikingSample = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblHikingSample = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblHikingSample = new TableInfo("tbl_hiking_sample", _columnsTblHikingSample, _foreignKeysTblHikingSample, _indicesTblHikingSample);
        final TableInfo _existingTblHikingSample = TableInfo.read(_db, "tbl_hiking_sample");
        if (! _infoTblHikingSample.equals(_existingTblHikingSample)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_hiking_sample(com.renvaria.sdk.ble.database.entities.EntityHikingSample).\n"
                  + " Expected:\n" + _infoTblHikingSample + "\n"
                  + " Found:\n" + _existingTblHikingSample);
        }
        // Same 13 keys as the other summary maps that include type_id.
        final HashMap<String, TableInfo.Column> _columnsTblHikingSummary = new HashMap<String, TableInfo.Column>(13);
        _columnsTblHikingSummary.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTblHikingSummary.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblHikingSummary.put("watch_level_id", new TableInfo.Column("watch_level_id", "INTEGER", true, 0));
        _columnsTblHikingSummary.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0));
        _columnsTblHikingSummary.put("activity_index", new TableInfo.Column("activity_index", "INTEGER", true, 0));
        _columnsTblHikingSummary.put("start_year", new TableInfo.Column("start_year", "INTEGER", true, 0));
        _columnsTblHikingSummary.put("start_month", new TableInfo.Column("start_month", "INTEGER", true, 0));
        _columnsTblHikingSummary.put("start_day", new TableInfo.Column("start_day", "INTEGER", true, 0));
        _columnsTblHikingSummary.put("start_hour", new TableInfo.Column("start_hour", "INTEGER", true, 0));
        _columnsTblHikingSummary.put("start_minute", new TableInfo.Column("start_minute", "INTEGER", true, 0));
        _columnsTblHikingSummary.put("start_second", new TableInfo.Column("start_second", "INTEGER", true, 0));
        _columnsTblHikingSummary.put("activity_type", new TableInfo.Column("activity_type", "INTEGER", true, 0));
        _columnsTblHikingSummary.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblHikingSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblHikingSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblHikingSummary = new TableInfo("tbl_hiking_summary", _columnsTblHikingSummary, _foreignKeysTblHikingSummary, _indicesTblHikingSummary);
        final TableInfo _existingTblHikingSummary = TableInfo.read(_db, "tbl_hiking_summary");
        if (! _infoTblHikingSummary.equals(_existingTblHikingSummary)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_hiking_summary(com.renvaria.sdk.ble.database.entities.EntitySummaryHikeActivity).\n"
                  + " Expected:\n" + _infoTblHikingSummary + "\n"
                  + " Found:\n" + _existingTblHikingSummary);
        }
        // 22 entries, with no activity_summary_id and no start-time entries; laps are tied to a
        // header only.
        final HashMap<String, TableInfo.Column> _columnsTblLapCyclingSample = new HashMap<String, TableInfo.Column>(22);
        _columnsTblLapCyclingSample.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblLapCyclingSample.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblLapCyclingSample.put("activity_record_header_id", new TableInfo.Column("activity_record_header_id", "TEXT", false, 0));
        _columnsTblLapCyclingSample.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblLapCyclingSample.put("lapSplitTime", new TableInfo.Column("lapSplitTime", "INTEGER", false, 0));
        _columnsTblLapCyclingSample.put("lapMovingTime", new TableInfo.Column("lapMovingTime", "INTEGER", false, 0));
        _columnsTblLapCyclingSample.put("lapTotalDistance", new TableInfo.Column("lapTotalDistance", "INTEGER", false, 0));
        // lapTotalCalories, lapAverageSpeed and lapMaximumSpeed are REAL; every other lap metric
        // is INTEGER.
        _columnsTblLapCyclingSample.put("lapTotalCalories", new TableInfo.Column("lapTotalCalories", "REAL", false, 0));
        _columnsTblLapCyclingSample.put("lapZone1Time", new TableInfo.Column("lapZone1Time", "INTEGER", false, 0));
        _columnsTblLapCyclingSample.put("lapZone2Time", new TableInfo.Column("lapZone2Time", "INTEGER", false, 0));
        _columnsTblLapCyclingSample.put("lapZone3Time", new TableInfo.Column("lapZone3Time", "INTEGER", false, 0));
        _columnsTblLapCyclingSample.put("lapZone4Time", new TableInfo.Column("lapZone4Time", "INTEGER", false, 0));
        _columnsTblLapCyclingSample.put("lapZone5Time", new TableInfo.Column("lapZone5Time", "INTEGER", false, 0));
        _columnsTblLapCyclingSample.put("lapOutZoneTime", new TableInfo.Column("lapOutZoneTime", "INTEGER", false, 0));
        _columnsTblLapCyclingSample.put("lapAverageSpeed", new TableInfo.Column("lapAverageSpeed", "REAL", false, 0));
        _columnsTblLapCyclingSample.put("lapMaximumSpeed", new TableInfo.Column("lapMaximumSpeed", "REAL", false, 0));
        _columnsTblLapCyclingSample.put("lapAveragePower", new TableInfo.Column("lapAveragePower", "INTEGER", false, 0));
        _columnsTblLapCyclingSample.put("lapMaximumPower", new TableInfo.Column("lapMaximumPower", "INTEGER", false, 0));
        _columnsTblLapCyclingSample.put("lapAverageCadence", new TableInfo.Column("lapAverageCadence", "INTEGER", false, 0));
        _columnsTblLapCyclingSample.put("lapMaximumCadence", new TableInfo.Column("lapMaximumCadence", "INTEGER", false, 0));
        _columnsTblLapCyclingSample.put("lapAverageHeartRate", new TableInfo.Column("lapAverageHeartRate", "INTEGER", false, 0));
        _columnsTblLapCyclingSample.put("lapMaximumHeartRate", new TableInfo.Column("lapMaximumHeartRate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblLapCyclingSample = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblLapCyclingSample = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblLapCyclingSample = new TableInfo("tbl_lap_cycling_sample", _columnsTblLapCyclingSample, _foreignKeysTblLapCyclingSample, _indicesTblLapCyclingSample);
        final TableInfo _existingTblLapCyclingSample = TableInfo.read(_db, "tbl_lap_cycling_sample");
        if (! _infoTblLapCyclingSample.equals(_existingTblLapCyclingSample)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_lap_cycling_sample(com.renvaria.sdk.ble.database.entities.EntityLapCyclingSample).\n"
                  + " Expected:\n" + _infoTblLapCyclingSample + "\n"
                  + " Found:\n" + _existingTblLapCyclingSample);
        }
        // validateLapAndAgpsTables throws in the same way, so a mismatch there also stops the
        // open. Any new table has to be checked in one of the two methods, or a migration that
        // mishandles it will pass unnoticed.
        validateLapAndAgpsTables(_db);
      }

      // Checks the remaining tables: the running and walking lap samples and the AGPS info.
      public final void validateLapAndAgpsTables(SupportSQLiteDatabase _db) {
        // 19 entries: the cycling lap map's 22 minus the four power and cadence entries, plus
        // lapTotalSteps, giving 22 − 4 + 1 = 19.
        final HashMap<String, TableInfo.Column> _columnsTblLapRunningSample = new HashMap<String, TableInfo.Column>(19);
        _columnsTblLapRunningSample.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblLapRunningSample.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblLapRunningSample.put("activity_record_header_id", new TableInfo.Column("activity_record_header_id", "TEXT", false, 0));
        _columnsTblLapRunningSample.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblLapRunningSample.put("lapSplitTime", new TableInfo.Column("lapSplitTime", "INTEGER", false, 0));
        _columnsTblLapRunningSample.put("lapMovingTime", new TableInfo.Column("lapMovingTime", "INTEGER", false, 0));
        _columnsTblLapRunningSample.put("lapTotalSteps", new TableInfo.Column("lapTotalSteps", "INTEGER", false, 0));
        _columnsTblLapRunningSample.put("lapTotalDistance", new TableInfo.Column("lapTotalDistance", "INTEGER", false, 0));
        _columnsTblLapRunningSample.put("lapTotalCalories", new TableInfo.Column("lapTotalCalories", "REAL", false, 0));
        _columnsTblLapRunningSample.put("lapZone1Time", new TableInfo.Column("lapZone1Time", "INTEGER", false, 0));
        _columnsTblLapRunningSample.put("lapZone2Time", new TableInfo.Column("lapZone2Time", "INTEGER", false, 0));
        _columnsTblLapRunningSample.put("lapZone3Time", new TableInfo.Column("lapZone3Time", "INTEGER", false, 0));
        _columnsTblLapRunningSample.put("lapZone4Time", new TableInfo.Column("lapZone4Time", "INTEGER", false, 0));
        _columnsTblLapRunningSample.put("lapZone5Time", new TableInfo.Column("lapZone5Time", "INTEGER", false, 0));
        _columnsTblLapRunningSample.put("lapOutZoneTime", new TableInfo.Column("lapOutZoneTime", "INTEGER", false, 0));
        _columnsTblLapRunningSample.put("lapAverageSpeed", new TableInfo.Column("lapAverageSpeed", "REAL", false, 0));
        _columnsTblLapRunningSample.put("lapMaximumSpeed", new TableInfo.Column("lapMaximumSpeed", "REAL", false, 0));
        _columnsTblLapRunningSample.put("lapAverageHeartRate", new TableInfo.Column("lapAverageHeartRate", "INTEGER", false, 0));
        _columnsTblLapRunningSample.put("lapMaximumHeartRate", new TableInfo.Column("lapMaximumHeartRate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblLapRunningSample = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblLapRunningSample = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblLapRunningSample = new TableInfo("tbl_lap_running_sample", _columnsTblLapRunningSample, _foreignKeysTblLapRunningSample, _indicesTblLapRunningSample);
        final TableInfo _existingTblLapRunningSample = TableInfo.read(_db, "tbl_lap_running_sample");
        if (! _infoTblLapRunningSample.equals(_existingTblLapRunningSample)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_lap_running_sample(com.renvaria.sdk.ble.database.entities.EntityLapRunningSample).\n"
                  + " Expected:\n" + _infoTblLapRunningSample + "\n"
                  + " Found:\n" + _existingTblLapRunningSample);
        }
        // Same 19 keys as the running lap map.
        final HashMap<String, TableInfo.Column> _columnsTblLapWalkingSample = new HashMap<String, TableInfo.Column>(19);
        _columnsTblLapWalkingSample.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblLapWalkingSample.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0));
        _columnsTblLapWalkingSample.put("activity_record_header_id", new TableInfo.Column("activity_record_header_id", "TEXT", false, 0));
        _columnsTblLapWalkingSample.put("activity_date", new TableInfo.Column("activity_date", "TEXT", false, 0));
        _columnsTblLapWalkingSample.put("lapSplitTime", new TableInfo.Column("lapSplitTime", "INTEGER", false, 0));
        _columnsTblLapWalkingSample.put("lapMovingTime", new TableInfo.Column("lapMovingTime", "INTEGER", false, 0));
        _columnsTblLapWalkingSample.put("lapTotalSteps", new TableInfo.Column("lapTotalSteps", "INTEGER", false, 0));
        _columnsTblLapWalkingSample.put("lapTotalDistance", new TableInfo.Column("lapTotalDistance", "INTEGER", false, 0));
        _columnsTblLapWalkingSample.put("lapTotalCalories", new TableInfo.Column("lapTotalCalories", "REAL", false, 0));
        _columnsTblLapWalkingSample.put("lapZone1Time", new TableInfo.Column("lapZone1Time", "INTEGER", false, 0));
        _columnsTblLapWalkingSample.put("lapZone2Time", new TableInfo.Column("lapZone2Time", "INTEGER", false, 0));
        _columnsTblLapWalkingSample.put("lapZone3Time", new TableInfo.Column("lapZone3Time", "INTEGER", false, 0));
        _columnsTblLapWalkingSample.put("lapZone4Time", new TableInfo.Column("lapZone4Time", "INTEGER", false, 0));
        _columnsTblLapWalkingSample.put("lapZone5Time", new TableInfo.Column("lapZone5Time", "INTEGER", false, 0));
        _columnsTblLapWalkingSample.put("lapOutZoneTime", new TableInfo.Column("lapOutZoneTime", "INTEGER", false, 0));
        _columnsTblLapWalkingSample.put("lapAverageSpeed", new TableInfo.Column("lapAverageSpeed", "REAL", false, 0));
        _columnsTblLapWalkingSample.put("lapMaximumSpeed", new TableInfo.Column("lapMaximumSpeed", "REAL", false, 0));
        _columnsTblLapWalkingSample.put("lapAverageHeartRate", new TableInfo.Column("lapAverageHeartRate", "INTEGER", false, 0));
        _columnsTblLapWalkingSample.put("lapMaximumHeartRate", new TableInfo.Column("lapMaximumHeartRate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblLapWalkingSample = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblLapWalkingSample = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblLapWalkingSample = new TableInfo("tbl_lap_walking_sample", _columnsTblLapWalkingSample, _foreignKeysTblLapWalkingSample, _indicesTblLapWalkingSample);
        final TableInfo _existingTblLapWalkingSample = TableInfo.read(_db, "tbl_lap_walking_sample");
        if (! _infoTblLapWalkingSample.equals(_existingTblLapWalkingSample)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_lap_walking_sample(com.renvaria.sdk.ble.database.entities.EntityLapWalkingSample).\n"
                  + " Expected:\n" + _infoTblLapWalkingSample + "\n"
                  + " Found:\n" + _existingTblLapWalkingSample);
        }
        // Six entries. fileKey holds key position 1 and is the only notNull entry; the other five
        // are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsTblAgpsInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsTblAgpsInfo.put("serveSyncTime", new TableInfo.Column("serveSyncTime", "TEXT", false, 0));
        _columnsTblAgpsInfo.put("watchSyncTime", new TableInfo.Column("watchSyncTime", "TEXT", false, 0));
        _columnsTblAgpsInfo.put("dateArr", new TableInfo.Column("dateArr", "TEXT", false, 0));
        _columnsTblAgpsInfo.put("fileKey", new TableInfo.Column("fileKey", "TEXT", true, 1));
        _columnsTblAgpsInfo.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0));
        _columnsTblAgpsInfo.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblAgpsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblAgpsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblAgpsInfo = new TableInfo("tbl_agps_info", _columnsTblAgpsInfo, _foreignKeysTblAgpsInfo, _indicesTblAgpsInfo);
        final TableInfo _existingTblAgpsInfo = TableInfo.read(_db, "tbl_agps_info");
        if (! _infoTblAgpsInfo.equals(_existingTblAgpsInfo)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_agps_info(com.renvaria.sdk.ble.database.entities.EntityAGPS).\n"
                  + " Expected:\n" + _infoTblAgpsInfo + "\n"
                  + " Found:\n" + _existingTblAgpsInfo);
        }
      }
    }, "676d18488b2cc97fadb83bb9b99ec3c7", "20f0bb3f25e10a1260ec4f860738817d");
    // The helper configuration names the file and installs _openCallback, so every create,
    // upgrade, downgrade and open of this file goes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, and the helper it creates is the one Room
    // uses afterwards for all reads and writes.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns the one DailyActivityDaoImpl that all callers share. A caller that finds the volatile
   * field already set returns without locking; only a caller that finds it null enters the lock.
   */
  @Override
  public DailyActivityDao getDailyActivityDao() {
    if (dailyActivityDao != null) {
      return dailyActivityDao;
    } else {
      // The lock is this database object, the same monitor that every DAO getter here uses, so two
      // threads building different DAOs at the same moment wait for each other.
      synchronized(this) {
        // This second check is needed because two threads can both pass the outer null check.
        // Without it, the second thread would build another DailyActivityDaoImpl and replace the first,
        // and callers could end up holding different instances.
        if(dailyActivityDao == null) {
          // The DAO receives this database as its only constructor argument. The volatile write
          // publishes the finished object to threads on the unlocked path.
          dailyActivityDao = new DailyActivityDaoImpl(this);
        }
        // Returning from inside the lock hands back whatever this or another thread stored, so
        // every caller receives the same instance.
        return dailyActivityDao;
      }
    }
  }

  /**
   * Same lazy pattern, for ActivityTypeDao_Impl. Within this class the field goes from null to an
   * instance once and is not written again.
   */
  @Override
  public ActivityTypeDao getActivityTypeDao() {
    // The check and the return read the field twice, and both reads see the same object, because
    // within this class the field never goes back to null.
    if (activityTypeDao != null) {
      return activityTypeDao;
    } else {
      synchronized(this) {
        if(activityTypeDao == null) {
          activityTypeDao = new ActivityTypeDao_Impl(this);
        }
        return activityTypeDao;
      }
    }
  }

  /**
   * Builds WalkingSummaryDaoImpl on first use and returns it through the WalkingSummaryDao
   * interface.
   */
  @Override
  public WalkingSummaryDao getWalkingSummaryDao() {
    if (walkingSummaryDao != null) {
      return walkingSummaryDao;
    } else {
      synchronized(this) {
        if(walkingSummaryDao == null) {
          walkingSummaryDao = new WalkingSummaryDaoImpl(this);
        }
        return walkingSummaryDao;
      }
    }
  }

  /**
   * Builds RunningSummaryDao_Impl on first use. Construction happens under the shared lock, so a
   * slow DAO constructor delays the first call of every other getter as well.
   */
  @Override
  public RunningSummaryDao getRunningSummaryDao() {
    if (runningSummaryDao != null) {
      return runningSummaryDao;
    } else {
      synchronized(this) {
        if(runningSummaryDao == null) {
          runningSummaryDao = new RunningSummaryDao_Impl(this);
        }
        return runningSummaryDao;
      }
    }
  }

  /**
   * Builds CyclingSummaryDao_Impl on first use. If its constructor throws, the assignment never
   * happens and the field stays null, so the next call tries again.
   */
  @Override
  public CyclingSummaryDao getCyclingSummaryDao() {
    if (cyclingSummaryDao != null) {
      return cyclingSummaryDao;
    } else {
      synchronized(this) {
        if(cyclingSummaryDao == null) {
          cyclingSummaryDao = new CyclingSummaryDao_Impl(this);
        }
        return cyclingSummaryDao;
      }
    }
  }

  /**
   * Returns a HikingSummaryDao_Impl through the declared type CyclingHeaderDao; callers see only
   * the CyclingHeaderDao methods.
   */
  @Override
  public CyclingHeaderDao getHikingSummaryDao() {
    if (hikingSummaryDao != null) {
      return hikingSummaryDao;
    } else {
      synchronized(this) {
        if(hikingSummaryDao == null) {
          hikingSummaryDao = new HikingSummaryDao_Impl(this);
        }
        return hikingSummaryDao;
      }
    }
  }

  /**
   * Instantiates BikingSummaryDao itself, the same class as the field's type, while most getters
   * here build a class whose name ends in Impl or _Impl.
   */
  @Override
  public BikingSummaryDao getBikingSummaryDao() {
    if (bikingSummaryDao != null) {
      return bikingSummaryDao;
    } else {
      synchronized(this) {
        if(bikingSummaryDao == null) {
          bikingSummaryDao = new BikingSummaryDao(this);
        }
        return bikingSummaryDao;
      }
    }
  }

  /**
   * Builds SwimmingSummaryDaoImpl and stores it in the field typed FitnessDao.
   */
  @Override
  public FitnessDao getSwimmingSummaryDao() {
    if (swimmingSummaryDao != null) {
      return swimmingSummaryDao;
    } else {
      synchronized(this) {
        if(swimmingSummaryDao == null) {
          swimmingSummaryDao = new SwimmingSummaryDaoImpl(this);
        }
        return swimmingSummaryDao;
      }
    }
  }

  /**
   * Builds TriathlonSummaryDao_Impl on first use, under the shared lock.
   */
  @Override
  public TriathlonSummaryDao getTriathlonSummaryDao() {
    if (triathlonSummaryDao != null) {
      return triathlonSummaryDao;
    } else {
      synchronized(this) {
        if(triathlonSummaryDao == null) {
          triathlonSummaryDao = new TriathlonSummaryDao_Impl(this);
        }
        return triathlonSummaryDao;
      }
    }
  }

  /**
   * Builds WalkingActivityDaoImpl and returns it through HeaderWalkingActivityDao.
   */
  @Override
  public HeaderWalkingActivityDao getWalkingHeaderDao() {
    if (walkingHeaderDao != null) {
      return walkingHeaderDao;
    } else {
      synchronized(this) {
        if(walkingHeaderDao == null) {
          walkingHeaderDao = new WalkingActivityDaoImpl(this);
        }
        return walkingHeaderDao;
      }
    }
  }

  /**
   * Builds RunningActivityDaoImpl and returns it through HeaderRunningActivityDao.
   */
  @Override
  public HeaderRunningActivityDao getRunningHeaderDao() {
    if (runningHeaderDao != null) {
      return runningHeaderDao;
    } else {
      synchronized(this) {
        if(runningHeaderDao == null) {
          runningHeaderDao = new RunningActivityDaoImpl(this);
        }
        return runningHeaderDao;
      }
    }
  }

  /**
   * Builds CyclingActivityDaoImpl and returns it through the RecordDao type.
   */
  @Override
  public RecordDao getCyclingHeaderDao() {
    if (cyclingHeaderDao != null) {
      return cyclingHeaderDao;
    } else {
      synchronized(this) {
        if(cyclingHeaderDao == null) {
          cyclingHeaderDao = new CyclingActivityDaoImpl(this);
        }
        return cyclingHeaderDao;
      }
    }
  }

  /**
   * Builds BikingHeaderDaoImpl on first use.
   */
  @Override
  public BikingHeaderDao getBikingHeaderDao() {
    if (bikingHeaderDao != null) {
      return bikingHeaderDao;
    } else {
      synchronized(this) {
        if(bikingHeaderDao == null) {
          bikingHeaderDao = new BikingHeaderDaoImpl(this);
        }
        return bikingHeaderDao;
      }
    }
  }

  /**
   * Builds HikingActivityDaoImpl and returns it through HeaderHikingActivityDao.
   */
  @Override
  public HeaderHikingActivityDao getHikingHeaderDao() {
    if (hikingHeaderDao != null) {
      return hikingHeaderDao;
    } else {
      synchronized(this) {
        if(hikingHeaderDao == null) {
          hikingHeaderDao = new HikingActivityDaoImpl(this);
        }
        return hikingHeaderDao;
      }
    }
  }

  /**
   * Builds SwimmingActivityDaoImpl and returns it through HeaderSwimmingActivityDao.
   */
  @Override
  public HeaderSwimmingActivityDao getSwimmingHeaderDao() {
    if (swimmingHeaderDao != null) {
      return swimmingHeaderDao;
    } else {
      synchronized(this) {
        if(swimmingHeaderDao == null) {
          swimmingHeaderDao = new SwimmingActivityDaoImpl(this);
        }
        return swimmingHeaderDao;
      }
    }
  }

  /**
   * Builds TriathlonHeaderDao_Impl on first use.
   */
  @Override
  public TriathlonHeaderDao getTriathlonHeaderDao() {
    if (triathlonHeaderDao != null) {
      return triathlonHeaderDao;
    } else {
      synchronized(this) {
        if(triathlonHeaderDao == null) {
          triathlonHeaderDao = new TriathlonHeaderDao_Impl(this);
        }
        return triathlonHeaderDao;
      }
    }
  }

  /**
   * Builds LastActivityDaoImpl on first use.
   */
  @Override
  public LastActivityDao getLastActivityDao() {
    if (lastActivityDao != null) {
      return lastActivityDao;
    } else {
      synchronized(this) {
        if(lastActivityDao == null) {
          lastActivityDao = new LastActivityDaoImpl(this);
        }
        return lastActivityDao;
      }
    }
  }

  /**
   * Instantiates HeartRateDao directly, the same class as the field's declared type.
   */
  @Override
  public HeartRateDao getHeartRateDao() {
    if (heartRateDao != null) {
      return heartRateDao;
    } else {
      synchronized(this) {
        if(heartRateDao == null) {
          heartRateDao = new HeartRateDao(this);
        }
        return heartRateDao;
      }
    }
  }

  /**
   * Builds a SampleRepository and returns it through the EventDao type.
   */
  @Override
  public EventDao getCyclingSampleDao() {
    if (cyclingSampleDao != null) {
      return cyclingSampleDao;
    } else {
      synchronized(this) {
        if(cyclingSampleDao == null) {
          cyclingSampleDao = new SampleRepository(this);
        }
        return cyclingSampleDao;
      }
    }
  }

  /**
   * Builds RunningSampleDaoImpl and returns it through RunningSampleDaoBase.
   */
  @Override
  public RunningSampleDaoBase getRunningSampleDao() {
    if (runningSampleDao != null) {
      return runningSampleDao;
    } else {
      synchronized(this) {
        if(runningSampleDao == null) {
          runningSampleDao = new RunningSampleDaoImpl(this);
        }
        return runningSampleDao;
      }
    }
  }

  /**
   * Builds WalkingSampleDaoImpl and returns it through WalkingSampleDaoBase.
   */
  @Override
  public WalkingSampleDaoBase getWalkingSampleDao() {
    if (walkingSampleDao != null) {
      return walkingSampleDao;
    } else {
      synchronized(this) {
        if(walkingSampleDao == null) {
          walkingSampleDao = new WalkingSampleDaoImpl(this);
        }
        return walkingSampleDao;
      }
    }
  }

  /**
   * Instantiates SwimmingSampleDao directly, the same class as the field's declared type.
   */
  @Override
  public SwimmingSampleDao getSwimmingSampleDao() {
    if (swimmingSampleDao != null) {
      return swimmingSampleDao;
    } else {
      synchronized(this) {
        if(swimmingSampleDao == null) {
          swimmingSampleDao = new SwimmingSampleDao(this);
        }
        return swimmingSampleDao;
      }
    }
  }

  /**
   * Builds TriathlonSampleDao_Impl on first use.
   */
  @Override
  public TriathlonSampleDao getTriathlonSampleDao() {
    if (triathlonSampleDao != null) {
      return triathlonSampleDao;
    } else {
      synchronized(this) {
        if(triathlonSampleDao == null) {
          triathlonSampleDao = new TriathlonSampleDao_Impl(this);
        }
        return triathlonSampleDao;
      }
    }
  }

  /**
   * Builds BikingSampleDaoImpl on first use.
   */
  @Override
  public BikingSampleDao getBikingSampleDao() {
    if (bikingSampleDao != null) {
      return bikingSampleDao;
    } else {
      synchronized(this) {
        if(bikingSampleDao == null) {
          bikingSampleDao = new BikingSampleDaoImpl(this);
        }
        return bikingSampleDao;
      }
    }
  }

  /**
   * Instantiates HikingSampleDao directly, the same class as the field's declared type.
   */
  @Override
  public HikingSampleDao getHikingSampleDao() {
    if (hikingSampleDao != null) {
      return hikingSampleDao;
    } else {
      synchronized(this) {
        if(hikingSampleDao == null) {
          hikingSampleDao = new HikingSampleDao(this);
        }
        return hikingSampleDao;
      }
    }
  }

  /**
   * The getter is named getGoalDao while the field it fills is activityGoalDao; it builds
   * ActivityGoalDaoImpl on first use.
   */
  @Override
  public ActivityGoalDao getGoalDao() {
    if (activityGoalDao != null) {
      return activityGoalDao;
    } else {
      synchronized(this) {
        if(activityGoalDao == null) {
          activityGoalDao = new ActivityGoalDaoImpl(this);
        }
        return activityGoalDao;
      }
    }
  }

  /**
   * Builds WeatherDao_Impl and returns it through the RunningHeaderDao type.
   */
  @Override
  public RunningHeaderDao getWeatherDao() {
    if (weatherDao != null) {
      return weatherDao;
    } else {
      synchronized(this) {
        if(weatherDao == null) {
          weatherDao = new WeatherDao_Impl(this);
        }
        return weatherDao;
      }
    }
  }

  /**
   * Builds a ConnectedDeviceRepository and returns it through the CacheDao type.
   */
  @Override
  public CacheDao getConnectedDeviceDao() {
    if (connectedDeviceDao != null) {
      return connectedDeviceDao;
    } else {
      synchronized(this) {
        if(connectedDeviceDao == null) {
          connectedDeviceDao = new ConnectedDeviceRepository(this);
        }
        return connectedDeviceDao;
      }
    }
  }

  /**
   * Builds AgpsInfoDaoImpl on first use.
   */
  @Override
  public AgpsInfoDao getAgpsInfoDao() {
    if (agpsInfoDao != null) {
      return agpsInfoDao;
    } else {
      synchronized(this) {
        if(agpsInfoDao == null) {
          agpsInfoDao = new AgpsInfoDaoImpl(this);
        }
        return agpsInfoDao;
      }
    }
  }

  /**
   * Builds ActivityDaoImpl and returns it through the interface named Dao.
   */
  @Override
  public Dao getActivityDao() {
    if (activityDao != null) {
      return activityDao;
    } else {
      synchronized(this) {
        if(activityDao == null) {
          activityDao = new ActivityDaoImpl(this);
        }
        return activityDao;
      }
    }
  }

  /**
   * Builds an ActivityStatsDao and returns it through ActivityStatsSource, the last of the lazily
   * built DAOs.
   */
  @Override
  public ActivityStatsSource getActivityStatsDao() {
    if (activityStatsDao != null) {
      return activityStatsDao;
    } else {
      synchronized(this) {
        if(activityStatsDao == null) {
          activityStatsDao = new ActivityStatsDao(this);
        }
        return activityStatsDao;
      }
    }
  }

  /**
   * Room's tracker knows only the tables passed here, in the same order as createAllTables. A
   * table added to the schema must also be named here before observers of that table can be
   * notified of writes to it.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "tbl_daily_activity","tbl_activity_type","tbl_walking_summary","tbl_running_summary","tbl_cycling_summary","tbl_walking_activity_header","tbl_running_activity_header","tbl_cycling_activity_header","tbl_biking_activity_header","tbl_hiking_activity_header","tbl_last_activity","tbl_heart_rate_monitor","tbl_cycling_outdoor_sample","tbl_cycling_indoor_sample","tbl_running_outdoor_sample","tbl_running_indoor_sample","tbl_walking_outdoor_sample","tbl_walking_indoor_sample","tbl_activity_goal","tbl_weather","tbl_connected_devices","tbl_swimming_summary","tbl_triathlon_summary","tbl_swimming_activity_header","tbl_swimming_indoor_sample","tbl_swimming_outdoor_sample","tbl_triathlon_activity_header","tbl_triathlon_sample","tbl_biking_sample","tbl_biking_summary","tbl_hiking_sample","tbl_hiking_summary","tbl_lap_cycling_sample","tbl_lap_running_sample","tbl_lap_walking_sample","tbl_agps_info");
  }

  /**
   * Empties every table in one transaction, then checkpoints and, outside a transaction, vacuums
   * the file.
   */
  @Override
  public void clearAllTables() {
    // assertNotMainThread throws on the main thread unless the builder allowed main-thread
    // queries, so this bulk delete cannot run there by default.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, running any create or
    // migration steps first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through RoomDatabase rather than on _db directly, so Room's own
      // transaction handling, including invalidation tracking, takes part in it.
      super.beginTransaction();
      // DELETE without WHERE removes every row but keeps the table. For the AUTOINCREMENT tables
      // it also leaves their counters in sqlite_sequence, so new ids continue from the highest id
      // ever used rather than starting again at 1.
      _db.execSQL("DELETE FROM `tbl_daily_activity`");
      _db.execSQL("DELETE FROM `tbl_activity_type`");
      _db.execSQL("DELETE FROM `tbl_walking_summary`");
      _db.execSQL("DELETE FROM `tbl_running_summary`");
      _db.execSQL("DELETE FROM `tbl_cycling_summary`");
      _db.execSQL("DELETE FROM `tbl_walking_activity_header`");
      _db.execSQL("DELETE FROM `tbl_running_activity_header`");
      _db.execSQL("DELETE FROM `tbl_cycling_activity_header`");
      _db.execSQL("DELETE FROM `tbl_biking_activity_header`");
      _db.execSQL("DELETE FROM `tbl_hiking_activity_header`");
      _db.execSQL("DELETE FROM `tbl_last_activity`");
      _db.execSQL("DELETE FROM `tbl_heart_rate_monitor`");
      _db.execSQL("DELETE FROM `tbl_cycling_outdoor_sample`");
      _db.execSQL("DELETE FROM `tbl_cycling_indoor_sample`");
      _db.execSQL("DELETE FROM `tbl_running_outdoor_sample`");
      _db.execSQL("DELETE FROM `tbl_running_indoor_sample`");
      _db.execSQL("DELETE FROM `tbl_walking_outdoor_sample`");
      _db.execSQL("DELETE FROM `tbl_walking_indoor_sample`");
      _db.execSQL("DELETE FROM `tbl_activity_goal`");
      _db.execSQL("DELETE FROM `tbl_weather`");
      _db.execSQL("DELETE FROM `tbl_connected_devices`");
      _db.execSQL("DELETE FROM `tbl_swimming_summary`");
      _db.execSQL("DELETE FROM `tbl_triathlon_summary`");
      _db.execSQL("DELETE FROM `tbl_swimming_activity_header`");
      _db.execSQL("DELETE FROM `tbl_swimming_indoor_sample`");
      _db.execSQL("DELETE FROM `tbl_swimming_outdoor_sample`");
      _db.execSQL("DELETE FROM `tbl_triathlon_activity_header`");
      _db.execSQL("DELETE FROM `tbl_triathlon_sample`");
      _db.execSQL("DELETE FROM `tbl_biking_sample`");
      _db.execSQL("DELETE FROM `tbl_biking_summary`");
      _db.execSQL("DELETE FROM `tbl_hiking_sample`");
      _db.execSQL("DELETE FROM `tbl_hiking_summary`");
      _db.execSQL("DELETE FROM `tbl_lap_cycling_sample`");
      _db.execSQL("DELETE FROM `tbl_lap_running_sample`");
      _db.execSQL("DELETE FROM `tbl_lap_walking_sample`");
      _db.execSQL("DELETE FROM `tbl_agps_info`");
      // Success is marked only after every DELETE has run. If any of them throws, this line is
      // skipped and endTransaction rolls all tables back, so no table is left half-cleared.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs after success and failure alike. After a failure the checkpoint and
      // VACUUM below still run, and the exception then propagates out of the method.
      super.endTransaction();
      // A FULL WAL checkpoint copies the write-ahead log into the main database file. The returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction above closed only the nested level, so VACUUM is skipped, and the deletes
      // commit or roll back with the caller's transaction.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file, so the pages freed by the deletes are given back to the file
        // system.
        _db.execSQL("VACUUM");
      }
    }
  }
}
