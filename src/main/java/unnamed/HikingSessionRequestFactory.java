package unnamed;

import com.renvaria.coveaccess.activitysession.DeviceSpecificParams;
import com.renvaria.coveaccess.activitysession.HikingActivityDetails;
import com.renvaria.coveaccess.activitysession.OtherParams;
import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.coveaccess.activitysession.Target;
import com.renvaria.coveaccess.fitness.ActivityBaseUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the server request for a hiking session from the device's ActivityDetail. Every duration,
 * count and rate is narrowed to int by a cast, so any fraction is dropped.
 */
public class HikingSessionRequestFactory extends ActivitySessionMapper3 {

    /**
     * The sample rate is cast to int, so a fractional rate is truncated. The other values are
     * passed through as they are.
     */
    public final DeviceSpecificParams buildDeviceParams(ActivityDetail activityDetail){
        DeviceSpecificParams deviceSpecificParams = new DeviceSpecificParams();
        deviceSpecificParams.n((int) activityDetail.getSampleRate());
        deviceSpecificParams.h( activityDetail.getAverageHeartRateCount());
        deviceSpecificParams.i( activityDetail.getAverageHeartRateTime());
        deviceSpecificParams.l( activityDetail.getAverageSpeedCount());
        deviceSpecificParams.m( activityDetail.getAverageSpeedTime());
        return deviceSpecificParams;
    }
    public HikingActivityDetails buildHikingDetails(ActivityTypeWrapper9 activityTypeWrapper) {
        ActivityDetail activityDetail = activityTypeWrapper.getActivityDetail();
        HikingActivityDetails hikingActivityDetails = new HikingActivityDetails();
        // Each hiking detail is written from one ActivityDetail field. The casts truncate rather
        // than round.
        hikingActivityDetails.q((int) activityDetail.getTotalActivityDuration());
        hikingActivityDetails.t((int) activityDetail.getAverageHeartRate());
        // Speeds are divided by the float 10.0F, so a stored 55 becomes 5.5. Integer division
        // would lose the fraction.
        hikingActivityDetails.u(activityDetail.getAverageSpeed()/10.0F);
        hikingActivityDetails.w((int)activityDetail.getMaximumHeartRate());
        hikingActivityDetails.x(activityDetail.getMaximumSpeed()/10.0F);
        hikingActivityDetails.y((int) activityDetail.getTotalSampleCount());
        hikingActivityDetails.z((int) activityDetail.getSampleInterval());
        hikingActivityDetails.C(activityDetail.getTotalDistance());
        // Calories are divided by 1000.0F, so a stored 245000 becomes 245.0.
        hikingActivityDetails.B(activityDetail.getTotalCalories()/1000.0F);
        hikingActivityDetails.K(activityDetail.getDecreasingAltitude());
        hikingActivityDetails.L(activityDetail.getDecreasingAltitude());
        hikingActivityDetails.D(activityDetail.getTotalSteps());
        hikingActivityDetails.I(activityDetail.getMaximumAltitude());
        hikingActivityDetails.J(activityDetail.getMinimumAltitude());
        hikingActivityDetails.H(activityDetail.getReferenceAltitude());
        hikingActivityDetails.p((int) activityDetail.getTotalActiveTime());
        // The zone list always has seven entries in a fixed order: a leading 0, zones 1 to 5, then
        // out-of-zone time. Readers depend on the position, so insertion order must not change.
        ArrayList<Integer> timesInZones = new ArrayList<>();
        timesInZones.add(0); // Intitial zone zero will be always zero
        timesInZones.add(activityDetail.getZone1Time());
        timesInZones.add(activityDetail.getZone2Time());
        timesInZones.add(activityDetail.getZone3Time());
        timesInZones.add(activityDetail.getZone4Time());
        timesInZones.add(activityDetail.getZone5Time());
        timesInZones.add(activityDetail.getOutZoneTime());
        hikingActivityDetails.v(timesInZones);
        // This may be null when no goal passes the check in buildTargets.
        hikingActivityDetails.A(buildTargets(activityDetail));
        // A hiking session is always reported as outdoor.
        hikingActivityDetails.s(ActivitySite.OUTDOOR.getActivitySite());
        return hikingActivityDetails;
    }

