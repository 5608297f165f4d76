/*
 * Stores and reads rows of tbl_agps_info. Each row holds two sync time strings, a list of dates
 * saved as JSON text through StringListConverter, and a file key, URL and path. Writes go through
 * a prepared insert adapter and a shared update statement, and each write runs in its own
 * transaction that commits only once setTransactionSuccessful is reached. Reads build a
 * RoomSQLiteQuery, map cursor columns by name into AgpsInfo objects, and close the cursor and
 * release the query in finally. One converter instance serves both the insert path, through
 * getConverter, and all three read methods, so dateArr is written and parsed the same way.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class AgpsInfoDaoImpl implements AgpsInfoDao {
    /**
     * Runs every query and owns the transactions begun by insert and updateWatchSyncTime.
     */
    public final RoomDatabase database;

    /**
     * Turns dateArr into JSON text on insert and parses it back on each read. It is created in the
     * constructor before either adapter.
     */
    public final StringListConverter converter;

    /**
     * Binds an AgpsInfo into six placeholders in column order. Because the SQL uses INSERT OR
     * REPLACE, a row that breaks a uniqueness constraint replaces the existing row instead of
     * failing.
     */
    public final EntityInsertionAdapter<AgpsInfo> insertAdapter;

    /**
     * Reusable compiled update, acquired at the start of updateWatchSyncTime and handed back in
     * its finally block.
     */
    public final SharedSQLiteStatement updateAdapter;

    public AgpsInfoDaoImpl(RoomDatabase database) {
        this.converter = new StringListConverter();
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<AgpsInfo>(database) {
            @Override
            public String createQuery() {
                // Placeholder positions 1 to 6 must stay in the same order as the bind calls
                // below.
                return "INSERT OR REPLACE INTO `tbl_agps_info`(`serveSyncTime`,`watchSyncTime`,`dateArr`,`fileKey`,`fileUrl`,`filePath`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AgpsInfo entity) {
                // A null getter result is stored as SQL NULL through bindNull. The same pattern
                // repeats for every text column below.
                if (entity.getServeSyncTime() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getServeSyncTime());
                }
                if (entity.getWatchSyncTime() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getWatchSyncTime());
                }
                // dateArr is stored as the converter's JSON text, and that text is what the LIKE
                // in updateWatchSyncTime searches.
                final String _tmp = AgpsInfoDaoImpl.getConverter(AgpsInfoDaoImpl.this).toJson(entity.getDateArr());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                if (entity.getFileKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFileKey());
                }
                if (entity.getFileUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFileUrl());
                }
                if (entity.getFilePath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getFilePath());
                }
            }
        };
        this.updateAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The dateArr test is a substring match on the stored JSON text. A bound value X
                // matches any row whose JSON contains X anywhere, even inside a longer entry.
                return "update tbl_agps_info set watchSyncTime =? where dateArr like '%' || ? || '%'";
            }
        };
    }

    @Override
    public Long insert(AgpsInfo agpsInfo) {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // finally rolls the insert back.
        this.database.beginTransaction();
        try {
            // Returns the SQLite row id of the inserted row, boxed into the Long return type.
            long id = this.insertAdapter.insertAndReturnId(agpsInfo);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public long updateWatchSyncTime(String watchSyncTime) {
        // The statement is acquired before the transaction begins and released only after it ends,
        // so it goes back to its owner even if binding or execution throws.
        final SupportSQLiteStatement _stmt = this.updateAdapter.acquire();
        this.database.beginTransaction();
        try {
            int _argIndex = 1;
            // The same argument fills both placeholders. Position 1 is the new watchSyncTime and
            // position 2 is the text searched for inside dateArr, so a row is changed only when
            // its dateArr contains the very string being written.
            if (watchSyncTime == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, watchSyncTime);
            }
            _argIndex = 2;
            // With a null argument the LIKE pattern becomes NULL, which matches no row. The update
            // then changes nothing and returns 0.
            if (watchSyncTime == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, watchSyncTime);
            }
            final long _result;
            // executeUpdateDelete gives the number of rows changed, widened to long.
            _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.updateAdapter.release(_stmt);
        }
    }

    @Override
    public AgpsInfo findFirstByServeSyncTime() {
        // Rows are sorted ascending by day only. strftime yields NULL for a null or unparseable
        // serveSyncTime, and SQLite sorts NULL first, so such a row is picked ahead of any dated
        // row. Rows on the same day come back in no defined order.
        final String _sql = "SELECT * FROM tbl_agps_info order by strftime('%Y-%m-%d',serveSyncTime) limit 1";
        // Zero bind arguments, since this SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.database.query(_statement);
        try {
            // Each column index is looked up by name once, before reading. A missing column makes
            // getColumnIndexOrThrow throw IllegalArgumentException.
            final int _columnIndexOfServeSyncTime = _cursor.getColumnIndexOrThrow("serveSyncTime");
            final int _columnIndexOfWatchSyncTime = _cursor.getColumnIndexOrThrow("watchSyncTime");
            final int _columnIndexOfDateArr = _cursor.getColumnIndexOrThrow("dateArr");
            final int _columnIndexOfFileKey = _cursor.getColumnIndexOrThrow("fileKey");
            final int _columnIndexOfFileUrl = _cursor.getColumnIndexOrThrow("fileUrl");
            final int _columnIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
            final AgpsInfo _result;
            // Only the first row is read. An empty table yields null, so callers must handle a
            // null result.
            if (_cursor.moveToFirst()) {
                _result = new AgpsInfo();
                _result.setServeSyncTime(_cursor.getString(_columnIndexOfServeSyncTime));
                _result.setWatchSyncTime(_cursor.getString(_columnIndexOfWatchSyncTime));
                final String _tmp;
                _tmp = _cursor.getString(_columnIndexOfDateArr);
                _result.setDateArr(converter.fromJson(_tmp));
                _result.setFileKey(_cursor.getString(_columnIndexOfFileKey));
                _result.setFileUrl(_cursor.getString(_columnIndexOfFileUrl));
                _result.setFilePath(_cursor.getString(_columnIndexOfFilePath));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released whether mapping finished or threw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AgpsInfo findFirstByWatchSyncTime() {
        // Same selection as findFirstByServeSyncTime, but ordered by the day of watchSyncTime,
        // with the same NULL-first order and undefined order within a day.
        final String _sql = "SELECT * FROM tbl_agps_info order by strftime('%Y-%m-%d',watchSyncTime) limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _columnIndexOfServeSyncTime = _cursor.getColumnIndexOrThrow("serveSyncTime");
            final int _columnIndexOfWatchSyncTime = _cursor.getColumnIndexOrThrow("watchSyncTime");
            final int _columnIndexOfDateArr = _cursor.getColumnIndexOrThrow("dateArr");
            final int _columnIndexOfFileKey = _cursor.getColumnIndexOrThrow("fileKey");
            final int _columnIndexOfFileUrl = _cursor.getColumnIndexOrThrow("fileUrl");
            final int _columnIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
            final AgpsInfo _result;
            if (_cursor.moveToFirst()) {
                _result = new AgpsInfo();
                _result.setServeSyncTime(_cursor.getString(_columnIndexOfServeSyncTime));
                _result.setWatchSyncTime(_cursor.getString(_columnIndexOfWatchSyncTime));
                final String _tmp;
                _tmp = _cursor.getString(_columnIndexOfDateArr);
                // dateArr is parsed with the shared converter, mirroring the toJson call in the
                // insert adapter.
                _result.setDateArr(converter.fromJson(_tmp));
                _result.setFileKey(_cursor.getString(_columnIndexOfFileKey));
                _result.setFileUrl(_cursor.getString(_columnIndexOfFileUrl));
                _result.setFilePath(_cursor.getString(_columnIndexOfFilePath));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AgpsInfo> findAll() {
        // There is no ORDER BY, so the list follows whatever order SQLite returns rows in.
        final String _sql = "SELECT * FROM tbl_agps_info ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _columnIndexOfServeSyncTime = _cursor.getColumnIndexOrThrow("serveSyncTime");
            final int _columnIndexOfWatchSyncTime = _cursor.getColumnIndexOrThrow("watchSyncTime");
            final int _columnIndexOfDateArr = _cursor.getColumnIndexOrThrow("dateArr");
            final int _columnIndexOfFileKey = _cursor.getColumnIndexOrThrow("fileKey");
            final int _columnIndexOfFileUrl = _cursor.getColumnIndexOrThrow("fileUrl");
            final int _columnIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
            // The list is presized to the row count. An empty table gives an empty list, not null.
            final List<AgpsInfo> _result = new ArrayList<AgpsInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AgpsInfo _item;
                _item = new AgpsInfo();
                _item.setServeSyncTime(_cursor.getString(_columnIndexOfServeSyncTime));
                _item.setWatchSyncTime(_cursor.getString(_columnIndexOfWatchSyncTime));
                final String _tmp;
                _tmp = _cursor.getString(_columnIndexOfDateArr);
                _item.setDateArr(converter.fromJson(_tmp));
                _item.setFileKey(_cursor.getString(_columnIndexOfFileKey));
                _item.setFileUrl(_cursor.getString(_columnIndexOfFileUrl));
                _item.setFilePath(_cursor.getString(_columnIndexOfFilePath));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Static accessor that the anonymous insert adapter uses to reach the enclosing DAO's
     * converter.
     */
    public static StringListConverter getConverter(AgpsInfoDaoImpl dao) {
        return dao.converter;
    }
}
