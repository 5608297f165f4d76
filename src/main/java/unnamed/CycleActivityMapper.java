/*
 * Turns a recorded cycling session, a CyclingActivityHeader and its CyclingActivityDetail, into
 * the PostActivitySessionDataRequest that ActivityRoutesApi.postSessionDataToServer sends.
 * buildPostSessionRequest is the entry point: it fills the top-level fields and calls
 * toOtherParams, toCycleActivityDetails and toDeviceSpecificParams, plus helpers inherited from
 * SessionRequestMapperBase. toCycleActivityDetails in turn calls toTargets. Raw detail values are
 * narrowed to int or float, and speed and distance are rescaled on the way.
 */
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

public class CycleActivityMapper extends SessionRequestMapperBase {
    public CycleActivityDetails toCycleActivityDetails(CyclingActivityHeader cyclingActivityHeader) {
        CycleActivityDetails activityDetails = new CycleActivityDetails();
        CyclingActivityDetail details = cyclingActivityHeader.getDetail();
        // Duration comes from the detail's total activity time, while activityTime further down
        // takes its moving time.
        activityDetails.setDuration((int) details.getActivityTime());
        activityDetails.setAvgCadence((int) details.getAverageCadence());
        // The float cast comes before the division so tenths survive: a raw average speed of 253
        // becomes 25.3. Max speed below is scaled the same way.
        activityDetails.setAvgSpeed((float) details.getAverageSpeed() / 10f);
        activityDetails.setMaxCadence((int) details.getMaximumCadence());
        activityDetails.setMaxSpeed((float) details.getMaximumSpeed() / 10f);
        activityDetails.setSampleCount((int) details.getTotalSampleData());
        activityDetails.setTotalRevolutions((int) details.getTotalRevolutions());
        // Raw distance is divided by 1000, so 12500 becomes 12.5.
        activityDetails.setTotalDistance((float) details.getTotalDistance() / 1000f);
        activityDetails.setTotalCalories((float) details.getTotalCalories());
        activityDetails.setAvgHeartRate((int) details.getAverageHeartRate());

        activityDetails.setMaxHeartRate((int) details.getMaximumHeartRate());
        activityDetails.setMinHeartRate((int) details.getMinHeartRate());
        activityDetails.setAvgPower((int) details.getAveragePower());
        activityDetails.setMaxPower((int) details.getMaximumPower());
        activityDetails.setElevationGain((int) details.getElevationGain());
        activityDetails.setActivityTime((int) details.getMovingTime());

        // Seven entries: a leading 0, then the five zone lower bounds, then the zone-5 upper
        // bound. With lows 100, 120, 140, 160, 180 and high 200, the list is 0, 100, 120, 140,
        // 160, 180, 200.
        ArrayList<Integer> intensityZoneRanges = new ArrayList<>();
        intensityZoneRanges.add(0);
        intensityZoneRanges.add((int) details.getUserHeartRateZone1Low());
        intensityZoneRanges.add((int) details.getUserHeartRateZone2Low());
        intensityZoneRanges.add((int) details.getUserHeartRateZone3Low());
        intensityZoneRanges.add((int) details.getUserHeartRateZone4Low());
        intensityZoneRanges.add((int) details.getUserHeartRateZone5Low());
        intensityZoneRanges.add((int) details.getUserHeartRateZone5High());

        activityDetails.setHrZoneRanges(intensityZoneRanges);
        activityDetails.setTargets(toTargets(details));
        // The activity site's toString() is stored as the mode; a null site throws
        // NullPointerException here.
        activityDetails.setActivityMode(cyclingActivityHeader.getActivitySite().toString());

        return activityDetails;
    }

