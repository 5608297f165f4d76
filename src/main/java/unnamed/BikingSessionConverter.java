/*
 * Turns one biking PostActivitySessionDataRequest into records to store. toSessionRecord builds a
 * header that carries a BikingActivityDetail summary, and buildActivityLogs expands the request's
 * activity logs into one record per sample. Both read the request and activityId given to the
 * constructor, and both key their records on the session start date, so the header and its samples
 * share the same keys. Each apply* helper copies one optional block of the request onto the
 * detail, and toSessionRecord calls a helper only when its block is present. Both entry points
 * need getBikingDetails() to be non-null.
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

public class BikingSessionConverter extends SessionConverterBase
{
    /**
     * Serial number written on the header and on every sample record.
     */
    public String activityId;
    public PostActivitySessionDataRequest request;
    
    public BikingSessionConverter(final String activityId, final PostActivitySessionDataRequest request) {
        this.request = request;
        this.activityId = activityId;
    }
    
    /**
     * Copies the five device-specific values one to one onto the detail's total ascent, average
     * heart-rate count and time, and average speed count and time fields; recovery time is cast to
     * int first.
     */
    public final void applyDeviceParams(final DeviceSpecificParams deviceSpecificParams, final BikingActivityDetail bikingSessionData) {
        bikingSessionData.setTotalAscent((int)deviceSpecificParams.getRecoveryTime());
        bikingSessionData.setAverageHeartRateCount(deviceSpecificParams.getAerobicEffect());
        bikingSessionData.setAverageHeartRateTime(deviceSpecificParams.getAnaerobicEffect());
        bikingSessionData.setAverageSpeedCount(deviceSpecificParams.getTrainingLoad());
        bikingSessionData.setAverageSpeedTime(deviceSpecificParams.getVo2Max());
    }
    
    /**
     * Reads entries 1 to 6 into zones 1 to 5 and the out-of-zone time; entry 0 is never read. The
     * list needs at least 7 entries, and toSessionRecord checks that before calling.
     */
    public final void applyZoneDurations(final List<Integer> list, final BikingActivityDetail bikingSessionData) {
        bikingSessionData.setZone1Time(list.get(1));
        bikingSessionData.setZone2Time(list.get(2));
        bikingSessionData.setZone3Time(list.get(3));
        bikingSessionData.setZone4Time(list.get(4));
        bikingSessionData.setZone5Time(list.get(5));
        bikingSessionData.setOutZoneTime(list.get(6));
    }
    
    public final void applyTargets(final List<Target> list, final BikingActivityDetail bikingSessionData) {
        // Both goals are reset to 0 first, so a list with no kilometre target leaves them at 0.
        // The time goal is never set from the list.
        bikingSessionData.setUserGoalDistance((short)0);
        bikingSessionData.setUserGoalTime((short)0);
        for (int i = 0; i < list.size(); ++i) {
            // Each target whose unit matches the kilometres unit overwrites the distance goal, so
            // when two targets match, the later one wins. Its value is narrowed to short.
            if (list.get(i).getUnit().equals(ActivityBaseUnit.KILOMETERS.getActivityBaseUnit())) {
                bikingSessionData.setUserGoalDistance(list.get(i).getValue().shortValue());
            }
        }
    }
    
    /**
     * Optional request fields are copied only when present; otherwise BikingActivityDetail keeps its
     * own defaults.
     */
    public BikingActivityHeader toSessionRecord() {
        final BikingActivityHeader fitnessSession = new BikingActivityHeader();
        this.mapActivityType(this.request.getBikingDetails().getActivitySite());
        fitnessSession.setClientRefId(this.request.getClientRefId());
        fitnessSession.setFitnessSessionId(this.request.getFitnessSessionId());
        fitnessSession.setStartDateTime(this.toLocalDateTime(this.request.getSessionStartDate()));
        fitnessSession.setSerialNumber(this.activityId);
        fitnessSession.setStartTimeForFileName(this.toLocalDate(this.request.getSessionStartDate()));
        fitnessSession.setStartTime(this.request.getSessionStartDate());
        final BikingActivityDetail bikingSessionData = new BikingActivityDetail();
        bikingSessionData.setActivityTime(this.request.getBikingDetails().getActivityTime());
        // Average and maximum heart rate are read without a null check, so the request must carry
        // both.
        bikingSessionData.setAverageHeartRate(this.request.getBikingDetails().getAvgHeartRate().shortValue());
        // Speeds are kept in tenths. An average of 12.5 becomes 125, and the cast truncates, so
        // 12.57 also becomes 125.
        bikingSessionData.setAverageSpeed((short)(this.request.getBikingDetails().getAvgSpeed() * 10.0f));
        bikingSessionData.setMaximumHeartRate(this.request.getBikingDetails().getMaxHeartRate().shortValue());
        // The detail's moving time comes from the request's top-level total active time. Its total
        // active time comes from the biking elapsed time further down.
        if (this.request.getTotalActiveTime() != null) {
            bikingSessionData.setMovingTime(this.request.getTotalActiveTime());
        }
        // Distance is unboxed to float and then truncated to int, so 1234.9 becomes 1234.
        bikingSessionData.setTotalDistance((int) (float) this.request.getBikingDetails().getTotalDistance());
        if (this.request.getBikingDetails().getMaxSpeed() != null) {
            bikingSessionData.setMaximumSpeed((short)(this.request.getBikingDetails().getMaxSpeed() * 10.0f));
        }
        if (this.request.getBikingDetails().getElapsedTime() != null) {
            bikingSessionData.setTotalActiveTime(this.request.getBikingDetails().getElapsedTime());
        }
        if (this.request.getBikingDetails().getSampleRate() != null) {
            bikingSessionData.setSampleRate(this.request.getBikingDetails().getSampleRate().shortValue());
        }
        bikingSessionData.setActivityType((byte)4);
        // Zone times are applied only when the list has at least seven entries. A shorter list is
        // skipped whole, so no zone is set from it.
        if (this.request.getBikingDetails().getZoneTimes() != null) {
            final List<Integer> f = this.request.getBikingDetails().getZoneTimes();
            if (f != null && f.size() >= 7) {
                this.applyZoneDurations(f, bikingSessionData);
            }
        }
        final List<Integer> hrZoneRanges = this.request.getHrZoneRanges();
        // Heart-rate zone ranges are skipped when they are missing or empty.
        if (hrZoneRanges != null && hrZoneRanges.size() > 0) {
            this.applyHrZoneRanges(hrZoneRanges, bikingSessionData);
        }
        // Geo data is applied only when both the geo block and its bounding box are present.
        if (this.request.getGeoData() != null) {
            final List<Double> a = this.request.getGeoData().getBoundingBox();
            if (a != null) {
                this.applyGeoData(a, bikingSessionData);
            }
        }
        final OtherParams otherParams = this.request.getOtherParams();
        if (otherParams != null) {
            this.applyOtherParams(otherParams, bikingSessionData);
        }
        final DeviceSpecificParams deviceSpecificParams = this.request.getDeviceSpecificParams();
        if (deviceSpecificParams != null) {
            this.applyDeviceParams(deviceSpecificParams, bikingSessionData);
        }
        final List<Target> k = this.request.getBikingDetails().getTargets();
        if (k != null) {
            this.applyTargets(k, bikingSessionData);
        }
        // One Calendar is reused. The start time is parsed and applied first, and then the same
        // instance is reset to the end time, so the start must be applied before the end date is
        // parsed.
        final Calendar instance = Calendar.getInstance();
        try {
            // keeps the ParseException catch below legal
            if (false) {
                throw (ParseException) null;
            }
            // The result of toLocalDateTime is parsed with the pattern yyyy-MM-dd HH:mm:ss, so it
            // has to come in that form.
            instance.setTime(DateUtils.parseDate(this.toLocalDateTime(this.request.getSessionStartDate()), "yyyy-MM-dd HH:mm:ss"));
            this.applyStartTime(instance, bikingSessionData);
            instance.setTime(DateUtils.parseDate(this.toLocalDateTime(this.request.getSessionEndDate()), "yyyy-MM-dd HH:mm:ss"));
            this.applyEndTime(instance, bikingSessionData);
        }
        catch (ParseException ex) {
            // A parse failure is only printed and the header is still returned. If the start date
            // fails, neither time is applied; if only the end date fails, the start fields are
            // already set but the end fields are not.
            ex.printStackTrace();
        }
        fitnessSession.setDetail(bikingSessionData);
        return fitnessSession;
    }
    
    /**
     * Expands each log into one record per sample. The lists getDistances(), getHeartRates(), getSpeeds() and
     * getCoordinates() are read at the same index, so each must be at least as long as getDistances().
     */
    public List<SwimmingSampleRecord> buildActivityLogs() throws ParseException {
        final ArrayList<SwimmingSampleRecord> list = new ArrayList<SwimmingSampleRecord>();
        // The log list is iterated without a null check, so the request must carry one. An empty
        // list gives an empty result.
        final List<TraqActivityLogs> o = this.request.getBikingDetails().getActivityLogs();
        // Sample rate in seconds, 1 when the request has none. Sample i is placed at the log start
        // plus i × rate × 1000 ms, so rate 5 and i = 3 give start + 15000 ms.
        final int intValue = this.request.getBikingDetails().getSampleRate() == null ? 1 : this.request.getBikingDetails().getSampleRate();
        // Holds the time of the previous sample in ms, with −1 meaning no sample yet. It carries
        // across logs, so the first sample of each later log gets the gap from the last sample of
        // the log before it.
        long n = -1L;
        final Calendar instance = Calendar.getInstance();
        for (final TraqActivityLogs traqActivityLogs : o) {
            // Each log's start time is converted to the space-separated pattern that parseDate is
            // then given.
            instance.setTime(DateUtils.parseDate(DateUtils.reformatDate(traqActivityLogs.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
            final long timeInMillis = instance.getTimeInMillis();
            for (int i = 0; i < traqActivityLogs.getDistances().size(); ++i) {
                final SwimmingSampleRecord swimmingSampleRecord = new SwimmingSampleRecord();
                final BikingSample activitySample = new BikingSample();
                // Distance and heart rate are unboxed and narrowed to short. Speed is stored in
                // tenths, so 2.5 becomes 25.
                activitySample.setDistanceGain((short)(int)traqActivityLogs.getDistances().get(i));
                activitySample.setHeartRate((short)(int)traqActivityLogs.getHeartRates().get(i));
                activitySample.setSpeed((short)((Float) traqActivityLogs.getSpeeds().get(i) * 10.0f));
                // Each getCoordinates() entry is a pair of [longitude, latitude].
                activitySample.setLongitude(((Double) ((List) traqActivityLogs.getCoordinates().get(i)).get(0)).floatValue());
                activitySample.setLatitude(((Double) ((List) traqActivityLogs.getCoordinates().get(i)).get(1)).floatValue());
                instance.setTimeInMillis(i * intValue * 1000 + timeInMillis);
                // These are Calendar field constants: 1 is YEAR, 2 is the zero-based MONTH (hence
                // the +1, so January becomes 1), 5 is DAY_OF_MONTH, 11 is HOUR_OF_DAY, 12 is
                // MINUTE and 13 is SECOND.
                activitySample.setYear(instance.get(1));
                activitySample.setMonth((short)((short)instance.get(2) + 1));
                activitySample.setDay((short)instance.get(5));
                activitySample.setHour((short)instance.get(11));
                activitySample.setMinute((short)instance.get(12));
                activitySample.setSecond((short)instance.get(13));
                // With a rate of 5 inside one log, the time gains run 0, 5000, 5000 and so on, in
                // ms.
                if (n < 0L) {
                    activitySample.setTimeGain(0);
                    n = instance.getTimeInMillis();
                }
                else {
                    activitySample.setTimeGain((int)(instance.getTimeInMillis() - n));
                    n = instance.getTimeInMillis();
                }
                // Every sample gets the same serial number and session-start keys that
                // toSessionRecord writes on the header, which ties all samples to that header.
                swimmingSampleRecord.setSerialNumber(this.activityId);
                swimmingSampleRecord.setActivityDate(this.toLocalDateTime(this.request.getSessionStartDate()));
                swimmingSampleRecord.setSummaryId(this.toLocalDate(this.request.getSessionStartDate()));
                swimmingSampleRecord.setHeaderId(this.request.getSessionStartDate());
                swimmingSampleRecord.setDetail(activitySample);
                list.add(swimmingSampleRecord);
            }
        }
        return list;
    }
}
