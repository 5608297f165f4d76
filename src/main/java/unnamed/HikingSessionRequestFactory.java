/*
 * Maps one recorded hiking activity into the request object sent for an activity session.
 * buildRequest drives the work: it reads the ActivityDetail from the header and fills the
 * top-level session fields. It delegates the nested blocks to buildOtherParams, buildHikingDetails
 * and buildDeviceParams, and buildHikingDetails in turn calls buildTargets. Helpers from the base
 * class supply time formatting, zone ranges, base units, gender names and geo data. The builders
 * here keep no fields of their own, so each can be called alone with the same detail.
 */
package unnamed;

import com.renvaria.coveaccess.activitysession.DeviceSpecificParams;
import com.renvaria.coveaccess.activitysession.HikingActivityDetails;
import com.renvaria.coveaccess.activitysession.OtherParams;
import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.coveaccess.activitysession.Target;
import com.renvaria.coveaccess.fitness.ActivityBaseUnit;

import java.util.ArrayList;
import java.util.List;

public class HikingSessionRequestFactory extends SessionRequestMapperBase {

    /**
     * Copies the recording settings and averaging counters. The sample rate is narrowed to int for
     * the record interval, which drops any fraction.
     */
    public final DeviceSpecificParams buildDeviceParams(ActivityDetail activityDetail){
        DeviceSpecificParams deviceSpecificParams = new DeviceSpecificParams();
        deviceSpecificParams.setRecordInterval((int) activityDetail.getSampleRate());
        deviceSpecificParams.setAverageHeartRateCount( activityDetail.getAverageHeartRateCount());
        deviceSpecificParams.setAverageHeartRateTime( activityDetail.getAverageHeartRateTime());
        deviceSpecificParams.setAverageSpeedCount( activityDetail.getAverageSpeedCount());
        deviceSpecificParams.setAverageSpeedTime( activityDetail.getAverageSpeedTime());
        return deviceSpecificParams;
    }
    public HikingActivityDetails buildHikingDetails(HikingActivityHeader activityTypeWrapper) {
        ActivityDetail activityDetail = activityTypeWrapper.getDetail();
        HikingActivityDetails hikingActivityDetails = new HikingActivityDetails();
        // Several getters are cast to int, which drops fractions. Speed is divided by 10 and
        // calories by 1000 as floats, so a stored speed of 57 becomes 5.7 and 123456 calories
        // become 123.456.
        hikingActivityDetails.setDuration((int) activityDetail.getActivityTime());
        hikingActivityDetails.setAvgHeartRate((int) activityDetail.getAverageHeartRate());
        hikingActivityDetails.setAvgSpeed(activityDetail.getAverageSpeed()/10.0F);
        hikingActivityDetails.setMaxHeartRate((int)activityDetail.getMaximumHeartRate());
        hikingActivityDetails.setMaxSpeed(activityDetail.getMaximumSpeed()/10.0F);
        hikingActivityDetails.setSampleCount((int) activityDetail.getTotalSampleData());
        hikingActivityDetails.setSampleRate((int) activityDetail.getSampleRate());
        hikingActivityDetails.setTotalDistance((float) activityDetail.getTotalDistance());
        hikingActivityDetails.setTotalCalories(activityDetail.getTotalCalories()/1000.0F);
        hikingActivityDetails.setIncreasingAltitude(activityDetail.getIncreasingAltitude());
        hikingActivityDetails.setDecreasingAltitude(activityDetail.getDecreasingAltitude());
        hikingActivityDetails.setTotalSteps(activityDetail.getTotalSteps());
        hikingActivityDetails.setMaximumAltitude(activityDetail.getMaximumAltitude());
        hikingActivityDetails.setMinimumAltitude(activityDetail.getMinimumAltitude());
        hikingActivityDetails.setReferenceAltitude(activityDetail.getReferenceAltitude());
        hikingActivityDetails.setActivityTime((int) activityDetail.getMovingTime());
        // The zone list always has seven entries in this order: a leading 0, zones 1 to 5, then
        // the time outside all zones.
        ArrayList<Integer> timesInZones = new ArrayList<>();
        timesInZones.add(0); // Intitial zone zero will be always zero
        timesInZones.add(activityDetail.getZone1Time());
        timesInZones.add(activityDetail.getZone2Time());
        timesInZones.add(activityDetail.getZone3Time());
        timesInZones.add(activityDetail.getZone4Time());
        timesInZones.add(activityDetail.getZone5Time());
        timesInZones.add(activityDetail.getOutZoneTime());
        hikingActivityDetails.setZoneTimes(timesInZones);
        // Targets can be null here when the user set no positive goal.
        hikingActivityDetails.setTargets(buildTargets(activityDetail));
        hikingActivityDetails.setActivitySite(ActivitySite.OUTDOOR.getActivitySite());
        return hikingActivityDetails;
    }

