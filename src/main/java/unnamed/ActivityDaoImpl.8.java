package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Builds parameterized SQL for activity summaries and exposes each result as LiveData. The query
 * runs again whenever a table it reads is invalidated.
 */
public final class ActivityDaoImpl implements Dao {
	public final AppDatabase __db;

	@Override
	public LiveData<List<ActivityPeriodSummary>> observeCyclingMinuteSummaries(String serialNumber,
			List<String> activityNumbers) {
		final StringBuilder _sb = SqlBuilderUtil.newStringBuilder();
		_sb.append("select * from ( ");
		// The raw sums are scaled and rounded. For example, distanceGain summing to 250000 gives
		// 2.5, caloriesGain of 12345 gives 12.35, and an average speed of 87 gives 8.7.
		_sb.append(" select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2) as speed,");
		// Zero heart-rate samples become null, so avg skips them. For example, readings 0, 120 and
		// 130 average to 125 rather than 83.33.
		_sb.append("sum(timeGain) as time, max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,");
		_sb.append("startYear, startMonth, startDay, count(id) as totalActivityCount ");

		_sb.append(" , avg(cadence) as avgCadence, avg(power) as avgPower ");

		_sb.append("  from  tbl_cycling_outdoor_sample where serial_number =");
		_sb.append("?");
		_sb.append(" and activity_summary_id IN(");
		final int _inputSize = activityNumbers.size();
		SqlBuilderUtil.appendPlaceholders(_sb, _inputSize);
		// UNION, not UNION ALL, removes a row from one table that is equal in every column to a
		// row from the other table.
		_sb.append(") group by startDay,startHour,startMinute union ");
		_sb.append(" select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2) as speed,");
		_sb.append("sum(timeGain) as time, max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,");
		_sb.append("startYear, startMonth, startDay, count(id) as totalActivityCount ");

		_sb.append(" , avg(cadence) as avgCadence, avg(power) as avgPower ");


		_sb.append(" from  tbl_cycling_indoor_sample where serial_number =");
		_sb.append("?");
		_sb.append(" and activity_summary_id IN(");
		final int _inputSize1 = activityNumbers.size();
		SqlBuilderUtil.appendPlaceholders(_sb, _inputSize1);
		// ORDER BY sits on the outer select so that it sorts the combined rows of both tables in
		// calendar order. It does not sort each half separately.
		_sb.append(") group by startDay,startHour,startMinute )  order by startYear asc, startMonth asc, startDay asc, startHour asc, startMinute asc");
		// One placeholder each for the serial number, the ids, the serial number again and the ids
		// again, in the order they appear in the SQL. For example, 3 ids give 1 + 3 + 1 + 3 = 8
		// arguments. Both halves must keep the same order as the binding below.
		final int _argCount = 1 + _inputSize + 1 + _inputSize1;
		final SqlQuery _statement = SqlQuery.acquire(_sb.toString(), _argCount);
		int _argIndex = 1;
		if (serialNumber == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, serialNumber);
		}
		_argIndex = 2;
		// A null id is bound as NULL. It matches no row, because IN never matches NULL.
		for (String _item : activityNumbers) {
			if (_item == null) {
				_statement.bindNull(_argIndex);
			} else {
				_statement.bindString(_argIndex, _item);
			}
			_argIndex++;
		}
		// The second half's arguments start right after the first half's ids. With 3 ids, the
		// first half uses 1..4, so the second serial number goes at 5 and its ids at 6..8.
		_argIndex = 2 + _inputSize;
		if (serialNumber == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, serialNumber);
		}
		_argIndex = _argIndex + 1;
		for (String _item_1 : activityNumbers) {
			if (_item_1 == null) {
				_statement.bindNull(_argIndex);
			} else {
				_statement.bindString(_argIndex, _item_1);
			}
			_argIndex++;
		}
		return new QueryLiveData<List<ActivityPeriodSummary>>(__db.getQueryExecutor()) {
			public TableChangeTracker.Observer _observer;

			@Override
			public List<ActivityPeriodSummary> compute() {
				if (_observer == null) {
					// The observer is created and registered once, on the first compute, and the
					// null check keeps later recomputes from adding more. It watches both sample
					// tables, so a write to either one reruns the union query.
					_observer = new TableChangeTracker.Observer("tbl_cycling_outdoor_sample","tbl_cycling_indoor_sample") {
						@Override
						public void onInvalidated(final Set<String> tables) {
							invalidate();
						}
					};
					ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(_observer);
				}
				// The cursor is closed in finally, so it is released even when a
				// getColumnIndexOrThrow call throws because a column is missing.
				final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
				try {
					final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
					final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
					final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
					final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
					final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
					final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
					final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
					final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
					final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
					final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
					final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
					final List<ActivityPeriodSummary> _result = new ArrayList<>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final ActivityPeriodSummary _item_2;
						_item_2 = new ActivityPeriodSummary();
						_item_2.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
						_item_2.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
						_item_2.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
						_item_2.setTime(_cursor.getFloat(_cursorIndexOfTime));
						_item_2.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
						_item_2.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
						_item_2.setStartHour(_cursor.getString(_cursorIndexOfStartHour));
						_item_2.setStartMinute(_cursor.getString(_cursorIndexOfStartMinute));
						_item_2.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
						// avg returns null when every cadence or power value in a group is null.
						// The isNull checks keep that as null instead of 0.
						_item_2.setAvgCadence(_cursor.isNull(_cursorIndexOfAvgCadence) ? null : _cursor.getInt(_cursorIndexOfAvgCadence));
						_item_2.setAvgPower(_cursor.isNull(_cursorIndexOfAvgPower) ? null : _cursor.getFloat(_cursorIndexOfAvgPower));
						_result.add(_item_2);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			// Every recompute reuses the same statement with its bound arguments. It is released
			// only here, when this object is finalized.
			@Override
			public void finalize() {
				_statement.release();
			}
		}.getLiveData();
	}

	@Override
	public LiveData<ActivitySummary> observeSwimmingMonthSummary(String serialNumber, String month, String year) {
		// Placeholders are serial number, then year, then month, so year is bound to 2 and month
		// to 3 even though the method takes month first. strftime returns a four-digit year and a
		// two-digit, zero-padded month, so callers must pass values like "2024" and "03"; "3"
		// would never match. A null serial number, month or year matches no row, because comparing
		// with NULL is never true.
		final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, sum(totalStrokes) as totalStrokes, strftime('%W',activity_date)as week  from tbl_swimming_activity_header where  serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =?";
		final SqlQuery _statement = SqlQuery.acquire(_sql, 3);
		if (serialNumber == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, serialNumber);
		}
		if (year == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindString(2, year);
		}
		if (month == null) {
			_statement.bindNull(3);
		} else {
			_statement.bindString(3, month);
		}
		return new QueryLiveData<ActivitySummary>(__db.getQueryExecutor()) {
			public TableChangeTracker.Observer _observer;

			@Override
			public ActivitySummary compute() {
				if (_observer == null) {
					_observer = new TableChangeTracker.Observer("tbl_swimming_activity_header") {
						@Override
						public void onInvalidated(final Set<String> tables) {
							invalidate();
						}
					};
					ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(_observer);
				}
				final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
				try {
					final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
					final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
					final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
					final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
					final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
					final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
					final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
					final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
					final int _cursorIndexOfTotalStrokes = _cursor.getColumnIndexOrThrow("totalStrokes");
					final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
					final ActivitySummary _result;
					// An aggregate select without GROUP BY always yields exactly one row. When
					// nothing matches, that row has totalActivityCount 0 and null sums.
					if (_cursor.moveToFirst()) {
						_result = new ActivitySummary();
						_result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
						_result.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
						_result.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
						_result.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
						_result.setTime(_cursor.getFloat(_cursorIndexOfTime));
						// movingTime and totalStrokes stay null when no matching row has a value
						// for them.
						_result.setMovingTime(_cursor.isNull(_cursorIndexOfMovingTime) ? null : _cursor.getFloat(_cursorIndexOfMovingTime));
						_result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
						_result.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
						_result.setTotalStrokes(_cursor.isNull(_cursorIndexOfTotalStrokes) ? null : _cursor.getInt(_cursorIndexOfTotalStrokes));
						_result.setWeek(_cursor.getString(_cursorIndexOfWeek));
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

	@Override
	public LiveData<List<ActivityPeriodSummary>> observeOutdoorCyclingMinuteSummaries(String serialNumber,
			List<String> hrNumbers) {
		final StringBuilder _sb = SqlBuilderUtil.newStringBuilder();
		_sb.append("select * from (");
		_sb.append(" select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2)as speed,timeGain as time,");
		_sb.append("max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,count(id) as totalActivityCount ");
		_sb.append("  from  tbl_cycling_outdoor_sample where serial_number =");
		_sb.append("?");
		_sb.append(" and activity_summary_id IN (");
		final int _inputSize = hrNumbers.size();
		SqlBuilderUtil.appendPlaceholders(_sb, _inputSize);
		_sb.append(") ");
		// Rows are grouped only by hour and minute, so samples from different days at the same
		// clock minute fall into one row.
		_sb.append(" group by startHour,startMinute )  order by startHour asc,startMinute asc");
		final String _sql = _sb.toString();
		// One serial number plus one placeholder per id. For example, 4 ids give 5 arguments.
		final int _argCount = 1 + _inputSize;
		final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		if (serialNumber == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, serialNumber);
		}
		_argIndex = 2;
		for (String _item : hrNumbers) {
			if (_item == null) {
				_statement.bindNull(_argIndex);
			} else {
				_statement.bindString(_argIndex, _item);
			}
			_argIndex++;
		}
		return new QueryLiveData<List<ActivityPeriodSummary>>(__db.getQueryExecutor()) {
			public TableChangeTracker.Observer _observer;

			@Override
			public List<ActivityPeriodSummary> compute() {
				if (_observer == null) {
					// Only the outdoor table is read, so only its changes trigger a recompute.
					_observer = new TableChangeTracker.Observer("tbl_cycling_outdoor_sample") {
						@Override
						public void onInvalidated(final Set<String> tables) {
							invalidate();
						}
					};
					ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(_observer);
				}

				final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
				try {
					final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
					final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
					final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
					final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
					final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
					final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
					final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
					final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
					final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
					final List<ActivityPeriodSummary> _result = new ArrayList<>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final ActivityPeriodSummary _item_1;
						_item_1 = new ActivityPeriodSummary();
						_item_1.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
						_item_1.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
						_item_1.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
						_item_1.setTime(_cursor.getFloat(_cursorIndexOfTime));
						_item_1.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
						_item_1.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
						_item_1.setStartHour(_cursor.getString(_cursorIndexOfStartHour));
						_item_1.setStartMinute(_cursor.getString(_cursorIndexOfStartMinute));
						_item_1.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
						_result.add(_item_1);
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

	@Override
	public LiveData<ActivitySummary2> observeTriathlonSummary(String serialNumber, String startDate,
			String endDate, List<Integer> brickTypes) {
		final StringBuilder _sb = SqlBuilderUtil.newStringBuilder();

		// brickType chooses which phase's columns count for a row: 10 or 11 use phase1, 7 or 9 use
		// phase2, 0 uses phase3. Any other type adds 0. Distance here is rounded to 2 places, so
		// 123456 gives 1.23.
		_sb.append(" select  round(cast(sum(case when brickType = 10 or brickType = 11 then phase1TotalDistance  when brickType = 7 or brickType = 9 then phase2TotalDistance  when  brickType = 0 then phase3TotalDistance ");
		_sb.append("  else 0 end) as float)/100000,2) as distance, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1TotalCalories  when brickType = 7 or brickType = 9 then  ");
		_sb.append(" phase2TotalCalories  when  brickType = 0 then  phase3TotalCalories else 0 end) as float)/1000,2) as calories, ");
		_sb.append(" case when brickType = 10 or brickType = 11 then  max(phase1MaximumHeartRate)  when brickType = 7 or brickType = 9 then  max(phase2MaximumHeartRate) ");
		_sb.append(" when  brickType = 0 then  max(phase3MaximumHeartRate) else 0 end as maximumHeartRate,  ");
		_sb.append("round(cast(sum(case when brickType = 10 or brickType = 11 then phase1ActivityTime when brickType = 7 or brickType = 9 then  ");
		_sb.append(" phase2ActivityTime when  brickType = 0 then  phase3ActivityTime  else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 10 or brickType = 11 ");
		_sb.append("then phase1movingTime when brickType = 7 or brickType = 9 then  ");
		_sb.append(" phase2movingTime when  brickType = 0 then  phase3movingTime  else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 10 or brickType = 11 ");
		_sb.append("then (phase1AverageCadence) when brickType = 7 or brickType = 9 then  ");
		_sb.append(" (phase2AverageCadence) ");
		_sb.append(" when  brickType = 0 then  (phase3AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 10 or brickType = 11 ");
		_sb.append(" then (phase1AveragePower)  when brickType = 7 or brickType = 9 then  ");
		_sb.append(" (phase2AveragePower) ");
		_sb.append("when  brickType = 0 then  (phase3AveragePower) else 0  end) as avgPower, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1AverageSpeed when brickType = 7 or brickType = 9 then  ");
		_sb.append(" phase2AverageSpeed when  brickType = 0 then  phase3AverageSpeed  else 0 end) as float)/10,2)  ");
		// Only positive phase heart rates reach avg; zeros become null and are skipped.
		_sb.append(" as speed, avg(case when brickType = 10 or brickType = 11 then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end) ");
		_sb.append(" when brickType = 7 or brickType = 9 then  ");
		_sb.append(" (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end) ");
		_sb.append(" when  brickType = 0 then  (case when phase3AverageHeartRate >0 then phase3AverageHeartRate else null end) else 0 end) as avgHeartRate , ");
		_sb.append(" count(id) as totalActivityCount , strftime('%Y-%m-%d',activity_date)as day ");

		_sb.append(" from tbl_triathlon_activity_header where  serial_number =");
		_sb.append("?");
		// BETWEEN is inclusive at both ends and compares text. startDate and endDate must be in
		// the same zero-padded 'YYYY-MM-DD' form, so that text order matches date order.
		_sb.append(" and strftime('%Y-%m-%d',activity_date) between ");
		_sb.append("?");
		_sb.append(" and ");
		_sb.append("?");
		_sb.append(" and brickType IN (");
		final int _inputSize = brickTypes.size();
		SqlBuilderUtil.appendPlaceholders(_sb, _inputSize);
		_sb.append(")");
		final String _sql = _sb.toString();
		// Serial number, start date and end date take 1..3, and the brick types follow from 4. For
		// example, 2 types give 5 arguments.
		final int _argCount = 3 + _inputSize;
		final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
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
		_argIndex = 4;
		for (Integer _item : brickTypes) {
			if (_item == null) {
				_statement.bindNull(_argIndex);
			} else {
				// Brick types are bound as integers to match the numeric comparisons in the CASE
				// expressions.
				_statement.bindLong(_argIndex, _item.intValue());
			}
			_argIndex++;
		}
		return new QueryLiveData<ActivitySummary2>(__db.getQueryExecutor()) {
			public TableChangeTracker.Observer _observer;

			@Override
			public ActivitySummary2 compute() {
				if (_observer == null) {
					_observer = new TableChangeTracker.Observer("tbl_triathlon_activity_header") {
						@Override
						public void onInvalidated(final Set<String> tables) {
							invalidate();
						}
					};
					ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(_observer);
				}
				final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
				try {
					final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
					final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
					final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
					final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
					final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
					final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
					final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
					final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
					final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
					final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
					final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
					final ActivitySummary2 _result;
					// This is an aggregate select without GROUP BY, so there is always one row.
					// With no matching activity, totalActivityCount is 0.
					if (_cursor.moveToFirst()) {
						_result = new ActivitySummary2();
						_result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
						_result.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
						_result.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
						_result.setTime(_cursor.getFloat(_cursorIndexOfTime));
						_result.setMovingTime(_cursor.isNull(_cursorIndexOfMovingTime) ? null : _cursor.getFloat(_cursorIndexOfMovingTime));
						_result.setAvgCadence(_cursor.isNull(_cursorIndexOfAvgCadence) ? null : _cursor.getInt(_cursorIndexOfAvgCadence));
						_result.setAvgPower(_cursor.isNull(_cursorIndexOfAvgPower) ? null : _cursor.getFloat(_cursorIndexOfAvgPower));
						_result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
						_result.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
						_result.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
						_result.setDay(_cursor.getString(_cursorIndexOfDay));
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
