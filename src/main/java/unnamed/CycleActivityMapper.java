package unnamed;

import com.renvaria.coveaccess.activitysession.CycleActivityDetails;
import com.renvaria.coveaccess.activitysession.DeviceSpecificParams;
import com.renvaria.coveaccess.activitysession.OtherParams;
import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.coveaccess.activitysession.Target;
import com.renvaria.coveaccess.fitness.ActivityBaseUnit;
import com.renvaria.coveaccess.fitness.ActivityType;

import java.util.ArrayList;
import java.util.List;

public class CycleActivityMapper extends ActivitySessionMapper3 {
    public CycleActivityDetails toCycleActivityDetails(CyclingActivityHeader cyclingActivityHeader) {
        CycleActivityDetails activityDetails = new CycleActivityDetails();
        CyclingActivityDetail details = cyclingActivityHeader.getDetail();
        // Values pass through (int) casts, so any fraction is dropped, not rounded.
        activityDetails.setDuration((int) details.getActivityDuration());
        activityDetails.setAvgCadence((int) details.getAvgCadence());
        // The raw speed is divided by 10; for example, 253 becomes 25.3.
        activityDetails.setAvgSpeed((float) details.getAvgSpeed() / 10f);
        activityDetails.setMaxCadence((int) details.getMaxCadence());
        activityDetails.setMaxSpeed((float) details.getMaxSpeed() / 10f);
        activityDetails.setSampleCount((int) details.getSampleCount());
        activityDetails.setTotalRevolutions((int) details.getTotalRevolutions());
        // The raw distance is divided by 1000; for example, 12500 becomes 12.5.
        activityDetails.setDistance((float) details.getDistance() / 1000f);
        activityDetails.setCalories(details.getCalories());
        activityDetails.setAvgHeartRate((int) details.getAvgHeartRate());

        activityDetails.setMaxHeartRate((int) details.getMaxHeartRate());
        activityDetails.setMinHeartRate((int) details.getMinHeartRate());
        activityDetails.setAvgPower((int) details.getAvgPower());
        activityDetails.setMaxPower((int) details.getMaxPower());
        activityDetails.setElevationGain((int) details.getElevationGain());
        activityDetails.setActiveTime((int) details.getActiveTime());

        // Seven boundaries, 0, the five zone limits and the upper limit, bound six consecutive
        // ranges.
        ArrayList<Integer> intensityZoneRanges = new ArrayList<>();
        intensityZoneRanges.add(0);
        intensityZoneRanges.add(details.getZone1Limit());
        intensityZoneRanges.add(details.getZone2Limit());
        intensityZoneRanges.add(details.getZone3Limit());
        intensityZoneRanges.add(details.getZone4Limit());
        intensityZoneRanges.add(details.getZone5Limit());
        intensityZoneRanges.add(details.getZoneUpperLimit());

        activityDetails.setIntensityZoneRanges(intensityZoneRanges);
        activityDetails.setTargets(toTargets(details));
        activityDetails.setActivityMode(cyclingActivityHeader.getActivityMode().toString());

        return activityDetails;
    }

    public final DeviceSpecificParams toDeviceSpecificParams(CyclingActivityDetail params) {
        DeviceSpecificParams rp = new DeviceSpecificParams();
        rp.setSamplingInterval((int) params.getSamplingInterval());
        rp.setCadenceLowerLimit(params.getCadenceLowerLimit());
        rp.setCadenceUpperLimit(params.getCadenceUpperLimit());
        rp.setPowerLowerLimit(params.getPowerLowerLimit());
        rp.setPowerUpperLimit(params.getPowerUpperLimit());
        rp.setSpeedLowerLimit(params.getSpeedLowerLimit());
        rp.setSpeedUpperLimit(params.getSpeedUpperLimit());
        rp.setHeartRateLowerLimit(params.getHeartRateLowerLimit());
        rp.setHeartRateUpperLimit(params.getHeartRateUpperLimit());
        return rp;
    }

    public final OtherParams toOtherParams(CyclingActivityDetail params) {
        OtherParams op = new OtherParams();
        // Weight and gender come from the profile, while age, height, stride and resting rate come
        // from the detail itself.
        op.setWeight((int) params.getProfile().getWeight());
        op.setGender(mapGender(params.getProfile().getGender()));
        op.setAge((int) params.getAge());
        op.setHeight((int) params.getHeight());
        op.setStrideLength((int) params.getStrideLength());
        op.setRestingHeartRate((int) params.getRestingHeartRate());
        return op;
    }

    /**
     * At most one target is sent. A positive calorie target takes precedence, a distance target is
     * used only otherwise, and the method returns null, not an empty list, when neither is
     * positive.
     */
    public final List<Target> toTargets(CyclingActivityDetail header) {
        Target t1 = new Target();

        t1.setValue((int) header.getCalorieTarget());
        t1.setUnit(ActivityBaseUnit.CALORIES.getActivityBaseUnit());

        Target t2 = new Target();
        t2.setUnit(ActivityBaseUnit.KILOMETERS.getActivityBaseUnit());
        t2.setValue((int) header.getDistanceTarget());


        List<Target> targetList = new ArrayList<>();

        if (t1.getValue() > 0) {
            targetList.add(t1);
        } else if (t2.getValue() > 0) {
            targetList.add(t2);
        }
        if (targetList.size() == 0) return null;
        else
            return targetList;
    }

    public PostActivitySessionDataRequest buildPostSessionRequest(CyclingActivityHeader activityHeader, String userDevice) {
        PostActivitySessionDataRequest psdr = new PostActivitySessionDataRequest();
        CyclingActivityDetail details = activityHeader.getDetail();
        psdr.setTotalSampleCount((int) details.getSampleCount());
        // Times are reformatted from yyyyMMddHHmmss to yyyy-MM-dd'T'HH:mm:ss.
        psdr.setSessionEndDate(DateUtils.convertDateFormat(getEndTime(details), "yyyyMMddHHmmss", "yyyy-MM-dd'T'HH:mm:ss"));
        psdr.setSessionStartDate(DateUtils.convertDateFormat(getStartTime(details), "yyyyMMddHHmmss", "yyyy-MM-dd'T'HH:mm:ss"));
        psdr.setSessionType(ActivityType.CYCLE.toString());

        psdr.setTotalActivityDuration((int) details.getActivityDuration());
        psdr.setHrZoneRanges(buildHrZoneRanges(details));
        psdr.setOtherParams(toOtherParams(details));
        psdr.setCycleDetails(toCycleActivityDetails(activityHeader));
        psdr.setDeviceSpecificParams(toDeviceSpecificParams(details));
        psdr.setBaseUnits(createBaseUnits());
        psdr.setGeoData(buildGeoData(details));
        psdr.setTotalActiveTime((int) details.getActiveTime());

        psdr.setClientRefId(activityHeader.getClientRefId());
        psdr.setUserDeviceId(userDevice);

        return psdr;
    }
}