    /**
     * The heart-rate limits reuse the zone-1 low and the zone-5 high, the same values as the
     * second and last entries of the hrZoneRanges list built in toCycleActivityDetails.
     */
    public final DeviceSpecificParams toDeviceSpecificParams(CyclingActivityDetail params) {
        DeviceSpecificParams rp = new DeviceSpecificParams();
        rp.setSamplingInterval((int) params.getSampleInterval());
        rp.setCadenceLowerLimit(params.getCadenceLowerLimit());
        rp.setCadenceUpperLimit(params.getCadenceUpperLimit());
        rp.setPowerLowerLimit(params.getPowerLowerLimit());
        rp.setPowerUpperLimit(params.getPowerUpperLimit());
        rp.setSpeedLowerLimit(params.getSpeedLowerLimit());
        rp.setSpeedUpperLimit(params.getSpeedUpperLimit());
        rp.setHeartRateLowerLimit((int) params.getUserHeartRateZone1Low());
        rp.setHeartRateUpperLimit((int) params.getUserHeartRateZone5High());
        return rp;
    }

    public final OtherParams toOtherParams(CyclingActivityDetail params) {
        OtherParams op = new OtherParams();
        op.setWeight((int) params.getUserWeight());
        op.setGender(getGenderName(params.getUserGender()));
        op.setAge((int) params.getUserAge());
        op.setHeight((int) params.getUserHeight());
        op.setStrideLength((int) params.getStrideLength());
        op.setRestingHeartRate((int) params.getUserRestHeartRate());
        return op;
    }

    /**
     * At most one target is kept: the calorie goal when positive, otherwise the distance goal when
     * positive. For example, calories 500 and distance 10 yield only the calorie target. Both
     * values are truncated to int before the test.
     */
    public final List<Target> toTargets(CyclingActivityDetail header) {
        Target t1 = new Target();

        t1.setValue((int) header.getUserGoalCalories());
        t1.setUnit(ActivityBaseUnit.CALORIES.getActivityBaseUnit());

        Target t2 = new Target();
        t2.setUnit(ActivityBaseUnit.KILOMETERS.getActivityBaseUnit());
        t2.setValue((int) header.getUserGoalDistance());


        List<Target> targetList = new ArrayList<>();

        if (t1.getValue() > 0) {
            targetList.add(t1);
        } else if (t2.getValue() > 0) {
            targetList.add(t2);
        }
        // Returns null rather than an empty list when neither goal is positive.
        if (targetList.size() == 0) return null;
        else
            return targetList;
    }

    public PostActivitySessionDataRequest buildPostSessionRequest(CyclingActivityHeader activityHeader, String userDevice) {
        PostActivitySessionDataRequest psdr = new PostActivitySessionDataRequest();
        CyclingActivityDetail details = activityHeader.getDetail();
        psdr.setTotalSampleCount((int) details.getTotalSampleData());
        // Both timestamps are reformatted from the compact yyyyMMddHHmmss form to the separated
        // yyyy-MM-dd'T'HH:mm:ss form used in the request.
        psdr.setSessionEndDate(DateUtils.convertDateFormat(formatStartTime(details), "yyyyMMddHHmmss", "yyyy-MM-dd'T'HH:mm:ss"));
        psdr.setSessionStartDate(DateUtils.convertDateFormat(formatEndTime(details), "yyyyMMddHHmmss", "yyyy-MM-dd'T'HH:mm:ss"));
        psdr.setSessionType(ActivityType.CYCLE.toString());

        psdr.setTotalActivityDuration((int) details.getActivityTime());
        // The top-level hrZoneRanges come from the inherited toIntegerList, not from the list
        // built in toCycleActivityDetails.
        psdr.setHrZoneRanges(toIntegerList(details));
        psdr.setOtherParams(toOtherParams(details));
        psdr.setCycleDetails(toCycleActivityDetails(activityHeader));
        psdr.setDeviceSpecificParams(toDeviceSpecificParams(details));
        psdr.setBaseUnits(createBaseUnits());
        psdr.setGeoData(toGeoData(details));
        psdr.setTotalActiveTime((int) details.getMovingTime());

        // clientRefId comes from the header, and the device id comes from the caller's argument.
        psdr.setClientRefId(activityHeader.getClientRefId());
        psdr.setUserDeviceId(userDevice);

        return psdr;
    }
}
