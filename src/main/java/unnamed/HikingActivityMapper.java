/*
 * Converts a hiking session from a PostActivitySessionDataRequest into device-style records.
 * buildSessionData produces one header with a summary ActivityDetail, and buildActivityLogs
 * produces one HikingSample per recorded point. Both read the request and userId held in fields,
 * and userId is stored as each record's serial number. Optional parts of the request are applied
 * only when present. Later steps can overwrite earlier ones; for example, the device record
 * interval replaces the session sample rate.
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

public class HikingActivityMapper extends SessionConverterBase {

    public PostActivitySessionDataRequest request;

    public String userId;

    public HikingActivityMapper(String userId, PostActivitySessionDataRequest request) {
        this.request = request;
        this.userId = userId;
    }

    /**
     * Method to build activity session details.
     */
    public HikingActivityHeader buildSessionData() {

        HikingActivityHeader activityHiking = new HikingActivityHeader();
        // mapActivityType is an inherited helper; any value it returns is discarded here.
        mapActivityType(request.getHikingDetails().getActivitySite());

        activityHiking.setClientRefId(request.getClientRefId());
        activityHiking.setFitnessSessionId(request.getFitnessSessionId());
        activityHiking.setStartDateTime(toLocalDateTime(request.getSessionStartDate()));
        activityHiking.setSerialNumber(userId);
        activityHiking.setStartTimeForFileName(toLocalDate(request.getSessionStartDate()));
        activityHiking.setStartTime(request.getSessionStartDate());

        ActivityDetail hikingDetail = new ActivityDetail();
        hikingDetail.setActivityTime(request.getHikingDetails().getDuration());
        // Heart rate values are read without a null check and narrowed to short.
        hikingDetail.setAverageHeartRate(request.getHikingDetails().getAvgHeartRate().shortValue());
        // Speed is stored in tenths and truncated; an average of 4.25 becomes 42.
        hikingDetail.setAverageSpeed((short) (request.getHikingDetails().getAvgSpeed() * 10));
        hikingDetail.setMaximumHeartRate(request.getHikingDetails().getMaxHeartRate().shortValue());
        // Calories are scaled by 1000 and truncated; 312.5 becomes 312500.
        int totalCalories = (int) (request.getHikingDetails().getTotalCalories() * 1000);
        hikingDetail.setTotalCalories(totalCalories);
        // Distance loses its fraction; 1234.9 becomes 1234.
        hikingDetail.setTotalDistance((int) (float) request.getHikingDetails().getTotalDistance());
        hikingDetail.setTotalSteps(request.getHikingDetails().getTotalSteps());
        hikingDetail.setIncreasingAltitude((short) request.getHikingDetails().getIncreasingAltitude());
        hikingDetail.setDecreasingAltitude((short) request.getHikingDetails().getDecreasingAltitude());

        // These optional fields keep the detail's defaults when the request leaves them null.
        if (request.getTotalActiveTime() != null) {
            hikingDetail.setMovingTime(request.getTotalActiveTime());
        }

        if (request.getHikingDetails().getElapsedTime() != null) {
            hikingDetail.setElapsedTime(request.getHikingDetails().getElapsedTime());
        }

        if (request.getHikingDetails().getSampleRate() != null) {
            // This value is replaced later if device-specific params are present.
            hikingDetail.setSampleRate(request.getHikingDetails().getSampleRate().shortValue());
        }

        // The same activity type byte is written for every hiking session, whatever the activity
        // site.
        hikingDetail.setActivityType((byte) 3);

        if (request.getHikingDetails().getZoneTimes() != null) {
            List<Integer> splits = request.getHikingDetails().getZoneTimes();
            // Fewer than seven zone entries means no zone times are set at all, because
            // applySplitParams reads indexes 1 to 6.
            if (splits != null && splits.size() >= 7) {
                applySplitParams(splits, hikingDetail);
            }
        }

        List<Integer> hrZones = request.getHrZoneRanges();
        if (hrZones != null && hrZones.size() > 0) {
            applyHrZoneRanges(hrZones, hikingDetail);
        }

        if (request.getGeoData() != null) {
            List<Double> boundingBox = request.getGeoData().getBoundingBox();
            if (boundingBox != null) {
                applyGeoData(boundingBox, hikingDetail);
            }
        }

        OtherParams otherParams = request.getOtherParams();
        if (otherParams != null) {
            applyOtherParams(otherParams, hikingDetail);
        }

        DeviceSpecificParams deviceSpecificParams = request.getDeviceSpecificParams();
        if (deviceSpecificParams != null) {
            applyDeviceParams(deviceSpecificParams, hikingDetail);
        }

        List<Target> targets = request.getHikingDetails().getTargets();
        if (targets != null) {
            applyTargets(targets, hikingDetail);
        }

        // One Calendar serves both the start and the end time, so applyStartTime must read its
        // values before the calendar is reset for the end date.
        Calendar calendar = Calendar.getInstance();
        try {
            // parseDate may throw ParseException without declaring it
            if (false) {
                // Never runs; it only lets the compiler accept the ParseException catch clause
                // below.
                throw (ParseException) null;
            }
            // The start date is first converted to a local date-time string and then parsed back
            // with a space-separated pattern.
            calendar.setTime(DateUtils.parseDate(toLocalDateTime(request.getSessionStartDate()),
                    "yyyy-MM-dd HH:mm:ss"));

            applyStartTime(calendar, hikingDetail);

            calendar.setTime(DateUtils.parseDate(toLocalDateTime(request.getSessionEndDate()),
                    "yyyy-MM-dd HH:mm:ss"));

            applyEndTime(calendar, hikingDetail);
        } catch (ParseException e) {
            // A bad start or end date aborts the whole build as an unchecked exception that keeps
            // the parse error as its cause.
            throw new IllegalArgumentException("Session start or end date could not be parsed", e);
        }
        // The detail is attached only after both the start and end time have been applied.
        activityHiking.setDetail(hikingDetail);
        return activityHiking;
    }

    /**
     * Method to build hiking activity logs.
     */
    public List<HikingSample> buildActivityLogs() throws ParseException {
        HikingSample activityHiking;
        List<HikingSample> activity_hiking_list = new ArrayList<HikingSample>();

        // The log list is iterated without a null check.
        List<TraqActivityLogs> traqActivityHiking = request.getHikingDetails().getActivityLogs();
        // A missing interval counts as 1 second.
        int sampleRate = request.getHikingDetails().getSampleRate() == null ? 1 : request.getHikingDetails().getSampleRate();

        Calendar calendar = Calendar.getInstance();

        // -1 marks that no sample has been seen yet, so the very first sample across all logs gets
        // a time gain of 0.
        long timestamp = -1L;

        for (TraqActivityLogs traqActivityLogs : traqActivityHiking) {
            // Each log's start time is reformatted into the space-separated pattern and then
            // parsed to become the base for that log's samples.
            calendar.setTime(DateUtils.parseDate(
                    DateUtils.reformatDate(traqActivityLogs.getStartTime(),
                            "yyyy-MM-dd HH:mm:ss",
                            "yyyy-MM-dd'T'HH:mm:ss"),
                    "yyyy-MM-dd HH:mm:ss"));

            long baseTimeMillis = calendar.getTimeInMillis();

            // The steps list sets the sample count. The distance, heart-rate, speed, coordinate
            // and altitude lists are indexed in parallel and must be at least as long.
            for (int j = 0; j < traqActivityLogs.getSteps().size(); j++) {
                activityHiking = new HikingSample();
                TrackPoint trackPoint = new TrackPoint();

                trackPoint.setDistanceGain(traqActivityLogs.getDistances().get(j).shortValue());
                trackPoint.setHeartRate(traqActivityLogs.getHeartRates().get(j).shortValue());
                trackPoint.setSpeed((short) (traqActivityLogs.getSpeeds().get(j) * 10));
                trackPoint.setStepsGain(traqActivityLogs.getSteps().get(j).shortValue());
                // Each coordinate entry is read as longitude, latitude and altitude at positions
                // 0, 1 and 2.
                trackPoint.setLongitude(traqActivityLogs.getCoordinates().get(j).get(0).floatValue());
                trackPoint.setLatitude(traqActivityLogs.getCoordinates().get(j).get(1).floatValue());
                trackPoint.setAltitude(traqActivityLogs.getCoordinates().get(j).get(2).floatValue());
                trackPoint.setIncreasingAltitude(traqActivityLogs.getAltitudeGains().get(j).shortValue());
                trackPoint.setDecreasingAltitude(traqActivityLogs.getAltitudeLosses().get(j).shortValue());

                // Sample offset in seconds from the log start; with a rate of 5 and j = 3 the
                // sample lies 15 s, or 15000 ms, after the base time.
                int currentSample = j * sampleRate;
                long sampleTimeMillis = currentSample * 1000 + baseTimeMillis;

                calendar.setTimeInMillis(sampleTimeMillis);

                trackPoint.setYear(calendar.get(Calendar.YEAR));
                // Calendar.MONTH counts from 0, so 1 is added to store January as 1.
                trackPoint.setMonth((short) (calendar.get(Calendar.MONTH) + 1));
                trackPoint.setDay((short) calendar.get(Calendar.DAY_OF_MONTH));
                trackPoint.setHour((short) calendar.get(Calendar.HOUR_OF_DAY));
                trackPoint.setMinute((short) calendar.get(Calendar.MINUTE));
                trackPoint.setSecond((short) calendar.get(Calendar.SECOND));
                // Time gain is the milliseconds since the previous sample, carried across log
                // boundaries. For example, with rate 5 and a log starting at 10:00:00, the gains
                // are 0, 5000 and 5000; if the next log starts at 10:01:00, its first gain is
                // 50000 from 10:00:10.
                if (timestamp < 0) {
                    timestamp = calendar.getTimeInMillis();
                    trackPoint.setTimeGain(0);
                } else {

                    int timeDiff = (int) (calendar.getTimeInMillis() - timestamp);

                    timestamp = calendar.getTimeInMillis();
                    trackPoint.setTimeGain(timeDiff);
                }

                // Every sample repeats the session-level identity and start-time fields.
                activityHiking.setSerialNumber(userId);
                activityHiking.setStartDateTime(toLocalDateTime(request.getSessionStartDate()));
                activityHiking.setStartTimeForFileName(toLocalDate(request.getSessionStartDate()));
                activityHiking.setStartTime(request.getSessionStartDate());
                activityHiking.setSample(trackPoint);
                activity_hiking_list.add(activityHiking);
            }
        }
        return activity_hiking_list;
    }

    /**
     * Method to update device specific parameters.
     *
     * @param deviceParams device params obtained from request
     * @param hikingDetail activity details
     */
    public final void applyDeviceParams(DeviceSpecificParams deviceParams, ActivityDetail hikingDetail) {
        // The record interval overrides any sample rate set earlier from the hiking details.
        hikingDetail.setSampleRate((short) (int) deviceParams.getRecordInterval());
        hikingDetail.setAverageHeartRateCount(deviceParams.getAverageHeartRateCount());
        hikingDetail.setAverageHeartRateTime(deviceParams.getAverageHeartRateTime());
        hikingDetail.setAverageSpeedCount(deviceParams.getAverageSpeedCount());
        hikingDetail.setAverageSpeedTime(deviceParams.getAverageSpeedTime());

    }

    /**
     * Method to update heart rate zone times.
     *
     * @param splits        zone times
     * @param hikingDetails activity details
     */
    public final void applySplitParams(List<Integer> splits, ActivityDetail hikingDetails) {
        // Index 0 is ignored. Indexes 1 to 5 are zone times and index 6 is time outside all zones;
        // the caller guarantees at least seven entries.
        hikingDetails.setZone1Time(splits.get(1));
        hikingDetails.setZone2Time(splits.get(2));
        hikingDetails.setZone3Time(splits.get(3));
        hikingDetails.setZone4Time(splits.get(4));
        hikingDetails.setZone5Time(splits.get(5));
        hikingDetails.setOutZoneTime(splits.get(6));


    }

    /**
     * Method to update activity targets.
     *
     * @param targets       list of targets
     * @param hikingDetails activity details
     */
    public final void applyTargets(List<Target> targets, ActivityDetail hikingDetails) {
        // Goals are zeroed first, so units absent from the list end as 0. The time goal is never
        // filled from targets.
        hikingDetails.setUserGoalDistance((short) 0);
        hikingDetails.setUserGoalTime((short) 0);
        hikingDetails.setUserGoalSteps(0);
        hikingDetails.setUserGoalCalories((short) 0);

        // Units other than kilometers, steps and calories are ignored, and a later target with the
        // same unit wins. For example, targets of 5 km and 8000 steps give distance 5, steps 8000,
        // calories 0 and time 0.
        for (int i = 0; i < targets.size(); i++) {
            if (targets.get(i).getUnit().equals(ActivityBaseUnit.KILOMETERS.getActivityBaseUnit()))
                hikingDetails.setUserGoalDistance(targets.get(i).getValue().shortValue());
            else if (targets.get(i).getUnit().equals(ActivityBaseUnit.STEPS.getActivityBaseUnit()))
                hikingDetails.setUserGoalSteps(targets.get(i).getValue());
            else if (targets.get(i).getUnit().equals(ActivityBaseUnit.CALORIES.getActivityBaseUnit()))
                hikingDetails.setUserGoalCalories(targets.get(i).getValue().shortValue());
        }
    }
}
