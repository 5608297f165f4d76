/*
 * Defines the app's Room database and its one hand-written schema migration. A single process-wide
 * instance is built lazily by getInstance from the application context, and the abstract getters
 * give out the DAO implementations Room generates. When the stored file is at version 9, opening
 * that instance runs MIGRATION_9_10, and Room then checks every table against its generated
 * schema. The migration first creates tables that are new in version 10. It then rebuilds each
 * changed table through a temp table, copying old rows by column name through a Cursor and
 * ContentValues. It ends by creating three lap tables and an info table keyed by file.
 */
package com.renvaria.sdk.ble.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import unnamed.ActivityGoalDao;
import unnamed.ActivityStatsSource;
import unnamed.ActivityTypeDao;
import unnamed.AgpsInfoDao;
import unnamed.BikingHeaderDao;
import unnamed.BikingSampleDao;
import unnamed.BikingSummaryDao;
import unnamed.RunningSampleDaoBase;
import unnamed.CacheDao;
import unnamed.CyclingHeaderDao;
import unnamed.CyclingSummaryDao;
import unnamed.DailyActivityDao;
import unnamed.Dao;
import unnamed.EventDao;
import unnamed.FitnessDao;
import unnamed.HeaderHikingActivityDao;
import unnamed.HeaderRunningActivityDao;
import unnamed.HeaderSwimmingActivityDao;
import unnamed.HeaderWalkingActivityDao;
import unnamed.HeartRateDao;
import unnamed.WalkingSummaryDao;
import unnamed.HikingSampleDao;
import unnamed.WalkingSampleDaoBase;
import unnamed.LastActivityDao;
import unnamed.RecordDao;
import unnamed.RunningHeaderDao;
import unnamed.RunningSummaryDao;
import unnamed.SwimmingSampleDao;
import unnamed.TriathlonHeaderDao;
import unnamed.TriathlonSampleDao;
import unnamed.TriathlonSummaryDao;

/**
 * Room needs this class to be abstract because it generates a concrete subclass at build time that
 * implements every abstract getter below. The class itself cannot be instantiated, so the only way
 * to get a working object is Room's builder, which getInstance calls once and then caches.
 */
public abstract class AppDataBase extends RoomDatabase {

    /**
     * Holds the single database that getInstance builds, and stays null until the first call. The
     * field is public and static, so it is shared across the whole process. Code that reads it
     * directly, outside the synchronized getInstance, does not take the class lock and can see
     * null if no call has built the database yet.
     */
    public static AppDataBase instance;

