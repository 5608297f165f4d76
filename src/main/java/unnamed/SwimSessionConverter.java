/*
 * Turns the swim part of a PostActivitySessionDataRequest into device-style swim structures:
 * buildSessionData makes one SwimmingActivityHeader with a SwimmingActivityDetail summary,
 * buildRecords makes one indoor sample record per logged entry, and buildGeoRecords does the same
 * with coordinates. The request and userId, which is written as the serial number of every output,
 * are set at construction and only read afterwards. Date conversion and several summary fields
 * come from helpers of SessionConverterBase such as toLocalDateTime, toLocalDate and the apply
 * methods.
 */
package unnamed;

import com.renvaria.coveaccess.activitysession.DeviceSpecificParams;
import com.renvaria.coveaccess.activitysession.OtherParams;
import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.coveaccess.activitysession.Target;
import com.renvaria.coveaccess.activitysession.TraqActivityLogs;
import com.renvaria.coveaccess.fitness.ActivityBaseUnit;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SwimSessionConverter extends SessionConverterBase  {
    public PostActivitySessionDataRequest request = null;
    public String userId;

    public SwimSessionConverter(String userId, PostActivitySessionDataRequest request)
    {
        this.request = request;
        this.userId = userId;
    }

    /**
     * Copies each device value into the summary setter paired with it here; only the recovery time
     * is narrowed, truncated toward zero to int.
     */
    public final void copyDeviceParams(DeviceSpecificParams param, SwimmingActivityDetail summary)
    {
        summary.setStrokeRate((int) param.getRecoveryTime());
        summary.setAverageHeartRateCount(param.getAerobicEffect());
        summary.setAverageHeartRateTime(param.getAnaerobicEffect());
        summary.setAverageSpeedCount(param.getTrainingLoad());
        summary.setAverageSpeedTime(param.getVo2Max());
    }

    public SwimmingActivityHeader buildSessionData()
    {
        SwimmingActivityHeader session = new SwimmingActivityHeader();
        // getSwimDetails() is dereferenced throughout with no check, so the request must carry
        // swim details.
        session.setActivitySite(mapActivityType(request.getSwimDetails().getActivitySite()));
        session.setClientRefId(request.getClientRefId());
        session.setFitnessSessionId(request.getFitnessSessionId());
        session.setStartDateTime(toLocalDateTime(request.getSessionStartDate()));
        session.setSerialNumber(userId);
        session.setStartTimeForFileName(toLocalDate(request.getSessionStartDate()));
        session.setStartTime(request.getSessionStartDate());

        SwimmingActivityDetail summary = new SwimmingActivityDetail();
        // Pool length and both heart rates are read through intValue or shortValue with no null
        // check, so they must be present.
        summary.setPoolLength(request.getSwimDetails().getPoolLength().intValue());
        summary.setAverageHeartRate(request.getSwimDetails().getAvgHeartRate().shortValue());
        // Speed is stored in tenths and truncated, so 1.25 becomes 12.
        summary.setAverageSpeed((short) (request.getSwimDetails().getAvgSpeed() * 10));
        summary.setMaximumHeartRate(request.getSwimDetails().getMaxHeartRate().shortValue());
        // Calories are stored times 1000, so 0.5 becomes 500; the int cast truncates any fraction.
        summary.setTotalCalories((int) (request.getSwimDetails().getTotalCalories() * 1000));
        // The distance is narrowed to float and then truncated to int, so 24.9 becomes 24.
        summary.setTotalDistance((int) (float) request.getSwimDetails().getTotalDistance());
        summary.setTotalStrokes(request.getSwimDetails().getTotalStrokes());
        // These four values are optional; a null leaves the matching summary field at the default
        // of SwimmingActivityDetail.
        if (request.getTotalActiveTime() != null)
            summary.setMovingTime(request.getTotalActiveTime().intValue());
        if (request.getSwimDetails().getMaxSpeed() != null)
            summary.setMaximumSpeed((short) (request.getSwimDetails().getMaxSpeed() * 10));
        if (request.getSwimDetails().getElapsedTime() != null)
            summary.setTimestamp(request.getSwimDetails().getElapsedTime().longValue());
        // The sample rate, also used as the seconds between samples in buildRecords, is what fills
        // the lap count here.
        if (request.getSwimDetails().getSampleRate() != null)
            summary.setLapCount(request.getSwimDetails().getSampleRate().shortValue());
        summary.setVersion((byte)5);

        // Zone times need at least seven entries; a shorter list leaves every zone field unset
        // rather than partly filled.
        if(request.getSwimDetails().getZoneTimes() != null) {
            List<Integer> swimCounts = request.getSwimDetails().getZoneTimes();
            if (swimCounts != null && swimCounts.size() >= 7) {
                copySwimCounts(swimCounts, summary);
            }
        }

        List<Integer> hrRanges = request.getHrZoneRanges();
        if (hrRanges != null && hrRanges.size() > 0) {
            applyHrZoneRanges(hrRanges, summary);
        }

        if (request.getGeoData() != null) {
            List<Double> sectionList = request.getGeoData().getBoundingBox();
            if (sectionList != null) {
                applyGeoData(sectionList, summary);
            }
        }

        OtherParams otherParam = request.getOtherParams();
        if (otherParam != null) {
            applyOtherParams(otherParam, summary);
            // byteValue keeps only the low 8 bits before widening to short, so a stroke length of
            // 200 becomes -56; getStrokeLength() must be non-null whenever other params exist.
            summary.setUserStrokeLength((short) otherParam.getStrokeLength().byteValue());
        }

        DeviceSpecificParams deviceParam = request.getDeviceSpecificParams();
        if (deviceParam != null) {
            copyDeviceParams(deviceParam, summary);
        }

        List<Target> targets =  request.getSwimDetails().getTargets();
        if(targets != null) {
            copyTargets(targets, summary);
        }

        // Both times go through toLocalDateTime and are parsed back with the same pattern; the
        // Calendar is reused, so the start fields are applied before the end time is set.
        Calendar calendar = Calendar.getInstance();
        try {
            if (false) {
                throw (ParseException) null;
            }
            calendar.setTime(DateUtils.parseDate(toLocalDateTime(request.getSessionStartDate()), "yyyy-MM-dd HH:mm:ss"));
            applyStartTime(calendar, summary);
            calendar.setTime(DateUtils.parseDate(toLocalDateTime(request.getSessionEndDate()), "yyyy-MM-dd HH:mm:ss"));
            applyEndTime(calendar, summary);
        } catch (ParseException e) {
            // A parse failure is only printed: a bad start leaves both start and end unapplied, a
            // bad end leaves only the end unapplied, and the session is still returned.
            e.printStackTrace();
        }

        session.setDetail(summary);

        return session;
    }

    /**
     * Builds one record per index of each log's getDistances() list. The getStrokes(), getCalories(),
     * getHeartRates() and getSpeeds() lists must be at least as long as getDistances().
     */
    public List<ItemRecord> buildRecords() throws ParseException
    {
        List<ItemRecord> sessionList = new ArrayList<> ();

        List<TraqActivityLogs>  traqLogList = request.getSwimDetails().getActivityLogs();
        // A missing sample rate counts as 1 second; buildSessionData treats it as optional too.
        int interval = request.getSwimDetails().getSampleRate() == null ? 1 : request.getSwimDetails().getSampleRate();

        Calendar cal = Calendar.getInstance();

        // Shared across all logs, so the first sample of a later log gets its time gain from the
        // last sample of the previous log, not 0.
        long prevTime = -1;
        long headerTimestampMillis;

        // getActivityLogs() must be non-null; an empty list gives an empty result.
        for(TraqActivityLogs log: traqLogList) {
            String startTime = DateUtils.reformatDate(log.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss");
            cal.setTime(DateUtils.parseDate(startTime, "yyyy-MM-dd HH:mm:ss"));
            headerTimestampMillis = cal.getTimeInMillis();

            for(int i = 0; i < log.getDistances().size();i++) {
                ItemRecord sessionData = new ItemRecord();

                SwimmingIndoorDetail details = new SwimmingIndoorDetail();
                details.setStrokesGain(log.getStrokes().get(i).shortValue());
                // The short cast keeps 16 bits, so 40 calories in one sample gives 40000, which
                // wraps to -25536.
                details.setCaloriesGain((short) (1000 * log.getCalories().get(i)));
                details.setDistanceGain(log.getDistances().get(i).shortValue());
                details.setHeartRate(log.getHeartRates().get(i).shortValue());
                details.setSpeed((short) (log.getSpeeds().get(i) * 10));
                // Offsets are whole sample intervals in seconds, computed in int: with interval 5
                // the sample at i = 3 is 15000 ms after the log start; i times interval must not
                // exceed 2147483 or the product overflows.
                cal.setTimeInMillis(headerTimestampMillis + (i * interval * 1000));
                details.setYear(cal.get(Calendar.YEAR));
                // Calendar months count from 0, so January is stored as 1.
                details.setMonth((short) (cal.get(Calendar.MONTH) + 1));
                details.setDay((short) cal.get(Calendar.DAY_OF_MONTH));
                details.setHour((short) cal.get(Calendar.HOUR_OF_DAY));
                details.setMinute((short) cal.get(Calendar.MINUTE));
                details.setSecond((short) cal.get(Calendar.SECOND));
                if (prevTime < 0) {
                    details.setTimeGain(0);
                    prevTime = cal.getTimeInMillis();
                } else {
                    // Time gain is the gap in milliseconds from the previous sample, e.g. 5000
                    // with a 5-second interval; the first sample overall gets 0.
                    details.setTimeGain((int) (cal.getTimeInMillis() - prevTime));
                    prevTime = cal.getTimeInMillis();
                }

                sessionData.setSerialNumber(userId);
                // Every record carries the session start, not its own sample time, which lives in
                // the detail.
                sessionData.setStartDateTime(toLocalDateTime(request.getSessionStartDate()));
                sessionData.setStartTimeForFileName(toLocalDate(request.getSessionStartDate()));
                sessionData.setStartTime(request.getSessionStartDate());
                sessionData.setSample(details);

                sessionList.add(sessionData);
            }

        }

        return sessionList;
    }

    /**
     * Same walk as buildRecords, with calories kept as int and coordinates added. Each getCoordinates() entry
     * must hold at least two values: index 0 is used as longitude and index 1 as latitude.
     */
    public List<SwimmingOutdoorSample> buildGeoRecords() throws ParseException
    {
        List<SwimmingOutdoorSample> sessionList = new ArrayList<> ();

        List<TraqActivityLogs>  traqLogList = request.getSwimDetails().getActivityLogs();
        int interval = request.getSwimDetails().getSampleRate() == null ? 1 : request.getSwimDetails().getSampleRate();

        Calendar cal = Calendar.getInstance();

        long prevTime = -1;
        long headerTimestampMillis;

        for(TraqActivityLogs log: traqLogList) {
            String startTime = DateUtils.reformatDate(log.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss");
            cal.setTime(DateUtils.parseDate(startTime, "yyyy-MM-dd HH:mm:ss"));
            headerTimestampMillis = cal.getTimeInMillis();

            for(int i = 0; i < log.getDistances().size();i++) {
                SwimmingOutdoorSample sessionData = new SwimmingOutdoorSample();

                DetailedWorkoutSample details = new DetailedWorkoutSample();
                details.setStrokesGain(log.getStrokes().get(i).shortValue());
                // Calories stay int here, so 40 calories gives 40000 without the wrap seen in
                // buildRecords.
                details.setCaloriesGain((int) (1000 * log.getCalories().get(i)));
                details.setDistanceGain(log.getDistances().get(i).shortValue());
                details.setHeartRate(log.getHeartRates().get(i).shortValue());
                details.setSpeed((short) (log.getSpeeds().get(i) * 10));
                // getCoordinates() must have an entry for every distance index.
                details.setLongitude(log.getCoordinates().get(i).get(0).floatValue());
                details.setLatitude(log.getCoordinates().get(i).get(1).floatValue());
                cal.setTimeInMillis(headerTimestampMillis + (i * interval * 1000));
                details.setYear(cal.get(Calendar.YEAR));
                details.setMonth((short) (cal.get(Calendar.MONTH) + 1));
                details.setDay((short) cal.get(Calendar.DAY_OF_MONTH));
                details.setHour((short) cal.get(Calendar.HOUR_OF_DAY));
                details.setMinute((short) cal.get(Calendar.MINUTE));
                details.setSecond((short) cal.get(Calendar.SECOND));
                if (prevTime < 0) {
                    details.setTimeGain(0);
                    prevTime = cal.getTimeInMillis();
                } else {
                    details.setTimeGain((int) (cal.getTimeInMillis() - prevTime));
                    prevTime = cal.getTimeInMillis();
                }

                sessionData.setSerialNumber(userId);
                sessionData.setStartDateTime(toLocalDateTime(request.getSessionStartDate()));
                sessionData.setStartTimeForFileName(toLocalDate(request.getSessionStartDate()));
                sessionData.setStartTime(request.getSessionStartDate());
                sessionData.setSample(details);

                sessionList.add(sessionData);
            }

        }

        return sessionList;
    }
    
    public final void copySwimCounts(List<Integer> swimCounts, SwimmingActivityDetail summary)
    {
        // Index 0 is skipped: indices 1 to 5 fill zones 1 to 5 and index 6 the out-of-zone time,
        // which is why seven entries are required.
        summary.setZone1Time(swimCounts.get(1));
        summary.setZone2Time(swimCounts.get(2));
        summary.setZone3Time(swimCounts.get(3));
        summary.setZone4Time(swimCounts.get(4));
        summary.setZone5Time(swimCounts.get(5));
        summary.setOutZoneTime(swimCounts.get(6));
    }

    public final void copyTargets(List<Target> targets, SwimmingActivityDetail summary) {
        // Reset all goals before applying the given targets
        summary.setUserGoalStrokes(0);
        summary.setUserGoalDistance((short) 0);
        summary.setUserGoalCalories((short) 0);
        summary.setUserGoalTime((short) 0);
        // A unit matching none of strokes, kilometers or calories is ignored, a later target with
        // the same unit overwrites an earlier one, and the time goal stays 0 since no unit sets
        // it; getUnit() must be non-null.
        for(int i=0; i<targets.size(); i++) {
            if(targets.get(i).getUnit().equals(ActivityBaseUnit.STROKES.getActivityBaseUnit())) {
                summary.setUserGoalStrokes(targets.get(i).getValue());
            } else if(targets.get(i).getUnit().equals(ActivityBaseUnit.KILOMETERS.getActivityBaseUnit())) {
                // shortValue wraps values above 32767, so a goal of 40000 becomes -25536.
                summary.setUserGoalDistance(targets.get(i).getValue().shortValue());
            } else if(targets.get(i).getUnit().equals(ActivityBaseUnit.CALORIES.getActivityBaseUnit())) {
                summary.setUserGoalCalories(targets.get(i).getValue().shortValue());
            }
        }
    }
}