    public final OtherParams buildOtherParams(ActivityDetail activityDetail){
        OtherParams params = new OtherParams();
        params.h((int) activityDetail.getUserProfile().getAge());
        params.i(getGenderName(activityDetail.getUserProfile().getGender()));
        params.j((int) activityDetail.getHeight());
        params.k((int) activityDetail.getWeight());
        params.l((int) activityDetail.getWalkStrideLength());
        params.p((int) activityDetail.getRunStrideLength());
        return params;
    }
    /**
     * At most one target is returned, chosen in the order distance, then calories, then steps.
     * Only the first one that passes the positive check is added.
     */
    public final List<Target> buildTargets(ActivityDetail activityDetail){
        Target stepsTaget = new Target();
        stepsTaget.d(activityDetail.getUserGoalSteps());
        stepsTaget.c(ActivityBaseUnit.STEPS.getActivityBaseUnit());

        Target caloriesTarget = new Target();
        caloriesTarget.d((int) activityDetail.getUserGoalCalories());
        caloriesTarget.c(ActivityBaseUnit.CALORIES.getActivityBaseUnit());

        Target distanceTarget = new Target();
        distanceTarget.c(ActivityBaseUnit.KILOMETERS.getActivityBaseUnit());
        distanceTarget.d((int) activityDetail.getUserGoalDistance());

        List<Target> targets = new ArrayList<>();
        if(distanceTarget.b()>0){
            targets.add(distanceTarget);
        }else if(caloriesTarget.b()>0){
            targets.add(caloriesTarget);
        }else if(stepsTaget.b()>0){
            targets.add(stepsTaget);
        }
        // Callers get null, not an empty list, when no target qualified.
        return targets.size()==0?null:targets;
    }
    /**
     * The session times are converted from yyyyMMddHHmmss text to yyyy-MM-dd'T'HH:mm:ss. The
     * device id is stored as passed in.
     */
    public PostActivitySessionDataRequest buildRequest(ActivityTypeWrapper9 activityTypeWrapper,
                                                       String userDeviceid) {
        PostActivitySessionDataRequest postActivitySessionDataRequest = new PostActivitySessionDataRequest();
        ActivityDetail activityDetail = activityTypeWrapper.getActivityDetail();
        postActivitySessionDataRequest.setTotalSampleCount((int) activityDetail.getTotalSampleCount());
        postActivitySessionDataRequest.setSessionEndDate(DateUtils.convertDateFormat(formatStartTime(activityDetail),"yyyyMMddHHmmss","yyyy-MM-dd'T'HH:mm:ss"));
        postActivitySessionDataRequest.setSessionStartDate(DateUtils.convertDateFormat(formatEndTime(activityDetail),"yyyyMMddHHmmss","yyyy-MM-dd'T'HH:mm:ss"));
        postActivitySessionDataRequest.setSessionType("HIKING");
        postActivitySessionDataRequest.setTotalActivityDuration((int) activityDetail.getTotalActivityDuration());
        postActivitySessionDataRequest.setHrZoneRanges(toIntegerList(activityDetail));
        postActivitySessionDataRequest.setOtherParams(buildOtherParams(activityDetail));
        postActivitySessionDataRequest.setHikingDetails(buildHikingDetails(activityTypeWrapper));
        postActivitySessionDataRequest.setDeviceSpecificParams(buildDeviceParams(activityDetail));
        postActivitySessionDataRequest.setBaseUnits(createBaseUnits());
        postActivitySessionDataRequest.setGeoData(toGeoData(activityDetail));
        postActivitySessionDataRequest.setTotalActiveTime((int) activityDetail.getTotalActiveTime());
        postActivitySessionDataRequest.setClientRefId(activityTypeWrapper.getClientRefId());
        postActivitySessionDataRequest.setUserDeviceId(userDeviceid);
        return postActivitySessionDataRequest;
    }
}
