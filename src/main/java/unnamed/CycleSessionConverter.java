/*
 * Rebuilds a downloaded cycling session as local records: a header holding its summary detail, one
 * record per sample (indoor or outdoor) and one record per lap. Each record is stamped with userId
 * as its serial number and with the session start date. buildPoints expands the request's logs
 * into timed points. buildIndoorSamples copies those points into indoor samples, while
 * buildOutdoorSamples wraps them as they are. No build method changes the request, so they can be
 * called in any order and more than once.
 */
package unnamed;

import com.renvaria.coveaccess.activitysession.ActivityLapsData;
import com.renvaria.coveaccess.activitysession.CycleActivityDetails;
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

/**
 * Converts one ride from the server into its header, samples and laps, reading back what
 * CycleActivityMapper and CycleLogMapper send: distance in km, speeds in km/h, calories in kcal.
 */
public class CycleSessionConverter extends SessionConverterBase {
    /**
     * Both fields are set by the constructor and read by every build method. userId is written
     * into each record's serial-number field.
     */
    public PostActivitySessionDataRequest request;
    public String userId;

    public CycleSessionConverter(String userId, PostActivitySessionDataRequest request) {
        this.request = request;
        this.userId = userId;
    }

    public CyclingActivityHeader buildSessionSummary() {
        CycleActivityDetails details = request.getCycleDetails();
        CyclingActivityHeader session = new CyclingActivityHeader();
        // When the request has no activity site, the activity mode stands in for it.
        session.setActivitySite(mapActivityType(details.getActivitySite() != null ? details.getActivitySite() : details.getActivityMode()));
        session.setClientRefId(request.getClientRefId());
        session.setFitnessSessionId(request.getFitnessSessionId());
        session.setSerialNumber(userId);
        // The start date is stored as given, as a local date-time and as a local date used for
        // file names.
        session.setStartTime(request.getSessionStartDate());
        session.setStartDateTime(toLocalDateTime(request.getSessionStartDate()));
        session.setStartTimeForFileName(toLocalDate(request.getSessionStartDate()));

        CyclingActivityDetail summary = new CyclingActivityDetail();
        summary.setActivityType((byte) 1);
        // Each summary value is copied only when the request carries it. An absent value keeps the
        // detail's default instead of failing when the null is unboxed.
        if (details.getDuration() != null) summary.setActivityTime(details.getDuration());
        if (details.getActivityTime() != null) summary.setMovingTime(details.getActivityTime());
        if (details.getSampleCount() != null) summary.setTotalSampleData(details.getSampleCount());
        // Distance arrives in km and is stored as whole metres, truncated: 12.3456 km becomes
        // 12345.
        if (details.getTotalDistance() != null) summary.setTotalDistance((int) (details.getTotalDistance() * 1000));
        // The value is unboxed to float and the fraction is dropped: 245.8 kcal becomes 245.
        if (details.getTotalCalories() != null) summary.setTotalCalories((int) (float) details.getTotalCalories());
        // Speeds arrive in km/h and are stored in tenths as a short, truncated: 27.46 km/h becomes
        // 274.
        if (details.getAvgSpeed() != null) summary.setAverageSpeed((short) (details.getAvgSpeed() * 10));
        if (details.getMaxSpeed() != null) summary.setMaximumSpeed((short) (details.getMaxSpeed() * 10));
        // Heart rate, cadence and power are narrowed to short with shortValue.
        if (details.getAvgHeartRate() != null) summary.setAverageHeartRate(details.getAvgHeartRate().shortValue());
        if (details.getMaxHeartRate() != null) summary.setMaximumHeartRate(details.getMaxHeartRate().shortValue());
        if (details.getAvgCadence() != null) summary.setAverageCadence(details.getAvgCadence().shortValue());
        if (details.getMaxCadence() != null) summary.setMaximumCadence(details.getMaxCadence().shortValue());
        if (details.getAvgPower() != null) summary.setAveragePower(details.getAvgPower().shortValue());
        if (details.getMaxPower() != null) summary.setMaximumPower(details.getMaxPower().shortValue());
        if (details.getMinHeartRate() != null) summary.minHeartRate = details.getMinHeartRate();
        if (details.getTotalRevolutions() != null) summary.totalRevolutions = details.getTotalRevolutions();
        if (details.getElevationGain() != null) summary.elevationGain = details.getElevationGain();
        // Only calorie and kilometre targets are kept. A later target with the same unit
        // overwrites an earlier one, and the value is cut to a short, so a 25.5 km goal becomes
        // 25.
        List<Target> targets = details.getTargets();
        if (targets != null) {
            for (Target target : targets) {
                if (ActivityBaseUnit.CALORIES.getActivityBaseUnit().equals(target.getUnit())) {
                    summary.setUserGoalCalories(target.getValue().shortValue());
                } else if (ActivityBaseUnit.KILOMETERS.getActivityBaseUnit().equals(target.getUnit())) {
                    summary.setUserGoalDistance(target.getValue().shortValue());
                }
            }
        }
        if (request.getHrZoneRanges() != null) {
            applyHrZoneRanges(request.getHrZoneRanges(), summary);
        }
        // Geo data is applied only when both the geo block and its bounding box are present.
        if (request.getGeoData() != null && request.getGeoData().getBoundingBox() != null) {
            applyGeoData(request.getGeoData().getBoundingBox(), summary);
        }
        OtherParams otherParams = request.getOtherParams();
        if (otherParams != null) {
            applyOtherParams(otherParams, summary);
            if (otherParams.getStrideLength() != null) summary.strideLength = otherParams.getStrideLength();
        }
        DeviceSpecificParams params = request.getDeviceSpecificParams();
        if (params != null) {
            // The sampling interval is kept as a byte, so only its low 8 bits survive: 300 would
            // become 44.
            if (params.getSamplingInterval() != null) summary.setSampleInterval(params.getSamplingInterval().byteValue());
            if (params.getCadenceLowerLimit() != null) summary.cadenceLowerLimit = params.getCadenceLowerLimit();
            if (params.getCadenceUpperLimit() != null) summary.cadenceUpperLimit = params.getCadenceUpperLimit();
            if (params.getPowerLowerLimit() != null) summary.powerLowerLimit = params.getPowerLowerLimit();
            if (params.getPowerUpperLimit() != null) summary.powerUpperLimit = params.getPowerUpperLimit();
            if (params.getSpeedLowerLimit() != null) summary.speedLowerLimit = params.getSpeedLowerLimit();
            if (params.getSpeedUpperLimit() != null) summary.speedUpperLimit = params.getSpeedUpperLimit();
        }
        // Both dates are parsed back from the text toLocalDateTime produces. A ParseException or
        // NullPointerException is printed and swallowed, so the header is still returned. If the
        // start date fails, neither time is applied. If only the end date fails, the start time
        // stays applied.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(DateUtils.parseDate(toLocalDateTime(request.getSessionStartDate()), "yyyy-MM-dd HH:mm:ss"));
            // The calendar is reused for both dates, so each apply call has to run before the next
            // setTime overwrites it.
            applyStartTime(calendar, summary);
            calendar.setTime(DateUtils.parseDate(toLocalDateTime(request.getSessionEndDate()), "yyyy-MM-dd HH:mm:ss"));
            applyEndTime(calendar, summary);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        session.setDetail(summary);
        return session;
    }

