/*
 * Converts one activity-session upload request into local records: a summary header with a detail
 * block, a list of lap records, and two per-sample lists, one with GPS coordinates and one
 * without. The request and session id are given once to the constructor, and every builder reads
 * only from them, so the builders can be called in any order and more than once. Each record is
 * stamped with the session id and the session start date. Float values from the request are scaled
 * into integer units, for example calories times 1000 and speed times 10, and the fraction is cut
 * off.
 */
package unnamed;

import com.renvaria.coveaccess.activitysession.ActivityLapsData;
import com.renvaria.coveaccess.activitysession.DeviceSpecificParams;
import com.renvaria.coveaccess.activitysession.OtherParams;
import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.coveaccess.activitysession.Target;
import com.renvaria.coveaccess.activitysession.TraqActivityLogs;
import com.renvaria.coveaccess.fitness.ActivityBaseUnit;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ActivitySessionMapper extends SessionConverterBase {
    public PostActivitySessionDataRequest request;
    public String sessionId;

    public ActivitySessionMapper(String sessionId,
                                 PostActivitySessionDataRequest request) {
        this.request = request;
        this.sessionId = sessionId;
    }

    /**
     * Copies device values into the summary. The int cast on getRecoveryTime() drops any fraction.
     */
    public final void applyDeviceParams(DeviceSpecificParams params, ActivityVariantB variant) {
        variant.setRecoveryTime((int) params.getRecoveryTime());
        variant.setAerobicEffect(params.getAerobicEffect());
        variant.setAnaerobicEffect(params.getAnaerobicEffect());
        variant.setTrainingLoad(params.getTrainingLoad());
        variant.setVo2Max(params.getVo2Max());
    }

    /**
     * Expands each log into one record per index. Every list read here must be at least as long as
     * getDistances(), which bounds the loop. Each record is dated with the session start, not with its
     * sample's time.
     */
    public List<ActivityRecord> buildRunSamples() throws ParseException {
        List<ActivityRecord> records = new ArrayList<>();

        List<TraqActivityLogs> logsList = request.getRunDetails().getActivityLogs();

        // A missing sample rate counts as one second between samples.
        int duration = request.getRunDetails().getSampleRate() == null ? 1 : request.getRunDetails().getSampleRate();
        Calendar calendar = Calendar.getInstance();
        // -1 means no sample has been emitted yet. The value carries across all logs, so only the
        // very first sample of the whole session gets a time gain of 0.
        long baseTime = -1;

        for (TraqActivityLogs logs : logsList) {
            String timeStr = logs.getStartTime();

            // The start string goes through reformatDate and is then parsed with the
            // space-separated pattern. A parse failure leaves the method as a ParseException.
            timeStr = DateUtils.reformatDate(timeStr, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss");
            Date date = DateUtils.parseDate(timeStr, "yyyy-MM-dd HH:mm:ss");

            calendar.setTime(date);
            // The log's start in milliseconds. Sample times below are offsets from this, because
            // calendar is overwritten for each sample.
            long currentTime = calendar.getTimeInMillis();

            // The loop runs over the distances list, and the same index is read from steps,
            // calories, heart rates, speeds and coordinates. A shorter list throws
            // IndexOutOfBoundsException.
            for (int i = 0; i < logs.getDistances().size(); i++) {
                ActivityRecord record = new ActivityRecord();
                RunWalkOutdoorSample referenceFolder = new RunWalkOutdoorSample();
                referenceFolder.setStepsGain(((Integer) logs.getSteps().get(i)).shortValue());
                // Float calories are scaled by 1000 and truncated, for example 0.2503 becomes 250.
                referenceFolder.setCaloriesGain((int) ((Float) logs.getCalories().get(i) * 1000));
                referenceFolder.setDistanceGain((Integer) logs.getDistances().get(i));
                referenceFolder.setHeartRate(((Integer) logs.getHeartRates().get(i)).shortValue());
                // Speed is stored in tenths, for example 3.47 becomes 34.
                referenceFolder.setSpeed((short) ((Float) logs.getSpeeds().get(i) * 10));
                // Each coordinate entry is a list of Doubles read as longitude at index 0 and
                // latitude at index 1, then narrowed to float.
                referenceFolder.setLongitude(((Double) ((List<?>) logs.getCoordinates().get(i)).get(0)).floatValue());
                referenceFolder.setLatitude(((Double) ((List<?>) logs.getCoordinates().get(i)).get(1)).floatValue());
                // samples are spaced by the run's sample interval, given in seconds
                calendar.setTimeInMillis((currentTime + (i * duration * 1000)));
                referenceFolder.setYear(calendar.get(Calendar.YEAR));
                // Calendar.MONTH counts from zero, so 1 is added to give months 1 to 12.
                referenceFolder.setMonth(((short) (calendar.get(Calendar.MONTH) + 1)));
                referenceFolder.setDay((short) calendar.get(Calendar.DAY_OF_MONTH));
                referenceFolder.setHour((short) calendar.get(Calendar.HOUR_OF_DAY));
                referenceFolder.setMinute((short) calendar.get(Calendar.MINUTE));
                referenceFolder.setSecond((short) calendar.get(Calendar.SECOND));

                // The time gain is the gap in milliseconds from the previous emitted sample, even
                // when that sample came from an earlier log. With a sample rate of 5, consecutive
                // samples in one log get gains of 0, 5000, 5000 and so on.
                if (baseTime < 0) {
                    referenceFolder.setTimeGain(0);
                    baseTime = calendar.getTimeInMillis();
                } else {
                    referenceFolder.setTimeGain((int) (calendar.getTimeInMillis() - baseTime));
                    baseTime = calendar.getTimeInMillis();
                }
                record.setSerialNumber(sessionId);
                // All records share the session start, not this sample's own time.
                record.setStartDateTime(toLocalDateTime(request.getSessionStartDate()));
                record.setStartTimeForFileName(toLocalDate(request.getSessionStartDate()));
                record.setStartTime(request.getSessionStartDate());
                record.setSample(referenceFolder);
                records.add(record);
            }
        }

        return records;
    }

    /**
     * Builds the header and fills one ActivityVariantB detail from the run details. Required
     * totals are unboxed directly, so a null there throws NullPointerException. Optional fields
     * are set only when present, and any nested data is handed to the apply helpers.
     */
    public RunningActivityHeader buildRunSummary() {
        RunningActivityHeader summaryCompat = new RunningActivityHeader();
        summaryCompat.setActivitySite(mapActivityType(request.getRunDetails().getActivitySite()));
        summaryCompat.setClientRefId(request.getClientRefId());
        summaryCompat.setFitnessSessionId(request.getFitnessSessionId());
        summaryCompat.setStartDateTime(toLocalDateTime(request.getSessionStartDate()));
        summaryCompat.setSerialNumber(sessionId);
        summaryCompat.setStartTimeForFileName(toLocalDate(request.getSessionStartDate()));
        summaryCompat.setStartTime(request.getSessionStartDate());
        ActivityVariantB variant = new ActivityVariantB();
        variant.setTotalSteps(request.getRunDetails().getTotalSteps());
        // intValue and shortValue truncate, and shortValue also narrows the range.
        variant.setActivityTime(request.getRunDetails().getActivityTime().intValue());
        variant.setAverageHeartRate(request.getRunDetails().getAvgHeartRate().shortValue());
        // Average speed goes into tenths, for example 2.56 becomes 25.
        variant.setAverageSpeed((short) (request.getRunDetails().getAvgSpeed() * 10.0F));
        variant.setMaximumHeartRate(request.getRunDetails().getMaxHeartRate().shortValue());
        // The total distance is multiplied by 1000 and truncated, for example 5.2 becomes 5200.
        variant.setTotalDistance((int) (request.getRunDetails().getTotalDistance() * 1000.0F));
        variant.setTotalCalories((int) (float) request.getRunDetails().getTotalCalories());
        // Each optional value below is copied only when non-null, so the detail keeps its default
        // for that field otherwise.
        if (request.getRunDetails().G() != null) {
            variant.setRunStatus(request.getRunDetails().G().byteValue());
        }
        if (request.getRunDetails().F() != null) {
            variant.setRunMode(request.getRunDetails().F().byteValue());
        }
        if (request.getTotalActiveTime() != null) {
            variant.setMovingTime(request.getTotalActiveTime().intValue());
        }
        // The sync state always starts at 0 for a newly built summary.
        variant.setSyncState((byte) 0);
        if (request.getRunDetails().getMaxSpeed() != null) {
            variant.setMaximumSpeed((short) (request.getRunDetails().getMaxSpeed() * 10.0F));
        }
        if (request.getRunDetails().getElapsedTime() != null) {
            variant.setElapsedTime(request.getRunDetails().getElapsedTime().longValue());
        }
        if (request.getRunDetails().getSampleRate() != null) {
            variant.setSampleRate(request.getRunDetails().getSampleRate().shortValue());
        }
        if (request.getRunDetails().getZoneTimes() != null) {
            List<Integer> zoneTimes = request.getRunDetails().getZoneTimes();
            // At least 7 entries are required because applyZoneDurations reads up to index 6.
            // Shorter lists are skipped without any error.
            if (zoneTimes != null && zoneTimes.size() >= 7) {
                applyZoneDurations(zoneTimes, variant);
            }
        }
        List<Integer> hrZoneRanges = request.getHrZoneRanges();
        // An empty list is treated the same as an absent one.
        if (hrZoneRanges != null && hrZoneRanges.size() > 0) {
            applyHrZoneRanges(hrZoneRanges, variant);
        }
        if (request.getGeoData() != null) {
            List<Double> coordinates = request.getGeoData().getBoundingBox();
            if (coordinates != null) {
                applyGeoData(coordinates, variant);
            }
        }
        OtherParams otherParams = request.getOtherParams();
        if (otherParams != null) {
            applyOtherParams(otherParams, variant);
        }
        DeviceSpecificParams deviceSpecificParams = request.getDeviceSpecificParams();
        if (deviceSpecificParams != null) {
            applyDeviceParams(deviceSpecificParams, variant);
        }
        List<Target> targets = request.getRunDetails().getTargets();
        if (targets != null) {
            applyTargets(targets, variant);
        }
        // The start date is parsed and applied first, then the same Calendar is reused for the end
        // date.
        Calendar calendar = Calendar.getInstance();
        try {
            // lets the checked ParseException below be caught
            if (false) {
                throw (ParseException) null;
            }
            calendar.setTime(DateUtils.parseDate(toLocalDateTime(request.getSessionStartDate()), "yyyy-MM-dd HH:mm:ss"));
            applyStartTime(calendar, variant);
            calendar.setTime(DateUtils.parseDate(toLocalDateTime(request.getSessionEndDate()), "yyyy-MM-dd HH:mm:ss"));
            applyEndTime(calendar, variant);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        summaryCompat.setDetail(variant);
        return summaryCompat;
    }

    /**
     * Makes one lap record per lap log, in input order. Each record carries the session id and
     * session start rather than any lap-specific time.
     */
    public List<LapSampleRecord> buildLapList() {
        List<LapSampleRecord> records = new ArrayList<>();
        for (ActivityLapsData lap : request.getRunDetails().getLapLogs()) {
            LapSampleRecord record = new LapSampleRecord();
            RunWalkLap runWalkLap = new RunWalkLap();
            // byteValue keeps only the low 8 bits of the lap distance, and the heart rates below
            // are narrowed the same way.
            runWalkLap.setTotalDistance(lap.getLapDistance().byteValue());
            runWalkLap.setSplitTime(lap.getSplitTime().intValue());
            runWalkLap.setMovingTime(lap.getMovingTime().intValue());
            runWalkLap.setTotalCalories(lap.getCalories());
            runWalkLap.setAverageSpeed(lap.getSpeed().intValue());
            runWalkLap.setMaximumSpeed(lap.getSpeed());
            runWalkLap.setAverageHeartRate(lap.getAvgHeartRate().byteValue());
            runWalkLap.setMaximumHeartRate(lap.getMaxHeartRate().byteValue());
            // Zone times are copied only when exactly 7 entries are present. Index 0 is not read,
            // and indices 1 to 6 map to zones 1 to 5 and then out-of-zone time.
            if (lap.getZoneTimes().size() == 7) {
                runWalkLap.setZone1Time(lap.getZoneTimes().get(1));
                runWalkLap.setZone2Time(lap.getZoneTimes().get(2));
                runWalkLap.setZone3Time(lap.getZoneTimes().get(3));
                runWalkLap.setZone4Time(lap.getZoneTimes().get(4));
                runWalkLap.setZone5Time(lap.getZoneTimes().get(5));
                runWalkLap.setOutZoneTime(lap.getZoneTimes().get(6));
            }
            record.setSerialNumber(sessionId);
            record.setStartDateTime(toLocalDateTime(request.getSessionStartDate()));
            record.setStartTime(request.getSessionStartDate());
            record.setSummary(runWalkLap);
            records.add(record);
        }
        return records;
    }

    /**
     * Works the same way as buildRunSamples, with the same sample rate default, time gain chain
     * and per-index list reads. It builds indoor samples that carry no coordinates.
     */
    public List<IndoorSampleRecord> buildRunDetailSamples() throws ParseException {
        List<IndoorSampleRecord> records = new ArrayList<>();
        List<TraqActivityLogs> logs = request.getRunDetails().getActivityLogs();
        Calendar calendar = Calendar.getInstance();
        // A null sample rate means one second between samples.
        int duration = request.getRunDetails().getSampleRate() == null ? 1 : request.getRunDetails().getSampleRate();
        // This is the sentinel for the first sample of the whole session and is shared across all
        // logs.
        long baseTime = -1;

        for (TraqActivityLogs log : logs) {
            String timeStr = log.getStartTime();
            timeStr = DateUtils.reformatDate(timeStr, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss");
            Date startDate = DateUtils.parseDate(timeStr, "yyyy-MM-dd HH:mm:ss");
            calendar.setTime(startDate);

            long startTime = calendar.getTimeInMillis();
            // The loop length comes from distances. Steps, calories, heart rates and speeds must
            // be at least as long.
            for (int i = 0; i < log.getDistances().size(); i++) {
                IndoorSampleRecord indoorSampleRecord = new IndoorSampleRecord();
                IndoorSampleData indoorSampleData1 = new IndoorSampleData();
                indoorSampleData1.setStepsGain(((Integer) log.getSteps().get(i)).shortValue());
                indoorSampleData1.setCaloriesGain((int) ((Float) log.getCalories().get(i) * 1000));
                indoorSampleData1.setDistanceGain((Integer) log.getDistances().get(i));
                indoorSampleData1.setHeartRate(((Integer) log.getHeartRates().get(i)).shortValue());
                indoorSampleData1.setSpeed((short) ((Float) log.getSpeeds().get(i) * 10));
                // Sample i sits i times the interval after the log start, for example sample 3 at
                // a 2-second rate is 6000 ms later.
                calendar.setTimeInMillis(startTime + i * duration * 1000);
                indoorSampleData1.setYear(calendar.get(Calendar.YEAR));
                indoorSampleData1.setMonth((short) (calendar.get(Calendar.MONTH) + 1));
                indoorSampleData1.setDay((short) calendar.get(Calendar.DAY_OF_MONTH));
                indoorSampleData1.setHour((short) calendar.get(Calendar.HOUR_OF_DAY));
                indoorSampleData1.setMinute((short) calendar.get(Calendar.MINUTE));
                indoorSampleData1.setSecond((short) calendar.get(Calendar.SECOND));
                // The first sample gets 0, and later ones get the millisecond gap to the sample
                // just before, across log boundaries too.
                if (baseTime < 0) {
                    indoorSampleData1.setTimeGain(0);
                    baseTime = calendar.getTimeInMillis();
                } else {
                    indoorSampleData1.setTimeGain((int) (calendar.getTimeInMillis() - baseTime));
                    baseTime = calendar.getTimeInMillis();
                }

                indoorSampleRecord.setSerialNumber(sessionId);
                indoorSampleRecord.setStartDateTime(toLocalDateTime(request.getSessionStartDate()));
                indoorSampleRecord.setStartTimeForFileName(toLocalDate(request.getSessionStartDate()));
                indoorSampleRecord.setStartTime(request.getSessionStartDate());
                indoorSampleRecord.setSample(indoorSampleData1);
                records.add(indoorSampleRecord);
            }
        }
        return records;
    }

    /**
     * Requires at least 7 entries, which buildRunSummary checks. Entry 0 is ignored.
     */
    public final void applyZoneDurations(List<Integer> list, ActivityVariantB sessionCompat) {
        sessionCompat.setZone1Time(list.get(1));
        sessionCompat.setZone2Time(list.get(2));
        sessionCompat.setZone3Time(list.get(3));
        sessionCompat.setZone4Time(list.get(4));
        sessionCompat.setZone5Time(list.get(5));
        sessionCompat.setOutZoneTime(list.get(6));
    }

    /**
     * All four goals are reset to 0 first, so a unit with no target reads as 0. Targets are
     * matched by unit string, and a later target with the same unit overwrites an earlier one.
     * Unmatched units are ignored and no time goal is ever set from the list. Distance and calorie
     * goals are narrowed to short.
     */
    public final void applyTargets(List<Target> list, ActivityVariantB summaryCompat) {

        summaryCompat.setUserGoalSteps(0);
        summaryCompat.setUserGoalDistance((short) 0);
        summaryCompat.setUserGoalCalories((short) 0);
        summaryCompat.setUserGoalTime((short) 0);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUnit().equals(ActivityBaseUnit.STEPS.getActivityBaseUnit())) {
                summaryCompat.setUserGoalSteps(list.get(i).getValue());
            } else if (list.get(i).getUnit().equals(ActivityBaseUnit.KILOMETERS.getActivityBaseUnit())) {
                summaryCompat.setUserGoalDistance(list.get(i).getValue().shortValue());
            } else if (list.get(i).getUnit().equals(ActivityBaseUnit.CALORIES.getActivityBaseUnit())) {
                summaryCompat.setUserGoalCalories(list.get(i).getValue().shortValue());
            }
        }

    }
}
