/*
 * Persists per-serial-number activity goals and turns daily activity rows into
 * goal-versus-progress totals by date, week, month or range, with one family of queries per
 * activity. The insert goes through an INSERT OR REPLACE adapter, and the five updates go through
 * shared compiled statements; each write is acquired, bound, executed and released in that order
 * inside its own transaction. Reads return LiveData built on ComputableLiveData. The first compute
 * on the query executor registers a weak invalidation observer on the table the query reads, and
 * each later change to that table reruns the same bound query, which goes back to Room's pool only
 * when the wrapper is finalized. Every read and update except getAllGoals and the insert filters
 * on serial_number, and the reset and flag updates decide which goals the active, latest and
 * primary/secondary reads emit.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Room DAO implementation for tbl_activity_goal and for the goal summaries
 * aggregated from tbl_daily_activity.
 */
@SuppressWarnings("unchecked")
public final class ActivityGoalDaoImpl implements ActivityGoalDao {
  /**
   * The database that every insert, update, query and invalidation observer here runs against. The
   * constructor sets it once, and every statement built there shares it.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole ActivityGoal rows with INSERT OR REPLACE; insert wraps each use of it in a
   * transaction and relies on its insertAndReturnId to get the new rowid.
   */
  public final EntityInsertionAdapter __insertionAdapterOfActivityGoal;

  /**
   * Compiled once and reused by resetOtherGoalTypes, which acquires it, binds serial number,
   * activity type and goal type, runs it, and releases it after the transaction has ended.
   */
  public final SharedSQLiteStatement __preparedStmtOfResetOtherGoalTypes;

  /**
   * Reused by resetTarget to zero one goal's target; its placeholders run activity type, goal
   * type, serial number, which is not the order the other reset statement uses.
   */
  public final SharedSQLiteStatement __preparedStmtOfResetTarget;

