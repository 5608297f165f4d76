/*
 * Builds the server request for one stored swim from its header and detail record. Session type,
 * start and end, sample count, durations, heart-rate zone ranges, geo data, base units and the
 * user's body values go on the request itself. The swim totals, zone times and goals go into a
 * nested swim details object. The header supplies only the client reference and the site, and the
 * detail supplies everything else. Base-class helpers and RunWalkRequestBuilder fill the zone
 * ranges, geo data, units and targets.
 */
package unnamed;

import com.renvaria.coveaccess.activitysession.OtherParams;
import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.coveaccess.activitysession.SwimActivityDetails;
import com.renvaria.coveaccess.activitysession.Target;
import com.renvaria.coveaccess.fitness.ActivityBaseUnit;
import com.renvaria.coveaccess.fitness.ActivityType;

import java.util.ArrayList;
import java.util.List;

/**
 * The session request of a stored swim, in the units SwimSessionConverter reads back: calories in
 * kcal, speeds in km/h, start and end in UTC.
 */
public class SwimRequestMapper extends SessionRequestMapperBase {

    public PostActivitySessionDataRequest buildRequest(SwimmingActivityHeader header, String userDevice) {
        SwimmingActivityDetail detail = header.getDetail();
        PostActivitySessionDataRequest request = new PostActivitySessionDataRequest();
        request.setSessionType(ActivityType.SWIM.getActivityType());
        // formatEndTime reads the start fields and formatStartTime the end fields
        request.setSessionStartDate(DateUtils.convertDateFormat(formatEndTime(detail), "yyyyMMddHHmmss", "yyyy-MM-dd'T'HH:mm:ss"));
        // Both ends are converted from compact yyyyMMddHHmmss text to the yyyy-MM-dd'T'HH:mm:ss
        // form.
        request.setSessionEndDate(DateUtils.convertDateFormat(formatStartTime(detail), "yyyyMMddHHmmss", "yyyy-MM-dd'T'HH:mm:ss"));
        request.setTotalSampleCount((int) detail.getTotalSampleData());
        request.setTotalActivityDuration((int) detail.getActivityTime());
        request.setTotalActiveTime((int) detail.getMovingTime());
        request.setHrZoneRanges(toIntegerList(detail));
        request.setGeoData(toGeoData(detail));
        request.setBaseUnits(createBaseUnits());
        OtherParams params = new OtherParams();
        params.setAge((int) detail.getUserAge());
        params.setGender(getGenderName(detail.getUserGender()));
        params.setHeight((int) detail.getUserHeight());
        params.setWeight((int) detail.getUserWeight());
        params.setRestingHeartRate((int) detail.getUserRestHeartRate());
        params.setStrokeLength((int) detail.getUserStrokeLength());
        request.setOtherParams(params);
        request.setClientRefId(header.getClientRefId());
        request.setUserDeviceId(userDevice);

        SwimActivityDetails details = new SwimActivityDetails();
        ActivitySite site = header.getActivitySite();
        // A header with no site is sent as indoor.
        details.setActivitySite(site == null ? ActivitySite.INDOOR.getActivitySite() : site.getActivitySite());
        details.setPoolLength(detail.poolLength);
        // Activity time and sample count appear both on the request and in the swim details.
        details.setActivityTime((int) detail.getActivityTime());
        details.setTotalStrokes(detail.getTotalStrokes());
        details.setTotalDistance((float) detail.getTotalDistance());
        // The record holds calories in thousandths, so 125500 becomes 125.5 kcal.
        details.setTotalCalories(detail.getTotalCalories() / 1000f);
        details.setAvgHeartRate((int) detail.getAverageHeartRate());
        details.setMaxHeartRate((int) detail.getMaximumHeartRate());
        // Stored speeds are in tenths, so 35 becomes 3.5 km/h, and the average and the maximum are
        // scaled alike.
        details.setAvgSpeed(detail.getAverageSpeed() / 10f);
        details.setMaxSpeed(detail.getMaximumSpeed() / 10f);
        details.setSampleRate((int) detail.getSampleRate());
        details.setSampleCount((int) detail.getTotalSampleData());
        List<Integer> zoneTimes = new ArrayList<>();
        // A leading 0 comes before the five zone times and the out-of-zone time, giving seven
        // entries.
        zoneTimes.add(0);
        zoneTimes.add(detail.getZone1Time());
        zoneTimes.add(detail.getZone2Time());
        zoneTimes.add(detail.getZone3Time());
        zoneTimes.add(detail.getZone4Time());
        zoneTimes.add(detail.getZone5Time());
        zoneTimes.add(detail.getOutZoneTime());
        details.setZoneTimes(zoneTimes);
        List<Target> targets = new ArrayList<>();
        RunWalkRequestBuilder.addTarget(targets, ActivityBaseUnit.STROKES, detail.getUserGoalStrokes());
        RunWalkRequestBuilder.addTarget(targets, ActivityBaseUnit.KILOMETERS, detail.getUserGoalDistance());
        RunWalkRequestBuilder.addTarget(targets, ActivityBaseUnit.CALORIES, detail.getUserGoalCalories());
        // When no target was added, targets are sent as null instead of an empty list.
        details.setTargets(targets.size() == 0 ? null : targets);
        request.setSwimDetails(details);
        return request;
    }
}