    /**
     * 修改步骤
     * 1 新建一个表
     * 2 复制原数据到新表
     * 3 删除原表
     * 4 将新表修改名字为原表名字
     */
    public static Migration MIGRATION_9_10 = new Migration(9, 10) {
        // Room calls this with the open connection when it opens a file stored at version 9 and
        // the build asks for version 10. Steps run strictly in order: each copy reads its old
        // table before that table's DROP, and each RENAME follows its DROP so the target name is
        // free. Android's SQLiteOpenHelper runs the upgrade inside one transaction, so an
        // exception from any statement undoes all of them. Once this returns, Room compares each
        // table with the schema generated from the entity classes, so names, types, NOT NULL flags
        // and primary keys here must match those entities.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //create biking summary table
            String sql_create_table_tbl_biking_summary = " CREATE TABLE IF NOT EXISTS tbl_biking_summary (id TEXT NOT NULL , serial_number TEXT NOT NULL, watch_level_id INTEGER NOT NULL, type_id INTEGER NOT NULL, activity_index INTEGER NOT NULL, start_year INTEGER NOT NULL, start_month INTEGER NOT NULL, start_day INTEGER NOT NULL, start_hour INTEGER NOT NULL, start_minute INTEGER NOT NULL, start_second INTEGER NOT NULL, activity_type INTEGER NOT NULL, activity_date TEXT, PRIMARY KEY(id))";
            // IF NOT EXISTS makes this statement a no-op when a table of that name is already
            // present, even if its columns differ, so an existing table is kept as it is and then
            // goes through Room's schema check. Nothing is copied into the new table, so it starts
            // empty after the upgrade, and every column except activity_date must be supplied on
            // later inserts.
            database.execSQL(sql_create_table_tbl_biking_summary);

            //create hiking activity header table
            String sql_create_table_tbl_hiking_activity_header = "CREATE TABLE IF NOT EXISTS `tbl_hiking_activity_header` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `activity_summary_id` TEXT, `triathlon_id` INTEGER NOT NULL, `activity_date` TEXT, `fitnessSessionId` TEXT, `clientRefId` TEXT, `totalSteps` INTEGER, `totalDistance` INTEGER, `totalCalories` INTEGER, `zone1Time` INTEGER, `zone2Time` INTEGER, `zone3Time` INTEGER, `zone4Time` INTEGER, `zone5Time` INTEGER, `outZoneTime` INTEGER, `increasingAltitude` INTEGER, `decreasingAltitude` INTEGER, `maximumAltitude` INTEGER, `minimumAltitude` INTEGER, `referenceAltitude` INTEGER, `averageSpeed` INTEGER, `maximumSpeed` INTEGER, `averageHeartRate` INTEGER, `maximumHeartRate` INTEGER,  `userGoalSteps` INTEGER, `userGoalDistance` INTEGER, `userGoalCalories` INTEGER, `userGoalTime` INTEGER, `userWalkStride` INTEGER, `userRunStride` INTEGER, `averageHeartRateCount` INTEGER, `averageHeartRateTime` INTEGER, `averageSpeedCount` INTEGER, `averageSpeedTime` INTEGER, `hikingSampleDataModels` TEXT, `magicCode` INTEGER, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `activityType` INTEGER, `endYear` INTEGER, `endMonth` INTEGER, `endDay` INTEGER, `endHour` INTEGER, `endMinute` INTEGER, `endSecond` INTEGER, `sampleRate` INTEGER, `totalSampleData` INTEGER, `activityTime` INTEGER, `movingTime` INTEGER, `userAge` INTEGER, `userGender` INTEGER, `userHeight` INTEGER, `userWeight` INTEGER, `userRestHeartRate` INTEGER, `userMaximumHeartRate` INTEGER, `userHeartRateZone1Low` INTEGER, `userHeartRateZone2Low` INTEGER, `userHeartRateZone3Low` INTEGER, `userHeartRateZone4Low` INTEGER, `userHeartRateZone5Low` INTEGER, `userHeartRateZone5High` INTEGER, `maxLongitude` REAL, `minLongitude` REAL, `maxLatitude` REAL, `minLatitude` REAL,strava_activity_Id  INTEGER, PRIMARY KEY(`id`))";
            // The hiking header table is new and starts empty. Identifiers are quoted with
            // backticks, which SQLite accepts just like double quotes, while the last column is
            // written bare; quoting does not change the stored column name. Only id, serial_number
            // and triathlon_id are NOT NULL, so any later insert must supply those three and may
            // leave every other column null.
            database.execSQL(sql_create_table_tbl_hiking_activity_header);

            //create biking sample table
            String sql_create_table_tbl_biking_sample = "CREATE TABLE IF NOT EXISTS  tbl_biking_sample  ( id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,  serial_number  TEXT NOT NULL,  activity_record_header_id  TEXT,  activity_summary_id  TEXT,  activity_date  TEXT,  startYear  INTEGER,  startMonth  INTEGER,  startDay  INTEGER,  startHour  INTEGER,  startMinute  INTEGER,  startSecond  INTEGER,  longitude  REAL,  latitude  REAL,  distanceGain  INTEGER,  speed  INTEGER,  heartRate  INTEGER,  timeGain  INTEGER,  dummy  INTEGER,  caloriesGain  INTEGER)";

            // The id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out increasing ids on
            // insert and does not reuse the ids of deleted rows; an insert that leaves id out gets
            // the next one. Only serial_number has to be non-null. The header and summary links
            // are plain TEXT columns without a foreign key, so the database itself does not tie a
            // sample to an existing header row.
            database.execSQL(sql_create_table_tbl_biking_sample);

            //create hiking summary table
            String sql_create_table_tbl_hiking_summary = "CREATE TABLE IF NOT EXISTS tbl_hiking_summary  ( id  TEXT NOT NULL,  serial_number  TEXT NOT NULL,  watch_level_id  INTEGER NOT NULL,  type_id  INTEGER NOT NULL,  activity_index  INTEGER NOT NULL,  start_year  INTEGER NOT NULL,  start_month  INTEGER NOT NULL,  start_day  INTEGER NOT NULL,  start_hour  INTEGER NOT NULL,  start_minute  INTEGER NOT NULL,  start_second  INTEGER NOT NULL,  activity_type  INTEGER NOT NULL,  activity_date  TEXT, PRIMARY KEY( id ))";

            // Same columns and constraints as the biking summary table created first. Every column
            // except activity_date is declared NOT NULL, so an insert that misses any of them
            // fails. The text id is the sole primary key, and the table starts empty because no
            // rows are carried into it.
            database.execSQL(sql_create_table_tbl_hiking_summary);

            //create hiking sample table
            String sql_create_table_tbl_hiking_sample = "CREATE TABLE IF NOT EXISTS tbl_hiking_sample   ( id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,  serial_number  TEXT NOT NULL,  activity_record_header_id  TEXT,  activity_summary_id  TEXT,  activity_date  TEXT,  startYear  INTEGER,  startMonth  INTEGER,  startDay  INTEGER,  startHour  INTEGER,  startMinute  INTEGER,  startSecond  INTEGER,  longitude  REAL,  latitude  REAL,  altitude  REAL,  distanceGain  INTEGER,  increasingAltitude  INTEGER,  decreasingAltitude  INTEGER,  caloriesGain  INTEGER,  speed  INTEGER,  stepsGain  INTEGER,  heartRate  INTEGER,  timeGain  INTEGER,  dummy  INTEGER)";

            // Hiking samples repeat the biking sample columns and add altitude, the two altitude
            // change columns and stepsGain. The id again comes from AUTOINCREMENT, and the table
            // starts empty.
            database.execSQL(sql_create_table_tbl_hiking_sample);

            //tbl_biking_activity_header table new changes
            String sql_create_table_tbl_biking_activity_header = "CREATE TABLE IF NOT EXISTS  `tbl_biking_activity_header` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `activity_summary_id` TEXT, `triathlon_id` INTEGER NOT NULL, `activity_date` TEXT, `fitnessSessionId` TEXT, `clientRefId` TEXT, `totalDistance` INTEGER, `zone1Time` INTEGER, `zone2Time` INTEGER, `zone3Time` INTEGER, `zone4Time` INTEGER, `zone5Time` INTEGER, `outZoneTime` INTEGER, `averageSpeed` INTEGER, `maximumSpeed` INTEGER, `averageHeartRate` INTEGER, `maximumHeartRate` INTEGER, `userGoalDistance` INTEGER, `userGoalTime` INTEGER, `averageHeartRateCount` INTEGER, `averageHeartRateTime` INTEGER, `averageSpeedCount` INTEGER, `averageSpeedTime` INTEGER, `totalCalories` INTEGER, `bikingSampleDataModels` TEXT, `magicCode` INTEGER, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `activityType` INTEGER, `endYear` INTEGER, `endMonth` INTEGER, `endDay` INTEGER, `endHour` INTEGER, `endMinute` INTEGER, `endSecond` INTEGER, `sampleRate` INTEGER, `totalSampleData` INTEGER, `activityTime` INTEGER, `movingTime` INTEGER, `userAge` INTEGER, `userGender` INTEGER, `userHeight` INTEGER, `userWeight` INTEGER, `userRestHeartRate` INTEGER, `userMaximumHeartRate` INTEGER, `userHeartRateZone1Low` INTEGER, `userHeartRateZone2Low` INTEGER, `userHeartRateZone3Low` INTEGER, `userHeartRateZone4Low` INTEGER, `userHeartRateZone5Low` INTEGER, `userHeartRateZone5High` INTEGER, `maxLongitude` REAL, `minLongitude` REAL, `maxLatitude` REAL, `minLatitude` REAL,Strava_activity_Id  INTEGER, PRIMARY KEY(`id`))";

            // Unlike the cycling, running, walking, swimming and triathlon headers, the biking
            // header is not rebuilt through a temp table. IF NOT EXISTS creates it only when it is
            // absent and leaves an existing one with its old columns. The capitalised name of the
            // last column causes no clash because SQLite matches column names without regard to
            // case.
            database.execSQL(sql_create_table_tbl_biking_activity_header);

            //create cycling header temp table
            String sql_create_table_tbl_cycling_activity_header_temp = "CREATE TABLE IF NOT EXISTS tbl_cycling_activity_header_temp (id TEXT NOT NULL, serial_number TEXT NOT NULL, activity_summary_id TEXT, triathlon_id INTEGER NOT NULL, activity_date TEXT, fitnessSessionId TEXT, clientRefId TEXT, activitySite TEXT, totalLaps INTEGER, totalDistance INTEGER, totalCalories INTEGER, zone1Time INTEGER, zone2Time INTEGER, zone3Time INTEGER, zone4Time INTEGER, zone5Time INTEGER, outZoneTime INTEGER, averageSpeed INTEGER, maximumSpeed INTEGER, averagePower INTEGER, maximumPower INTEGER, averageCadence INTEGER, maximumCadence INTEGER, averageHeartRate INTEGER, maximumHeartRate INTEGER, userGoalDistance INTEGER, userGoalCalories INTEGER, userGoalTime INTEGER, autoLapDistance INTEGER, averageHeartRateCount INTEGER, averageHeartRateTime INTEGER, averageSpeedCount INTEGER, averageSpeedTime INTEGER, averageCadenceCount INTEGER, averageCadenceTime INTEGER, averagePowerCount INTEGER, averagePowerTime INTEGER, cyclingLapDataModels TEXT, outdoorCyclingSampleDataModels TEXT, indoorCyclingSampleDataModels TEXT, magicCode INTEGER, startYear INTEGER, startMonth INTEGER, startDay INTEGER, startHour INTEGER, startMinute INTEGER, startSecond INTEGER, activityType INTEGER, endYear INTEGER, endMonth INTEGER, endDay INTEGER, endHour INTEGER, endMinute INTEGER, endSecond INTEGER, sampleRate INTEGER, totalSampleData INTEGER, activityTime INTEGER, movingTime INTEGER, userAge INTEGER, userGender INTEGER, userHeight INTEGER, userWeight INTEGER, userRestHeartRate INTEGER, userMaximumHeartRate INTEGER, userHeartRateZone1Low INTEGER, userHeartRateZone2Low INTEGER, userHeartRateZone3Low INTEGER, userHeartRateZone4Low INTEGER, userHeartRateZone5Low INTEGER, userHeartRateZone5High INTEGER, maxLongitude REAL, minLongitude REAL, maxLatitude REAL, minLatitude REAL,strava_activity_Id INTEGER, PRIMARY KEY(id))";
            // Step one of the cycling rebuild. The temp table holds the version 10 column set,
            // which includes totalLaps, autoLapDistance, cyclingLapDataModels, movingTime and the
            // nullable activity id column at the end. The copy below writes fixed values into all
            // five of these. With IF NOT EXISTS, an existing table of this name would be reused as
            // it stands and the inserts below would target it.
            database.execSQL(sql_create_table_tbl_cycling_activity_header_temp);

            //copy tbl_cycling_activity_header rows into the temp table
            String sql_insert_value = "SELECT * FROM tbl_cycling_activity_header";
            // SELECT * pulls every row of the old cycling header into one cursor. Values are read
            // by column name rather than position, so the column order in the old table does not
            // matter. The cursor must be read completely before the DROP further down removes its
            // source table.
            Cursor mCursor = database.query(sql_insert_value);

            // The null check and the row count together guard the loop. With zero rows nothing is
            // inserted, yet the old table is still dropped and replaced, which leaves an empty
            // cycling header table in the version 10 layout.
            if (mCursor != null) {
                if (mCursor.getCount() > 0) {
                    // moveToFirst is bound to succeed because the count is above zero. The
                    // do-while then handles that first row before moveToNext is ever called, and
                    // it stops once moveToNext returns false after the last row.
                    mCursor.moveToFirst();
                    do {

                        // A fresh ContentValues for each row keeps values from one row out of the
                        // next. Every key must name a column of the temp table, because an unknown
                        // key makes the insert statement fail and so aborts the migration.
                        ContentValues values = new ContentValues();
                        // Copying id unchanged keeps each header's primary key, so text references
                        // to these ids elsewhere still match after the rebuild. Every read goes
                        // through getColumnIndex, which returns -1 when the old table has no
                        // column of that name, so each column listed here must exist in the
                        // version 9 table.
                        values.put("id", mCursor.getString(mCursor.getColumnIndex("id")));
                        values.put("serial_number", mCursor.getString(mCursor.getColumnIndex("serial_number")));
                        values.put("activity_summary_id", mCursor.getString(mCursor.getColumnIndex("activity_summary_id")));
                        // triathlon_id is read as a string, but the temp column is INTEGER NOT
                        // NULL. SQLite's integer affinity turns numeric text back into an integer
                        // when the row is stored, so a stored 3, read as "3", is saved again as 3.
                        values.put("triathlon_id", mCursor.getString(mCursor.getColumnIndex("triathlon_id")));
                        values.put("activity_date", mCursor.getString(mCursor.getColumnIndex("activity_date")));
                        values.put("fitnessSessionId", mCursor.getString(mCursor.getColumnIndex("fitnessSessionId")));
                        values.put("clientRefId", mCursor.getString(mCursor.getColumnIndex("clientRefId")));
                        values.put("activitySite", mCursor.getString(mCursor.getColumnIndex("activitySite")));
                        // Counters and times read with getInt come back as 32-bit values and are
                        // stored in ContentValues as Integer. The few columns read with getLong
                        // further down keep the full 64-bit range.
                        values.put("totalDistance", mCursor.getInt(mCursor.getColumnIndex("totalDistance")));
                        values.put("totalCalories", mCursor.getInt(mCursor.getColumnIndex("totalCalories")));
                        // Zone times and out-of-zone time are copied one to one. The migration
                        // recomputes no totals from them, so each migrated row keeps exactly the
                        // split the old row had.
                        values.put("zone1Time", mCursor.getInt(mCursor.getColumnIndex("zone1Time")));
                        values.put("zone2Time", mCursor.getInt(mCursor.getColumnIndex("zone2Time")));
                        values.put("zone3Time", mCursor.getInt(mCursor.getColumnIndex("zone3Time")));
                        values.put("zone4Time", mCursor.getInt(mCursor.getColumnIndex("zone4Time")));
                        values.put("zone5Time", mCursor.getInt(mCursor.getColumnIndex("zone5Time")));
                        values.put("outZoneTime", mCursor.getInt(mCursor.getColumnIndex("outZoneTime")));
                        values.put("averageSpeed", mCursor.getInt(mCursor.getColumnIndex("averageSpeed")));
                        values.put("maximumSpeed", mCursor.getInt(mCursor.getColumnIndex("maximumSpeed")));
                        // Power and cadence appear only in the cycling copy among the four
                        // single-sport headers rebuilt here; the running, walking and swimming
                        // temp tables have no such columns.
                        values.put("averagePower", mCursor.getInt(mCursor.getColumnIndex("averagePower")));
                        values.put("maximumPower", mCursor.getInt(mCursor.getColumnIndex("maximumPower")));
                        values.put("averageCadence", mCursor.getInt(mCursor.getColumnIndex("averageCadence")));
                        values.put("maximumCadence", mCursor.getInt(mCursor.getColumnIndex("maximumCadence")));
                        values.put("averageHeartRate", mCursor.getInt(mCursor.getColumnIndex("averageHeartRate")));
                        values.put("maximumHeartRate", mCursor.getInt(mCursor.getColumnIndex("maximumHeartRate")));
                        values.put("userGoalDistance", mCursor.getInt(mCursor.getColumnIndex("userGoalDistance")));
                        values.put("userGoalCalories", mCursor.getInt(mCursor.getColumnIndex("userGoalCalories")));
                        values.put("userGoalTime", mCursor.getInt(mCursor.getColumnIndex("userGoalTime")));
                        values.put("averageHeartRateCount", mCursor.getInt(mCursor.getColumnIndex("averageHeartRateCount")));
                        values.put("averageHeartRateTime", mCursor.getInt(mCursor.getColumnIndex("averageHeartRateTime")));
                        values.put("averageSpeedCount", mCursor.getInt(mCursor.getColumnIndex("averageSpeedCount")));
                        values.put("averageSpeedTime", mCursor.getInt(mCursor.getColumnIndex("averageSpeedTime")));
                        values.put("averageCadenceCount", mCursor.getInt(mCursor.getColumnIndex("averageCadenceCount")));
                        values.put("averageCadenceTime", mCursor.getInt(mCursor.getColumnIndex("averageCadenceTime")));
                        values.put("averagePowerCount", mCursor.getInt(mCursor.getColumnIndex("averagePowerCount")));
                        values.put("averageCadenceTime", mCursor.getInt(mCursor.getColumnIndex("averageCadenceTime")));
                        values.put("averagePowerTime", mCursor.getInt(mCursor.getColumnIndex("averagePowerTime")));
                        // The outdoor and indoor sample lists are carried as stored text. The
                        // migration never parses them, so their content moves across byte for
                        // byte.
                        values.put("outdoorCyclingSampleDataModels", mCursor.getString(mCursor.getColumnIndex("outdoorCyclingSampleDataModels")));
                        values.put("indoorCyclingSampleDataModels", mCursor.getString(mCursor.getColumnIndex("indoorCyclingSampleDataModels")));
                        // magicCode, totalSampleData and activityTime are read with getLong, so
                        // values beyond the int range survive the copy.
                        values.put("magicCode", mCursor.getLong(mCursor.getColumnIndex("magicCode")));
                        // Start and end date parts are copied as separate ints, one field at a
                        // time. No combined timestamp is built from them, so each part keeps the
                        // value the old row held.
                        values.put("startYear", mCursor.getInt(mCursor.getColumnIndex("startYear")));
                        values.put("startMonth", mCursor.getInt(mCursor.getColumnIndex("startMonth")));
                        values.put("startDay", mCursor.getInt(mCursor.getColumnIndex("startDay")));
                        values.put("startHour", mCursor.getInt(mCursor.getColumnIndex("startHour")));
                        values.put("startMinute", mCursor.getInt(mCursor.getColumnIndex("startMinute")));
                        values.put("startSecond", mCursor.getInt(mCursor.getColumnIndex("startSecond")));
                        values.put("activityType", mCursor.getInt(mCursor.getColumnIndex("activityType")));
                        values.put("endYear", mCursor.getInt(mCursor.getColumnIndex("endYear")));
                        values.put("endMonth", mCursor.getInt(mCursor.getColumnIndex("endMonth")));
                        values.put("endDay", mCursor.getInt(mCursor.getColumnIndex("endDay")));
                        values.put("endHour", mCursor.getInt(mCursor.getColumnIndex("endHour")));
                        values.put("endMinute", mCursor.getInt(mCursor.getColumnIndex("endMinute")));
                        values.put("endSecond", mCursor.getInt(mCursor.getColumnIndex("endSecond")));
                        // sampleRate is copied as an int and sits next to the two getLong totals
                        // that follow; none of the three is checked or scaled on the way across.
                        values.put("sampleRate", mCursor.getInt(mCursor.getColumnIndex("sampleRate")));
                        values.put("totalSampleData", mCursor.getLong(mCursor.getColumnIndex("totalSampleData")));
                        values.put("activityTime", mCursor.getLong(mCursor.getColumnIndex("activityTime")));
                        // The user profile values and heart rate zone bounds are stored in each
                        // header row and copied as ints, so every migrated header keeps the
                        // profile and zones it had in version 9.
                        values.put("userAge", mCursor.getInt(mCursor.getColumnIndex("userAge")));
                        values.put("userGender", mCursor.getInt(mCursor.getColumnIndex("userGender")));
                        values.put("userHeight", mCursor.getInt(mCursor.getColumnIndex("userHeight")));
                        values.put("userWeight", mCursor.getInt(mCursor.getColumnIndex("userWeight")));
                        values.put("userRestHeartRate", mCursor.getInt(mCursor.getColumnIndex("userRestHeartRate")));
                        values.put("userMaximumHeartRate", mCursor.getInt(mCursor.getColumnIndex("userMaximumHeartRate")));
                        values.put("userHeartRateZone1Low", mCursor.getInt(mCursor.getColumnIndex("userHeartRateZone1Low")));
                        values.put("userHeartRateZone2Low", mCursor.getInt(mCursor.getColumnIndex("userHeartRateZone2Low")));
                        values.put("userHeartRateZone3Low", mCursor.getInt(mCursor.getColumnIndex("userHeartRateZone3Low")));
                        values.put("userHeartRateZone4Low", mCursor.getInt(mCursor.getColumnIndex("userHeartRateZone4Low")));
                        values.put("userHeartRateZone5Low", mCursor.getInt(mCursor.getColumnIndex("userHeartRateZone5Low")));
                        values.put("userHeartRateZone5High", mCursor.getInt(mCursor.getColumnIndex("userHeartRateZone5High")));
                        values.put("maxLongitude", mCursor.getFloat(mCursor.getColumnIndex("maxLongitude")));
                        values.put("minLongitude", mCursor.getFloat(mCursor.getColumnIndex("minLongitude")));
                        values.put("maxLatitude", mCursor.getFloat(mCursor.getColumnIndex("maxLatitude")));
                        values.put("minLatitude", mCursor.getFloat(mCursor.getColumnIndex("minLatitude")));
                        // movingTime exists in the temp table but is not read from the old row. It
                        // is written as 0, like totalLaps and autoLapDistance below it, so every
                        // migrated cycling header reads back zero for these three columns.
                        values.put("movingTime", 0);
                        values.put("totalLaps", 0);
                        values.put("autoLapDistance", 0);
                        // The casts choose a put overload. ContentValues.put is overloaded for
                        // many boxed types, so a bare null literal would not compile. Casting to
                        // String or Long stores an explicit SQL NULL for the lap list and for the
                        // activity id.
                        values.put("cyclingLapDataModels", (String) null);
                        values.put("strava_activity_Id", (Long) null);
                        // The conflict argument 5 is SQLiteDatabase.CONFLICT_REPLACE. If a row
                        // with the same primary key is already in the temp table, SQLite deletes
                        // it and stores this one, so a repeated id leaves only the later copy. A
                        // NULL bound to a NOT NULL column without a default still aborts the
                        // statement under this mode.
                        database.insert("tbl_cycling_activity_header_temp", 5, values);
                    } while (mCursor.moveToNext());
                }
                // The cursor is closed after the loop, and also when it held no rows, so its
                // window is released before the source table is dropped.
                mCursor.close();
            }

            //drop tbl_cycling_activity_header table changes
            String sql_drop_table_tbl_cycling_activity_header = "DROP TABLE IF EXISTS tbl_cycling_activity_header";
            // The DROP comes only after every row has been inserted into the temp table; in the
            // reverse order the data would be gone before it was copied. IF EXISTS lets this
            // statement pass when the table is missing, but the SELECT above would already have
            // thrown in that case.
            database.execSQL(sql_drop_table_tbl_cycling_activity_header);

            //alter temp to tbl_cycling_activity_header table changes
            String sql_alter_table_tbl_cycling_activity_header_temp = "ALTER TABLE tbl_cycling_activity_header_temp RENAME TO tbl_cycling_activity_header";
            // The rename gives the rebuilt table the name the entity maps to, which completes the
            // four steps for cycling. After it the temp name no longer exists.
            database.execSQL(sql_alter_table_tbl_cycling_activity_header_temp);



            //create running header temp table
            String sql_create_table_tbl_running_activity_header_temp = "CREATE TABLE IF NOT EXISTS tbl_running_activity_header_temp (id TEXT NOT NULL, serial_number TEXT NOT NULL, activity_summary_id TEXT, triathlon_id INTEGER NOT NULL, activity_date TEXT, fitnessSessionId TEXT, clientRefId TEXT, activitySite TEXT, totalLaps INTEGER, totalSteps INTEGER, totalDistance INTEGER, totalCalories INTEGER, zone1Time INTEGER, zone2Time INTEGER, zone3Time INTEGER, zone4Time INTEGER, zone5Time INTEGER, outZoneTime INTEGER,movingTime INTEGER, averageSpeed INTEGER, maximumSpeed INTEGER, averageHeartRate INTEGER, maximumHeartRate INTEGER, userGoalSteps INTEGER, userGoalDistance INTEGER, userGoalCalories INTEGER, userGoalTime INTEGER, userStrideLength INTEGER, autoLapDistance INTEGER, averageHeartRateCount INTEGER, averageHeartRateTime INTEGER, averageSpeedCount INTEGER, averageSpeedTime INTEGER, walkingRunningLapDataModels TEXT, outdoorWalkingRunningSampleDataModels TEXT, indoorWalkingRunningSampleDataModels TEXT, magicCode INTEGER, startYear INTEGER, startMonth INTEGER, startDay INTEGER, startHour INTEGER, startMinute INTEGER, startSecond INTEGER, activityType INTEGER, endYear INTEGER, endMonth INTEGER, endDay INTEGER, endHour INTEGER, endMinute INTEGER, endSecond INTEGER, sampleRate INTEGER, totalSampleData INTEGER, activityTime INTEGER, userAge INTEGER, userGender INTEGER, userHeight INTEGER, userWeight INTEGER, userRestHeartRate INTEGER, userMaximumHeartRate INTEGER, userHeartRateZone1Low INTEGER, userHeartRateZone2Low INTEGER, userHeartRateZone3Low INTEGER, userHeartRateZone4Low INTEGER, userHeartRateZone5Low INTEGER, userHeartRateZone5High INTEGER, maxLongitude REAL, minLongitude REAL, maxLatitude REAL, minLatitude REAL,strava_activity_Id INTEGER, PRIMARY KEY(id))";
            // Step one of the running rebuild. Compared with cycling, this temp table has
            // totalSteps, userGoalSteps and userStrideLength in place of power and cadence, and it
            // keeps laps in walkingRunningLapDataModels. The walking temp table below declares the
            // same columns, so running and walking share that lap column name.
            database.execSQL(sql_create_table_tbl_running_activity_header_temp);


            //insert tbl_running_activity_header rows into the temp table
            String sql_insert_temp_running_header_value = "SELECT * FROM tbl_running_activity_header";
            // Despite its name, mLapCursor reads the old running header table, not a lap table.
            // Like the cycling cursor, it must be fully consumed before the running DROP below.
            Cursor mLapCursor = database.query(sql_insert_temp_running_header_value);

            // Same guards as in the cycling copy. When the cursor is null or empty nothing is
            // inserted, and the running table is still dropped and replaced by an empty version 10
            // table.
            if (mLapCursor != null) {
                if (mLapCursor.getCount() > 0) {
                    mLapCursor.moveToFirst();
                    do {

                        ContentValues values = new ContentValues();
                        // The running copy reads the header columns it shares with cycling by
                        // name. id, serial_number and triathlon_id must be non-null in the source
                        // rows because the temp table declares them NOT NULL.
                        values.put("id", mLapCursor.getString(mLapCursor.getColumnIndex("id")));
                        values.put("serial_number", mLapCursor.getString(mLapCursor.getColumnIndex("serial_number")));
                        values.put("activity_summary_id", mLapCursor.getString(mLapCursor.getColumnIndex("activity_summary_id")));
                        values.put("triathlon_id", mLapCursor.getString(mLapCursor.getColumnIndex("triathlon_id")));
                        values.put("activity_date", mLapCursor.getString(mLapCursor.getColumnIndex("activity_date")));
                        values.put("fitnessSessionId", mLapCursor.getString(mLapCursor.getColumnIndex("fitnessSessionId")));
                        values.put("clientRefId", mLapCursor.getString(mLapCursor.getColumnIndex("clientRefId")));
                        values.put("activitySite", mLapCursor.getString(mLapCursor.getColumnIndex("activitySite")));
                        // totalSteps, together with userGoalSteps and userStrideLength further
                        // down, replaces the power and cadence fields of the cycling copy.
                        values.put("totalSteps", mLapCursor.getInt(mLapCursor.getColumnIndex("totalSteps")));
                        values.put("totalDistance", mLapCursor.getInt(mLapCursor.getColumnIndex("totalDistance")));
                        values.put("totalCalories", mLapCursor.getInt(mLapCursor.getColumnIndex("totalCalories")));
                        values.put("zone1Time", mLapCursor.getInt(mLapCursor.getColumnIndex("zone1Time")));
                        values.put("zone2Time", mLapCursor.getInt(mLapCursor.getColumnIndex("zone2Time")));
                        values.put("zone3Time", mLapCursor.getInt(mLapCursor.getColumnIndex("zone3Time")));
                        values.put("zone4Time", mLapCursor.getInt(mLapCursor.getColumnIndex("zone4Time")));
                        values.put("zone5Time", mLapCursor.getInt(mLapCursor.getColumnIndex("zone5Time")));
                        values.put("outZoneTime", mLapCursor.getInt(mLapCursor.getColumnIndex("outZoneTime")));
                        values.put("averageSpeed", mLapCursor.getInt(mLapCursor.getColumnIndex("averageSpeed")));
                        values.put("maximumSpeed", mLapCursor.getInt(mLapCursor.getColumnIndex("maximumSpeed")));
                        values.put("averageHeartRate", mLapCursor.getInt(mLapCursor.getColumnIndex("averageHeartRate")));
                        values.put("maximumHeartRate", mLapCursor.getInt(mLapCursor.getColumnIndex("maximumHeartRate")));
                        values.put("userGoalSteps", mLapCursor.getInt(mLapCursor.getColumnIndex("userGoalSteps")));
                        values.put("userGoalDistance", mLapCursor.getInt(mLapCursor.getColumnIndex("userGoalDistance")));
                        values.put("userGoalCalories", mLapCursor.getInt(mLapCursor.getColumnIndex("userGoalCalories")));
                        values.put("userGoalTime", mLapCursor.getInt(mLapCursor.getColumnIndex("userGoalTime")));
                        values.put("userStrideLength", mLapCursor.getInt(mLapCursor.getColumnIndex("userStrideLength")));
                        values.put("averageHeartRateCount", mLapCursor.getInt(mLapCursor.getColumnIndex("averageHeartRateCount")));
                        values.put("averageHeartRateTime", mLapCursor.getInt(mLapCursor.getColumnIndex("averageHeartRateTime")));
                        values.put("averageSpeedCount", mLapCursor.getInt(mLapCursor.getColumnIndex("averageSpeedCount")));
                        values.put("averageSpeedTime", mLapCursor.getInt(mLapCursor.getColumnIndex("averageSpeedTime")));
                        // Both sample lists are copied as text, unchanged, and keep their separate
                        // outdoor and indoor columns.
                        values.put("outdoorWalkingRunningSampleDataModels", mLapCursor.getString(mLapCursor.getColumnIndex("outdoorWalkingRunningSampleDataModels")));
                        values.put("indoorWalkingRunningSampleDataModels", mLapCursor.getString(mLapCursor.getColumnIndex("indoorWalkingRunningSampleDataModels")));
                        values.put("magicCode", mLapCursor.getLong(mLapCursor.getColumnIndex("magicCode")));
                        values.put("startYear", mLapCursor.getInt(mLapCursor.getColumnIndex("startYear")));
                        values.put("startMonth", mLapCursor.getInt(mLapCursor.getColumnIndex("startMonth")));
                        values.put("startDay", mLapCursor.getInt(mLapCursor.getColumnIndex("startDay")));
                        values.put("startHour", mLapCursor.getInt(mLapCursor.getColumnIndex("startHour")));
                        values.put("startMinute", mLapCursor.getInt(mLapCursor.getColumnIndex("startMinute")));
                        values.put("startSecond", mLapCursor.getInt(mLapCursor.getColumnIndex("startSecond")));
                        values.put("activityType", mLapCursor.getInt(mLapCursor.getColumnIndex("activityType")));
                        values.put("endYear", mLapCursor.getInt(mLapCursor.getColumnIndex("endYear")));
                        values.put("endMonth", mLapCursor.getInt(mLapCursor.getColumnIndex("endMonth")));
                        values.put("endDay", mLapCursor.getInt(mLapCursor.getColumnIndex("endDay")));
                        values.put("endHour", mLapCursor.getInt(mLapCursor.getColumnIndex("endHour")));
                        values.put("endMinute", mLapCursor.getInt(mLapCursor.getColumnIndex("endMinute")));
                        values.put("endSecond", mLapCursor.getInt(mLapCursor.getColumnIndex("endSecond")));
                        values.put("sampleRate", mLapCursor.getInt(mLapCursor.getColumnIndex("sampleRate")));
                        values.put("totalSampleData", mLapCursor.getLong(mLapCursor.getColumnIndex("totalSampleData")));
                        values.put("activityTime", mLapCursor.getLong(mLapCursor.getColumnIndex("activityTime")));
                        values.put("userAge", mLapCursor.getInt(mLapCursor.getColumnIndex("userAge")));
                        values.put("userGender", mLapCursor.getInt(mLapCursor.getColumnIndex("userGender")));
                        values.put("userHeight", mLapCursor.getInt(mLapCursor.getColumnIndex("userHeight")));
                        values.put("userWeight", mLapCursor.getInt(mLapCursor.getColumnIndex("userWeight")));
                        values.put("userRestHeartRate", mLapCursor.getInt(mLapCursor.getColumnIndex("userRestHeartRate")));
                        values.put("userMaximumHeartRate", mLapCursor.getInt(mLapCursor.getColumnIndex("userMaximumHeartRate")));
                        values.put("userHeartRateZone1Low", mLapCursor.getInt(mLapCursor.getColumnIndex("userHeartRateZone1Low")));
                        values.put("userHeartRateZone2Low", mLapCursor.getInt(mLapCursor.getColumnIndex("userHeartRateZone2Low")));
                        values.put("userHeartRateZone3Low", mLapCursor.getInt(mLapCursor.getColumnIndex("userHeartRateZone3Low")));
                        values.put("userHeartRateZone4Low", mLapCursor.getInt(mLapCursor.getColumnIndex("userHeartRateZone4Low")));
                        values.put("userHeartRateZone5Low", mLapCursor.getInt(mLapCursor.getColumnIndex("userHeartRateZone5Low")));
                        values.put("userHeartRateZone5High", mLapCursor.getInt(mLapCursor.getColumnIndex("userHeartRateZone5High")));
                        values.put("maxLongitude", mLapCursor.getFloat(mLapCursor.getColumnIndex("maxLongitude")));
                        values.put("minLongitude", mLapCursor.getFloat(mLapCursor.getColumnIndex("minLongitude")));
                        values.put("maxLatitude", mLapCursor.getFloat(mLapCursor.getColumnIndex("maxLatitude")));
                        values.put("minLatitude", mLapCursor.getFloat(mLapCursor.getColumnIndex("minLatitude")));
                        // The new columns get fixed values: zero for movingTime, totalLaps and
                        // autoLapDistance, and NULL for the lap list and the activity id. Migrated
                        // running headers therefore carry no laps.
                        values.put("movingTime", 0);
                        values.put("totalLaps", 0);
                        values.put("autoLapDistance", 0);
                        values.put("walkingRunningLapDataModels", (String) null);
                        values.put("strava_activity_Id", (Long) null);
                        // The row is inserted with the same replace-on-conflict mode 5 and is
                        // keyed on the text id carried over from the old row.
                        database.insert("tbl_running_activity_header_temp", 5, values);
                    } while (mLapCursor.moveToNext());
                }
                // Closing here, inside the null check, runs whether or not any rows were copied.
                mLapCursor.close();
            }

            //drop running header table changes
            String sql_drop_table_tbl_running_header = "DROP TABLE IF EXISTS tbl_running_activity_header";
            // Running DROP and RENAME follow the same order as for cycling. Each rebuild is
            // self-contained, so the cycling and running tables are already in their version 10
            // form before the walking rebuild starts.
            database.execSQL(sql_drop_table_tbl_running_header);

            //alter running header table changes
            String sql_alter_table_tbl_running_activity_header_temp = "ALTER TABLE tbl_running_activity_header_temp RENAME TO tbl_running_activity_header";
            database.execSQL(sql_alter_table_tbl_running_activity_header_temp);




            //create walking header temp table
            String sql_create_table_tbl_walking_activity_header_temp = "CREATE TABLE IF NOT EXISTS tbl_walking_activity_header_temp (id TEXT NOT NULL, serial_number TEXT NOT NULL, activity_summary_id TEXT, triathlon_id INTEGER NOT NULL, activity_date TEXT,  fitnessSessionId TEXT, clientRefId TEXT, activitySite TEXT, totalLaps INTEGER,  totalSteps INTEGER, totalDistance INTEGER, totalCalories INTEGER, zone1Time INTEGER,  zone2Time INTEGER, zone3Time INTEGER, zone4Time INTEGER, zone5Time INTEGER,  outZoneTime INTEGER, averageSpeed INTEGER, maximumSpeed INTEGER, averageHeartRate INTEGER,  maximumHeartRate INTEGER, userGoalSteps INTEGER, userGoalDistance INTEGER,  userGoalCalories INTEGER, userGoalTime INTEGER, userStrideLength INTEGER,  autoLapDistance INTEGER, averageHeartRateCount INTEGER, averageHeartRateTime INTEGER,  averageSpeedCount INTEGER, averageSpeedTime INTEGER, walkingRunningLapDataModels TEXT,  outdoorWalkingRunningSampleDataModels TEXT, indoorWalkingRunningSampleDataModels TEXT, magicCode INTEGER, startYear INTEGER, startMonth INTEGER, startDay INTEGER,  startHour INTEGER, startMinute INTEGER, startSecond INTEGER, activityType INTEGER,  endYear INTEGER, endMonth INTEGER, endDay INTEGER, endHour INTEGER, endMinute INTEGER,  endSecond INTEGER, sampleRate INTEGER, totalSampleData INTEGER, activityTime INTEGER,  movingTime INTEGER, userAge INTEGER, userGender INTEGER, userHeight INTEGER,  userWeight INTEGER, userRestHeartRate INTEGER, userMaximumHeartRate INTEGER,  userHeartRateZone1Low INTEGER, userHeartRateZone2Low INTEGER, userHeartRateZone3Low INTEGER,  userHeartRateZone4Low INTEGER, userHeartRateZone5Low INTEGER,  userHeartRateZone5High INTEGER, maxLongitude REAL, minLongitude REAL, maxLatitude REAL, minLatitude REAL, strava_activity_Id INTEGER,PRIMARY KEY(id))";
            // The walking temp table has the same column names and constraints as the running temp
            // table, only in a different order. Room's schema check compares columns by name, so
            // the order does not affect it.
            database.execSQL(sql_create_table_tbl_walking_activity_header_temp);

            //insert into walking header temp table
            String sql_insert_value_temp_walking_header = "SELECT * FROM tbl_walking_activity_header";
            // mLapWalkingCursor holds every row of the old walking header. Its reads mirror the
            // running copy column for column.
            Cursor mLapWalkingCursor = database.query(sql_insert_value_temp_walking_header);

            // A null or empty cursor again means zero inserts and an empty rebuilt walking table.
            if (mLapWalkingCursor != null) {
                if (mLapWalkingCursor.getCount() > 0) {
                    mLapWalkingCursor.moveToFirst();
                    do {

                        ContentValues values = new ContentValues();
                        // The text id is carried over unchanged so that walking headers keep their
                        // keys through the rebuild.
                        values.put("id", mLapWalkingCursor.getString(mLapWalkingCursor.getColumnIndex("id")));
                        values.put("serial_number", mLapWalkingCursor.getString(mLapWalkingCursor.getColumnIndex("serial_number")));
                        values.put("activity_summary_id", mLapWalkingCursor.getString(mLapWalkingCursor.getColumnIndex("activity_summary_id")));
                        values.put("triathlon_id", mLapWalkingCursor.getString(mLapWalkingCursor.getColumnIndex("triathlon_id")));
                        values.put("activity_date", mLapWalkingCursor.getString(mLapWalkingCursor.getColumnIndex("activity_date")));
                        values.put("fitnessSessionId", mLapWalkingCursor.getString(mLapWalkingCursor.getColumnIndex("fitnessSessionId")));
                        values.put("clientRefId", mLapWalkingCursor.getString(mLapWalkingCursor.getColumnIndex("clientRefId")));
                        values.put("activitySite", mLapWalkingCursor.getString(mLapWalkingCursor.getColumnIndex("activitySite")));
                        values.put("totalSteps", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("totalSteps")));
                        values.put("totalDistance", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("totalDistance")));
                        values.put("totalCalories", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("totalCalories")));
                        values.put("zone1Time", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("zone1Time")));
                        values.put("zone2Time", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("zone2Time")));
                        values.put("zone3Time", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("zone3Time")));
                        values.put("zone4Time", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("zone4Time")));
                        values.put("zone5Time", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("zone5Time")));
                        values.put("outZoneTime", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("outZoneTime")));
                        values.put("averageSpeed", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("averageSpeed")));
                        values.put("maximumSpeed", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("maximumSpeed")));
                        values.put("averageHeartRate", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("averageHeartRate")));
                        values.put("maximumHeartRate", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("maximumHeartRate")));
                        values.put("userGoalSteps", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("userGoalSteps")));
                        values.put("userGoalDistance", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("userGoalDistance")));
                        values.put("userGoalCalories", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("userGoalCalories")));
                        values.put("userGoalTime", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("userGoalTime")));
                        values.put("userStrideLength", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("userStrideLength")));
                        values.put("averageHeartRateCount", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("averageHeartRateCount")));
                        values.put("averageHeartRateTime", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("averageHeartRateTime")));
                        values.put("averageSpeedCount", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("averageSpeedCount")));
                        values.put("averageSpeedTime", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("averageSpeedTime")));
                        values.put("outdoorWalkingRunningSampleDataModels", mLapWalkingCursor.getString(mLapWalkingCursor.getColumnIndex("outdoorWalkingRunningSampleDataModels")));
                        values.put("indoorWalkingRunningSampleDataModels", mLapWalkingCursor.getString(mLapWalkingCursor.getColumnIndex("indoorWalkingRunningSampleDataModels")));
                        values.put("magicCode", mLapWalkingCursor.getLong(mLapWalkingCursor.getColumnIndex("magicCode")));
                        values.put("startYear", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("startYear")));
                        values.put("startMonth", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("startMonth")));
                        values.put("startDay", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("startDay")));
                        values.put("startHour", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("startHour")));
                        values.put("startMinute", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("startMinute")));
                        values.put("startSecond", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("startSecond")));
                        values.put("activityType", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("activityType")));
                        values.put("endYear", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("endYear")));
                        values.put("endMonth", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("endMonth")));
                        values.put("endDay", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("endDay")));
                        values.put("endHour", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("endHour")));
                        values.put("endMinute", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("endMinute")));
                        values.put("endSecond", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("endSecond")));
                        values.put("sampleRate", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("sampleRate")));
                        values.put("totalSampleData", mLapWalkingCursor.getLong(mLapWalkingCursor.getColumnIndex("totalSampleData")));
                        values.put("activityTime", mLapWalkingCursor.getLong(mLapWalkingCursor.getColumnIndex("activityTime")));
                        values.put("userAge", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("userAge")));
                        values.put("userGender", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("userGender")));
                        values.put("userHeight", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("userHeight")));
                        values.put("userWeight", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("userWeight")));
                        values.put("userRestHeartRate", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("userRestHeartRate")));
                        values.put("userMaximumHeartRate", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("userMaximumHeartRate")));
                        values.put("userHeartRateZone1Low", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("userHeartRateZone1Low")));
                        values.put("userHeartRateZone2Low", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("userHeartRateZone2Low")));
                        values.put("userHeartRateZone3Low", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("userHeartRateZone3Low")));
                        values.put("userHeartRateZone4Low", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("userHeartRateZone4Low")));
                        values.put("userHeartRateZone5Low", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("userHeartRateZone5Low")));
                        values.put("userHeartRateZone5High", mLapWalkingCursor.getInt(mLapWalkingCursor.getColumnIndex("userHeartRateZone5High")));
                        values.put("maxLongitude", mLapWalkingCursor.getFloat(mLapWalkingCursor.getColumnIndex("maxLongitude")));
                        values.put("minLongitude", mLapWalkingCursor.getFloat(mLapWalkingCursor.getColumnIndex("minLongitude")));
                        values.put("maxLatitude", mLapWalkingCursor.getFloat(mLapWalkingCursor.getColumnIndex("maxLatitude")));
                        values.put("minLatitude", mLapWalkingCursor.getFloat(mLapWalkingCursor.getColumnIndex("minLatitude")));
                        // The walking defaults match the running ones but are set in a different
                        // order. ContentValues is keyed by name, so the order of put calls has no
                        // effect on the inserted row.
                        values.put("movingTime", 0);
                        values.put("strava_activity_Id", (Long) null);
                        values.put("totalLaps", 0);
                        values.put("autoLapDistance", 0);
                        values.put("walkingRunningLapDataModels", (String) null);
                        // Replace-on-conflict mode 5, keyed on the copied text id, as in the other
                        // header copies.
                        database.insert("tbl_walking_activity_header_temp", 5, values);
                    } while (mLapWalkingCursor.moveToNext());
                }
                mLapWalkingCursor.close();
            }

            //drop walking header tbl table changes
            String sql_drop_table_tbl_walking_header = "DROP TABLE IF EXISTS tbl_walking_activity_header";
            // Walking header DROP and then RENAME. After these two statements the temp name is
            // gone and the walking table has the version 10 layout.
            database.execSQL(sql_drop_table_tbl_walking_header);

            //alter walking header tbl table changes
            String sql_alter_table_tbl_walking_header_temp = "ALTER TABLE tbl_walking_activity_header_temp RENAME TO tbl_walking_activity_header";
            database.execSQL(sql_alter_table_tbl_walking_header_temp);


            //swimming temp table create
            String sql_create_table_tbl_swimming_header_temp = "CREATE TABLE IF NOT EXISTS `tbl_swimming_activity_header_temp` (`id` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `activity_summary_id` TEXT, `triathlon_id` INTEGER NOT NULL, `activity_date` TEXT, `fitnessSessionId` TEXT, `clientRefId` TEXT, `activitySite` TEXT, `totalStrokes` INTEGER, `totalDistance` INTEGER, `totalCalories` INTEGER, `zone1Time` INTEGER, `zone2Time` INTEGER, `zone3Time` INTEGER, `zone4Time` INTEGER, `zone5Time` INTEGER, `outZoneTime` INTEGER, `averageSpeed` INTEGER, `maximumSpeed` INTEGER, `averageHeartRate` INTEGER, `maximumHeartRate` INTEGER, `userGoalStrokes` INTEGER, `userGoalDistance` INTEGER, `userGoalCalories` INTEGER, `userGoalTime` INTEGER, `userStrokeLength` INTEGER, `averageHeartRateCount` INTEGER, `averageHeartRateTime` INTEGER, `averageSpeedCount` INTEGER, `averageSpeedTime` INTEGER, `outdoorSwimmingSampleDataModels` TEXT, `indoorSwimmingSampleDataModels` TEXT, `magicCode` INTEGER, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `activityType` INTEGER, `endYear` INTEGER, `endMonth` INTEGER, `endDay` INTEGER, `endHour` INTEGER, `endMinute` INTEGER, `endSecond` INTEGER, `sampleRate` INTEGER, `totalSampleData` INTEGER, `activityTime` INTEGER, `movingTime` INTEGER, `userAge` INTEGER, `userGender` INTEGER, `userHeight` INTEGER, `userWeight` INTEGER, `userRestHeartRate` INTEGER, `userMaximumHeartRate` INTEGER, `userHeartRateZone1Low` INTEGER, `userHeartRateZone2Low` INTEGER, `userHeartRateZone3Low` INTEGER, `userHeartRateZone4Low` INTEGER, `userHeartRateZone5Low` INTEGER, `userHeartRateZone5High` INTEGER, `maxLongitude` REAL, `minLongitude` REAL, `maxLatitude` REAL, `minLatitude` REAL,strava_activity_Id INTEGER, PRIMARY KEY(`id`))";

            // The swimming temp table has no lap columns. It has totalStrokes, userGoalStrokes and
            // userStrokeLength where running and walking have steps and stride, plus movingTime
            // and the nullable activity id.
            database.execSQL(sql_create_table_tbl_swimming_header_temp);

            //insert into swimming temp table
            String sql_insert_value_swimming_temp = "SELECT * FROM tbl_swimming_activity_header";
            // mLapSwimmingCursor reads the old swimming header by name. If any column read below
            // is missing from the version 9 table, getColumnIndex yields -1, the read fails and
            // the whole migration is rolled back.
            Cursor mLapSwimmingCursor = database.query(sql_insert_value_swimming_temp);

            if (mLapSwimmingCursor != null) {
                if (mLapSwimmingCursor.getCount() > 0) {
                    mLapSwimmingCursor.moveToFirst();
                    do {

                        ContentValues values = new ContentValues();
                        // Identity and link columns come first, read as strings, as in every
                        // header copy.
                        values.put("id", mLapSwimmingCursor.getString(mLapSwimmingCursor.getColumnIndex("id")));
                        values.put("serial_number", mLapSwimmingCursor.getString(mLapSwimmingCursor.getColumnIndex("serial_number")));
                        values.put("activity_summary_id", mLapSwimmingCursor.getString(mLapSwimmingCursor.getColumnIndex("activity_summary_id")));
                        values.put("triathlon_id", mLapSwimmingCursor.getString(mLapSwimmingCursor.getColumnIndex("triathlon_id")));
                        values.put("activity_date", mLapSwimmingCursor.getString(mLapSwimmingCursor.getColumnIndex("activity_date")));
                        values.put("fitnessSessionId", mLapSwimmingCursor.getString(mLapSwimmingCursor.getColumnIndex("fitnessSessionId")));
                        values.put("clientRefId", mLapSwimmingCursor.getString(mLapSwimmingCursor.getColumnIndex("clientRefId")));
                        values.put("activitySite", mLapSwimmingCursor.getString(mLapSwimmingCursor.getColumnIndex("activitySite")));
                        // totalStrokes, userGoalStrokes and userStrokeLength are the
                        // swimming-specific counters and are copied as ints, like the shared
                        // fields.
                        values.put("totalStrokes", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("totalStrokes")));
                        values.put("totalDistance", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("totalDistance")));
                        values.put("totalCalories", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("totalCalories")));
                        values.put("zone1Time", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("zone1Time")));
                        values.put("zone2Time", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("zone2Time")));
                        values.put("zone3Time", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("zone3Time")));
                        values.put("zone4Time", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("zone4Time")));
                        values.put("zone5Time", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("zone5Time")));
                        values.put("outZoneTime", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("outZoneTime")));
                        values.put("averageSpeed", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("averageSpeed")));
                        values.put("maximumSpeed", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("maximumSpeed")));
                        values.put("averageHeartRate", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("averageHeartRate")));
                        values.put("maximumHeartRate", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("maximumHeartRate")));
                        values.put("userGoalStrokes", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("userGoalStrokes")));
                        values.put("userGoalDistance", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("userGoalDistance")));
                        values.put("userGoalCalories", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("userGoalCalories")));
                        values.put("userGoalTime", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("userGoalTime")));
                        values.put("userStrokeLength", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("userStrokeLength")));
                        values.put("averageHeartRateCount", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("averageHeartRateCount")));
                        values.put("averageHeartRateTime", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("averageHeartRateTime")));
                        values.put("averageSpeedCount", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("averageSpeedCount")));
                        values.put("averageSpeedTime", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("averageSpeedTime")));
                        // The swimming sample lists are carried as text, one column for outdoor
                        // and one for indoor.
                        values.put("outdoorSwimmingSampleDataModels", mLapSwimmingCursor.getString(mLapSwimmingCursor.getColumnIndex("outdoorSwimmingSampleDataModels")));
                        values.put("indoorSwimmingSampleDataModels", mLapSwimmingCursor.getString(mLapSwimmingCursor.getColumnIndex("indoorSwimmingSampleDataModels")));
                        values.put("magicCode", mLapSwimmingCursor.getLong(mLapSwimmingCursor.getColumnIndex("magicCode")));
                        values.put("startYear", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("startYear")));
                        values.put("startMonth", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("startMonth")));
                        values.put("startDay", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("startDay")));
                        values.put("startHour", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("startHour")));
                        values.put("startMinute", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("startMinute")));
                        values.put("startSecond", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("startSecond")));
                        values.put("activityType", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("activityType")));
                        values.put("endYear", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("endYear")));
                        values.put("endMonth", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("endMonth")));
                        values.put("endDay", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("endDay")));
                        values.put("endHour", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("endHour")));
                        values.put("endMinute", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("endMinute")));
                        values.put("endSecond", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("endSecond")));
                        values.put("sampleRate", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("sampleRate")));
                        values.put("totalSampleData", mLapSwimmingCursor.getLong(mLapSwimmingCursor.getColumnIndex("totalSampleData")));
                        values.put("activityTime", mLapSwimmingCursor.getLong(mLapSwimmingCursor.getColumnIndex("activityTime")));
                        values.put("userAge", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("userAge")));
                        values.put("userGender", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("userGender")));
                        values.put("userHeight", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("userHeight")));
                        values.put("userWeight", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("userWeight")));
                        values.put("userRestHeartRate", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("userRestHeartRate")));
                        values.put("userMaximumHeartRate", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("userMaximumHeartRate")));
                        values.put("userHeartRateZone1Low", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("userHeartRateZone1Low")));
                        values.put("userHeartRateZone2Low", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("userHeartRateZone2Low")));
                        values.put("userHeartRateZone3Low", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("userHeartRateZone3Low")));
                        values.put("userHeartRateZone4Low", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("userHeartRateZone4Low")));
                        values.put("userHeartRateZone5Low", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("userHeartRateZone5Low")));
                        values.put("userHeartRateZone5High", mLapSwimmingCursor.getInt(mLapSwimmingCursor.getColumnIndex("userHeartRateZone5High")));
                        values.put("maxLongitude", mLapSwimmingCursor.getFloat(mLapSwimmingCursor.getColumnIndex("maxLongitude")));
                        values.put("minLongitude", mLapSwimmingCursor.getFloat(mLapSwimmingCursor.getColumnIndex("minLongitude")));
                        values.put("maxLatitude", mLapSwimmingCursor.getFloat(mLapSwimmingCursor.getColumnIndex("maxLatitude")));
                        values.put("minLatitude", mLapSwimmingCursor.getFloat(mLapSwimmingCursor.getColumnIndex("minLatitude")));
                        // Only movingTime and the activity id get fixed values here, because the
                        // swimming temp table has no lap columns to fill.
                        values.put("movingTime", 0);
                        values.put("strava_activity_Id", (Long) null);
                        // Inserted with replace-on-conflict mode 5 into the swimming temp table.
                        database.insert("tbl_swimming_activity_header_temp", 5, values);
                    } while (mLapSwimmingCursor.moveToNext());
                }
                mLapSwimmingCursor.close();
            }

            //drop swimming header tbl table changes
            String sql_drop_table_tbl_swimming_header = "DROP TABLE IF EXISTS tbl_swimming_activity_header";
            // The old swimming table is dropped only after the loop above has copied its rows.
            database.execSQL(sql_drop_table_tbl_swimming_header);

            //rename swimming header temp table
            String sql_alter_table_tbl_swimming_header_temp = "ALTER TABLE tbl_swimming_activity_header_temp RENAME TO tbl_swimming_activity_header";
            database.execSQL(sql_alter_table_tbl_swimming_header_temp);

            //create triathlon_header temp table
            String sql_create_table_tbl_triathlon_header_temp = "CREATE TABLE IF NOT EXISTS tbl_triathlon_activity_header_temp (id TEXT NOT NULL, serial_number TEXT NOT NULL, activity_summary_id TEXT, triathlon_id INTEGER NOT NULL, activity_date TEXT, fitnessSessionId TEXT, clientRefId TEXT, brickType INTEGER, phase1SampleData INTEGER, phase2SampleData INTEGER, phase3SampleData INTEGER, transitionTime1 INTEGER, transitionTime2 INTEGER, phase1ActivityTime INTEGER, phase1MovingTime INTEGER, phase1TotalStrokes INTEGER, phase1TotalSteps INTEGER, phase1TotalDistance INTEGER, phase1TotalCalories INTEGER, phase1Zone1Time INTEGER, phase1Zone2Time INTEGER, phase1Zone3Time INTEGER, phase1Zone4Time INTEGER, phase1Zone5Time INTEGER, phase1OutZoneTime INTEGER, phase1AverageSpeed INTEGER, phase1MaximumSpeed INTEGER, phase1AveragePower INTEGER, phase1MaximumPower INTEGER, phase1AverageCadence INTEGER, phase1MaximumCadence INTEGER, phase1AverageHeartRate INTEGER, phase1MaximumHeartRate INTEGER, phase2ActivityTime INTEGER, phase2MovingTime INTEGER, phase2TotalStrokes INTEGER, phase2TotalSteps INTEGER, phase2TotalDistance INTEGER, phase2TotalCalories INTEGER, phase2Zone1Time INTEGER, phase2Zone2Time INTEGER, phase2Zone3Time INTEGER, phase2Zone4Time INTEGER, phase2Zone5Time INTEGER, phase2OutZoneTime INTEGER, phase2AverageSpeed INTEGER, phase2MaximumSpeed INTEGER, phase2AveragePower INTEGER, phase2MaximumPower INTEGER, phase2AverageCadence INTEGER, phase2MaximumCadence INTEGER, phase2AverageHeartRate INTEGER, phase2MaximumHeartRate INTEGER, phase3ActivityTime INTEGER, phase3MovingTime INTEGER, phase3TotalStrokes INTEGER, phase3TotalSteps INTEGER, phase3TotalDistance INTEGER, phase3TotalCalories INTEGER, phase3Zone1Time INTEGER, phase3Zone2Time INTEGER, phase3Zone3Time INTEGER, phase3Zone4Time INTEGER, phase3Zone5Time INTEGER, phase3OutZoneTime INTEGER, phase3AverageSpeed INTEGER, phase3MaximumSpeed INTEGER, phase3AveragePower INTEGER, phase3MaximumPower INTEGER, phase3AverageCadence INTEGER, phase3MaximumCadence INTEGER, phase3AverageHeartRate INTEGER, phase3MaximumHeartRate INTEGER, runGoalSteps INTEGER, swimGoalStrokes INTEGER, runningGoalDistance INTEGER, runningGoalCalories INTEGER, runningGoalTime INTEGER, swimmingGoalDistance INTEGER, swimmingGoalCalories INTEGER, swimmingGoalTime INTEGER, cyclingGoalDistance INTEGER, cyclingGoalCalories INTEGER, cyclingGoalTime INTEGER, userStrideLength INTEGER, userStrokeLength INTEGER, triathlonSampleDataModels TEXT, magicCode INTEGER, startYear INTEGER, startMonth INTEGER, startDay INTEGER, startHour INTEGER, startMinute INTEGER, startSecond INTEGER, activityType INTEGER, endYear INTEGER, endMonth INTEGER, endDay INTEGER, endHour INTEGER, endMinute INTEGER, endSecond INTEGER, sampleRate INTEGER, totalSampleData INTEGER, activityTime INTEGER, movingTime INTEGER, userAge INTEGER, userGender INTEGER, userHeight INTEGER, userWeight INTEGER, userRestHeartRate INTEGER, userMaximumHeartRate INTEGER, userHeartRateZone1Low INTEGER, userHeartRateZone2Low INTEGER,  userHeartRateZone3Low INTEGER, userHeartRateZone4Low INTEGER, userHeartRateZone5Low INTEGER, userHeartRateZone5High INTEGER, maxLongitude REAL, minLongitude REAL, maxLatitude REAL, minLatitude REAL, Strava_activity_Id INTEGER, PRIMARY KEY(id))";

            // The triathlon temp table gives each of the three phases its own time, strokes,
            // steps, distance, calories, zone, speed, power, cadence and heart rate columns. It
            // adds per-sport goals, two transition times, brickType and the activity id column,
            // written here with a capital S. Only id, serial_number and triathlon_id are NOT NULL,
            // so every other column can take the zero or NULL values set below.
            database.execSQL(sql_create_table_tbl_triathlon_header_temp);

            //insert into triathlon_header temp table
            String sql_insert_value_triathlon_temp = "SELECT * FROM tbl_triathlon_activity_header";
            // mLapTriathlonCursor reads the old triathlon header. The copy takes the columns it
            // lists and fills the rest of the temp table with fixed values.
            Cursor mLapTriathlonCursor = database.query(sql_insert_value_triathlon_temp);

            if (mLapTriathlonCursor != null) {
                if (mLapTriathlonCursor.getCount() > 0) {
                    mLapTriathlonCursor.moveToFirst();
                    do {

                        ContentValues values = new ContentValues();
                        // Identity, link and sync id columns are copied as strings, matching the
                        // other header copies.
                        values.put("id", mLapTriathlonCursor.getString(mLapTriathlonCursor.getColumnIndex("id")));
                        values.put("serial_number", mLapTriathlonCursor.getString(mLapTriathlonCursor.getColumnIndex("serial_number")));
                        values.put("activity_summary_id", mLapTriathlonCursor.getString(mLapTriathlonCursor.getColumnIndex("activity_summary_id")));
                        values.put("triathlon_id", mLapTriathlonCursor.getString(mLapTriathlonCursor.getColumnIndex("triathlon_id")));
                        values.put("activity_date", mLapTriathlonCursor.getString(mLapTriathlonCursor.getColumnIndex("activity_date")));
                        values.put("fitnessSessionId", mLapTriathlonCursor.getString(mLapTriathlonCursor.getColumnIndex("fitnessSessionId")));
                        values.put("clientRefId", mLapTriathlonCursor.getString(mLapTriathlonCursor.getColumnIndex("clientRefId")));
                        // The three per-phase sample values come first, followed by each phase's
                        // own block. Which fields a phase copies differs between phases, as traced
                        // below.
                        values.put("phase1SampleData", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase1SampleData")));
                        values.put("phase2SampleData", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2SampleData")));
                        values.put("phase3SampleData", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase3SampleData")));
                        // Phase 1 copies time, strokes, distance, calories, zones, speed and heart
                        // rate. Its moving time, steps, power and cadence are not read; they are
                        // set to zero further down.
                        values.put("phase1ActivityTime", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase1ActivityTime")));
                        values.put("phase1TotalStrokes", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase1TotalStrokes")));
                        values.put("phase1TotalDistance", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase1TotalDistance")));
                        values.put("phase1TotalCalories", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase1TotalCalories")));
                        values.put("phase1Zone1Time", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase1Zone1Time")));
                        values.put("phase1Zone2Time", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase1Zone2Time")));
                        values.put("phase1Zone3Time", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase1Zone3Time")));
                        values.put("phase1Zone4Time", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase1Zone4Time")));
                        values.put("phase1Zone5Time", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase1Zone5Time")));
                        values.put("phase1OutZoneTime", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase1OutZoneTime")));
                        values.put("phase1AverageSpeed", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase1AverageSpeed")));
                        values.put("phase1MaximumSpeed", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase1MaximumSpeed")));
                        values.put("phase1AverageHeartRate", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase1AverageHeartRate")));
                        values.put("phase1MaximumHeartRate", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase1MaximumHeartRate")));

                        // Phase 2 is the only phase whose power and cadence are copied from the
                        // old row. Its moving time, strokes and steps are zeroed further down.
                        values.put("phase2ActivityTime", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2ActivityTime")));
                        values.put("phase2TotalDistance", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2TotalDistance")));
                        values.put("phase2TotalCalories", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2TotalCalories")));
                        values.put("phase2Zone1Time", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2Zone1Time")));
                        values.put("phase2Zone2Time", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2Zone2Time")));
                        values.put("phase2Zone3Time", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2Zone3Time")));
                        values.put("phase2Zone4Time", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2Zone4Time")));
                        values.put("phase2Zone5Time", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2Zone5Time")));
                        values.put("phase2OutZoneTime", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2OutZoneTime")));
                        values.put("phase2AverageSpeed", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2AverageSpeed")));
                        values.put("phase2MaximumSpeed", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2MaximumSpeed")));
                        values.put("phase2AveragePower", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2AveragePower")));
                        values.put("phase2MaximumPower", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2MaximumPower")));
                        values.put("phase2AverageCadence", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2AverageCadence")));
                        values.put("phase2MaximumCadence", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2MaximumCadence")));
                        values.put("phase2AverageHeartRate", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2AverageHeartRate")));
                        values.put("phase2MaximumHeartRate", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase2MaximumHeartRate")));

                        // Phase 3 copies time, distance, calories, zones, speed and heart rate.
                        // Its strokes, steps, power, cadence and moving time are zeroed further
                        // down.
                        values.put("phase3ActivityTime", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase3ActivityTime")));

                        values.put("phase3TotalDistance", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase3TotalDistance")));
                        values.put("phase3TotalCalories", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase3TotalCalories")));
                        values.put("phase3Zone1Time", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase3Zone1Time")));
                        values.put("phase3Zone2Time", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase3Zone2Time")));
                        values.put("phase3Zone3Time", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase3Zone3Time")));
                        values.put("phase3Zone4Time", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase3Zone4Time")));
                        values.put("phase3Zone5Time", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase3Zone5Time")));
                        values.put("phase3OutZoneTime", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase3OutZoneTime")));
                        values.put("phase3AverageSpeed", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase3AverageSpeed")));
                        values.put("phase3MaximumSpeed", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase3MaximumSpeed")));
                        values.put("phase3AverageHeartRate", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase3AverageHeartRate")));
                        values.put("phase3MaximumHeartRate", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("phase3MaximumHeartRate")));

                        // Per-sport goals and the stride and stroke lengths are copied as ints.
                        values.put("runGoalSteps", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("runGoalSteps")));
                        values.put("swimGoalStrokes", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("swimGoalStrokes")));
                        values.put("runningGoalDistance", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("runningGoalDistance")));
                        values.put("runningGoalCalories", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("runningGoalCalories")));
                        values.put("runningGoalTime", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("runningGoalTime")));
                        values.put("swimmingGoalDistance", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("swimmingGoalDistance")));
                        values.put("swimmingGoalCalories", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("swimmingGoalCalories")));
                        values.put("swimmingGoalTime", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("swimmingGoalTime")));
                        values.put("cyclingGoalDistance", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("cyclingGoalDistance")));
                        values.put("cyclingGoalCalories", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("cyclingGoalCalories")));
                        values.put("cyclingGoalTime", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("cyclingGoalTime")));
                        values.put("userStrideLength", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("userStrideLength")));
                        values.put("userStrokeLength", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("userStrokeLength")));

                        // The single triathlon sample list is copied as text, unchanged.
                        values.put("triathlonSampleDataModels", mLapTriathlonCursor.getString(mLapTriathlonCursor.getColumnIndex("triathlonSampleDataModels")));
                        values.put("magicCode", mLapTriathlonCursor.getLong(mLapTriathlonCursor.getColumnIndex("magicCode")));
                        values.put("startYear", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("startYear")));
                        values.put("startMonth", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("startMonth")));
                        values.put("startDay", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("startDay")));
                        values.put("startHour", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("startHour")));
                        values.put("startMinute", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("startMinute")));
                        values.put("startSecond", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("startSecond")));
                        values.put("activityType", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("activityType")));
                        values.put("endYear", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("endYear")));
                        values.put("endMonth", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("endMonth")));
                        values.put("endDay", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("endDay")));
                        values.put("endHour", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("endHour")));
                        values.put("endMinute", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("endMinute")));
                        values.put("endSecond", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("endSecond")));
                        values.put("sampleRate", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("sampleRate")));
                        values.put("totalSampleData", mLapTriathlonCursor.getLong(mLapTriathlonCursor.getColumnIndex("totalSampleData")));
                        values.put("activityTime", mLapTriathlonCursor.getLong(mLapTriathlonCursor.getColumnIndex("activityTime")));
                        values.put("userAge", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("userAge")));
                        values.put("userGender", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("userGender")));
                        values.put("userHeight", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("userHeight")));
                        values.put("userWeight", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("userWeight")));
                        values.put("userRestHeartRate", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("userRestHeartRate")));
                        values.put("userMaximumHeartRate", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("userMaximumHeartRate")));
                        values.put("userHeartRateZone1Low", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("userHeartRateZone1Low")));
                        values.put("userHeartRateZone2Low", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("userHeartRateZone2Low")));
                        values.put("userHeartRateZone3Low", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("userHeartRateZone3Low")));
                        values.put("userHeartRateZone4Low", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("userHeartRateZone4Low")));
                        values.put("userHeartRateZone5Low", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("userHeartRateZone5Low")));
                        values.put("userHeartRateZone5High", mLapTriathlonCursor.getInt(mLapTriathlonCursor.getColumnIndex("userHeartRateZone5High")));
                        values.put("maxLongitude", mLapTriathlonCursor.getFloat(mLapTriathlonCursor.getColumnIndex("maxLongitude")));
                        values.put("minLongitude", mLapTriathlonCursor.getFloat(mLapTriathlonCursor.getColumnIndex("minLongitude")));
                        values.put("maxLatitude", mLapTriathlonCursor.getFloat(mLapTriathlonCursor.getColumnIndex("maxLatitude")));
                        values.put("minLatitude", mLapTriathlonCursor.getFloat(mLapTriathlonCursor.getColumnIndex("minLatitude")));
                        // The key is spelled with a capital S to match the column declared in this
                        // temp table. SQLite would accept either case, since it matches column
                        // names without regard to case.
                        values.put("Strava_activity_Id", (Long) null);
                        // Every put from here to the insert fills a column the copy does not read:
                        // the transition times, the moving times, brickType and the phase fields
                        // traced above, all set to zero.
                        values.put("transitionTime1", 0);
                        values.put("movingTime", 0);
                        values.put("transitionTime2", 0);
                        values.put("phase1MovingTime", 0);
                        values.put("phase1TotalSteps", 0);
                        values.put("phase1AveragePower", 0);
                        values.put("phase1MaximumPower", 0);
                        values.put("phase1AverageCadence", 0);
                        values.put("phase1MaximumCadence", 0);
                        values.put("phase2MovingTime", 0);
                        values.put("phase2TotalStrokes", 0);
                        values.put("phase2TotalSteps", 0);

                        values.put("phase3TotalStrokes", 0);
                        values.put("phase3TotalSteps", 0);
                        values.put("phase3AveragePower", 0);
                        values.put("phase3MaximumPower", 0);
                        values.put("phase3AverageCadence", 0);
                        values.put("phase3MaximumCadence", 0);
                        values.put("phase3MovingTime", 0);
                        values.put("brickType", 0);
                        // Replace-on-conflict mode 5, keyed on the copied text id.
                        database.insert("tbl_triathlon_activity_header_temp", 5, values);
                    } while (mLapTriathlonCursor.moveToNext());
                }
                mLapTriathlonCursor.close();
            }

            //drop triathlon_header tbl table changes
            String sql_drop_table_tbl_triathlon_header = "DROP TABLE IF EXISTS tbl_triathlon_activity_header";
            // The old triathlon header is dropped after its rows are in the temp table.
            database.execSQL(sql_drop_table_tbl_triathlon_header);

            //rename triathlon_header temp table
            String sql_alter_table_tbl_triathlon_header_temp = "ALTER TABLE tbl_triathlon_activity_header_temp RENAME TO tbl_triathlon_activity_header";
            // After this rename, the triathlon header has the version 10 layout under its usual
            // name.
            database.execSQL(sql_alter_table_tbl_triathlon_header_temp);

            //create triathlon sample temp table
            String sql_create_table_tbl_triathlon_sample_temp = "CREATE TABLE  IF NOT EXISTS `tbl_triathlon_sample_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_number` TEXT NOT NULL, `activity_record_header_id` TEXT, `activity_summary_id` TEXT, `activity_date` TEXT, `activityType` INTEGER, `startYear` INTEGER, `startMonth` INTEGER, `startDay` INTEGER, `startHour` INTEGER, `startMinute` INTEGER, `startSecond` INTEGER, `longitude` REAL, `latitude` REAL, `distanceGain` INTEGER, `caloriesGain` INTEGER, `speed` INTEGER, `strokesGain` INTEGER, `heartRate` INTEGER, `timeGain` INTEGER, `power` INTEGER, `cadence` INTEGER, `stepsGain` INTEGER)";

            // The triathlon sample temp table has an AUTOINCREMENT id and stores a per-row
            // activityType next to power, cadence, strokesGain and stepsGain.
            database.execSQL(sql_create_table_tbl_triathlon_sample_temp);

            //insert into triathlon sample temp table
            String sql_insert_value_tbl_triathlon_sample_temp = "SELECT * FROM tbl_triathlon_sample";
            // Every old triathlon sample row is read into one cursor before the sample table is
            // dropped.
            Cursor mLapTriathlonSampleCursor = database.query(sql_insert_value_tbl_triathlon_sample_temp);

            // A null or empty cursor leaves the new sample table empty.
            if (mLapTriathlonSampleCursor != null) {
                if (mLapTriathlonSampleCursor.getCount() > 0) {
                    mLapTriathlonSampleCursor.moveToFirst();
                    do {

                        ContentValues values = new ContentValues();
                        // The old id is not copied, so AUTOINCREMENT hands out new ids in the
                        // order the cursor returns rows. For three old rows the fresh table gives
                        // 1, 2 and 3, whatever their earlier ids were. activity_record_header_id
                        // is copied, so the link from each sample to its header survives.
                        values.put("serial_number", mLapTriathlonSampleCursor.getString(mLapTriathlonSampleCursor.getColumnIndex("serial_number")));
                        values.put("activity_record_header_id", mLapTriathlonSampleCursor.getString(mLapTriathlonSampleCursor.getColumnIndex("activity_record_header_id")));
                        values.put("activity_summary_id", mLapTriathlonSampleCursor.getString(mLapTriathlonSampleCursor.getColumnIndex("activity_summary_id")));
                        values.put("activity_date", mLapTriathlonSampleCursor.getString(mLapTriathlonSampleCursor.getColumnIndex("activity_date")));

                        values.put("activityType", mLapTriathlonSampleCursor.getInt(mLapTriathlonSampleCursor.getColumnIndex("activityType")));
                        values.put("startYear", mLapTriathlonSampleCursor.getInt(mLapTriathlonSampleCursor.getColumnIndex("startYear")));
                        values.put("startMonth", mLapTriathlonSampleCursor.getInt(mLapTriathlonSampleCursor.getColumnIndex("startMonth")));
                        values.put("startDay", mLapTriathlonSampleCursor.getInt(mLapTriathlonSampleCursor.getColumnIndex("startDay")));
                        values.put("startHour", mLapTriathlonSampleCursor.getInt(mLapTriathlonSampleCursor.getColumnIndex("startHour")));
                        values.put("startMinute", mLapTriathlonSampleCursor.getInt(mLapTriathlonSampleCursor.getColumnIndex("startMinute")));
                        values.put("startSecond", mLapTriathlonSampleCursor.getInt(mLapTriathlonSampleCursor.getColumnIndex("startSecond")));
                        // Sample coordinates are read with getDouble and written into REAL
                        // columns.
                        values.put("longitude", mLapTriathlonSampleCursor.getDouble(mLapTriathlonSampleCursor.getColumnIndex("longitude")));
                        values.put("latitude", mLapTriathlonSampleCursor.getDouble(mLapTriathlonSampleCursor.getColumnIndex("latitude")));

                        // The per-sample gains, speed, heart rate, power, cadence and steps are
                        // copied as ints.
                        values.put("distanceGain", mLapTriathlonSampleCursor.getInt(mLapTriathlonSampleCursor.getColumnIndex("distanceGain")));
                        values.put("caloriesGain", mLapTriathlonSampleCursor.getInt(mLapTriathlonSampleCursor.getColumnIndex("caloriesGain")));
                        values.put("speed", mLapTriathlonSampleCursor.getInt(mLapTriathlonSampleCursor.getColumnIndex("speed")));
                        values.put("strokesGain", mLapTriathlonSampleCursor.getInt(mLapTriathlonSampleCursor.getColumnIndex("strokesGain")));
                        values.put("heartRate", mLapTriathlonSampleCursor.getInt(mLapTriathlonSampleCursor.getColumnIndex("heartRate")));
                        values.put("timeGain", mLapTriathlonSampleCursor.getInt(mLapTriathlonSampleCursor.getColumnIndex("timeGain")));
                        values.put("power", mLapTriathlonSampleCursor.getInt(mLapTriathlonSampleCursor.getColumnIndex("power")));
                        values.put("cadence", mLapTriathlonSampleCursor.getInt(mLapTriathlonSampleCursor.getColumnIndex("cadence")));
                        values.put("stepsGain", mLapTriathlonSampleCursor.getInt(mLapTriathlonSampleCursor.getColumnIndex("stepsGain")));

                        // No id is put, so the replace mode can only act on a clash with the new
                        // AUTOINCREMENT id, which a fresh insert does not produce.
                        database.insert("tbl_triathlon_sample_temp", 5, values);
                    } while (mLapTriathlonSampleCursor.moveToNext());
                }
                mLapTriathlonSampleCursor.close();
            }

            //drop triathlon sample table
            String sql_drop_table_tbl_triathlon_sample = "DROP TABLE IF EXISTS tbl_triathlon_sample";
            // The old sample table is dropped once the copy is complete.
            database.execSQL(sql_drop_table_tbl_triathlon_sample);

            //rename triathlon sample temp table
            String sql_alter_table_tbl_triathlon_sample_temp = "ALTER TABLE tbl_triathlon_sample_temp RENAME TO tbl_triathlon_sample";
            // The rename restores the sample table name, and with it the new column set.
            database.execSQL(sql_alter_table_tbl_triathlon_sample_temp);


            //create last activity temp table
            String sql_create_table_tbl_activity_temp = "CREATE TABLE IF NOT EXISTS tbl_last_activity_temp (id INTEGER NOT NULL, serial_number TEXT NOT NULL, activityType INTEGER NOT NULL, activityName TEXT, distance REAL NOT NULL, time REAL NOT NULL, calories REAL NOT NULL, speed REAL NOT NULL, strokes INTEGER NOT NULL, lastDoneTime TEXT, activityIconId INTEGER NOT NULL, timeStamp INTEGER NOT NULL, summaryId TEXT, heartRate INTEGER NOT NULL, brickType INTEGER NOT NULL , PRIMARY KEY(id))";

            // Last activity temp table. Every column except activityName, lastDoneTime and
            // summaryId is NOT NULL. The id is an INTEGER primary key, so it aliases SQLite's
            // rowid. heartRate and brickType are new columns without a default.
            database.execSQL(sql_create_table_tbl_activity_temp);

            //insert into last activity temp table
            String sql_insert_value_tbl_activity_temp = "SELECT * FROM tbl_last_activity";
            // mLastActivity reads every old last activity row before that table is dropped.
            Cursor mLastActivity = database.query(sql_insert_value_tbl_activity_temp);

            // With zero rows the new last activity table starts empty.
            if (mLastActivity != null) {
                if (mLastActivity.getCount() > 0) {
                    mLastActivity.moveToFirst();
                    do {

                        ContentValues values = new ContentValues();
                        // id is copied with getLong, so each last activity keeps its key instead
                        // of receiving a new rowid.
                        values.put("id", mLastActivity.getLong(mLastActivity.getColumnIndex("id")));
                        values.put("serial_number", mLastActivity.getString(mLastActivity.getColumnIndex("serial_number")));
                        // activityType is read as text into an INTEGER NOT NULL column. Integer
                        // affinity stores numeric text such as "4" as the integer 4.
                        values.put("activityType", mLastActivity.getString(mLastActivity.getColumnIndex("activityType")));
                        values.put("activityName", mLastActivity.getString(mLastActivity.getColumnIndex("activityName")));
                        // distance and time, and calories below, are also read as text. REAL
                        // affinity converts numeric text into a floating value, so "2.5" is stored
                        // as 2.5. speed, by contrast, is read directly with getDouble.
                        values.put("distance", mLastActivity.getString(mLastActivity.getColumnIndex("distance")));
                        values.put("time", mLastActivity.getString(mLastActivity.getColumnIndex("time")));

                        values.put("calories", mLastActivity.getString(mLastActivity.getColumnIndex("calories")));
                        // strokes, activityIconId and timeStamp go through getLong, which keeps
                        // 64-bit values intact.
                        values.put("speed", mLastActivity.getDouble(mLastActivity.getColumnIndex("speed")));
                        values.put("strokes", mLastActivity.getLong(mLastActivity.getColumnIndex("strokes")));
                        values.put("lastDoneTime", mLastActivity.getString(mLastActivity.getColumnIndex("lastDoneTime")));
                        values.put("activityIconId", mLastActivity.getLong(mLastActivity.getColumnIndex("activityIconId")));
                        values.put("timeStamp", mLastActivity.getLong(mLastActivity.getColumnIndex("timeStamp")));
                        values.put("summaryId", mLastActivity.getString(mLastActivity.getColumnIndex("summaryId")));
                        // The two new NOT NULL columns have no default, so they must be put
                        // explicitly; zero is written for both in every migrated row.
                        values.put("heartRate", 0);
                        values.put("brickType", 0);

                        // Replace-on-conflict mode 5, keyed on the copied integer id.
                        database.insert("tbl_last_activity_temp", 5, values);
                    } while (mLastActivity.moveToNext());
                }
                mLastActivity.close();
            }

            //drop last activity table
            String sql_drop_table_tbl_activity = "DROP TABLE IF EXISTS tbl_last_activity";
            // The old last activity table is dropped after the copy.
            database.execSQL(sql_drop_table_tbl_activity);

            //rename last activity temp table
            String sql_alter_table_tbl_last_activity_temp = "ALTER TABLE tbl_last_activity_temp RENAME TO tbl_last_activity";
            // The rename completes the last activity rebuild.
            database.execSQL(sql_alter_table_tbl_last_activity_temp);



            //create daily activity temp table
            String sql_create_table_tbl_daily_activity_temp = "CREATE TABLE tbl_daily_activity_temp (id TEXT NOT NULL, serial_number TEXT NOT NULL, activity_date TEXT, is_fitness_data_synced INTEGER NOT NULL, is_aggregate_data_synced INTEGER NOT NULL, is_hr_data_synced INTEGER NOT NULL, is_synced_to_google_fit INTEGER NOT NULL, magicCode INTEGER, year INTEGER, month INTEGER, day INTEGER, totalRunningSteps INTEGER, totalWalkingSteps INTEGER, totalHikingSteps INTEGER, totalSwimmingStrokes INTEGER, totalRunningDistance INTEGER, totalWalkingDistance INTEGER, totalCyclingDistance INTEGER, totalHikingDistance INTEGER, totalBikingDistance INTEGER, totalSwimmingDistance INTEGER, totalRunningCalories INTEGER, totalWalkingCalories INTEGER, totalCyclingCalories INTEGER, totalHikingCalories INTEGER, totalSwimmingCalories INTEGER, totalRunningActivityTime INTEGER, totalWalkingActivityTime INTEGER, totalCyclingActivityTime INTEGER, totalHikingActivityTime INTEGER, totalBikingActivityTime INTEGER, totalSwimmingActivityTime INTEGER, totalIncAlt INTEGER, totalDecAlt INTEGER, zone1Time INTEGER, zone2Time INTEGER, zone3Time INTEGER, zone4Time INTEGER, zone5Time INTEGER, outZoneTime INTEGER, averageWalkingSpeed INTEGER, maximumWalkingSpeed INTEGER, averageRunningSpeed INTEGER, maximumRunningSpeed INTEGER, averagePower INTEGER, maximumPower INTEGER, averageSpeed INTEGER, maximumSpeed INTEGER, averageCadence INTEGER, maximumCadence INTEGER, averageHeartRate INTEGER, maximumHeartRate INTEGER, userAge INTEGER, userHeight INTEGER, userWeight INTEGER, userGender INTEGER, userMaximumHeartRate INTEGER, userRestHeartRate INTEGER, userHeartRateZone1Low INTEGER, userHeartRateZone2Low INTEGER, userHeartRateZone3Low INTEGER, userHeartRateZone4Low INTEGER, userHeartRateZone5Low INTEGER, userHeartRateZone5High INTEGER, userDailyGoalSteps INTEGER, userDailyGoalStrokes INTEGER, userRunningGoalSteps INTEGER, userWalkingGoalSteps INTEGER, userHikingGoalSteps INTEGER, userSwimmingGoalStrokes INTEGER, userDailyGoalDistance INTEGER, userDailyGoalCalories INTEGER, userDailyGoalTime INTEGER, userRunningGoalDistance INTEGER, userRunningGoalCalories INTEGER, userRunningGoalTime INTEGER,  userWalkingGoalDistance INTEGER, userWalkingGoalCalories INTEGER, userWalkingGoalTime INTEGER, userCyclingGoalDistance INTEGER, userCyclingGoalCalories INTEGER, userCyclingGoalTime INTEGER, userHikingGoalDistance INTEGER, userHikingGoalCalories INTEGER, userHikingGoalTime INTEGER, userBikingGoalDistance INTEGER, userBikingGoalTime INTEGER, userSwimmingGoalDistance INTEGER, userSwimmingGoalCalories INTEGER, userSwimmingGoalTime INTEGER, userWalkDistance INTEGER, userRunDistance INTEGER, userSwimDistance INTEGER, autoLapDistance INTEGER, dailyActivityHourlyDataModels TEXT, dailyActivity5MinHRDataModels TEXT, PRIMARY KEY(id, serial_number))";

            // Daily activity temp table. This CREATE has no IF NOT EXISTS, so it throws if a table
            // of that name already exists. The primary key is the pair (id, serial_number), so two
            // rows may share an id when their serial numbers differ. The four sync flags are
            // INTEGER NOT NULL.
            database.execSQL(sql_create_table_tbl_daily_activity_temp);

            //insert into tbl_daily_activity_temp table
            String sql_insert_value_tbl_dailyactivity_temp = "SELECT * FROM tbl_daily_activity";
            // mDailyActivity reads every row of the old daily activity table.
            Cursor mDailyActivity = database.query(sql_insert_value_tbl_dailyactivity_temp);

            // A null or empty cursor leaves the rebuilt daily table empty.
            if (mDailyActivity != null) {
                if (mDailyActivity.getCount() > 0) {
                    mDailyActivity.moveToFirst();
                    do {

                        ContentValues values = new ContentValues();
                        // id and serial_number together form the key, and both are copied as text.
                        values.put("id", mDailyActivity.getString(mDailyActivity.getColumnIndex("id")));
                        values.put("serial_number", mDailyActivity.getString(mDailyActivity.getColumnIndex("serial_number")));
                        values.put("activity_date", mDailyActivity.getString(mDailyActivity.getColumnIndex("activity_date")));
                        // The four sync flags are read as ints and must be present in the old
                        // rows, since the temp columns are NOT NULL and have no default.
                        values.put("is_fitness_data_synced", mDailyActivity.getInt(mDailyActivity.getColumnIndex("is_fitness_data_synced")));
                        values.put("is_aggregate_data_synced", mDailyActivity.getInt(mDailyActivity.getColumnIndex("is_aggregate_data_synced")));
                        values.put("is_hr_data_synced", mDailyActivity.getInt(mDailyActivity.getColumnIndex("is_hr_data_synced")));
                        values.put("is_synced_to_google_fit", mDailyActivity.getInt(mDailyActivity.getColumnIndex("is_synced_to_google_fit")));

                        // magicCode, year, month and day are read as ints.
                        values.put("magicCode", mDailyActivity.getInt(mDailyActivity.getColumnIndex("magicCode")));
                        values.put("year", mDailyActivity.getInt(mDailyActivity.getColumnIndex("year")));
                        values.put("month", mDailyActivity.getInt(mDailyActivity.getColumnIndex("month")));
                        values.put("day", mDailyActivity.getInt(mDailyActivity.getColumnIndex("day")));
                        // Daily totals, altitude sums and zone times are copied with getLong.
                        values.put("totalRunningSteps", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalRunningSteps")));
                        values.put("totalWalkingSteps", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalWalkingSteps")));
                        values.put("totalHikingSteps", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalHikingSteps")));
                        values.put("totalSwimmingStrokes", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalSwimmingStrokes")));
                        values.put("totalRunningDistance", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalRunningDistance")));
                        values.put("totalWalkingDistance", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalWalkingDistance")));
                        values.put("totalCyclingDistance", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalCyclingDistance")));
                        values.put("totalHikingDistance", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalHikingDistance")));
                        values.put("totalBikingDistance", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalBikingDistance")));
                        values.put("totalSwimmingDistance", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalSwimmingDistance")));
                        values.put("totalRunningCalories", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalRunningCalories")));
                        values.put("totalWalkingCalories", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalWalkingCalories")));
                        values.put("totalCyclingCalories", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalCyclingCalories")));
                        values.put("totalHikingCalories", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalHikingCalories")));
                        values.put("totalSwimmingCalories", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalSwimmingCalories")));
                        values.put("totalRunningActivityTime", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalRunningActivityTime")));
                        values.put("totalWalkingActivityTime", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalWalkingActivityTime")));
                        values.put("totalCyclingActivityTime", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalCyclingActivityTime")));
                        values.put("totalHikingActivityTime", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalHikingActivityTime")));
                        values.put("totalBikingActivityTime", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalBikingActivityTime")));
                        values.put("totalSwimmingActivityTime", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalSwimmingActivityTime")));
                        values.put("totalIncAlt", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalIncAlt")));
                        values.put("totalDecAlt", mDailyActivity.getLong(mDailyActivity.getColumnIndex("totalDecAlt")));
                        values.put("zone1Time", mDailyActivity.getLong(mDailyActivity.getColumnIndex("zone1Time")));
                        values.put("zone2Time", mDailyActivity.getLong(mDailyActivity.getColumnIndex("zone2Time")));
                        values.put("zone3Time", mDailyActivity.getLong(mDailyActivity.getColumnIndex("zone3Time")));
                        values.put("zone4Time", mDailyActivity.getLong(mDailyActivity.getColumnIndex("zone4Time")));
                        values.put("zone5Time", mDailyActivity.getLong(mDailyActivity.getColumnIndex("zone5Time")));
                        values.put("outZoneTime", mDailyActivity.getLong(mDailyActivity.getColumnIndex("outZoneTime")));
                        // Speeds, power, cadence, heart rates and the user profile fields are
                        // copied with getInt.
                        values.put("averageWalkingSpeed", mDailyActivity.getInt(mDailyActivity.getColumnIndex("averageWalkingSpeed")));
                        values.put("maximumWalkingSpeed", mDailyActivity.getInt(mDailyActivity.getColumnIndex("maximumWalkingSpeed")));
                        values.put("averageRunningSpeed", mDailyActivity.getInt(mDailyActivity.getColumnIndex("averageRunningSpeed")));
                        values.put("maximumRunningSpeed", mDailyActivity.getInt(mDailyActivity.getColumnIndex("maximumRunningSpeed")));
                        values.put("averagePower", mDailyActivity.getInt(mDailyActivity.getColumnIndex("averagePower")));
                        values.put("maximumPower", mDailyActivity.getInt(mDailyActivity.getColumnIndex("maximumPower")));
                        values.put("averageSpeed", mDailyActivity.getInt(mDailyActivity.getColumnIndex("averageSpeed")));
                        values.put("maximumSpeed", mDailyActivity.getInt(mDailyActivity.getColumnIndex("maximumSpeed")));
                        values.put("averageCadence", mDailyActivity.getInt(mDailyActivity.getColumnIndex("averageCadence")));
                        values.put("maximumCadence", mDailyActivity.getInt(mDailyActivity.getColumnIndex("maximumCadence")));
                        values.put("averageHeartRate", mDailyActivity.getInt(mDailyActivity.getColumnIndex("averageHeartRate")));
                        values.put("maximumHeartRate", mDailyActivity.getInt(mDailyActivity.getColumnIndex("maximumHeartRate")));
                        values.put("userAge", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userAge")));
                        values.put("userHeight", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userHeight")));
                        values.put("userWeight", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userWeight")));
                        values.put("userGender", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userGender")));
                        values.put("userMaximumHeartRate", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userMaximumHeartRate")));
                        values.put("userRestHeartRate", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userRestHeartRate")));
                        values.put("userHeartRateZone1Low", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userHeartRateZone1Low")));
                        values.put("userHeartRateZone2Low", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userHeartRateZone2Low")));
                        values.put("userHeartRateZone3Low", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userHeartRateZone3Low")));
                        values.put("userHeartRateZone4Low", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userHeartRateZone4Low")));
                        values.put("userHeartRateZone5Low", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userHeartRateZone5Low")));
                        values.put("userHeartRateZone5High", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userHeartRateZone5High")));
                        // Step and stroke goals use getLong, while the distance, calorie and time
                        // goals that follow use getInt.
                        values.put("userDailyGoalSteps", mDailyActivity.getLong(mDailyActivity.getColumnIndex("userDailyGoalSteps")));
                        values.put("userDailyGoalStrokes", mDailyActivity.getLong(mDailyActivity.getColumnIndex("userDailyGoalStrokes")));
                        values.put("userRunningGoalSteps", mDailyActivity.getLong(mDailyActivity.getColumnIndex("userRunningGoalSteps")));
                        values.put("userWalkingGoalSteps", mDailyActivity.getLong(mDailyActivity.getColumnIndex("userWalkingGoalSteps")));
                        values.put("userHikingGoalSteps", mDailyActivity.getLong(mDailyActivity.getColumnIndex("userHikingGoalSteps")));
                        values.put("userSwimmingGoalStrokes", mDailyActivity.getLong(mDailyActivity.getColumnIndex("userSwimmingGoalStrokes")));
                        values.put("userDailyGoalDistance", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userDailyGoalDistance")));
                        values.put("userDailyGoalCalories", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userDailyGoalCalories")));
                        values.put("userDailyGoalTime", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userDailyGoalTime")));
                        values.put("userRunningGoalDistance", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userRunningGoalDistance")));
                        values.put("userRunningGoalCalories", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userRunningGoalCalories")));
                        values.put("userRunningGoalTime", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userRunningGoalTime")));
                        values.put("userWalkingGoalDistance", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userWalkingGoalDistance")));
                        values.put("userWalkingGoalCalories", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userWalkingGoalCalories")));
                        values.put("userWalkingGoalTime", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userWalkingGoalTime")));
                        values.put("userCyclingGoalDistance", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userCyclingGoalDistance")));
                        values.put("userCyclingGoalCalories", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userCyclingGoalCalories")));
                        values.put("userCyclingGoalTime", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userCyclingGoalTime")));
                        values.put("userHikingGoalDistance", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userHikingGoalDistance")));
                        values.put("userHikingGoalCalories", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userHikingGoalCalories")));
                        values.put("userHikingGoalTime", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userHikingGoalTime")));
                        values.put("userBikingGoalDistance", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userBikingGoalDistance")));
                        values.put("userBikingGoalTime", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userBikingGoalTime")));
                        values.put("userSwimmingGoalDistance", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userSwimmingGoalDistance")));
                        values.put("userSwimmingGoalCalories", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userSwimmingGoalCalories")));
                        values.put("userSwimmingGoalTime", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userSwimmingGoalTime")));
                        values.put("userWalkDistance", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userWalkDistance")));
                        values.put("userRunDistance", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userRunDistance")));
                        values.put("userSwimDistance", mDailyActivity.getInt(mDailyActivity.getColumnIndex("userSwimDistance")));
                        // The hourly and five-minute lists are copied as text. autoLapDistance
                        // exists in the temp table but is never put, so it is NULL in every
                        // migrated row.
                        values.put("dailyActivityHourlyDataModels", mDailyActivity.getString(mDailyActivity.getColumnIndex("dailyActivityHourlyDataModels")));
                        values.put("dailyActivity5MinHRDataModels", mDailyActivity.getString(mDailyActivity.getColumnIndex("dailyActivity5MinHRDataModels")));


                        // Here replace mode acts on the composite key: only a second row with both
                        // the same id and the same serial number replaces an earlier one.
                        database.insert("tbl_daily_activity_temp", 5, values);
                    } while (mDailyActivity.moveToNext());
                }
                mDailyActivity.close();
            }

            //drop tbl_daily_activity table
            String sql_drop_table_tbl_daily_activity = "DROP TABLE IF EXISTS tbl_daily_activity";
            // The old daily activity table is dropped after the copy.
            database.execSQL(sql_drop_table_tbl_daily_activity);

            //rename tbl_daily_activity_temp table
            String sql_alter_table_tbl_daily_activity_temp = "ALTER TABLE tbl_daily_activity_temp RENAME TO tbl_daily_activity";
            // The rename puts the version 10 daily table under its usual name.
            database.execSQL(sql_alter_table_tbl_daily_activity_temp);


            //create cycling lap table create
            String sql_create_table_tbl_lap_cycling_sample = "CREATE TABLE tbl_lap_cycling_sample (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, serial_number TEXT NOT NULL, activity_record_header_id TEXT, activity_date TEXT, lapSplitTime INTEGER, lapMovingTime INTEGER,  lapTotalDistance INTEGER, lapTotalCalories REAL, lapZone1Time INTEGER,  lapZone2Time INTEGER, lapZone3Time INTEGER, lapZone4Time INTEGER,  lapZone5Time INTEGER, lapOutZoneTime INTEGER, lapAverageSpeed REAL,  lapMaximumSpeed REAL, lapAveragePower INTEGER, lapMaximumPower INTEGER,  lapAverageCadence INTEGER, lapMaximumCadence INTEGER, lapAverageHeartRate INTEGER, lapMaximumHeartRate INTEGER)";

            // The three lap tables are new. Their CREATE statements lack IF NOT EXISTS, so each
            // one throws if its table already exists, and all three start empty. A lap row links
            // to a header only through the text activity_record_header_id. lapTotalCalories and
            // the lap speeds are REAL, while the other lap metrics are INTEGER.
            database.execSQL(sql_create_table_tbl_lap_cycling_sample);

            //create running lap table create
            String sql_create_table_tbl_lap_running_sample = "CREATE TABLE tbl_lap_running_sample (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,  serial_number TEXT NOT NULL, activity_record_header_id TEXT, activity_date TEXT, lapSplitTime INTEGER, lapMovingTime INTEGER, lapTotalSteps INTEGER, lapTotalDistance INTEGER, lapTotalCalories REAL, lapZone1Time INTEGER, lapZone2Time INTEGER, lapZone3Time INTEGER, lapZone4Time INTEGER, lapZone5Time INTEGER, lapOutZoneTime INTEGER, lapAverageSpeed REAL, lapMaximumSpeed REAL, lapAverageHeartRate INTEGER, lapMaximumHeartRate INTEGER)";

            // Running laps leave out power and cadence and add lapTotalSteps.
            database.execSQL(sql_create_table_tbl_lap_running_sample);

            //create walking lap table create
            String sql_create_table_tbl_lap_walking_sample = "CREATE TABLE tbl_lap_walking_sample (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,  serial_number TEXT NOT NULL, activity_record_header_id TEXT, activity_date TEXT, lapSplitTime INTEGER, lapMovingTime INTEGER, lapTotalSteps INTEGER, lapTotalDistance INTEGER, lapTotalCalories REAL, lapZone1Time INTEGER, lapZone2Time INTEGER, lapZone3Time INTEGER, lapZone4Time INTEGER, lapZone5Time INTEGER, lapOutZoneTime INTEGER, lapAverageSpeed REAL, lapMaximumSpeed REAL, lapAverageHeartRate INTEGER, lapMaximumHeartRate INTEGER)";

            // Walking laps repeat the running lap columns exactly.
            database.execSQL(sql_create_table_tbl_lap_walking_sample);

            //create agps info table
            String sql_create_table_agps_info = "CREATE TABLE IF NOT EXISTS tbl_agps_info  (serveSyncTime TEXT, watchSyncTime TEXT, dateArr TEXT, fileKey TEXT PRIMARY KEY NOT NULL, fileUrl TEXT, filePath TEXT)";
            // tbl_agps_info is keyed by fileKey, a TEXT NOT NULL primary key, and its other five
            // columns are nullable text. IF NOT EXISTS leaves an existing table alone.
            database.execSQL(sql_create_table_agps_info);
        }
    };



    /**
     * Returns the process-wide database and builds it on the first call. Because the method is
     * synchronized on the class, concurrent first calls produce only one instance. Only the first
     * caller's context is used; the contexts passed on later calls are ignored.
     */
    public static synchronized AppDataBase getInstance(Context context) {
        // The check runs under the class lock, so two threads cannot both see null here and both
        // build.
        if (instance == null) {
            // Using the application context stops the database from holding a short-lived Activity
            // or Service context for the life of the process. The fixed file name decides which
            // database file on disk is opened.
            RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "traq_db.db");
            // By default Room throws when a query runs on the main thread. This builder call turns
            // that check off, so DAO calls made on the UI thread run synchronously and block it
            // while they work.
            builder.allowMainThreadQueries();
            // Registers the only migration path. No fallback to destructive migration is set, so
            // opening a file at a version with no registered path to the target makes Room throw
            // instead of recreating the tables.
            builder.addMigrations(MIGRATION_9_10);
            // build is reached through the raw Builder type, hence the cast. Room opens the file
            // lazily on first use, so the migration runs at that point rather than here.
            instance = (AppDataBase) builder.build();
        }
        // Later calls skip the builder and return the cached instance.
        return instance;
    }

    /**
     * Room implements these abstract getters in its generated subclass. Call them on the object
     * returned by getInstance.
     */
    public abstract DailyActivityDao getDailyActivityDao();

    /**
     * Returns the ActivityTypeDao implementation that Room generates.
     */
    public abstract ActivityTypeDao getActivityTypeDao();

    /**
     * Returns the generated WalkingSummaryDao.
     */
    public abstract WalkingSummaryDao getWalkingSummaryDao();

    /**
     * Returns the generated RunningSummaryDao.
     */
    public abstract RunningSummaryDao getRunningSummaryDao();

    /**
     * Returns the generated CyclingSummaryDao.
     */
    public abstract CyclingSummaryDao getCyclingSummaryDao();

    /**
     * The method name says hiking summary, but the returned type is CyclingHeaderDao; callers get
     * whatever that interface declares.
     */
    public abstract CyclingHeaderDao getHikingSummaryDao();

    /**
     * Returns the generated BikingSummaryDao.
     */
    public abstract BikingSummaryDao getBikingSummaryDao();

    /**
     * Named for swimming summaries, but it returns FitnessDao.
     */
    public abstract FitnessDao getSwimmingSummaryDao();

    /**
     * Returns the generated TriathlonSummaryDao.
     */
    public abstract TriathlonSummaryDao getTriathlonSummaryDao();

    /**
     * Returns the generated HeaderWalkingActivityDao.
     */
    public abstract HeaderWalkingActivityDao getWalkingHeaderDao();

    /**
     * Returns the generated HeaderRunningActivityDao.
     */
    public abstract HeaderRunningActivityDao getRunningHeaderDao();

    /**
     * Named for the cycling header, but it returns RecordDao.
     */
    public abstract RecordDao getCyclingHeaderDao();

    /**
     * Returns the generated BikingHeaderDao.
     */
    public abstract BikingHeaderDao getBikingHeaderDao();

    /**
     * Returns the generated HeaderHikingActivityDao.
     */
    public abstract HeaderHikingActivityDao getHikingHeaderDao();

    /**
     * Returns the generated HeaderSwimmingActivityDao.
     */
    public abstract HeaderSwimmingActivityDao getSwimmingHeaderDao();

    /**
     * Returns the generated TriathlonHeaderDao.
     */
    public abstract TriathlonHeaderDao getTriathlonHeaderDao();

    /**
     * Returns the generated LastActivityDao.
     */
    public abstract LastActivityDao getLastActivityDao();

    /**
     * Returns the generated HeartRateDao.
     */
    public abstract HeartRateDao getHeartRateDao();

    /**
     * Named for cycling samples, but it returns EventDao.
     */
    public abstract EventDao getCyclingSampleDao();

    /**
     * Returns the generated RunningSampleDaoBase.
     */
    public abstract RunningSampleDaoBase getRunningSampleDao();

    /**
     * Returns the generated WalkingSampleDaoBase.
     */
    public abstract WalkingSampleDaoBase getWalkingSampleDao();

    /**
     * Returns the generated SwimmingSampleDao.
     */
    public abstract SwimmingSampleDao getSwimmingSampleDao();

    /**
     * Returns the generated TriathlonSampleDao.
     */
    public abstract TriathlonSampleDao getTriathlonSampleDao();

    /**
     * Returns the generated BikingSampleDao.
     */
    public abstract BikingSampleDao getBikingSampleDao();

    /**
     * Returns the generated HikingSampleDao.
     */
    public abstract HikingSampleDao getHikingSampleDao();

    /**
     * Named getGoalDao, it returns ActivityGoalDao.
     */
    public abstract ActivityGoalDao getGoalDao();

    /**
     * Named for weather, but it returns RunningHeaderDao.
     */
    public abstract RunningHeaderDao getWeatherDao();

    /**
     * Named for connected devices, but it returns CacheDao.
     */
    public abstract CacheDao getConnectedDeviceDao();

    /**
     * Returns the generated AgpsInfoDao.
     */
    public abstract AgpsInfoDao getAgpsInfoDao();

    /**
     * Returns the DAO type named Dao, generated like the others.
     */
    public abstract Dao getActivityDao();

    /**
     * Returns ActivityStatsSource. Room can generate an implementation only if that type is a DAO
     * interface or abstract class.
     */
    public abstract ActivityStatsSource getActivityStatsDao();


}