  /**
   * Reused by updatePrimarySecondary; one execution rewrites the primary and secondary flags of
   * every row of one serial number in a single UPDATE.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdatePrimarySecondary;

  /**
   * Reused by updateSecondary to move the secondary flag to one goal of a serial number while
   * clearing it everywhere else.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSecondary;

  /**
   * Reused by updateGoalId; its first placeholder takes the new goal_id and the remaining three
   * select the rows to change.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateGoalId;

  /**
   * Builds the insertion adapter and the five shared update statements against the given database.
   * Each statement supplies its SQL through createQuery, and Room compiles and reuses that
   * statement when a method acquires it.
   */
  public ActivityGoalDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityGoal = new EntityInsertionAdapter<ActivityGoal>(__db) {
      @Override
      public String createQuery() {
        // If the new row collides with an existing one on a primary key or unique constraint of
        // tbl_activity_goal, REPLACE deletes the old row and inserts this one, so re-inserting a
        // goal overwrites it instead of throwing. The twelve placeholders follow the column list
        // in order.
        return "INSERT OR REPLACE INTO `tbl_activity_goal`(`goal_type`,`goal_id`,`activity_type`,`target_value`,`activity_unit`,`created_date`,`is_written_to_watch`,`is_active`,`targetDay`,`is_primary`,`is_secondary`,`serial_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter for each insert. Every index here must stay in step with the column
      // list in createQuery, so adding or reordering a column means renumbering every bind after
      // it.
      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityGoal value) {
        final String _tmp;
        // The goal type is stored as the string ActivitySiteConverter produces; the readers turn
        // it back with stringToGoalType, so both directions must agree on the text.
        _tmp = ActivitySiteConverter.goalTypeToString(value.getGoalType());
        // A null from the converter is bound as SQL NULL, and such a row then never matches the
        // goal_type = ? tests in the update methods or getGoalId.
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // goal_id is bound as text here, while updateGoalId later binds it as an integer;
        // getGoalId reads either form back as a string.
        if (value.getGoalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoalId());
        }
        final String _tmp_1;
        // Activity type, like goal type, is stored in its converter string form, and every filter
        // in this class compares against that same form.
        _tmp_1 = ActivitySiteConverter.activityTypeToString(value.getActivityType());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Bound with no null check. Only a target above 0 makes the row visible to getActiveGoals
        // and getLatestGoal, and both reset methods set it back to 0.
        stmt.bindLong(4, value.getTargetValue());
        final String _tmp_2;
        // The unit goes through the same converter class and is stored as text or, when the
        // converter returns null, as NULL.
        _tmp_2 = ActivitySiteConverter.unitToString(value.getActivityUnit());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final Long _tmp_3;
        // The created date is stored as DateConverter's Long; getActiveGoals,
        // getPrimaryAndSecondaryGoals and getLatestGoal all sort on this column newest first.
        _tmp_3 = DateConverter.toLong(value.getCreatedDate());
        // A null Long is bound as NULL, and such rows sort after every dated row in those DESC
        // orderings, because SQLite orders NULL below every other value.
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        final int _tmp_4;
        // Booleans are written as 1 or 0; the readers below count any non-zero value as true, so
        // the round trip keeps the flag.
        _tmp_4 = value.isWrittenToWatch() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isActive() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        // targetDay is stored as a plain integer and read back with getInt; nothing in this class
        // filters on it.
        stmt.bindLong(9, value.getTargetDay());
        final int _tmp_6;
        // is_primary is set here on insert, but updatePrimarySecondary later rewrites it for every
        // row of the same serial number.
        _tmp_6 = value.isPrimary() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final int _tmp_7;
        // is_secondary is likewise rewritten across the whole serial number by both
        // updateSecondary and updatePrimarySecondary.
        _tmp_7 = value.isSecondary() ? 1 : 0;
        stmt.bindLong(11, _tmp_7);
        // serial_number scopes every filtered read and update. A row stored with NULL here is
        // reachable only through getAllGoals, since serial_number = ? is never true when the
        // column is NULL.
        if (value.getSerialNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSerialNumber());
        }
      }
    };
    this.__preparedStmtOfResetOtherGoalTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose goal_type differs from the given one are zeroed. A row with NULL
        // goal_type is skipped because NOT (NULL = x) evaluates to NULL, and a NULL bound goal
        // type skips every row for the same reason.
        final String _query = "update tbl_activity_goal set target_value = 0 where serial_number =? and activity_type=? and  not goal_type=?";
        return _query;
      }
    };
    this.__preparedStmtOfResetTarget = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeros just the rows matching all three keys; the other goal types of the same activity
        // keep their targets.
        final String _query = "update tbl_activity_goal set target_value = 0 where activity_type=? and goal_type =? and serial_number=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePrimarySecondary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each CASE test has its own pair of placeholders, so the same activity type and goal type
        // are bound twice. The matching row gets is_primary 1 and is_secondary 0, so it cannot
        // stay secondary while primary; every other row of the serial number gets is_primary 0 and
        // keeps its is_secondary value.
        final String _query = "update tbl_activity_goal  "
                + " set is_primary = case when activity_type =? and goal_type=? then 1 else 0 end , is_secondary = case when activity_type =? and goal_type=?  then 0 else is_secondary end where serial_number=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSecondary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets is_secondary to 1 on the matching row and 0 on every other row of the serial
        // number, leaving is_primary unchanged everywhere.
        final String _query = "update tbl_activity_goal set is_secondary = case when activity_type =? and goal_type=?  then 1 else 0 end where serial_number=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGoalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is goal_id, goal_type, activity_type, serial_number, and the
        // binding in updateGoalId follows it.
        final String _query = "update tbl_activity_goal set goal_id=? where goal_type =? and activity_type=? and serial_number=?";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid that insertAndReturnId reports, boxed as a Long. If the insert throws,
   * setTransactionSuccessful is skipped, endTransaction rolls the transaction back, and the
   * exception reaches the caller.
   */
  @Override
  public Long insert(final ActivityGoal location) {
    // begin transaction, mark it successful after the insert, always end it
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfActivityGoal.insertAndReturnId(location);
      // Must come after the insert and before endTransaction; without it the finally block would
      // roll back even a successful insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists every goal of every serial number, in whatever order SQLite returns them because the
   * query has no ORDER BY. The whole list is emitted again after each change to tbl_activity_goal.
   */
  @Override
  public LiveData<List<ActivityGoal>> getAllGoals() {
    // With no WHERE clause the list also includes rows whose target is 0 and rows whose serial
    // number is NULL, which the filtered reads never return.
    final String _sql = "SELECT * FROM tbl_activity_goal";
    // Takes a pooled query object with zero arguments. It stays bound for the life of the returned
    // LiveData and each recompute reuses it, so it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the database's query executor, so the cursor work below
    // stays off the caller's thread.
    return new ComputableLiveData<List<ActivityGoal>>(__db.getQueryExecutor()) {
      // Kept in a field because the invalidation tracker holds observers only weakly; this strong
      // reference keeps the observer registered for as long as the LiveData wrapper is reachable.
      public InvalidationTracker.Observer __observer;

      // Recomputes the full list on each call; the cursor is read into fresh ActivityGoal objects,
      // so earlier emitted lists are not changed by later recomputes.
      @Override
      public List<ActivityGoal> compute() {
        // Created on the first compute, so it is registered once and on the executor thread; later
        // computes skip this block.
        if(__observer == null) {
          // recompute the live data whenever the observed table changes
          __observer = new InvalidationTracker.Observer("tbl_activity_goal") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  // invalidate marks the current value stale and, while the LiveData has active
                  // observers, runs compute again on the query executor, so each table change
                  // costs one full requery.
                  invalidate();
            }
          };
          // A weak observer lets the tracker drop the registration once this wrapper is garbage
          // collected, so the tracker does not keep the wrapper alive.
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        // Uses the statement bound when the method was called, so every recompute repeats the same
        // query with the same arguments.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name once per compute. getColumnIndexOrThrow throws
          // IllegalArgumentException if a column is missing, so a schema rename must be mirrored
          // in these strings.
          final int _cursorIndexOfGoalType = _cursor.getColumnIndexOrThrow("goal_type");
          final int _cursorIndexOfGoalId = _cursor.getColumnIndexOrThrow("goal_id");
          final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activity_type");
          final int _cursorIndexOfTargetValue = _cursor.getColumnIndexOrThrow("target_value");
          final int _cursorIndexOfActivityUnit = _cursor.getColumnIndexOrThrow("activity_unit");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_date");
          final int _cursorIndexOfIsWrittenToWatch = _cursor.getColumnIndexOrThrow("is_written_to_watch");
          final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("is_active");
          final int _cursorIndexOfTargetDay = _cursor.getColumnIndexOrThrow("targetDay");
          final int _cursorIndexOfIsPrimary = _cursor.getColumnIndexOrThrow("is_primary");
          final int _cursorIndexOfIsSecondary = _cursor.getColumnIndexOrThrow("is_secondary");
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
          // Presized to the cursor's row count; an empty table yields an empty list, not null.
          final List<ActivityGoal> _result = new ArrayList<ActivityGoal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityGoal _item;
            _item = new ActivityGoal();
            final GoalType _tmpGoalType;
            final String _tmp;
            // A NULL goal_type reads as a null String and is passed to the converter as it is.
            _tmp = _cursor.getString(_cursorIndexOfGoalType);
            _tmpGoalType = ActivitySiteConverter.stringToGoalType(_tmp);
            _item.setGoalType(_tmpGoalType);
            final String _tmpGoalId;
            _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
            _item.setGoalId(_tmpGoalId);
            final ActivityType2 _tmpActivityType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActivityType);
            _tmpActivityType = ActivitySiteConverter.stringToActivityType(_tmp_1);
            _item.setActivityType(_tmpActivityType);
            final int _tmpTargetValue;
            // With Android's SQLite cursor, getInt on a NULL target reads 0.
            _tmpTargetValue = _cursor.getInt(_cursorIndexOfTargetValue);
            _item.setTargetValue(_tmpTargetValue);
            final ActivityUnit _tmpActivityUnit;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfActivityUnit);
            _tmpActivityUnit = ActivitySiteConverter.stringToUnit(_tmp_2);
            _item.setActivityUnit(_tmpActivityUnit);
            final Date _tmpCreatedDate;
            final Long _tmp_3;
            // The NULL check is needed because getLong on a NULL column returns 0, which would
            // then be passed to DateConverter.toDate in place of null.
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = DateConverter.toDate(_tmp_3);
            _item.setCreatedDate(_tmpCreatedDate);
            final boolean _tmpIsWrittenToWatch;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsWrittenToWatch);
            // Any non-zero stored value becomes true, matching the 1 or 0 that the insertion
            // adapter writes.
            _tmpIsWrittenToWatch = _tmp_4 != 0;
            _item.setWrittenToWatch(_tmpIsWrittenToWatch);
            final boolean _tmpIsActive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_5 != 0;
            _item.setActive(_tmpIsActive);
            final int _tmpTargetDay;
            _tmpTargetDay = _cursor.getInt(_cursorIndexOfTargetDay);
            _item.setTargetDay(_tmpTargetDay);
            final boolean _tmpIsPrimary;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPrimary);
            _tmpIsPrimary = _tmp_6 != 0;
            _item.setPrimary(_tmpIsPrimary);
            final boolean _tmpIsSecondary;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSecondary);
            _tmpIsSecondary = _tmp_7 != 0;
            _item.setSecondary(_tmpIsSecondary);
            final String _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item.setSerialNumber(_tmpSerialNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a failed column lookup or conversion does not leak the
          // cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs when the wrapper is garbage collected and returns the query object to Room's pool;
        // releasing it any earlier would break later recomputes that reuse it.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits the goals of one serial number whose target_value is above 0, newest created_date first.
   * Goals zeroed by resetTarget or resetOtherGoalTypes leave the list on the next recompute.
   */
  @Override
  public LiveData<List<ActivityGoal>> getActiveGoals(final String serialNumber) {
    // created_Date still names the created_date column because SQLite column names are
    // case-insensitive. Rows with NULL created_date come last under DESC.
    final String _sql = "SELECT * FROM tbl_activity_goal where serial_number=? and  target_value >0 ORDER BY created_Date DESC ";
    // Sized for one argument, the serial number bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serial number binds NULL, and serial_number = NULL is never true, so the emitted list
    // is then empty.
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    return new ComputableLiveData<List<ActivityGoal>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public List<ActivityGoal> compute() {
        if(__observer == null) {
          // Observes tbl_activity_goal, so the insert and every update method in this class cause
          // this list to be recomputed.
          __observer = new InvalidationTracker.Observer("tbl_activity_goal") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  // Every invalidation requeries the whole filtered list; the previous list is not
                  // patched in place.
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        // SQLite applies the target_value > 0 filter, so every item built below has a positive
        // target.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfGoalType = _cursor.getColumnIndexOrThrow("goal_type");
          final int _cursorIndexOfGoalId = _cursor.getColumnIndexOrThrow("goal_id");
          final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activity_type");
          final int _cursorIndexOfTargetValue = _cursor.getColumnIndexOrThrow("target_value");
          final int _cursorIndexOfActivityUnit = _cursor.getColumnIndexOrThrow("activity_unit");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_date");
          final int _cursorIndexOfIsWrittenToWatch = _cursor.getColumnIndexOrThrow("is_written_to_watch");
          final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("is_active");
          final int _cursorIndexOfTargetDay = _cursor.getColumnIndexOrThrow("targetDay");
          final int _cursorIndexOfIsPrimary = _cursor.getColumnIndexOrThrow("is_primary");
          final int _cursorIndexOfIsSecondary = _cursor.getColumnIndexOrThrow("is_secondary");
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
          final List<ActivityGoal> _result = new ArrayList<ActivityGoal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityGoal _item;
            _item = new ActivityGoal();
            final GoalType _tmpGoalType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfGoalType);
            _tmpGoalType = ActivitySiteConverter.stringToGoalType(_tmp);
            _item.setGoalType(_tmpGoalType);
            final String _tmpGoalId;
            _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
            _item.setGoalId(_tmpGoalId);
            final ActivityType2 _tmpActivityType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActivityType);
            _tmpActivityType = ActivitySiteConverter.stringToActivityType(_tmp_1);
            _item.setActivityType(_tmpActivityType);
            final int _tmpTargetValue;
            _tmpTargetValue = _cursor.getInt(_cursorIndexOfTargetValue);
            _item.setTargetValue(_tmpTargetValue);
            final ActivityUnit _tmpActivityUnit;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfActivityUnit);
            _tmpActivityUnit = ActivitySiteConverter.stringToUnit(_tmp_2);
            _item.setActivityUnit(_tmpActivityUnit);
            final Date _tmpCreatedDate;
            final Long _tmp_3;
            // Same NULL guard as in getAllGoals; without it a missing date would be read as 0
            // rather than null.
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = DateConverter.toDate(_tmp_3);
            _item.setCreatedDate(_tmpCreatedDate);
            final boolean _tmpIsWrittenToWatch;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsWrittenToWatch);
            _tmpIsWrittenToWatch = _tmp_4 != 0;
            _item.setWrittenToWatch(_tmpIsWrittenToWatch);
            final boolean _tmpIsActive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_5 != 0;
            _item.setActive(_tmpIsActive);
            final int _tmpTargetDay;
            _tmpTargetDay = _cursor.getInt(_cursorIndexOfTargetDay);
            _item.setTargetDay(_tmpTargetDay);
            final boolean _tmpIsPrimary;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPrimary);
            _tmpIsPrimary = _tmp_6 != 0;
            _item.setPrimary(_tmpIsPrimary);
            final boolean _tmpIsSecondary;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSecondary);
            _tmpIsSecondary = _tmp_7 != 0;
            _item.setSecondary(_tmpIsSecondary);
            final String _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item.setSerialNumber(_tmpSerialNumber);
            _result.add(_item);
          }
          // An empty list, not null, is emitted when the serial number has no goal with a positive
          // target.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releasing here rather than after the query keeps the bound serial number available to
        // every recompute.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits a reduced view of the goals of one serial number that are flagged primary, secondary or
   * both, newest first. updatePrimarySecondary and updateSecondary change which rows appear.
   */
  @Override
  public LiveData<List<FitnessGoalEntity>> getPrimaryAndSecondaryGoals(final String serialNumber) {
    // The selected columns are aliased to camelCase names, and the cursor lookups below use those
    // aliases; renaming an alias without changing its lookup makes getColumnIndexOrThrow throw.
    final String _sql = "SELECT activity_type as activityType, goal_type as goalType, is_secondary as isSecondary, is_primary as isPrimary FROM tbl_activity_goal where serial_number=? and   (is_primary=1 or is_secondary =1) ORDER BY created_Date DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null serial number nothing matches and an empty list is emitted.
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    return new ComputableLiveData<List<FitnessGoalEntity>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public List<FitnessGoalEntity> compute() {
        if(__observer == null) {
          // Observes tbl_activity_goal, the only table this query reads, so each flag update
          // re-emits the list.
          __observer = new InvalidationTracker.Observer("tbl_activity_goal") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Looked up by alias; this cursor holds only the four selected columns, so goal_id,
          // target_value and the rest cannot be read here.
          final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activityType");
          final int _cursorIndexOfGoalType = _cursor.getColumnIndexOrThrow("goalType");
          final int _cursorIndexOfIsSecondary = _cursor.getColumnIndexOrThrow("isSecondary");
          final int _cursorIndexOfIsPrimary = _cursor.getColumnIndexOrThrow("isPrimary");
          // Each element carries only the activity type, the goal type and the two flags.
          final List<FitnessGoalEntity> _result = new ArrayList<FitnessGoalEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FitnessGoalEntity _item;
            _item = new FitnessGoalEntity();
            final ActivityType2 _tmpActivityType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfActivityType);
            _tmpActivityType = ActivitySiteConverter.stringToActivityType(_tmp);
            _item.setActivityType(_tmpActivityType);
            final GoalType _tmpGoalType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfGoalType);
            _tmpGoalType = ActivitySiteConverter.stringToGoalType(_tmp_1);
            _item.setGoalType(_tmpGoalType);
            final boolean _tmpIsSecondary;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSecondary);
            // A row reads both flags true when updateSecondary flagged the current primary goal,
            // since that update leaves is_primary alone, or when the row was inserted that way.
            _tmpIsSecondary = _tmp_2 != 0;
            _item.setSecondary(_tmpIsSecondary);
            final boolean _tmpIsPrimary;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPrimary);
            _tmpIsPrimary = _tmp_3 != 0;
            _item.setPrimary(_tmpIsPrimary);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, as in the other readers, whether or not the conversions succeed.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits the newest goal with a positive target for one activity type and serial number, or null
   * when no such row exists.
   */
  @Override
  public LiveData<ActivityGoal> getLatestGoal(final ActivityType2 activityType,
      final String serialNumber) {
    // limit 1 after the DESC ordering keeps only the most recent row. If two rows share the latest
    // created_date, the query does not define which one is returned.
    final String _sql = "SELECT * FROM tbl_activity_goal WHERE  activity_type=? AND serial_number=? AND target_value > 0 ORDER BY created_Date DESC limit 1";
    // Two arguments, activity type then serial number, in the same order as the placeholders in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp;
    // Converted to the same string form that the insertion adapter stores, so the equality test
    // compares values of one form.
    _tmp = ActivitySiteConverter.activityTypeToString(activityType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    // The value type is a single ActivityGoal, so this LiveData can hold null.
    return new ComputableLiveData<ActivityGoal>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public ActivityGoal compute() {
        if(__observer == null) {
          // Any change to tbl_activity_goal recomputes the value. After the latest goal's target
          // is reset, the next older goal with a positive target is emitted, or null if none is
          // left.
          __observer = new InvalidationTracker.Observer("tbl_activity_goal") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfGoalType = _cursor.getColumnIndexOrThrow("goal_type");
          final int _cursorIndexOfGoalId = _cursor.getColumnIndexOrThrow("goal_id");
          final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activity_type");
          final int _cursorIndexOfTargetValue = _cursor.getColumnIndexOrThrow("target_value");
          final int _cursorIndexOfActivityUnit = _cursor.getColumnIndexOrThrow("activity_unit");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_date");
          final int _cursorIndexOfIsWrittenToWatch = _cursor.getColumnIndexOrThrow("is_written_to_watch");
          final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("is_active");
          final int _cursorIndexOfTargetDay = _cursor.getColumnIndexOrThrow("targetDay");
          final int _cursorIndexOfIsPrimary = _cursor.getColumnIndexOrThrow("is_primary");
          final int _cursorIndexOfIsSecondary = _cursor.getColumnIndexOrThrow("is_secondary");
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
          final ActivityGoal _result;
          // moveToFirst is false for an empty result; then null is emitted and observers must
          // handle it.
          if(_cursor.moveToFirst()) {
            _result = new ActivityGoal();
            final GoalType _tmpGoalType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfGoalType);
            _tmpGoalType = ActivitySiteConverter.stringToGoalType(_tmp_1);
            _result.setGoalType(_tmpGoalType);
            final String _tmpGoalId;
            _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
            _result.setGoalId(_tmpGoalId);
            final ActivityType2 _tmpActivityType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfActivityType);
            _tmpActivityType = ActivitySiteConverter.stringToActivityType(_tmp_2);
            _result.setActivityType(_tmpActivityType);
            final int _tmpTargetValue;
            _tmpTargetValue = _cursor.getInt(_cursorIndexOfTargetValue);
            _result.setTargetValue(_tmpTargetValue);
            final ActivityUnit _tmpActivityUnit;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfActivityUnit);
            _tmpActivityUnit = ActivitySiteConverter.stringToUnit(_tmp_3);
            _result.setActivityUnit(_tmpActivityUnit);
            final Date _tmpCreatedDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = DateConverter.toDate(_tmp_4);
            _result.setCreatedDate(_tmpCreatedDate);
            final boolean _tmpIsWrittenToWatch;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsWrittenToWatch);
            _tmpIsWrittenToWatch = _tmp_5 != 0;
            _result.setWrittenToWatch(_tmpIsWrittenToWatch);
            final boolean _tmpIsActive;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_6 != 0;
            _result.setActive(_tmpIsActive);
            final int _tmpTargetDay;
            _tmpTargetDay = _cursor.getInt(_cursorIndexOfTargetDay);
            _result.setTargetDay(_tmpTargetDay);
            final boolean _tmpIsPrimary;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPrimary);
            _tmpIsPrimary = _tmp_7 != 0;
            _result.setPrimary(_tmpIsPrimary);
            final boolean _tmpIsSecondary;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSecondary);
            _tmpIsSecondary = _tmp_8 != 0;
            _result.setSecondary(_tmpIsSecondary);
            final String _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _result.setSerialNumber(_tmpSerialNumber);
          } else {
            // This null is what observers see once every qualifying goal of the activity has been
            // reset to 0.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returning the query to the pool here, not after each compute, lets invalidations rerun
        // it with the activity type and serial number bound earlier.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits goal_id from the first row matching goal type, activity type and serial number. It emits
   * null when no row matches or when the column is NULL, and with no ORDER BY SQLite decides which
   * of several matching rows comes first.
   */
  @Override
  public LiveData<String> getGoalId(final ActivityType2 activityType, final GoalType goalType,
      final String serialNumber) {
    // The placeholders run goal_type, activity_type, serial_number, unlike the method's parameter
    // order, which is why goalType is converted and bound first below.
    final String _sql = "select goal_id from tbl_activity_goal where goal_type =? and activity_type=? and serial_number=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp;
    // The goal type fills the first placeholder.
    _tmp = ActivitySiteConverter.goalTypeToString(goalType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1;
    // The activity type fills the second placeholder, in the same converter string form the insert
    // used.
    _tmp_1 = ActivitySiteConverter.activityTypeToString(activityType);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    // The emitted value is a String even though updateGoalId takes an Integer.
    return new ComputableLiveData<String>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public String compute() {
        if(__observer == null) {
          // Recomputes when updateGoalId or any other write changes tbl_activity_goal, so
          // observers get a newly assigned id without calling this method again.
          __observer = new InvalidationTracker.Observer("tbl_activity_goal") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          // No column lookup is needed because the query selects a single column, which is read at
          // index 0.
          if(_cursor.moveToFirst()) {
            // SQLite converts a stored integer to text for getString, so an id of 42 written by
            // updateGoalId arrives as "42".
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released with the wrapper, because each recompute reuses these three bound arguments.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns the number of rows updated. Example: if serial number S has rows for activity X with
   * goal types A, B and C, a call with X and B zeroes A and C and returns 2, while B keeps its
   * target.
   */
  @Override
  public int resetOtherGoalTypes(final ActivityType2 activityType, final GoalType goalType,
      final String serialNumber) {
    // The shared compiled statement is taken here and given back in the finally block after the
    // transaction ends, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetOtherGoalTypes.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The bind order follows this SQL: serial number first, then activity type, then goal type.
      if (serialNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, serialNumber);
      }
      _argIndex = 2;
      final String _tmp;
      _tmp = ActivitySiteConverter.activityTypeToString(activityType);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex = 3;
      final String _tmp_1;
      _tmp_1 = ActivitySiteConverter.goalTypeToString(goalType);
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp_1);
      }
      // Rows whose target was already 0 still count, since SQLite reports every row that the WHERE
      // clause matched.
      final int _result = _stmt.executeUpdateDelete();
      // Reached only if binding and the update succeeded; otherwise endTransaction rolls the
      // change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends before the statement is released, so the statement is returned only
      // after its work is committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfResetOtherGoalTypes.release(_stmt);
    }
  }

  /**
   * Zeros the target of the matching goal, which drops it from getActiveGoals and getLatestGoal.
   * Returns the matched row count, which is 0 if no goal has those keys.
   */
  @Override
  public int resetTarget(final ActivityType2 activityType, final GoalType goalType,
      final String serialNumber) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetTarget.acquire();
    __db.beginTransaction();
    try {
      // The bind order here is activity type, goal type, serial number, which differs from
      // resetOtherGoalTypes because each method follows its own SQL.
      int _argIndex = 1;
      final String _tmp;
      _tmp = ActivitySiteConverter.activityTypeToString(activityType);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex = 2;
      final String _tmp_1;
      _tmp_1 = ActivitySiteConverter.goalTypeToString(goalType);
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp_1);
      }
      _argIndex = 3;
      if (serialNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, serialNumber);
      }
      // A return of 0 means no row matched the three keys, and nothing is inserted in that case.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetTarget.release(_stmt);
    }
  }

  /**
   * Makes one activity-and-goal pair the primary goal of a serial number. Example: with rows (X,A)
   * primary, (Y,B) secondary and (X,C) unflagged, a call with Y and B makes (Y,B) primary and no
   * longer secondary and leaves (X,A) and (X,C) not primary. The return value is 3, because every
   * row of the serial number is rewritten.
   */
  @Override
  public int updatePrimarySecondary(final ActivityType2 primaryActivityType,
      final GoalType primaryGoalType, final String serialNumber) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrimarySecondary.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final String _tmp;
      // The pair is converted and bound twice, to placeholders one and two and again to three and
      // four, because each ? in the SQL is a separate parameter.
      _tmp = ActivitySiteConverter.activityTypeToString(primaryActivityType);
      // If the converter returns null, activity_type = NULL is never true, so every row of the
      // serial number loses its primary flag and keeps its secondary flag.
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex = 2;
      final String _tmp_1;
      _tmp_1 = ActivitySiteConverter.goalTypeToString(primaryGoalType);
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp_1);
      }
      _argIndex = 3;
      final String _tmp_2;
      _tmp_2 = ActivitySiteConverter.activityTypeToString(primaryActivityType);
      if (_tmp_2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp_2);
      }
      _argIndex = 4;
      final String _tmp_3;
      _tmp_3 = ActivitySiteConverter.goalTypeToString(primaryGoalType);
      if (_tmp_3 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp_3);
      }
      _argIndex = 5;
      // Only this last placeholder filters rows; a serial number with no goals returns 0.
      if (serialNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, serialNumber);
      }
      // Counts every row of the serial number, not only the one made primary.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePrimarySecondary.release(_stmt);
    }
  }

  /**
   * Moves the secondary flag to one goal: the matching row gets is_secondary 1, and every other
   * row of the serial number gets 0. is_primary is left alone, so a later updatePrimarySecondary
   * call with the same pair clears this flag again.
   */
  @Override
  public int updateSecondary(final ActivityType2 activityType, final GoalType goalType,
      final String serialNumber) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSecondary.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final String _tmp;
      // With a null conversion result the CASE never matches, and every row of the serial number
      // loses its secondary flag.
      _tmp = ActivitySiteConverter.activityTypeToString(activityType);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex = 2;
      final String _tmp_1;
      _tmp_1 = ActivitySiteConverter.goalTypeToString(goalType);
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp_1);
      }
      _argIndex = 3;
      if (serialNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, serialNumber);
      }
      // As with updatePrimarySecondary, the count covers every row of the serial number, whether
      // it matched or not.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSecondary.release(_stmt);
    }
  }

  /**
   * Stores goalId in goal_id of the rows matching goal type, activity type and serial number and
   * returns how many rows matched. getGoalId observers see the new value on their next recompute.
   */
  @Override
  public int updateGoalId(final ActivityType2 activityType, final GoalType goalType,
      final Integer goalId, final String serialNumber) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGoalId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null goalId writes SQL NULL, which getGoalId then emits as null.
      if (goalId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Bound as an integer, while the insertion adapter binds goal_id as text. The stored form
        // depends on the column's declared affinity, and getGoalId reads either form as a string.
        _stmt.bindLong(_argIndex, goalId);
      }
      // The remaining binds follow the WHERE clause order: goal type, activity type, serial
      // number.
      _argIndex = 2;
      final String _tmp;
      _tmp = ActivitySiteConverter.goalTypeToString(goalType);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex = 3;
      final String _tmp_1;
      _tmp_1 = ActivitySiteConverter.activityTypeToString(activityType);
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp_1);
      }
      _argIndex = 4;
      if (serialNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, serialNumber);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGoalId.release(_stmt);
    }
  }

  /**
   * Emits one RunGoalData per distinct activity_date between startDate and endDate, both
   * inclusive, for one serial number. Each element sums the running goals that were set and the
   * progress on the days when each goal was set.
   */
  @Override
  public LiveData<List<RunGoalData>> getRunningDailyTotals(final String serialNumber,
      final String startDate, final String endDate) {
    // A CASE with no ELSE gives NULL when the goal is not above 0, and sum skips NULLs, so
    // progress counts only on days with that goal. Example: calorie goals 300, 0 and 200 with
    // totalRunningCalories 250000, 90000 and 180500 give a set value of 500 and an achieved value
    // of round(430500.0/1000, 1) = 430.5. The float cast avoids integer division, which would give
    // 430, and distance divides by 100000 the same way, so 523456 becomes 5.2.
    final String _sql = "select sum(case when userRunningGoalCalories >0 then userRunningGoalCalories end )as totalRunningCaloriesGoalSet, round( cast(sum(case when  userRunningGoalCalories> 0  then totalRunningCalories end)as float)/1000,1) as totalRunningCaloriesGoalAchieved, sum(case when userRunningGoalDistance >0 then userRunningGoalDistance end) as totalRunningDistanceGoalSet, round( cast( sum(case when  userRunningGoalDistance> 0 then totalRunningDistance end) as float)/100000,1) as totalRunningDistanceGoalAchieved, activity_date as xAxisValue from tbl_daily_activity  where serial_number=? and activity_date between ? and ? group by activity_date";
    // Three arguments in the SQL's order: serial number, start of range, end of range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    // The range bounds are bound as text; a null bound makes between never true and yields an
    // empty list.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    return new ComputableLiveData<List<RunGoalData>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public List<RunGoalData> compute() {
        if(__observer == null) {
          // Observes tbl_daily_activity, not the goal table, so resetting or editing goals in
          // tbl_activity_goal does not refresh these totals.
          __observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  // Any write to tbl_daily_activity, for any serial number or date, requeries this
                  // whole range.
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTotalRunningCaloriesGoalSet = _cursor.getColumnIndexOrThrow("totalRunningCaloriesGoalSet");
          final int _cursorIndexOfTotalRunningCaloriesGoalAchieved = _cursor.getColumnIndexOrThrow("totalRunningCaloriesGoalAchieved");
          final int _cursorIndexOfTotalRunningDistanceGoalSet = _cursor.getColumnIndexOrThrow("totalRunningDistanceGoalSet");
          final int _cursorIndexOfTotalRunningDistanceGoalAchieved = _cursor.getColumnIndexOrThrow("totalRunningDistanceGoalAchieved");
          final int _cursorIndexOfXAxisValue = _cursor.getColumnIndexOrThrow("xAxisValue");
          // One element per date that has daily rows in the range; dates with no rows are absent,
          // not zero.
          final List<RunGoalData> _result = new ArrayList<RunGoalData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RunGoalData _item;
            _item = new RunGoalData();
            final int _tmpCaloriesGoalSet;
            // A date with no calorie goal above 0 sums to NULL, which Android's SQLite cursor
            // reads here as 0.
            _tmpCaloriesGoalSet = _cursor.getInt(_cursorIndexOfTotalRunningCaloriesGoalSet);
            _item.setCaloriesGoalSet(_tmpCaloriesGoalSet);
            final float _tmpCaloriesGoalAchieved;
            // getFloat keeps the single decimal that round leaves.
            _tmpCaloriesGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalRunningCaloriesGoalAchieved);
            _item.setCaloriesGoalAchieved(_tmpCaloriesGoalAchieved);
            final int _tmpDistanceGoalSet;
            _tmpDistanceGoalSet = _cursor.getInt(_cursorIndexOfTotalRunningDistanceGoalSet);
            _item.setDistanceGoalSet(_tmpDistanceGoalSet);
            final float _tmpDistanceGoalAchieved;
            _tmpDistanceGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalRunningDistanceGoalAchieved);
            _item.setDistanceGoalAchieved(_tmpDistanceGoalAchieved);
            final String _tmpXAxisValue;
            // The label is the grouped activity_date value as text; the query has no ORDER BY, so
            // SQLite decides the order of the dates.
            _tmpXAxisValue = _cursor.getString(_cursorIndexOfXAxisValue);
            _item.setXAxisValue(_tmpXAxisValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released with the wrapper, since recomputes reuse the same serial number and range
        // bounds.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits one RunGoalData per week of the year, covering the days of one month and year of one
   * serial number.
   */
  @Override
  public LiveData<List<RunGoalData>> getRunningWeeklyTotals(final String serialNumber,
      final String month, final String year) {
    // strftime('%W') gives the week of the year from 00 to 53 with weeks starting on Monday, '%m'
    // gives a two-digit month and '%Y' a four-digit year, and all are compared as text. So the
    // month must be zero-padded: "03" matches the third month, while "3" matches nothing. A week
    // that spans two months appears in both months' results with only that month's days, and an
    // unparsable date makes strftime return NULL, which drops the row.
    final String _sql = "select sum(case when userRunningGoalCalories >0 then userRunningGoalCalories end )as totalRunningCaloriesGoalSet, round( cast(sum(case when  userRunningGoalCalories> 0  then totalRunningCalories end)as float)/1000,1) as totalRunningCaloriesGoalAchieved, sum(case when userRunningGoalDistance >0 then userRunningGoalDistance end) as totalRunningDistanceGoalSet, round( cast( sum(case when  userRunningGoalDistance> 0 then totalRunningDistance end) as float)/100000,1) as totalRunningDistanceGoalAchieved, strftime('%W',activity_date) as xAxisValue from tbl_daily_activity  where serial_number=? and strftime('%m',activity_date) = ? and  strftime('%Y',activity_date)  =? group by strftime('%W',activity_date)";
    // Argument order: serial number, month, year.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 3;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    return new ComputableLiveData<List<RunGoalData>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public List<RunGoalData> compute() {
        if(__observer == null) {
          // Watches the same daily table as the daily variant, so new daily rows in the month
          // re-emit the weekly list.
          __observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTotalRunningCaloriesGoalSet = _cursor.getColumnIndexOrThrow("totalRunningCaloriesGoalSet");
          final int _cursorIndexOfTotalRunningCaloriesGoalAchieved = _cursor.getColumnIndexOrThrow("totalRunningCaloriesGoalAchieved");
          final int _cursorIndexOfTotalRunningDistanceGoalSet = _cursor.getColumnIndexOrThrow("totalRunningDistanceGoalSet");
          final int _cursorIndexOfTotalRunningDistanceGoalAchieved = _cursor.getColumnIndexOrThrow("totalRunningDistanceGoalAchieved");
          final int _cursorIndexOfXAxisValue = _cursor.getColumnIndexOrThrow("xAxisValue");
          // One element per week number that has rows in the month, at most six, since a month of
          // at most 31 days touches no more than six Monday-based weeks.
          final List<RunGoalData> _result = new ArrayList<RunGoalData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RunGoalData _item;
            _item = new RunGoalData();
            final int _tmpCaloriesGoalSet;
            _tmpCaloriesGoalSet = _cursor.getInt(_cursorIndexOfTotalRunningCaloriesGoalSet);
            _item.setCaloriesGoalSet(_tmpCaloriesGoalSet);
            final float _tmpCaloriesGoalAchieved;
            _tmpCaloriesGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalRunningCaloriesGoalAchieved);
            _item.setCaloriesGoalAchieved(_tmpCaloriesGoalAchieved);
            final int _tmpDistanceGoalSet;
            _tmpDistanceGoalSet = _cursor.getInt(_cursorIndexOfTotalRunningDistanceGoalSet);
            _item.setDistanceGoalSet(_tmpDistanceGoalSet);
            final float _tmpDistanceGoalAchieved;
            _tmpDistanceGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalRunningDistanceGoalAchieved);
            _item.setDistanceGoalAchieved(_tmpDistanceGoalAchieved);
            final String _tmpXAxisValue;
            // The label is the two-digit week number, such as "09", not a date.
            _tmpXAxisValue = _cursor.getString(_cursorIndexOfXAxisValue);
            _item.setXAxisValue(_tmpXAxisValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits one RunGoalData per month of the given year that has daily rows for the serial number;
   * months without rows are missing rather than zero.
   */
  @Override
  public LiveData<List<RunGoalData>> getRunningMonthlyTotals(final String serialNumber,
      final String year) {
    // Filters on the four-digit year text from strftime('%Y') and groups on the two-digit month,
    // so the year must be passed as four digits.
    final String _sql = "select sum(case when userRunningGoalCalories >0 then userRunningGoalCalories end )as totalRunningCaloriesGoalSet, round( cast(sum(case when  userRunningGoalCalories> 0  then totalRunningCalories end)as float)/1000,1) as totalRunningCaloriesGoalAchieved, sum(case when userRunningGoalDistance >0 then userRunningGoalDistance end) as totalRunningDistanceGoalSet, round( cast( sum(case when  userRunningGoalDistance> 0 then totalRunningDistance end) as float)/100000,1) as totalRunningDistanceGoalAchieved, strftime('%m',activity_date) as xAxisValue from tbl_daily_activity  where serial_number=? and strftime('%Y',activity_date) = ? group by strftime('%m',activity_date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    return new ComputableLiveData<List<RunGoalData>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public List<RunGoalData> compute() {
        if(__observer == null) {
          __observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTotalRunningCaloriesGoalSet = _cursor.getColumnIndexOrThrow("totalRunningCaloriesGoalSet");
          final int _cursorIndexOfTotalRunningCaloriesGoalAchieved = _cursor.getColumnIndexOrThrow("totalRunningCaloriesGoalAchieved");
          final int _cursorIndexOfTotalRunningDistanceGoalSet = _cursor.getColumnIndexOrThrow("totalRunningDistanceGoalSet");
          final int _cursorIndexOfTotalRunningDistanceGoalAchieved = _cursor.getColumnIndexOrThrow("totalRunningDistanceGoalAchieved");
          final int _cursorIndexOfXAxisValue = _cursor.getColumnIndexOrThrow("xAxisValue");
          // At most twelve elements, one per month present.
          final List<RunGoalData> _result = new ArrayList<RunGoalData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RunGoalData _item;
            _item = new RunGoalData();
            final int _tmpCaloriesGoalSet;
            _tmpCaloriesGoalSet = _cursor.getInt(_cursorIndexOfTotalRunningCaloriesGoalSet);
            _item.setCaloriesGoalSet(_tmpCaloriesGoalSet);
            final float _tmpCaloriesGoalAchieved;
            _tmpCaloriesGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalRunningCaloriesGoalAchieved);
            _item.setCaloriesGoalAchieved(_tmpCaloriesGoalAchieved);
            final int _tmpDistanceGoalSet;
            _tmpDistanceGoalSet = _cursor.getInt(_cursorIndexOfTotalRunningDistanceGoalSet);
            _item.setDistanceGoalSet(_tmpDistanceGoalSet);
            final float _tmpDistanceGoalAchieved;
            _tmpDistanceGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalRunningDistanceGoalAchieved);
            _item.setDistanceGoalAchieved(_tmpDistanceGoalAchieved);
            final String _tmpXAxisValue;
            // The label is the month, from "01" to "12"; with no ORDER BY, SQLite decides their
            // order.
            _tmpXAxisValue = _cursor.getString(_cursorIndexOfXAxisValue);
            _item.setXAxisValue(_tmpXAxisValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits a single RunGoalData with the same running sums taken over the whole range from
   * startDate to endDate, inclusive.
   */
  @Override
  public LiveData<RunGoalData> getRunningTotals(final String serialNumber,
      final String startDate, final String endDate) {
    // An aggregate without GROUP BY returns one row even when no daily rows match, with every sum
    // NULL; those NULLs read below as 0.
    final String _sql = "select sum(case when userRunningGoalCalories >0 then userRunningGoalCalories end )as totalRunningCaloriesGoalSet, round( cast(sum(case when  userRunningGoalCalories> 0  then totalRunningCalories end)as float)/1000,1) as totalRunningCaloriesGoalAchieved, sum(case when userRunningGoalDistance >0 then userRunningGoalDistance end) as totalRunningDistanceGoalSet, round( cast( sum(case when  userRunningGoalDistance> 0 then totalRunningDistance end) as float)/100000,1) as totalRunningDistanceGoalAchieved from tbl_daily_activity  where serial_number =?  and activity_date between ? and ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    return new ComputableLiveData<RunGoalData>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public RunGoalData compute() {
        if(__observer == null) {
          __observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTotalRunningCaloriesGoalSet = _cursor.getColumnIndexOrThrow("totalRunningCaloriesGoalSet");
          final int _cursorIndexOfTotalRunningCaloriesGoalAchieved = _cursor.getColumnIndexOrThrow("totalRunningCaloriesGoalAchieved");
          final int _cursorIndexOfTotalRunningDistanceGoalSet = _cursor.getColumnIndexOrThrow("totalRunningDistanceGoalSet");
          final int _cursorIndexOfTotalRunningDistanceGoalAchieved = _cursor.getColumnIndexOrThrow("totalRunningDistanceGoalAchieved");
          final RunGoalData _result;
          if(_cursor.moveToFirst()) {
            _result = new RunGoalData();
            final int _tmpCaloriesGoalSet;
            // A NULL sum, as on a range where no running calorie goal was set, reads here as 0.
            _tmpCaloriesGoalSet = _cursor.getInt(_cursorIndexOfTotalRunningCaloriesGoalSet);
            _result.setCaloriesGoalSet(_tmpCaloriesGoalSet);
            final float _tmpCaloriesGoalAchieved;
            _tmpCaloriesGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalRunningCaloriesGoalAchieved);
            _result.setCaloriesGoalAchieved(_tmpCaloriesGoalAchieved);
            final int _tmpDistanceGoalSet;
            _tmpDistanceGoalSet = _cursor.getInt(_cursorIndexOfTotalRunningDistanceGoalSet);
            _result.setDistanceGoalSet(_tmpDistanceGoalSet);
            final float _tmpDistanceGoalAchieved;
            _tmpDistanceGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalRunningDistanceGoalAchieved);
            _result.setDistanceGoalAchieved(_tmpDistanceGoalAchieved);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Sums the swimming calorie, distance and stroke goals and the matching progress for one serial
   * number. The month and year arguments are bound as the inclusive lower and upper bounds of
   * activity_date.
   */
  @Override
  public LiveData<SwimmingGoalData> getSwimmingTotals(final String serialNumber,
      final String month, final String year) {
    // Calories are divided by 1000 and distance by 100000 after a float cast, each rounded to one
    // decimal, while strokes are summed as they are. As in the other totals, only days whose goal
    // for a measure is above 0 count toward that measure.
    final String _sql = " select  sum(case when userSwimmingGoalCalories >0 then userSwimmingGoalCalories end) as totalSwimmingCaloriesGoalSet, round( cast( sum(case when  userSwimmingGoalCalories> 0  then totalSwimmingCalories end)as float)/1000,1) as totalSwimmingCaloriesGoalAchieved, sum(case when userSwimmingGoalDistance >0 then userSwimmingGoalDistance end) as totalSwimmingDistanceGoalSet, round ( cast(sum(case when  userSwimmingGoalDistance> 0  then totalSwimmingDistance end) as float)/100000,1) as totalSwimmingDistanceGoalAchieved, sum(case when userSwimmingGoalStrokes >0 then userSwimmingGoalStrokes end) as totalSwimmingStrokesGoalSet, sum(case when  userSwimmingGoalStrokes> 0  then totalSwimmingStrokes end) as totalSwimmingStrokesGoalAchieved from tbl_daily_activity  where serial_number =?  and activity_date between ? and ? ";
    // Three arguments in order: serial number, then the two range bounds taken from month and
    // year.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 3;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    return new ComputableLiveData<SwimmingGoalData>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public SwimmingGoalData compute() {
        if(__observer == null) {
          // Observes only tbl_daily_activity, so goal edits in tbl_activity_goal leave this value
          // as it is.
          __observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTotalSwimmingCaloriesGoalSet = _cursor.getColumnIndexOrThrow("totalSwimmingCaloriesGoalSet");
          final int _cursorIndexOfTotalSwimmingCaloriesGoalAchieved = _cursor.getColumnIndexOrThrow("totalSwimmingCaloriesGoalAchieved");
          final int _cursorIndexOfTotalSwimmingDistanceGoalSet = _cursor.getColumnIndexOrThrow("totalSwimmingDistanceGoalSet");
          final int _cursorIndexOfTotalSwimmingDistanceGoalAchieved = _cursor.getColumnIndexOrThrow("totalSwimmingDistanceGoalAchieved");
          final int _cursorIndexOfTotalSwimmingStrokesGoalSet = _cursor.getColumnIndexOrThrow("totalSwimmingStrokesGoalSet");
          final int _cursorIndexOfTotalSwimmingStrokesGoalAchieved = _cursor.getColumnIndexOrThrow("totalSwimmingStrokesGoalAchieved");
          final SwimmingGoalData _result;
          if(_cursor.moveToFirst()) {
            _result = new SwimmingGoalData();
            final int _tmpCaloriesGoalSet;
            _tmpCaloriesGoalSet = _cursor.getInt(_cursorIndexOfTotalSwimmingCaloriesGoalSet);
            _result.setCaloriesGoalSet(_tmpCaloriesGoalSet);
            final float _tmpCaloriesGoalAchieved;
            _tmpCaloriesGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalSwimmingCaloriesGoalAchieved);
            _result.setCaloriesGoalAchieved(_tmpCaloriesGoalAchieved);
            final int _tmpDistanceGoalSet;
            _tmpDistanceGoalSet = _cursor.getInt(_cursorIndexOfTotalSwimmingDistanceGoalSet);
            _result.setDistanceGoalSet(_tmpDistanceGoalSet);
            final float _tmpDistanceGoalAchieved;
            _tmpDistanceGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalSwimmingDistanceGoalAchieved);
            _result.setDistanceGoalAchieved(_tmpDistanceGoalAchieved);
            final int _tmpStrokesGoalSet;
            _tmpStrokesGoalSet = _cursor.getInt(_cursorIndexOfTotalSwimmingStrokesGoalSet);
            _result.setStrokesGoalSet(_tmpStrokesGoalSet);
            final int _tmpStrokesGoalAchieved;
            // Achieved strokes are read with getInt, since the SQL has no rounding step for them.
            _tmpStrokesGoalAchieved = _cursor.getInt(_cursorIndexOfTotalSwimmingStrokesGoalAchieved);
            _result.setStrokesGoalAchieved(_tmpStrokesGoalAchieved);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Computes the same sums as getSwimmingTotals, grouped into one SwimmingGoalData per
   * activity_date, with month and year again bound as the inclusive range bounds.
   */
  @Override
  public LiveData<List<SwimmingGoalData>> getSwimmingDailyTotals(final String serialNumber,
      final String month, final String year) {
    // Example for strokes over three days: goals 0, 400 and 500 with totalSwimmingStrokes 120, 380
    // and 520 give a set value of 900 and an achieved value of 900, because the 120 strokes on the
    // day without a goal are skipped.
    final String _sql = " select  sum(case when userSwimmingGoalCalories >0 then userSwimmingGoalCalories end) as totalSwimmingCaloriesGoalSet, round( cast( sum(case when  userSwimmingGoalCalories> 0  then totalSwimmingCalories end)as float)/1000,1) as totalSwimmingCaloriesGoalAchieved, sum(case when userSwimmingGoalDistance >0 then userSwimmingGoalDistance end) as totalSwimmingDistanceGoalSet, round ( cast(sum(case when  userSwimmingGoalDistance> 0  then totalSwimmingDistance end) as float)/100000,1) as totalSwimmingDistanceGoalAchieved, sum(case when userSwimmingGoalStrokes >0 then userSwimmingGoalStrokes end) as totalSwimmingStrokesGoalSet, sum(case when  userSwimmingGoalStrokes> 0  then totalSwimmingStrokes end) as totalSwimmingStrokesGoalAchieved,  activity_date as xAxisValue from tbl_daily_activity  where serial_number=? and activity_date between ? and ? group by activity_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 3;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    return new ComputableLiveData<List<SwimmingGoalData>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public List<SwimmingGoalData> compute() {
        if(__observer == null) {
          __observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTotalSwimmingCaloriesGoalSet = _cursor.getColumnIndexOrThrow("totalSwimmingCaloriesGoalSet");
          final int _cursorIndexOfTotalSwimmingCaloriesGoalAchieved = _cursor.getColumnIndexOrThrow("totalSwimmingCaloriesGoalAchieved");
          final int _cursorIndexOfTotalSwimmingDistanceGoalSet = _cursor.getColumnIndexOrThrow("totalSwimmingDistanceGoalSet");
          final int _cursorIndexOfTotalSwimmingDistanceGoalAchieved = _cursor.getColumnIndexOrThrow("totalSwimmingDistanceGoalAchieved");
          final int _cursorIndexOfTotalSwimmingStrokesGoalSet = _cursor.getColumnIndexOrThrow("totalSwimmingStrokesGoalSet");
          final int _cursorIndexOfTotalSwimmingStrokesGoalAchieved = _cursor.getColumnIndexOrThrow("totalSwimmingStrokesGoalAchieved");
          final int _cursorIndexOfXAxisValue = _cursor.getColumnIndexOrThrow("xAxisValue");
          // An empty list is emitted when no day in the range has rows for the serial number.
          final List<SwimmingGoalData> _result = new ArrayList<SwimmingGoalData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SwimmingGoalData _item;
            _item = new SwimmingGoalData();
            final int _tmpCaloriesGoalSet;
            _tmpCaloriesGoalSet = _cursor.getInt(_cursorIndexOfTotalSwimmingCaloriesGoalSet);
            _item.setCaloriesGoalSet(_tmpCaloriesGoalSet);
            final float _tmpCaloriesGoalAchieved;
            _tmpCaloriesGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalSwimmingCaloriesGoalAchieved);
            _item.setCaloriesGoalAchieved(_tmpCaloriesGoalAchieved);
            final int _tmpDistanceGoalSet;
            _tmpDistanceGoalSet = _cursor.getInt(_cursorIndexOfTotalSwimmingDistanceGoalSet);
            _item.setDistanceGoalSet(_tmpDistanceGoalSet);
            final float _tmpDistanceGoalAchieved;
            _tmpDistanceGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalSwimmingDistanceGoalAchieved);
            _item.setDistanceGoalAchieved(_tmpDistanceGoalAchieved);
            final int _tmpStrokesGoalSet;
            _tmpStrokesGoalSet = _cursor.getInt(_cursorIndexOfTotalSwimmingStrokesGoalSet);
            _item.setStrokesGoalSet(_tmpStrokesGoalSet);
            final int _tmpStrokesGoalAchieved;
            _tmpStrokesGoalAchieved = _cursor.getInt(_cursorIndexOfTotalSwimmingStrokesGoalAchieved);
            _item.setStrokesGoalAchieved(_tmpStrokesGoalAchieved);
            final String _tmpXAxisValue;
            _tmpXAxisValue = _cursor.getString(_cursorIndexOfXAxisValue);
            // The label is the date value of the group; SQLite decides the order because the query
            // has no ORDER BY.
            _item.setXAxisValue(_tmpXAxisValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Groups the swimming sums by Monday-based week of the year within one month and year. The month
   * must be the zero-padded two-digit text that strftime('%m') yields.
   */
  @Override
  public LiveData<List<SwimmingGoalData>> getSwimmingWeeklyTotals(final String serialNumber,
      final String month, final String year) {
    // The month and year tests wrap activity_date in strftime, so a row whose date SQLite cannot
    // parse gets NULL and is left out of both the filter and the grouping.
    final String _sql = " select  sum(case when userSwimmingGoalCalories >0 then userSwimmingGoalCalories end) as totalSwimmingCaloriesGoalSet, round( cast( sum(case when  userSwimmingGoalCalories> 0  then totalSwimmingCalories end)as float)/1000,1) as totalSwimmingCaloriesGoalAchieved, sum(case when userSwimmingGoalDistance >0 then userSwimmingGoalDistance end) as totalSwimmingDistanceGoalSet, round ( cast(sum(case when  userSwimmingGoalDistance> 0  then totalSwimmingDistance end) as float)/100000,1) as totalSwimmingDistanceGoalAchieved, sum(case when userSwimmingGoalStrokes >0 then userSwimmingGoalStrokes end) as totalSwimmingStrokesGoalSet, sum(case when  userSwimmingGoalStrokes> 0  then totalSwimmingStrokes end) as totalSwimmingStrokesGoalAchieved, strftime('%W',activity_date) as xAxisValue from tbl_daily_activity  where serial_number=? and strftime('%m',activity_date) = ? and  strftime('%Y',activity_date)  =? group by strftime('%W',activity_date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 3;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    return new ComputableLiveData<List<SwimmingGoalData>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public List<SwimmingGoalData> compute() {
        if(__observer == null) {
          __observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTotalSwimmingCaloriesGoalSet = _cursor.getColumnIndexOrThrow("totalSwimmingCaloriesGoalSet");
          final int _cursorIndexOfTotalSwimmingCaloriesGoalAchieved = _cursor.getColumnIndexOrThrow("totalSwimmingCaloriesGoalAchieved");
          final int _cursorIndexOfTotalSwimmingDistanceGoalSet = _cursor.getColumnIndexOrThrow("totalSwimmingDistanceGoalSet");
          final int _cursorIndexOfTotalSwimmingDistanceGoalAchieved = _cursor.getColumnIndexOrThrow("totalSwimmingDistanceGoalAchieved");
          final int _cursorIndexOfTotalSwimmingStrokesGoalSet = _cursor.getColumnIndexOrThrow("totalSwimmingStrokesGoalSet");
          final int _cursorIndexOfTotalSwimmingStrokesGoalAchieved = _cursor.getColumnIndexOrThrow("totalSwimmingStrokesGoalAchieved");
          final int _cursorIndexOfXAxisValue = _cursor.getColumnIndexOrThrow("xAxisValue");
          final List<SwimmingGoalData> _result = new ArrayList<SwimmingGoalData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SwimmingGoalData _item;
            _item = new SwimmingGoalData();
            final int _tmpCaloriesGoalSet;
            _tmpCaloriesGoalSet = _cursor.getInt(_cursorIndexOfTotalSwimmingCaloriesGoalSet);
            _item.setCaloriesGoalSet(_tmpCaloriesGoalSet);
            final float _tmpCaloriesGoalAchieved;
            _tmpCaloriesGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalSwimmingCaloriesGoalAchieved);
            _item.setCaloriesGoalAchieved(_tmpCaloriesGoalAchieved);
            final int _tmpDistanceGoalSet;
            _tmpDistanceGoalSet = _cursor.getInt(_cursorIndexOfTotalSwimmingDistanceGoalSet);
            _item.setDistanceGoalSet(_tmpDistanceGoalSet);
            final float _tmpDistanceGoalAchieved;
            _tmpDistanceGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalSwimmingDistanceGoalAchieved);
            _item.setDistanceGoalAchieved(_tmpDistanceGoalAchieved);
            final int _tmpStrokesGoalSet;
            _tmpStrokesGoalSet = _cursor.getInt(_cursorIndexOfTotalSwimmingStrokesGoalSet);
            _item.setStrokesGoalSet(_tmpStrokesGoalSet);
            final int _tmpStrokesGoalAchieved;
            _tmpStrokesGoalAchieved = _cursor.getInt(_cursorIndexOfTotalSwimmingStrokesGoalAchieved);
            _item.setStrokesGoalAchieved(_tmpStrokesGoalAchieved);
            final String _tmpXAxisValue;
            _tmpXAxisValue = _cursor.getString(_cursorIndexOfXAxisValue);
            // The label is the week number, from "00" to "53".
            _item.setXAxisValue(_tmpXAxisValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits one SwimmingGoalData per month of the given year that has rows; months without rows are
   * missing.
   */
  @Override
  public LiveData<List<SwimmingGoalData>> getSwimmingMonthlyTotals(final String serialNumber,
      final String year) {
    // The year is compared with the text from strftime('%Y'), so it must be four digits.
    final String _sql = " select  sum(case when userSwimmingGoalCalories >0 then userSwimmingGoalCalories end) as totalSwimmingCaloriesGoalSet, round( cast( sum(case when  userSwimmingGoalCalories> 0  then totalSwimmingCalories end)as float)/1000,1) as totalSwimmingCaloriesGoalAchieved, sum(case when userSwimmingGoalDistance >0 then userSwimmingGoalDistance end) as totalSwimmingDistanceGoalSet, round ( cast(sum(case when  userSwimmingGoalDistance> 0  then totalSwimmingDistance end) as float)/100000,1) as totalSwimmingDistanceGoalAchieved, sum(case when userSwimmingGoalStrokes >0 then userSwimmingGoalStrokes end) as totalSwimmingStrokesGoalSet, sum(case when  userSwimmingGoalStrokes> 0  then totalSwimmingStrokes end) as totalSwimmingStrokesGoalAchieved, strftime('%m',activity_date) as xAxisValue from tbl_daily_activity  where serial_number=? and strftime('%Y',activity_date) = ? group by strftime('%m',activity_date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    return new ComputableLiveData<List<SwimmingGoalData>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public List<SwimmingGoalData> compute() {
        if(__observer == null) {
          __observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTotalSwimmingCaloriesGoalSet = _cursor.getColumnIndexOrThrow("totalSwimmingCaloriesGoalSet");
          final int _cursorIndexOfTotalSwimmingCaloriesGoalAchieved = _cursor.getColumnIndexOrThrow("totalSwimmingCaloriesGoalAchieved");
          final int _cursorIndexOfTotalSwimmingDistanceGoalSet = _cursor.getColumnIndexOrThrow("totalSwimmingDistanceGoalSet");
          final int _cursorIndexOfTotalSwimmingDistanceGoalAchieved = _cursor.getColumnIndexOrThrow("totalSwimmingDistanceGoalAchieved");
          final int _cursorIndexOfTotalSwimmingStrokesGoalSet = _cursor.getColumnIndexOrThrow("totalSwimmingStrokesGoalSet");
          final int _cursorIndexOfTotalSwimmingStrokesGoalAchieved = _cursor.getColumnIndexOrThrow("totalSwimmingStrokesGoalAchieved");
          final int _cursorIndexOfXAxisValue = _cursor.getColumnIndexOrThrow("xAxisValue");
          final List<SwimmingGoalData> _result = new ArrayList<SwimmingGoalData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SwimmingGoalData _item;
            _item = new SwimmingGoalData();
            final int _tmpCaloriesGoalSet;
            _tmpCaloriesGoalSet = _cursor.getInt(_cursorIndexOfTotalSwimmingCaloriesGoalSet);
            _item.setCaloriesGoalSet(_tmpCaloriesGoalSet);
            final float _tmpCaloriesGoalAchieved;
            _tmpCaloriesGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalSwimmingCaloriesGoalAchieved);
            _item.setCaloriesGoalAchieved(_tmpCaloriesGoalAchieved);
            final int _tmpDistanceGoalSet;
            _tmpDistanceGoalSet = _cursor.getInt(_cursorIndexOfTotalSwimmingDistanceGoalSet);
            _item.setDistanceGoalSet(_tmpDistanceGoalSet);
            final float _tmpDistanceGoalAchieved;
            _tmpDistanceGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalSwimmingDistanceGoalAchieved);
            _item.setDistanceGoalAchieved(_tmpDistanceGoalAchieved);
            final int _tmpStrokesGoalSet;
            _tmpStrokesGoalSet = _cursor.getInt(_cursorIndexOfTotalSwimmingStrokesGoalSet);
            _item.setStrokesGoalSet(_tmpStrokesGoalSet);
            final int _tmpStrokesGoalAchieved;
            _tmpStrokesGoalAchieved = _cursor.getInt(_cursorIndexOfTotalSwimmingStrokesGoalAchieved);
            _item.setStrokesGoalAchieved(_tmpStrokesGoalAchieved);
            final String _tmpXAxisValue;
            _tmpXAxisValue = _cursor.getString(_cursorIndexOfXAxisValue);
            // The label is the month, from "01" to "12".
            _item.setXAxisValue(_tmpXAxisValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits one WalkGoalData per activity_date in the inclusive range bounded by the month and year
   * arguments, for one serial number.
   */
  @Override
  public LiveData<List<WalkGoalData>> getWalkingDailyTotals(final String serialNumber,
      final String month, final String year) {
    // Steps are summed with no division or rounding, while calories are divided by 1000 and
    // distance by 100000, each kept to one decimal. Example: step goals 8000, 0 and 10000 with
    // totalWalkingSteps 7500, 3000 and 11000 give a set value of 18000 and an achieved value of
    // 18500, leaving out the 3000 steps of the day without a goal.
    final String _sql = "Select sum(case when userWalkingGoalSteps >0 then (userWalkingGoalSteps) end )as totalWalkingStepGoalSet, sum(case when userWalkingGoalSteps >0 then (totalWalkingSteps) end) as totalWalkingStepGoalAchieved,  sum( case when userWalkingGoalCalories >0 then (userWalkingGoalCalories) end )as totalWalkingCaloriesGoalSet, round( cast( sum(case when  userWalkingGoalCalories> 0  then totalWalkingCalories end)as float)/1000,1) as totalWalkingCaloriesGoalAchieved, sum(case when userWalkingGoalDistance > 0 then userWalkingGoalDistance end )as totalWalkingDistanceGoalSet, round( cast( sum(case when  userWalkingGoalDistance > 0  then totalWalkingDistance end)as float)/100000,1) as totalWalkingDistanceGoalAchieved, activity_date as xAxisValue from tbl_daily_activity  where serial_number=? and activity_date between ? and ? group by activity_date ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 3;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    return new ComputableLiveData<List<WalkGoalData>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public List<WalkGoalData> compute() {
        if(__observer == null) {
          __observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTotalWalkingStepGoalSet = _cursor.getColumnIndexOrThrow("totalWalkingStepGoalSet");
          final int _cursorIndexOfTotalWalkingStepGoalAchieved = _cursor.getColumnIndexOrThrow("totalWalkingStepGoalAchieved");
          final int _cursorIndexOfTotalWalkingCaloriesGoalSet = _cursor.getColumnIndexOrThrow("totalWalkingCaloriesGoalSet");
          final int _cursorIndexOfTotalWalkingCaloriesGoalAchieved = _cursor.getColumnIndexOrThrow("totalWalkingCaloriesGoalAchieved");
          final int _cursorIndexOfTotalWalkingDistanceGoalSet = _cursor.getColumnIndexOrThrow("totalWalkingDistanceGoalSet");
          final int _cursorIndexOfTotalWalkingDistanceGoalAchieved = _cursor.getColumnIndexOrThrow("totalWalkingDistanceGoalAchieved");
          final int _cursorIndexOfXAxisValue = _cursor.getColumnIndexOrThrow("xAxisValue");
          final List<WalkGoalData> _result = new ArrayList<WalkGoalData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WalkGoalData _item;
            _item = new WalkGoalData();
            final int _tmpStepsGoalSet;
            _tmpStepsGoalSet = _cursor.getInt(_cursorIndexOfTotalWalkingStepGoalSet);
            _item.setStepsGoalSet(_tmpStepsGoalSet);
            final int _tmpStepsGoalAchieved;
            // Achieved steps come from an integer sum and are read with getInt, unlike the float
            // calorie and distance values.
            _tmpStepsGoalAchieved = _cursor.getInt(_cursorIndexOfTotalWalkingStepGoalAchieved);
            _item.setStepsGoalAchieved(_tmpStepsGoalAchieved);
            final int _tmpCaloriesGoalSet;
            _tmpCaloriesGoalSet = _cursor.getInt(_cursorIndexOfTotalWalkingCaloriesGoalSet);
            _item.setCaloriesGoalSet(_tmpCaloriesGoalSet);
            final float _tmpCaloriesGoalAchieved;
            _tmpCaloriesGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalWalkingCaloriesGoalAchieved);
            _item.setCaloriesGoalAchieved(_tmpCaloriesGoalAchieved);
            final int _tmpDistanceGoalSet;
            _tmpDistanceGoalSet = _cursor.getInt(_cursorIndexOfTotalWalkingDistanceGoalSet);
            _item.setDistanceGoalSet(_tmpDistanceGoalSet);
            final float _tmpDistanceGoalAchieved;
            _tmpDistanceGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalWalkingDistanceGoalAchieved);
            _item.setDistanceGoalAchieved(_tmpDistanceGoalAchieved);
            final String _tmpXAxisValue;
            _tmpXAxisValue = _cursor.getString(_cursorIndexOfXAxisValue);
            _item.setXAxisValue(_tmpXAxisValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Groups the walking sums by Monday-based week number within one month and year of one serial
   * number.
   */
  @Override
  public LiveData<List<WalkGoalData>> getWalkingWeeklyTotals(final String serialNumber,
      final String month, final String year) {
    // Uses the same week grouping as the running weekly query; a month and year with no daily rows
    // yield an empty list.
    final String _sql = "Select sum(case when userWalkingGoalSteps >0 then (userWalkingGoalSteps) end )as totalWalkingStepGoalSet, sum(case when userWalkingGoalSteps >0 then (totalWalkingSteps) end) as totalWalkingStepGoalAchieved,  sum( case when userWalkingGoalCalories >0 then (userWalkingGoalCalories) end )as totalWalkingCaloriesGoalSet, round( cast( sum(case when  userWalkingGoalCalories> 0  then totalWalkingCalories end)as float)/1000,1) as totalWalkingCaloriesGoalAchieved, sum(case when userWalkingGoalDistance > 0 then userWalkingGoalDistance end )as totalWalkingDistanceGoalSet, round( cast( sum(case when  userWalkingGoalDistance > 0  then totalWalkingDistance end)as float)/100000,1) as totalWalkingDistanceGoalAchieved, strftime('%W',activity_date) as xAxisValue from tbl_daily_activity  where serial_number=? and strftime('%m',activity_date) = ? and  strftime('%Y',activity_date)  =? group by strftime('%W',activity_date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 3;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    return new ComputableLiveData<List<WalkGoalData>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public List<WalkGoalData> compute() {
        if(__observer == null) {
          __observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTotalWalkingStepGoalSet = _cursor.getColumnIndexOrThrow("totalWalkingStepGoalSet");
          final int _cursorIndexOfTotalWalkingStepGoalAchieved = _cursor.getColumnIndexOrThrow("totalWalkingStepGoalAchieved");
          final int _cursorIndexOfTotalWalkingCaloriesGoalSet = _cursor.getColumnIndexOrThrow("totalWalkingCaloriesGoalSet");
          final int _cursorIndexOfTotalWalkingCaloriesGoalAchieved = _cursor.getColumnIndexOrThrow("totalWalkingCaloriesGoalAchieved");
          final int _cursorIndexOfTotalWalkingDistanceGoalSet = _cursor.getColumnIndexOrThrow("totalWalkingDistanceGoalSet");
          final int _cursorIndexOfTotalWalkingDistanceGoalAchieved = _cursor.getColumnIndexOrThrow("totalWalkingDistanceGoalAchieved");
          final int _cursorIndexOfXAxisValue = _cursor.getColumnIndexOrThrow("xAxisValue");
          final List<WalkGoalData> _result = new ArrayList<WalkGoalData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WalkGoalData _item;
            _item = new WalkGoalData();
            final int _tmpStepsGoalSet;
            _tmpStepsGoalSet = _cursor.getInt(_cursorIndexOfTotalWalkingStepGoalSet);
            _item.setStepsGoalSet(_tmpStepsGoalSet);
            final int _tmpStepsGoalAchieved;
            _tmpStepsGoalAchieved = _cursor.getInt(_cursorIndexOfTotalWalkingStepGoalAchieved);
            _item.setStepsGoalAchieved(_tmpStepsGoalAchieved);
            final int _tmpCaloriesGoalSet;
            _tmpCaloriesGoalSet = _cursor.getInt(_cursorIndexOfTotalWalkingCaloriesGoalSet);
            _item.setCaloriesGoalSet(_tmpCaloriesGoalSet);
            final float _tmpCaloriesGoalAchieved;
            _tmpCaloriesGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalWalkingCaloriesGoalAchieved);
            _item.setCaloriesGoalAchieved(_tmpCaloriesGoalAchieved);
            final int _tmpDistanceGoalSet;
            _tmpDistanceGoalSet = _cursor.getInt(_cursorIndexOfTotalWalkingDistanceGoalSet);
            _item.setDistanceGoalSet(_tmpDistanceGoalSet);
            final float _tmpDistanceGoalAchieved;
            _tmpDistanceGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalWalkingDistanceGoalAchieved);
            _item.setDistanceGoalAchieved(_tmpDistanceGoalAchieved);
            final String _tmpXAxisValue;
            _tmpXAxisValue = _cursor.getString(_cursorIndexOfXAxisValue);
            // The label is the two-digit week number.
            _item.setXAxisValue(_tmpXAxisValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Groups the walking sums by month of one year for one serial number.
   */
  @Override
  public LiveData<List<WalkGoalData>> getWalkingMonthlyTotals(final String serialNumber,
      final String year) {
    // The month expression is aliased to xAxisValue without AS, which SQLite accepts as the same
    // alias, so the lookup by that name still finds the column.
    final String _sql = "Select sum(case when userWalkingGoalSteps >0 then (userWalkingGoalSteps) end )as totalWalkingStepGoalSet, sum(case when userWalkingGoalSteps >0 then (totalWalkingSteps) end) as totalWalkingStepGoalAchieved,  sum( case when userWalkingGoalCalories >0 then (userWalkingGoalCalories) end )as totalWalkingCaloriesGoalSet, round( cast( sum(case when  userWalkingGoalCalories> 0  then totalWalkingCalories end)as float)/1000,1) as totalWalkingCaloriesGoalAchieved, sum(case when userWalkingGoalDistance > 0 then userWalkingGoalDistance end )as totalWalkingDistanceGoalSet, round( cast( sum(case when  userWalkingGoalDistance > 0  then totalWalkingDistance end)as float)/100000,1) as totalWalkingDistanceGoalAchieved, strftime('%m',activity_date) xAxisValue from tbl_daily_activity  where serial_number=? and  strftime('%Y',activity_date) = ? group by strftime('%m',activity_date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    return new ComputableLiveData<List<WalkGoalData>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public List<WalkGoalData> compute() {
        if(__observer == null) {
          __observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTotalWalkingStepGoalSet = _cursor.getColumnIndexOrThrow("totalWalkingStepGoalSet");
          final int _cursorIndexOfTotalWalkingStepGoalAchieved = _cursor.getColumnIndexOrThrow("totalWalkingStepGoalAchieved");
          final int _cursorIndexOfTotalWalkingCaloriesGoalSet = _cursor.getColumnIndexOrThrow("totalWalkingCaloriesGoalSet");
          final int _cursorIndexOfTotalWalkingCaloriesGoalAchieved = _cursor.getColumnIndexOrThrow("totalWalkingCaloriesGoalAchieved");
          final int _cursorIndexOfTotalWalkingDistanceGoalSet = _cursor.getColumnIndexOrThrow("totalWalkingDistanceGoalSet");
          final int _cursorIndexOfTotalWalkingDistanceGoalAchieved = _cursor.getColumnIndexOrThrow("totalWalkingDistanceGoalAchieved");
          final int _cursorIndexOfXAxisValue = _cursor.getColumnIndexOrThrow("xAxisValue");
          final List<WalkGoalData> _result = new ArrayList<WalkGoalData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WalkGoalData _item;
            _item = new WalkGoalData();
            final int _tmpStepsGoalSet;
            _tmpStepsGoalSet = _cursor.getInt(_cursorIndexOfTotalWalkingStepGoalSet);
            _item.setStepsGoalSet(_tmpStepsGoalSet);
            final int _tmpStepsGoalAchieved;
            _tmpStepsGoalAchieved = _cursor.getInt(_cursorIndexOfTotalWalkingStepGoalAchieved);
            _item.setStepsGoalAchieved(_tmpStepsGoalAchieved);
            final int _tmpCaloriesGoalSet;
            _tmpCaloriesGoalSet = _cursor.getInt(_cursorIndexOfTotalWalkingCaloriesGoalSet);
            _item.setCaloriesGoalSet(_tmpCaloriesGoalSet);
            final float _tmpCaloriesGoalAchieved;
            _tmpCaloriesGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalWalkingCaloriesGoalAchieved);
            _item.setCaloriesGoalAchieved(_tmpCaloriesGoalAchieved);
            final int _tmpDistanceGoalSet;
            _tmpDistanceGoalSet = _cursor.getInt(_cursorIndexOfTotalWalkingDistanceGoalSet);
            _item.setDistanceGoalSet(_tmpDistanceGoalSet);
            final float _tmpDistanceGoalAchieved;
            _tmpDistanceGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalWalkingDistanceGoalAchieved);
            _item.setDistanceGoalAchieved(_tmpDistanceGoalAchieved);
            final String _tmpXAxisValue;
            _tmpXAxisValue = _cursor.getString(_cursorIndexOfXAxisValue);
            // The label is the two-digit month text.
            _item.setXAxisValue(_tmpXAxisValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits one WalkGoalData with the walking sums over the inclusive range bounded by the month and
   * year arguments.
   */
  @Override
  public LiveData<WalkGoalData> getWalkingTotals(final String serialNumber, final String month,
      final String year) {
    // With no GROUP BY, one row comes back even for an empty range, and its NULL sums read below
    // as 0.
    final String _sql = "Select sum(case when userWalkingGoalSteps >0 then (userWalkingGoalSteps) end )as totalWalkingStepGoalSet, sum(case when userWalkingGoalSteps >0 then (totalWalkingSteps) end) as totalWalkingStepGoalAchieved,  sum( case when userWalkingGoalCalories >0 then (userWalkingGoalCalories) end )as totalWalkingCaloriesGoalSet, round( cast( sum(case when  userWalkingGoalCalories> 0  then totalWalkingCalories end)as float)/1000,1) as totalWalkingCaloriesGoalAchieved, sum(case when userWalkingGoalDistance > 0 then userWalkingGoalDistance end )as totalWalkingDistanceGoalSet, round( cast( sum(case when  userWalkingGoalDistance > 0  then totalWalkingDistance end)as float)/100000,1) as totalWalkingDistanceGoalAchieved from tbl_daily_activity  where serial_number =?  and activity_date between ? and ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 3;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    return new ComputableLiveData<WalkGoalData>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public WalkGoalData compute() {
        if(__observer == null) {
          __observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTotalWalkingStepGoalSet = _cursor.getColumnIndexOrThrow("totalWalkingStepGoalSet");
          final int _cursorIndexOfTotalWalkingStepGoalAchieved = _cursor.getColumnIndexOrThrow("totalWalkingStepGoalAchieved");
          final int _cursorIndexOfTotalWalkingCaloriesGoalSet = _cursor.getColumnIndexOrThrow("totalWalkingCaloriesGoalSet");
          final int _cursorIndexOfTotalWalkingCaloriesGoalAchieved = _cursor.getColumnIndexOrThrow("totalWalkingCaloriesGoalAchieved");
          final int _cursorIndexOfTotalWalkingDistanceGoalSet = _cursor.getColumnIndexOrThrow("totalWalkingDistanceGoalSet");
          final int _cursorIndexOfTotalWalkingDistanceGoalAchieved = _cursor.getColumnIndexOrThrow("totalWalkingDistanceGoalAchieved");
          final WalkGoalData _result;
          if(_cursor.moveToFirst()) {
            _result = new WalkGoalData();
            final int _tmpStepsGoalSet;
            _tmpStepsGoalSet = _cursor.getInt(_cursorIndexOfTotalWalkingStepGoalSet);
            _result.setStepsGoalSet(_tmpStepsGoalSet);
            final int _tmpStepsGoalAchieved;
            _tmpStepsGoalAchieved = _cursor.getInt(_cursorIndexOfTotalWalkingStepGoalAchieved);
            _result.setStepsGoalAchieved(_tmpStepsGoalAchieved);
            final int _tmpCaloriesGoalSet;
            _tmpCaloriesGoalSet = _cursor.getInt(_cursorIndexOfTotalWalkingCaloriesGoalSet);
            _result.setCaloriesGoalSet(_tmpCaloriesGoalSet);
            final float _tmpCaloriesGoalAchieved;
            _tmpCaloriesGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalWalkingCaloriesGoalAchieved);
            _result.setCaloriesGoalAchieved(_tmpCaloriesGoalAchieved);
            final int _tmpDistanceGoalSet;
            _tmpDistanceGoalSet = _cursor.getInt(_cursorIndexOfTotalWalkingDistanceGoalSet);
            _result.setDistanceGoalSet(_tmpDistanceGoalSet);
            final float _tmpDistanceGoalAchieved;
            _tmpDistanceGoalAchieved = _cursor.getFloat(_cursorIndexOfTotalWalkingDistanceGoalAchieved);
            _result.setDistanceGoalAchieved(_tmpDistanceGoalAchieved);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits one DailySummary per activity_date in the inclusive range bounded by the month and year
   * arguments, summing the cycling calorie and distance goals and progress for one serial number.
   */
  @Override
  public LiveData<List<DailySummary>> getCyclingDailyTotals(final String serialNumber,
      final String month, final String year) {
    // Cycling has only calorie and distance measures, each counted only on days whose goal for it
    // is above 0. Example: distance goals 20, 0 and 30 with totalCyclingDistance 2100000, 500000
    // and 2950000 give a set value of 50 and an achieved value of round(5050000.0/100000, 1) =
    // 50.5.
    final String _sql = " select sum(case when userCyclingGoalCalories >0 then userCyclingGoalCalories end) as totalCyclingCaloriesGoalSet, round( cast(sum(case when  userCyclingGoalCalories> 0  then totalCyclingCalories end)as float)/1000,1) as totalCyclingCaloriesGoalAchieved, sum(case when userCyclingGoalDistance >0 then userCyclingGoalDistance end) as totalCyclingDistanceGoalSet, round( cast (sum(case when  userCyclingGoalDistance > 0  then totalCyclingDistance end ) as float )/100000,1)as totalCyclingDistanceGoalAchieved, activity_date as xAxisValue from tbl_daily_activity  where  serial_number=? and activity_date between ? and ? group by activity_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 3;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    return new ComputableLiveData<List<DailySummary>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public List<DailySummary> compute() {
        if(__observer == null) {
          // Observes tbl_daily_activity, so a new or changed daily row re-emits the list.
          __observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTotalCyclingCaloriesGoalSet = _cursor.getColumnIndexOrThrow("totalCyclingCaloriesGoalSet");
          final int _cursorIndexOfTotalCyclingCaloriesGoalAchieved = _cursor.getColumnIndexOrThrow("totalCyclingCaloriesGoalAchieved");
          final int _cursorIndexOfTotalCyclingDistanceGoalSet = _cursor.getColumnIndexOrThrow("totalCyclingDistanceGoalSet");
          final int _cursorIndexOfTotalCyclingDistanceGoalAchieved = _cursor.getColumnIndexOrThrow("totalCyclingDistanceGoalAchieved");
          final int _cursorIndexOfXAxisValue = _cursor.getColumnIndexOrThrow("xAxisValue");
          // An empty list results when no date in the range has rows.
          final List<DailySummary> _result = new ArrayList<DailySummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailySummary _item;
            _item = new DailySummary();
            final int _tmpHeartRate;
            _tmpHeartRate = _cursor.getInt(_cursorIndexOfTotalCyclingCaloriesGoalSet);
            _item.setHeartRate(_tmpHeartRate);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfTotalCyclingCaloriesGoalAchieved);
            _item.setSpeed(_tmpSpeed);
            final int _tmpCadence;
            _tmpCadence = _cursor.getInt(_cursorIndexOfTotalCyclingDistanceGoalSet);
            _item.setCadence(_tmpCadence);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfTotalCyclingDistanceGoalAchieved);
            _item.setDistance(_tmpDistance);
            final String _tmpLabel;
            // The group's activity_date text becomes the label.
            _tmpLabel = _cursor.getString(_cursorIndexOfXAxisValue);
            _item.setLabel(_tmpLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Groups the cycling sums by Monday-based week number within one month and year; the month must
   * be zero-padded two-digit text.
   */
  @Override
  public LiveData<List<DailySummary>> getCyclingWeeklyTotals(final String serialNumber,
      final String month, final String year) {
    // Days whose activity_date strftime cannot parse drop out of both the filter and the grouping.
    final String _sql = " select sum(case when userCyclingGoalCalories >0 then userCyclingGoalCalories end) as totalCyclingCaloriesGoalSet, round( cast(sum(case when  userCyclingGoalCalories> 0  then totalCyclingCalories end)as float)/1000,1) as totalCyclingCaloriesGoalAchieved, sum(case when userCyclingGoalDistance >0 then userCyclingGoalDistance end) as totalCyclingDistanceGoalSet, round( cast (sum(case when  userCyclingGoalDistance > 0  then totalCyclingDistance end ) as float )/100000,1)as totalCyclingDistanceGoalAchieved, strftime('%W',activity_date) as xAxisValue from tbl_daily_activity  where  serial_number=? and strftime('%m',activity_date) = ? and  strftime('%Y',activity_date)  =? group by strftime('%W',activity_date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 3;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    return new ComputableLiveData<List<DailySummary>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public List<DailySummary> compute() {
        if(__observer == null) {
          __observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTotalCyclingCaloriesGoalSet = _cursor.getColumnIndexOrThrow("totalCyclingCaloriesGoalSet");
          final int _cursorIndexOfTotalCyclingCaloriesGoalAchieved = _cursor.getColumnIndexOrThrow("totalCyclingCaloriesGoalAchieved");
          final int _cursorIndexOfTotalCyclingDistanceGoalSet = _cursor.getColumnIndexOrThrow("totalCyclingDistanceGoalSet");
          final int _cursorIndexOfTotalCyclingDistanceGoalAchieved = _cursor.getColumnIndexOrThrow("totalCyclingDistanceGoalAchieved");
          final int _cursorIndexOfXAxisValue = _cursor.getColumnIndexOrThrow("xAxisValue");
          final List<DailySummary> _result = new ArrayList<DailySummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailySummary _item;
            _item = new DailySummary();
            final int _tmpHeartRate;
            _tmpHeartRate = _cursor.getInt(_cursorIndexOfTotalCyclingCaloriesGoalSet);
            _item.setHeartRate(_tmpHeartRate);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfTotalCyclingCaloriesGoalAchieved);
            _item.setSpeed(_tmpSpeed);
            final int _tmpCadence;
            _tmpCadence = _cursor.getInt(_cursorIndexOfTotalCyclingDistanceGoalSet);
            _item.setCadence(_tmpCadence);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfTotalCyclingDistanceGoalAchieved);
            _item.setDistance(_tmpDistance);
            final String _tmpLabel;
            // The label is the two-digit week number from strftime('%W').
            _tmpLabel = _cursor.getString(_cursorIndexOfXAxisValue);
            _item.setLabel(_tmpLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits one DailySummary per month of the given year that has cycling rows for the serial
   * number.
   */
  @Override
  public LiveData<List<DailySummary>> getCyclingMonthlyTotals(final String serialNumber,
      final String year) {
    // Grouping by strftime('%m') merges all days of a month into one row; the year must be
    // four-digit text.
    final String _sql = " select sum(case when userCyclingGoalCalories >0 then userCyclingGoalCalories end) as totalCyclingCaloriesGoalSet, round( cast(sum(case when  userCyclingGoalCalories> 0  then totalCyclingCalories end)as float)/1000,1) as totalCyclingCaloriesGoalAchieved, sum(case when userCyclingGoalDistance >0 then userCyclingGoalDistance end) as totalCyclingDistanceGoalSet, round( cast (sum(case when  userCyclingGoalDistance > 0  then totalCyclingDistance end ) as float )/100000,1)as totalCyclingDistanceGoalAchieved, strftime('%m',activity_date) as xAxisValue from tbl_daily_activity  where  serial_number=? and strftime('%Y',activity_date) = ? group by strftime('%m',activity_date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    return new ComputableLiveData<List<DailySummary>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public List<DailySummary> compute() {
        if(__observer == null) {
          __observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTotalCyclingCaloriesGoalSet = _cursor.getColumnIndexOrThrow("totalCyclingCaloriesGoalSet");
          final int _cursorIndexOfTotalCyclingCaloriesGoalAchieved = _cursor.getColumnIndexOrThrow("totalCyclingCaloriesGoalAchieved");
          final int _cursorIndexOfTotalCyclingDistanceGoalSet = _cursor.getColumnIndexOrThrow("totalCyclingDistanceGoalSet");
          final int _cursorIndexOfTotalCyclingDistanceGoalAchieved = _cursor.getColumnIndexOrThrow("totalCyclingDistanceGoalAchieved");
          final int _cursorIndexOfXAxisValue = _cursor.getColumnIndexOrThrow("xAxisValue");
          final List<DailySummary> _result = new ArrayList<DailySummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailySummary _item;
            _item = new DailySummary();
            final int _tmpHeartRate;
            _tmpHeartRate = _cursor.getInt(_cursorIndexOfTotalCyclingCaloriesGoalSet);
            _item.setHeartRate(_tmpHeartRate);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfTotalCyclingCaloriesGoalAchieved);
            _item.setSpeed(_tmpSpeed);
            final int _tmpCadence;
            _tmpCadence = _cursor.getInt(_cursorIndexOfTotalCyclingDistanceGoalSet);
            _item.setCadence(_tmpCadence);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfTotalCyclingDistanceGoalAchieved);
            _item.setDistance(_tmpDistance);
            final String _tmpLabel;
            // The label is the two-digit month.
            _tmpLabel = _cursor.getString(_cursorIndexOfXAxisValue);
            _item.setLabel(_tmpLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits one DailySummary with the cycling sums over the inclusive range bounded by the month and
   * year arguments.
   */
  @Override
  public LiveData<DailySummary> getCyclingTotals(final String serialNumber, final String month,
      final String year) {
    // As an ungrouped aggregate it returns one row, with NULL sums, read as 0, when the range has
    // no cycling goals.
    final String _sql = " select sum(case when userCyclingGoalCalories >0 then userCyclingGoalCalories end) as totalCyclingCaloriesGoalSet, round( cast(sum(case when  userCyclingGoalCalories> 0  then totalCyclingCalories end)as float)/1000,1) as totalCyclingCaloriesGoalAchieved, sum(case when userCyclingGoalDistance >0 then userCyclingGoalDistance end) as totalCyclingDistanceGoalSet, round( cast (sum(case when  userCyclingGoalDistance > 0  then totalCyclingDistance end ) as float )/100000,1)as totalCyclingDistanceGoalAchieved from tbl_daily_activity  where serial_number =?  and activity_date between ? and ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 3;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    return new ComputableLiveData<DailySummary>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer __observer;

      @Override
      public DailySummary compute() {
        if(__observer == null) {
          __observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
                  invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(__observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTotalCyclingCaloriesGoalSet = _cursor.getColumnIndexOrThrow("totalCyclingCaloriesGoalSet");
          final int _cursorIndexOfTotalCyclingCaloriesGoalAchieved = _cursor.getColumnIndexOrThrow("totalCyclingCaloriesGoalAchieved");
          final int _cursorIndexOfTotalCyclingDistanceGoalSet = _cursor.getColumnIndexOrThrow("totalCyclingDistanceGoalSet");
          final int _cursorIndexOfTotalCyclingDistanceGoalAchieved = _cursor.getColumnIndexOrThrow("totalCyclingDistanceGoalAchieved");
          final DailySummary _result;
          if(_cursor.moveToFirst()) {
            _result = new DailySummary();
            final int _tmpHeartRate;
            _tmpHeartRate = _cursor.getInt(_cursorIndexOfTotalCyclingCaloriesGoalSet);
            _result.setHeartRate(_tmpHeartRate);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfTotalCyclingCaloriesGoalAchieved);
            _result.setSpeed(_tmpSpeed);
            final int _tmpCadence;
            _tmpCadence = _cursor.getInt(_cursorIndexOfTotalCyclingDistanceGoalSet);
            _result.setCadence(_tmpCadence);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfTotalCyclingDistanceGoalAchieved);
            _result.setDistance(_tmpDistance);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