    /**
     * Copies each point's time, gains, heart rate, speed, power and cadence into an indoor sample,
     * leaving out the coordinates. Each sample gets its own record, stamped like the header.
     */
    public List<WeatherAlert> buildIndoorSamples() throws ParseException {
        List<WeatherAlert> records = new ArrayList<>();
        for (CyclingOutdoorSample point : buildPoints()) {
            CyclingIndoorSample sample = new CyclingIndoorSample();
            sample.setYear(point.getYear());
            sample.setMonth(point.getMonth());
            sample.setDay(point.getDay());
            sample.setHour(point.getHour());
            sample.setMinute(point.getMinute());
            sample.setSecond(point.getSecond());
            sample.setTimeGain(point.getTimeGain());
            sample.setDistanceGain(point.getDistanceGain());
            sample.setCaloriesGain(point.getCaloriesGain());
            sample.setHeartRate(point.getHeartRate());
            sample.setSpeed(point.getSpeed());
            sample.setPower(point.getPower());
            sample.setCadence(point.getCadence());
            WeatherAlert record = new WeatherAlert();
            record.setSerialNumber(userId);
            record.setStartTime(request.getSessionStartDate());
            record.setStartDateTime(toLocalDateTime(request.getSessionStartDate()));
            record.setStartTimeForFileName(toLocalDate(request.getSessionStartDate()));
            record.setSample(sample);
            records.add(record);
        }
        return records;
    }

    public List<ActivityRecordSummary> buildOutdoorSamples() throws ParseException {
        List<ActivityRecordSummary> records = new ArrayList<>();
        // Each outdoor point is wrapped as it is, coordinates included. A parse failure in
        // buildPoints propagates to the caller.
        for (CyclingOutdoorSample point : buildPoints()) {
            ActivityRecordSummary record = new ActivityRecordSummary();
            record.setSerialNumber(userId);
            record.setStartTime(request.getSessionStartDate());
            record.setStartDateTime(toLocalDateTime(request.getSessionStartDate()));
            record.setStartTimeForFileName(toLocalDate(request.getSessionStartDate()));
            record.setSample(point);
            records.add(record);
        }
        return records;
    }