    /**
     * User profile values are truncated to int. Gender goes through the base class's getGenderName
     * mapping instead of being copied directly.
     */
    public final OtherParams buildOtherParams(ActivityDetail activityDetail){
        OtherParams params = new OtherParams();
        params.setAge((int) activityDetail.getUserAge());
        params.setGender(getGenderName(activityDetail.getUserGender()));
        params.setHeight((int) activityDetail.getUserHeight());
        params.setWeight((int) activityDetail.getUserWeight());
        params.setStrideLength((int) activityDetail.getUserWalkStride());
        params.setRunStrideLength((int) activityDetail.getUserRunStride());
        return params;
    }
    /**
     * All three targets are built, but at most one is returned. The first with a value above zero
     * wins, in priority order distance, then calories, then steps. For example, goals of 0 km, 500
     * calories and 8000 steps return only the calories target. When none is positive the method
     * returns null, not an empty list.
     */
    public final List<Target> buildTargets(ActivityDetail activityDetail){
        Target stepsTaget = new Target();
        stepsTaget.setValue(activityDetail.getUserGoalSteps());
        stepsTaget.setUnit(ActivityBaseUnit.STEPS.getActivityBaseUnit());

        Target caloriesTarget = new Target();
        // Calorie and distance goals are truncated to int before the greater-than-zero test. A
        // distance goal of 0.5 therefore counts as no distance goal, and selection falls through
        // to calories.
        caloriesTarget.setValue((int) activityDetail.getUserGoalCalories());
        caloriesTarget.setUnit(ActivityBaseUnit.CALORIES.getActivityBaseUnit());

        Target distanceTarget = new Target();
        distanceTarget.setUnit(ActivityBaseUnit.KILOMETERS.getActivityBaseUnit());
        distanceTarget.setValue((int) activityDetail.getUserGoalDistance());

        List<Target> targets = new ArrayList<>();
        if(distanceTarget.getValue()>0){
            targets.add(distanceTarget);
        }else if(caloriesTarget.getValue()>0){
            targets.add(caloriesTarget);
        }else if(stepsTaget.getValue()>0){
            targets.add(stepsTaget);
        }
        return targets.size()==0?null:targets;
    }
    public PostActivitySessionDataRequest buildRequest(HikingActivityHeader activityTypeWrapper,
                                                       String userDeviceid) {
        PostActivitySessionDataRequest postActivitySessionDataRequest = new PostActivitySessionDataRequest();
        ActivityDetail activityDetail = activityTypeWrapper.getDetail();
        postActivitySessionDataRequest.setTotalSampleCount((int) activityDetail.getTotalSampleData());
        // The base class yields timestamps as yyyyMMddHHmmss text. DateUtils rewrites them into
        // the yyyy-MM-dd'T'HH:mm:ss layout expected in the request.
        postActivitySessionDataRequest.setSessionEndDate(DateUtils.convertDateFormat(formatStartTime(activityDetail),"yyyyMMddHHmmss","yyyy-MM-dd'T'HH:mm:ss"));
        postActivitySessionDataRequest.setSessionStartDate(DateUtils.convertDateFormat(formatEndTime(activityDetail),"yyyyMMddHHmmss","yyyy-MM-dd'T'HH:mm:ss"));
        postActivitySessionDataRequest.setSessionType("HIKING");
        // Total duration uses activity time, while total active time below uses moving time. This
        // mirrors the duration and activityTime pair set in the hiking details.
        postActivitySessionDataRequest.setTotalActivityDuration((int) activityDetail.getActivityTime());
        postActivitySessionDataRequest.setHrZoneRanges(toIntegerList(activityDetail));
        postActivitySessionDataRequest.setOtherParams(buildOtherParams(activityDetail));
        postActivitySessionDataRequest.setHikingDetails(buildHikingDetails(activityTypeWrapper));
        postActivitySessionDataRequest.setDeviceSpecificParams(buildDeviceParams(activityDetail));
        postActivitySessionDataRequest.setBaseUnits(createBaseUnits());
        postActivitySessionDataRequest.setGeoData(toGeoData(activityDetail));
        postActivitySessionDataRequest.setTotalActiveTime((int) activityDetail.getMovingTime());
        // The client reference comes from the header and the device ID from the caller. Both are
        // copied unchanged into the request.
        postActivitySessionDataRequest.setClientRefId(activityTypeWrapper.getClientRefId());
        postActivitySessionDataRequest.setUserDeviceId(userDeviceid);
        return postActivitySessionDataRequest;
    }
}
