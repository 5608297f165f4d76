/*
 * Room DAO for the tbl_weather table. An insert adapter binds a WeatherEntity into an INSERT OR
 * REPLACE statement and stores the embedded HealthDataRecord as two text columns made by
 * TemperatureConverters plus one numeric flag. insert runs the adapter inside a transaction.
 * getWeather reads the first row and rebuilds the entity and its embedded record from the same
 * columns. The placeholder order in bind must match the column list in createQuery.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

public final class WeatherDao_Impl implements RunningHeaderDao {
    public final RoomDatabase database;
    /**
     * Shared by bind and getWeather, so the stored text is written and read back by the same
     * converter instance.
     */
    public final TemperatureConverters converters = new TemperatureConverters();
    public final EntityInsertionAdapter<WeatherEntity> insertAdapter;

    public WeatherDao_Impl(RoomDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<WeatherEntity>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, WeatherEntity value) {
                // A null id is bound as SQL NULL, since bindString is not given a null.
                if (value.getWeatherId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getWeatherId());
                }
                // Placeholders are 1-based and follow createQuery's column order: id, the two
                // fetch times, then the embedded record's three columns.
                statement.bindLong(2, value.getLastCurrentWeatherFetched());
                statement.bindLong(3, value.getLastForecastWeatherFetched());
                // Columns 4 to 6 hold the embedded temperature record
                HealthDataRecord healthDataRecord = value.temperatureData;
                if (healthDataRecord != null) {
                    String todaysResult = converters.fromTemperatureModel(healthDataRecord.getSummary());
                    if (todaysResult == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, todaysResult);
                    }
                    String daysResult = converters.fromTemperatureModelList(healthDataRecord.getEntries());
                    if (daysResult == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, daysResult);
                    }
                    // The flag goes into the weatherAlert column; getWeather reads it back with
                    // getShort and narrows it to a byte.
                    statement.bindLong(6, healthDataRecord.getFlag());
                } else {
                    // A null record stores NULL in all three embedded columns, which getWeather
                    // reads back as a null temperatureData.
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that conflicts with an existing key overwrites the old
                // row and the insert does not fail.
                return "INSERT OR REPLACE INTO `tbl_weather`(`id`,`lastCurrentWeatherInfoFetched`,`lastForecastWeatherInfoFetched`,`todaysTemperatureModel`,`daysTemperatureModelList`,`weatherAlert`) VALUES (?,?,?,?,?,?)";
            }
        };
    }

    @Override
    public Long insert(final WeatherEntity entity) {
        // endTransaction in finally commits only when setTransactionSuccessful has run, so an
        // insert that throws is rolled back.
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public WeatherEntity getWeather() {
        // The query has no WHERE or ORDER BY, so only the first row the cursor returns is used; 0
        // means there are no bound arguments.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_weather", 0);
        Cursor cursorResult = database.query(statement);
        try {
            // getColumnIndexOrThrow throws if a column is missing, so a changed table layout fails
            // here before any row is read.
            int id_index = cursorResult.getColumnIndexOrThrow("id");
            int lastCurrentIndex = cursorResult.getColumnIndexOrThrow("lastCurrentWeatherInfoFetched");
            int lastForecastIndex = cursorResult.getColumnIndexOrThrow("lastForecastWeatherInfoFetched");
            int todaysIndex = cursorResult.getColumnIndexOrThrow("todaysTemperatureModel");
            int daysIndex = cursorResult.getColumnIndexOrThrow("daysTemperatureModelList");
            int alertIndex = cursorResult.getColumnIndexOrThrow("weatherAlert");

            // Stays null when the table has no rows.
            WeatherEntity resultEntity = null;
            if (cursorResult.moveToFirst()) {
                HealthDataRecord healthDataRecord = null;
                // The record is built when any of its three columns is non-null, and it stays null
                // when all three are NULL, matching how bind stores a null record. For example,
                // NULL in both text columns with weatherAlert 0 still gives a record with flag 0,
                // and its summary and entries are whatever the converters return for null strings.
                if (!cursorResult.isNull(todaysIndex) || !cursorResult.isNull(daysIndex) || !cursorResult.isNull(alertIndex)) {
                    healthDataRecord = new HealthDataRecord();
                    String todaysJson = cursorResult.getString(todaysIndex);
                    healthDataRecord.setSummary(this.converters.toTemperatureModel(todaysJson));
                    String daysJson = cursorResult.getString(daysIndex);
                    healthDataRecord.setEntries(this.converters.toTemperatureModelList(daysJson));
                    // The cast keeps only the low 8 bits, so a stored 300 comes back as 44.
                    healthDataRecord.setFlag((byte) cursorResult.getShort(alertIndex));
                }
                resultEntity = new WeatherEntity();
                String weatherId = cursorResult.getString(id_index);
                resultEntity.setWeatherId(weatherId);
                resultEntity.setLastCurrentWeatherFetched(cursorResult.getLong(lastCurrentIndex));
                resultEntity.setLastForecastWeatherFetched(cursorResult.getLong(lastForecastIndex));
                resultEntity.temperatureData = healthDataRecord;
            }
            return resultEntity;
        } finally {
            // The cursor is closed and the query object released even when reading throws.
            cursorResult.close();
            statement.release();
        }
    }
}