    /**
     * One point per entry of each log's distance list, the i-th placed i sample intervals after
     * the log's start; the time gain is the gap to the previous point (0 for the first).
     */
    public final List<CyclingOutdoorSample> buildPoints() throws ParseException {
        List<CyclingOutdoorSample> points = new ArrayList<>();
        // A missing sample rate counts as one second per sample. The rate is read as seconds
        // because it is multiplied by 1000 to get milliseconds.
        int interval = request.getCycleDetails().getSampleRate() == null ? 1 : request.getCycleDetails().getSampleRate();
        Calendar calendar = Calendar.getInstance();
        // previous carries over from one log to the next, so the first point of a later log
        // measures its gap from the last point of the log before. The value -1 means no point has
        // been made yet.
        long previous = -1;
        for (TraqActivityLogs log : request.getCycleDetails().getActivityLogs()) {
            calendar.setTime(DateUtils.parseDate(DateUtils.reformatDate(log.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
            long start = calendar.getTimeInMillis();
            // The distance list sets the count. Calories, heart rates and speeds need at least
            // that many entries, while power, cadence and coordinates may be missing entirely.
            for (int i = 0; i < log.getDistances().size(); i++) {
                CyclingOutdoorSample point = new CyclingOutdoorSample();
                point.setDistanceGain(log.getDistances().get(i));
                // Calories are scaled by 1000 and truncated: 0.0123 becomes 12.
                point.setCaloriesGain((int) (log.getCalories().get(i) * 1000));
                point.setHeartRate(log.getHeartRates().get(i).shortValue());
                // Speed is stored in tenths, as in the summary: 27.46 becomes 274.
                point.setSpeed((short) (log.getSpeeds().get(i) * 10));
                if (log.getPower() != null) point.setPower(log.getPower().get(i).shortValue());
                if (log.getCadence() != null) point.setCadence(log.getCadence().get(i).shortValue());
                if (log.getCoordinates() != null) {
                    // Each coordinate pair is longitude then latitude, narrowed to float.
                    point.setLongitude(log.getCoordinates().get(i).get(0).floatValue());
                    point.setLatitude(log.getCoordinates().get(i).get(1).floatValue());
                }
                // With a 5-second rate and a log starting at 10:00:00, point 3 lands at 10:00:15.
                // Its time gain is then 5000 ms after the point at 10:00:10.
                calendar.setTimeInMillis(start + (long) i * interval * 1000);
                point.setYear(calendar.get(Calendar.YEAR));
                // Calendar.MONTH counts from 0, so March comes back as 2 and is stored as 3.
                point.setMonth((short) (calendar.get(Calendar.MONTH) + 1));
                point.setDay((short) calendar.get(Calendar.DAY_OF_MONTH));
                point.setHour((short) calendar.get(Calendar.HOUR_OF_DAY));
                point.setMinute((short) calendar.get(Calendar.MINUTE));
                point.setSecond((short) calendar.get(Calendar.SECOND));
                point.setTimeGain(previous < 0 ? 0 : (int) (calendar.getTimeInMillis() - previous));
                previous = calendar.getTimeInMillis();
                points.add(point);
            }
        }
        return points;
    }

    public List<LapSample> buildLapRecords() {
        List<LapSample> records = new ArrayList<>();
        // Gives one lap record per lap log, in order. Average and maximum heart rate must be
        // present, because they are unboxed with shortValue.
        for (ActivityLapsData lap : request.getCycleDetails().getLapLogs()) {
            LapMetrics metrics = new LapMetrics();
            metrics.setLapTotalDistance(lap.getLapDistance());
            metrics.setLapSplitTime(lap.getSplitTime());
            metrics.setLapMovingTime(lap.getMovingTime());
            metrics.setLapTotalCalories(lap.getCalories());
            metrics.setLapAverageSpeed(lap.getSpeed());
            metrics.setLapAverageHeartRate(lap.getAvgHeartRate().shortValue());
            metrics.setLapMaximumHeartRate(lap.getMaxHeartRate().shortValue());
            // Zone times are copied only when exactly seven are given. Entry 0 is skipped, entries
            // 1 to 5 are zones 1 to 5, and entry 6 is the time outside any zone. Any other size
            // leaves all six at their defaults.
            if (lap.getZoneTimes() != null && lap.getZoneTimes().size() == 7) {
                metrics.setLapZone1Time(lap.getZoneTimes().get(1));
                metrics.setLapZone2Time(lap.getZoneTimes().get(2));
                metrics.setLapZone3Time(lap.getZoneTimes().get(3));
                metrics.setLapZone4Time(lap.getZoneTimes().get(4));
                metrics.setLapZone5Time(lap.getZoneTimes().get(5));
                metrics.setLapOutZoneTime(lap.getZoneTimes().get(6));
            }
            LapSample record = new LapSample();
            record.setSerialNumber(userId);
            // Lap records get the raw start date and the local date-time but, unlike the sample
            // records, no file-name date.
            record.setStartTime(request.getSessionStartDate());
            record.setStartDateTime(toLocalDateTime(request.getSessionStartDate()));
            record.setLapMetrics(metrics);
            records.add(record);
        }
        return records;
    }
}
