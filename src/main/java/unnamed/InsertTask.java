/*
 * Background task that writes one record, or a list of records, through the DAO it was built with,
 * then announces whether the write succeeded. The constructor stores the DAO, and the first
 * execute argument carries the payload. doInBackground passes that payload to insertRows, which
 * picks a branch by the DAO's type and then by the payload's shape. insertRows also records an
 * ActivityDataType for the table it touched. onPostExecute reads that type on the main thread and
 * posts an ActivityInsertEvent on the shared bus, flagged true only when the result is 1.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.List;

/**
 * Per the type arguments, the payload arrives as Object varargs, no progress is published, and the
 * outcome is an Integer flag.
 */
public class InsertTask extends AsyncTask<Object, Void, Integer> {

    /**
     * Resolves to the simple class name and serves as the tag in every NoOpLogger.error call
     * below.
     */
    public static final String TAG = InsertTask.class.getSimpleName();
    /**
     * DAO supplied by the caller. Its runtime type alone decides which table insertRows writes to,
     * so an object matching none of the checked types makes every run return -1.
     */
    public Object tableObject;
    /**
     * Written by insertRows on the background thread and read afterwards by onPostExecute. If no
     * branch sets it, the posted event carries whatever value it held before, null on a fresh
     * task.
     */
    public ActivityDataType activityDataType;


    public InsertTask(Object tableObject) {
        this.tableObject = tableObject;
    }

    @Override
    public Integer doInBackground(Object... params) {
        return insertRows(params);
    }

    /**
     * Returns 1 when the write counts as successful and -1 in every other case. The DAO checks run
     * top to bottom and the first match wins, so a DAO that implements two of these types is
     * handled by the earlier branch.
     */
    public final int insertRows(Object[] rawParams) {
        // An empty params array throws ArrayIndexOutOfBoundsException here. A null first element
        // fails every instanceof test in the list-capable branches and ends at -1, while the five
        // single-record branches at the end pass it straight to insert.
        Object object = rawParams[0];
        if (tableObject instanceof DailyActivityDao) {
            if (object instanceof List) {
                // Only in this branch is the data type set inside the shape checks. A payload that
                // is neither a List nor an ActivityGoalData therefore leaves activityDataType
                // unchanged.
                activityDataType = ActivityDataType.DAILY_ACTIVITY_LIST;

                // The cast is not checked against the list's elements; only the List itself was
                // tested.
                Long[] ids = ((DailyActivityDao) tableObject).insertAll((List<ActivityGoalData>) object);
                // A list succeeds when at least one returned id is positive and the id count
                // equals the list size. For example, a 3-item list giving ids [5, -1, 7] returns
                // 1, while ids [-1, -1, -1], or only 2 ids for 3 items, return -1.
                boolean isInsertSuccessful = false;
                // Every id is logged, including null entries, which concatenate as the text null.
                for (int i = 0; i < ids.length; i++) {
                    NoOpLogger.error(TAG, "DailyActivityData List Inserted Row id === " + ids[i]);
                    if (ids[i] != null && ids[i] > 0) {
                        isInsertSuccessful = true;
                    }
                }
                // For an empty list no positive id can exist, so this test fails and the result is
                // -1 whatever array length comes back.
                if (((List<?>) object).size() == ids.length && isInsertSuccessful) {
                    return 1;
                }
            } else if (object instanceof ActivityGoalData) {
                activityDataType = ActivityDataType.DAILY_ACTIVITY;

                // A null, zero or negative id from the DAO counts as failure; for example, an id
                // of -1 skips the log and falls through to -1.
                Long s = ((DailyActivityDao) tableObject).insert((ActivityGoalData) object);
                if (s != null && s > 0) {
                    NoOpLogger.error(TAG, "DailyActivityData Single Item Inserted Row id === " + s);
                    return 1;
                }
            }
        } else if (tableObject instanceof ActivityTypeDao) {
            // Unlike the daily branch, the type is set before the shape check, so it is posted
            // even when the payload matches neither shape; the branches below follow this pattern.
            activityDataType = ActivityDataType.ACTIVITY_TYPE;
            if (object instanceof List) {
                // Lists of ActivityTypeRecord use the same test as the daily list: matching counts
                // and at least one positive id.
                Long[] ids = ((ActivityTypeDao) tableObject).insertAll((List<ActivityTypeRecord>) object);
                boolean isInsertSuccessful = false;
                for (int i = 0; i < ids.length; i++) {
                    NoOpLogger.error(TAG, "ActivityType List Inserted Row id === " + ids[i]);
                    if (ids[i] != null && ids[i] > 0) {
                        isInsertSuccessful = true;
                    }
                }
                if (((List<?>) object).size() == ids.length && isInsertSuccessful) {
                    return 1;
                }
            } else if (object instanceof ActivityTypeRecord) {
                // A single ActivityTypeRecord succeeds only when the DAO returns a positive id.
                Long s = ((ActivityTypeDao) tableObject).insert((ActivityTypeRecord) object);
                if (s != null && s > 0) {
                    NoOpLogger.error(TAG, "ActivityType Single Item Inserted Row id === " + s);
                    return 1;
                }
            }
        } else if (tableObject instanceof WalkingSummaryDao) {
            // WalkingSummaryDao takes HealthEntry items, singly or as a list, and the result is
            // posted as SUMMARY_WALK_ACTIVITY.
            activityDataType = ActivityDataType.SUMMARY_WALK_ACTIVITY;
            if (object instanceof List) {
                Long[] ids = ((WalkingSummaryDao) tableObject).insertAll((List<HealthEntry>) object);
                boolean isInsertSuccessful = false;
                for (int i = 0; i < ids.length; i++) {
                    NoOpLogger.error(TAG, "SummaryWalkActivity List Inserted Row id === " + ids[i]);
                    if (ids[i] != null && ids[i] > 0) {
                        isInsertSuccessful = true;
                    }
                }
                if (((List<?>) object).size() == ids.length && isInsertSuccessful) {
                    return 1;
                }
            } else if (object instanceof HealthEntry) {
                Long s = ((WalkingSummaryDao) tableObject).insert((HealthEntry) object);
                if (s != null && s > 0) {
                    NoOpLogger.error(TAG, "SummaryWalkActivity Single Item Inserted Row id === " + s);
                    return 1;
                }
            }
        } else if (tableObject instanceof RunningSummaryDao) {
            // RunningSummaryDao takes RunningSummaryRecord items and posts SUMMARY_RUN_ACTIVITY.
            activityDataType = ActivityDataType.SUMMARY_RUN_ACTIVITY;
            if (object instanceof List) {
                Long[] ids = ((RunningSummaryDao) tableObject).insertAll((List<RunningSummaryRecord>) object);
                boolean isInsertSuccessful = false;
                for (int i = 0; i < ids.length; i++) {
                    NoOpLogger.error(TAG, "SummaryRunActivity List Inserted Row id === " + ids[i]);
                    if (ids[i] != null && ids[i] > 0) {
                        isInsertSuccessful = true;
                    }
                }
                if (((List<?>) object).size() == ids.length && isInsertSuccessful) {
                    return 1;
                }
            } else if (object instanceof RunningSummaryRecord) {
                Long s = ((RunningSummaryDao) tableObject).insert((RunningSummaryRecord) object);
                if (s != null && s > 0) {
                    NoOpLogger.error(TAG, "SummaryRunActivity Single Item Inserted Row id === " + s);
                    return 1;
                }
            }
        } else if (tableObject instanceof CyclingSummaryDao) {
            // CyclingSummaryDao takes SummaryCycleActivity items and posts SUMMARY_CYCLE_ACTIVITY.
            activityDataType = ActivityDataType.SUMMARY_CYCLE_ACTIVITY;
            if (object instanceof List) {
                Long[] ids = ((CyclingSummaryDao) tableObject).insertAll((List<SummaryCycleActivity>) object);
                boolean isInsertSuccessful = false;
                for (int i = 0; i < ids.length; i++) {
                    NoOpLogger.error(TAG, "SummaryCycleActivity List Inserted Row id === " + ids[i]);
                    if (ids[i] != null && ids[i] > 0) {
                        isInsertSuccessful = true;
                    }
                }
                if (((List<?>) object).size() == ids.length && isInsertSuccessful) {
                    return 1;
                }
            } else if (object instanceof SummaryCycleActivity) {
                Long s = ((CyclingSummaryDao) tableObject).insert((SummaryCycleActivity) object);
                if (s != null && s > 0) {
                    NoOpLogger.error(TAG, "SummaryCycleActivity Single Item Inserted Row id === " + s);
                    return 1;
                }
            }
        } else if (tableObject instanceof BikingSummaryDaoBase) {
            // Matched through the BikingSummaryDaoBase interface, so BikingSummaryDao lands here.
            activityDataType = ActivityDataType.SUMMARY_BIKING_ACTIVITY;
            if (object instanceof List) {
                // BikingSummaryDao writes the list in one transaction with INSERT OR REPLACE, so a
                // failure rolls back the whole batch.
                Long[] ids = ((BikingSummaryDaoBase) tableObject).insertAll((List<BikingSummary>) object);
                boolean isInsertSuccessful = false;
                for (int i = 0; i < ids.length; i++) {
                    NoOpLogger.error(TAG, "SummaryBikeActivity List Inserted Row id === " + ids[i]);
                    if (ids[i] != null && ids[i] > 0) {
                        isInsertSuccessful = true;
                    }
                }
                if (((List<?>) object).size() == ids.length && isInsertSuccessful) {
                    return 1;
                }
            } else if (object instanceof BikingSummary) {
                Long s = ((BikingSummaryDaoBase) tableObject).insert((BikingSummary) object);
                if (s != null && s > 0) {
                    NoOpLogger.error(TAG, "SummaryBikeActivity Single Item Inserted Row id === " + s);
                    return 1;
                }
            }
        } else if (tableObject instanceof FitnessDao) {
            // FitnessDao takes SwimmingSummary items and posts SUMMARY_SWIMMING_ACTIVITY.
            activityDataType = ActivityDataType.SUMMARY_SWIMMING_ACTIVITY;
            if (object instanceof List) {
                Long[] ids = ((FitnessDao) tableObject).insertAll((List<SwimmingSummary>) object);
                boolean isInsertSuccessful = false;
                for (int i = 0; i < ids.length; i++) {
                    NoOpLogger.error(TAG, "SummarySwimmingActivity List Inserted Row id === " + ids[i]);
                    if (ids[i] != null && ids[i] > 0) {
                        isInsertSuccessful = true;
                    }
                }
                if (((List<?>) object).size() == ids.length && isInsertSuccessful) {
                    return 1;
                }
            } else if (object instanceof SwimmingSummary) {
                Long s = ((FitnessDao) tableObject).insert((SwimmingSummary) object);
                if (s != null && s > 0) {
                    NoOpLogger.error(TAG, "SummarySwimmingActivity Single Item Inserted Row id === " + s);
                    return 1;
                }
            }
        } else if (tableObject instanceof TriathlonSummaryDao) {
            // TriathlonSummaryDao takes TriathlonRecord items and posts
            // SUMMARY_TRIATHLON_ACTIVITY.
            activityDataType = ActivityDataType.SUMMARY_TRIATHLON_ACTIVITY;
            if (object instanceof List) {
                Long[] ids = ((TriathlonSummaryDao) tableObject).insertAll((List<TriathlonRecord>) object);
                boolean isInsertSuccessful = false;
                for (int i = 0; i < ids.length; i++) {
                    NoOpLogger.error(TAG, "SummaryTriathlonActivity List Inserted Row id === " + ids[i]);
                    if (ids[i] != null && ids[i] > 0) {
                        isInsertSuccessful = true;
                    }
                }
                if (((List<?>) object).size() == ids.length && isInsertSuccessful) {
                    return 1;
                }
            } else if (object instanceof TriathlonRecord) {
                Long s = ((TriathlonSummaryDao) tableObject).insert((TriathlonRecord) object);
                if (s != null && s > 0) {
                    NoOpLogger.error(TAG, "SummaryTriathlonActivity Single Item Inserted Row id === " + s);
                    return 1;
                }
            }
        } else if (tableObject instanceof CyclingHeaderDao) {
            // CyclingHeaderDao takes MessageEntity items, posts SUMMARY_HIKING_ACTIVITY and logs
            // under the SummaryHikeActivity label.
            activityDataType = ActivityDataType.SUMMARY_HIKING_ACTIVITY;
            if (object instanceof List) {
                Long[] ids = ((CyclingHeaderDao) tableObject).insertAll((List<MessageEntity>) object);
                boolean isInsertSuccessful = false;
                for (int i = 0; i < ids.length; i++) {
                    NoOpLogger.error(TAG, "SummaryHikeActivity List Inserted Row id === " + ids[i]);
                    if (ids[i] != null && ids[i] > 0) {
                        isInsertSuccessful = true;
                    }
                }
                if (((List<?>) object).size() == ids.length && isInsertSuccessful) {
                    return 1;
                }
            } else if (object instanceof MessageEntity) {
                Long s = ((CyclingHeaderDao) tableObject).insert((MessageEntity) object);
                if (s != null && s > 0) {
                    NoOpLogger.error(TAG, "SummaryHikeActivity Single Item Inserted Row id === " + s);
                    return 1;
                }
            }
        } else if (tableObject instanceof HeaderWalkingActivityDao) {
            // HeaderWalkingActivityDao takes WalkingActivityHeader items and posts
            // HEADER_WALKING_ACTIVITY.
            activityDataType = ActivityDataType.HEADER_WALKING_ACTIVITY;
            if (object instanceof List) {
                Long[] ids = ((HeaderWalkingActivityDao) tableObject).insertAll((List<WalkingActivityHeader>) object);
                boolean isInsertSuccessful = false;
                for (int i = 0; i < ids.length; i++) {
                    NoOpLogger.error(TAG, "HeaderActivityWalking List Inserted Row id === " + ids[i]);
                    if (ids[i] != null && ids[i] > 0) {
                        isInsertSuccessful = true;
                    }
                }
                if (((List<?>) object).size() == ids.length && isInsertSuccessful) {
                    return 1;
                }
            } else if (object instanceof WalkingActivityHeader) {
                Long s = ((HeaderWalkingActivityDao) tableObject).insert((WalkingActivityHeader) object);
                if (s != null && s > 0) {
                    NoOpLogger.error(TAG, "HeaderActivityWalking Single Item Inserted Row id === " + s);
                    return 1;
                }
            }
        } else if (tableObject instanceof HeaderRunningActivityDao) {
            // HeaderRunningActivityDao takes RunningActivityHeader items and posts
            // HEADER_RUNNING_ACTIVITY.
            activityDataType = ActivityDataType.HEADER_RUNNING_ACTIVITY;
            if (object instanceof List) {
                Long[] ids = ((HeaderRunningActivityDao) tableObject).insertAll((List<RunningActivityHeader>) object);
                boolean isInsertSuccessful = false;
                for (int i = 0; i < ids.length; i++) {
                    NoOpLogger.error(TAG, "HeaderActivityRunning List Inserted Row id === " + ids[i]);
                    if (ids[i] != null && ids[i] > 0) {
                        isInsertSuccessful = true;
                    }
                }
                if (((List<?>) object).size() == ids.length && isInsertSuccessful) {
                    return 1;
                }
            } else if (object instanceof RunningActivityHeader) {
                Long s = ((HeaderRunningActivityDao) tableObject).insert((RunningActivityHeader) object);
                if (s != null && s > 0) {
                    NoOpLogger.error(TAG, "HeaderActivityRunning Single Item Inserted Row id === " + s);
                    return 1;
                }
            }
        } else if (tableObject instanceof RecordDao) {
            // RecordDao takes CyclingActivityHeader items and posts HEADER_CYCLING_ACTIVITY.
            activityDataType = ActivityDataType.HEADER_CYCLING_ACTIVITY;
            if (object instanceof List) {
                Long[] ids = ((RecordDao) tableObject).insertAll((List<CyclingActivityHeader>) object);
                boolean isInsertSuccessful = false;
                for (int i = 0; i < ids.length; i++) {
                    NoOpLogger.error(TAG, "HeaderActivityCycling List Inserted Row id === " + ids[i]);
                    if (ids[i] != null && ids[i] > 0) {
                        isInsertSuccessful = true;
                    }
                }
                if (((List<?>) object).size() == ids.length && isInsertSuccessful) {
                    return 1;
                }
            } else if (object instanceof CyclingActivityHeader) {
                Long s = ((RecordDao) tableObject).insert((CyclingActivityHeader) object);
                if (s != null && s > 0) {
                    NoOpLogger.error(TAG, "HeaderActivityCycling Single Item Inserted Row id === " + s);
                    return 1;
                }
            }
        } else if (tableObject instanceof HeaderSwimmingActivityDao) {
            // HeaderSwimmingActivityDao takes SwimmingActivityHeader items and posts
            // HEADER_SWIMMING_ACTIVITY.
            activityDataType = ActivityDataType.HEADER_SWIMMING_ACTIVITY;
            if (object instanceof List) {
                Long[] ids = ((HeaderSwimmingActivityDao) tableObject).insertAll((List<SwimmingActivityHeader>) object);
                boolean isInsertSuccessful = false;
                for (int i = 0; i < ids.length; i++) {
                    NoOpLogger.error(TAG, "HeaderActivitySwimming List Inserted Row id === " + ids[i]);
                    if (ids[i] != null && ids[i] > 0) {
                        isInsertSuccessful = true;
                    }
                }
                if (((List<?>) object).size() == ids.length && isInsertSuccessful) {
                    return 1;
                }
            } else if (object instanceof SwimmingActivityHeader) {
                Long s = ((HeaderSwimmingActivityDao) tableObject).insert((SwimmingActivityHeader) object);
                if (s != null && s > 0) {
                    NoOpLogger.error(TAG, "HeaderActivitySwimming Single Item Inserted Row id === " + s);
                    return 1;
                }
            }
        } else if (tableObject instanceof TriathlonHeaderDao) {
            // TriathlonHeaderDao takes TriathlonActivityHeader items and posts
            // HEADER_TRIATHLON_ACTIVITY.
            activityDataType = ActivityDataType.HEADER_TRIATHLON_ACTIVITY;
            if (object instanceof List) {
                Long[] ids = ((TriathlonHeaderDao) tableObject).insertAll((List<TriathlonActivityHeader>) object);
                boolean isInsertSuccessful = false;
                for (int i = 0; i < ids.length; i++) {
                    NoOpLogger.error(TAG, "HeaderActivityTriathlon List Inserted Row id === " + ids[i]);
                    if (ids[i] != null && ids[i] > 0) {
                        isInsertSuccessful = true;
                    }
                }
                if (((List<?>) object).size() == ids.length && isInsertSuccessful) {
                    return 1;
                }
            } else if (object instanceof TriathlonActivityHeader) {
                Long s = ((TriathlonHeaderDao) tableObject).insert((TriathlonActivityHeader) object);
                if (s != null && s > 0) {
                    NoOpLogger.error(TAG, "HeaderActivityTriathlon Single Item Inserted Row id === " + s);
                    return 1;
                }
            }
        } else if (tableObject instanceof BikingHeaderDao) {
            // BikingHeaderDao takes BikingActivityHeader items and posts HEADER_BIKING_ACTIVITY.
            // Its list and single-item log lines use different labels, so searches for one label
            // miss the other path.
            activityDataType = ActivityDataType.HEADER_BIKING_ACTIVITY;
            if (object instanceof List) {
                Long[] ids = ((BikingHeaderDao) tableObject).insertAll((List<BikingActivityHeader>) object);
                boolean isInsertSuccessful = false;
                for (int i = 0; i < ids.length; i++) {
                    NoOpLogger.error(TAG, "EntityHeaderActivityBiking List Inserted Row id === " + ids[i]);
                    if (ids[i] != null && ids[i] > 0) {
                        isInsertSuccessful = true;
                    }
                }
                if (((List<?>) object).size() == ids.length && isInsertSuccessful) {
                    return 1;
                }
            } else if (object instanceof BikingActivityHeader) {
                Long s = ((BikingHeaderDao) tableObject).insert((BikingActivityHeader) object);
                if (s != null && s > 0) {
                    NoOpLogger.error(TAG, "DAOHeaderActivityBiking Single Item Inserted Row id === " + s);
                    return 1;
                }
            }
        } else if (tableObject instanceof HeaderHikingActivityDao) {
            // HeaderHikingActivityDao takes HikingActivityHeader items and posts
            // HEADER_HIKING_ACTIVITY.
            activityDataType = ActivityDataType.HEADER_HIKING_ACTIVITY;
            if (object instanceof List) {
                Long[] ids = ((HeaderHikingActivityDao) tableObject).insertAll((List<HikingActivityHeader>) object);
                boolean isInsertSuccessful = false;
                for (int i = 0; i < ids.length; i++) {
                    NoOpLogger.error(TAG, "EntityHeaderActivityHiking List Inserted Row id === " + ids[i]);
                    if (ids[i] != null && ids[i] > 0) {
                        isInsertSuccessful = true;
                    }
                }
                if (((List<?>) object).size() == ids.length && isInsertSuccessful) {
                    return 1;
                }
            } else if (object instanceof HikingActivityHeader) {
                Long s = ((HeaderHikingActivityDao) tableObject).insert((HikingActivityHeader) object);
                if (s != null && s > 0) {
                    NoOpLogger.error(TAG, "EntityHeaderActivityHiking Single Item Inserted Row id === " + s);
                    return 1;
                }
            }
        } else if (tableObject instanceof LastActivityDao) {
            // This DAO and the four after it accept single records only. The payload is cast
            // without an instanceof check, so a List or a record of another type throws
            // ClassCastException here instead of returning -1.
            activityDataType = ActivityDataType.LAST_ACTIVITY;
            Long s = ((LastActivityDao) tableObject).insert((LastActivityRecord) object);
            if (s != null && s > 0) {
                NoOpLogger.error(TAG, "LastActivity Single Item Inserted Row id === " + s);
                return 1;
            }
        } else if (tableObject instanceof ActivityGoalDao) {
            activityDataType = ActivityDataType.GOAL;
            // ActivityGoalDao takes a single ActivityGoal and posts GOAL.
            Long s = ((ActivityGoalDao) tableObject).insert((ActivityGoal) object);
            if (s != null && s > 0) {
                NoOpLogger.error(TAG, "Goal Single Item Inserted Row id === " + s);
                return 1;
            }
        } else if (tableObject instanceof HeartRateDataSource) {
            activityDataType = ActivityDataType.HEART_RATE_DETAILS;
            // HeartRateDataSource takes a single HeartRateDetails record and posts
            // HEART_RATE_DETAILS.
            Long s = ((HeartRateDataSource) tableObject).insert((HeartRateDetails) object);
            if (s != null && s > 0) {
                NoOpLogger.error(TAG, "heart rate details Single Item Inserted Row id === " + s);
                return 1;
            }
        } else if (tableObject instanceof RunningHeaderDao) {
            activityDataType = ActivityDataType.WEATHER_INFO;
            // RunningHeaderDao takes a single WeatherEntity and posts WEATHER_INFO.
            Long s = ((RunningHeaderDao) tableObject).insert((WeatherEntity) object);
            if (s != null && s > 0) {
                NoOpLogger.error(TAG, "Weather Info Single Item Inserted Row id === " + s);
                return 1;
            }
        } else if (tableObject instanceof CacheDao) {
            activityDataType = ActivityDataType.CONNECTED_DEVICES;
            // CacheDao takes a single ConnectedDevice and posts CONNECTED_DEVICES.
            Long s = ((CacheDao) tableObject).insert((ConnectedDevice) object);
            if (s != null && s > 0) {
                NoOpLogger.error(TAG, "Connected Devices Info Single Item Inserted Row id === " + s);
                return 1;
            }
        }
        // Reached when no DAO type matches, when the payload's shape fits no branch, or when the
        // insert yields no positive id.
        return -1;
    }

    @Override
    public void onPostExecute(Integer result) {
        super.onPostExecute(result);
        if (result == 1) {
            // Both outcomes go through the same singleton bus, so listeners must read the success
            // flag rather than treat any event as success.
            EventBusHolder.getInstance().getBus().post(new ActivityInsertEvent(true, activityDataType));
        } else {
            EventBusHolder.getInstance().getBus().post(new ActivityInsertEvent(false, activityDataType));
        }
    }
}
