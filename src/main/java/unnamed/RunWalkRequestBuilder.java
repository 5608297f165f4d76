/*
 * buildRequest fills one PostActivitySessionDataRequest from the watch's ActivityVariantB record.
 * It first sets the session header fields and sample counts, plus the HR zone ranges, geo data and
 * base units from the SessionRequestMapperBase helpers. It then adds buildOtherParams for the user
 * profile, buildDeviceParams for the watch's training metrics, and a RunWalkActivityDetails with
 * totals, zone times and buildTargets. The finished details go into the run slot or the walk slot
 * according to the session type, so only one of the two is set. Subclasses such as
 * RunRequestMapper supply the session type, and the final methods cannot be overridden.
 */
package unnamed;

import com.renvaria.coveaccess.activitysession.DeviceSpecificParams;
import com.renvaria.coveaccess.activitysession.OtherParams;
import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.coveaccess.activitysession.RunWalkActivityDetails;
import com.renvaria.coveaccess.activitysession.Target;
import com.renvaria.coveaccess.fitness.ActivityBaseUnit;
import com.renvaria.coveaccess.fitness.ActivityType;

import java.util.ArrayList;
import java.util.List;

/**
 * The session request of a run or a walk read off the watch, in the units ActivitySessionMapper
 * and WalkSessionConverter read back: distance in km, speeds in km/h, times in seconds, start and
 * end in UTC.
 */
public class RunWalkRequestBuilder extends SessionRequestMapperBase {

    public final PostActivitySessionDataRequest buildRequest(ActivityVariantB detail, ActivitySite site, String sessionType,
                                                             String clientRefId, String userDevice) {
        PostActivitySessionDataRequest request = new PostActivitySessionDataRequest();
        request.setSessionType(sessionType);
        // formatEndTime reads the start fields and formatStartTime the end fields
        request.setSessionStartDate(DateUtils.convertDateFormat(formatEndTime(detail), "yyyyMMddHHmmss", "yyyy-MM-dd'T'HH:mm:ss"));
        // Like the start date, the end date turns from compact yyyyMMddHHmmss digits into an
        // ISO-style text with a 'T' between date and time and no zone suffix.
        request.setSessionEndDate(DateUtils.convertDateFormat(formatStartTime(detail), "yyyyMMddHHmmss", "yyyy-MM-dd'T'HH:mm:ss"));
        request.setTotalSampleCount((int) detail.getTotalSampleData());
        request.setTotalActivityDuration((int) detail.getActivityTime());
        // The activity time feeds both the total duration above and the details' activityTime
        // below; the active time is the moving time.
        request.setTotalActiveTime((int) detail.getMovingTime());
        request.setHrZoneRanges(toIntegerList(detail));
        request.setGeoData(toGeoData(detail));
        request.setBaseUnits(createBaseUnits());
        request.setOtherParams(buildOtherParams(detail));
        request.setDeviceSpecificParams(buildDeviceParams(detail));
        request.setClientRefId(clientRefId);
        request.setUserDeviceId(userDevice);

        RunWalkActivityDetails details = new RunWalkActivityDetails();
        // A null site counts as outdoor.
        details.setActivitySite(site == null ? ActivitySite.OUTDOOR.getActivitySite() : site.getActivitySite());
        details.setActivityTime((int) detail.getActivityTime());
        details.setTotalSteps(detail.getTotalSteps());
        // Metres to km: 5230 becomes 5.23.
        details.setTotalDistance(detail.getTotalDistance() / 1000f);
        details.setTotalCalories((float) detail.getTotalCalories());
        details.setAvgHeartRate((int) detail.getAverageHeartRate());
        details.setMaxHeartRate((int) detail.getMaximumHeartRate());
        // Speeds arrive in tenths: 57 becomes 5.7 km/h.
        details.setAvgSpeed(detail.getAverageSpeed() / 10f);
        details.setMaxSpeed(detail.getMaximumSpeed() / 10f);
        details.setSampleRate((int) detail.getSampleRate());
        details.setSampleCount((int) detail.getTotalSampleData());
        List<Integer> zoneTimes = new ArrayList<>();
        // Index 0 always holds 0, so zone N sits at index N and the out-of-zone time at index 6,
        // seven entries in all.
        zoneTimes.add(0);
        zoneTimes.add(detail.getZone1Time());
        zoneTimes.add(detail.getZone2Time());
        zoneTimes.add(detail.getZone3Time());
        zoneTimes.add(detail.getZone4Time());
        zoneTimes.add(detail.getZone5Time());
        zoneTimes.add(detail.getOutZoneTime());
        details.setZoneTimes(zoneTimes);
        details.setTargets(buildTargets(detail));
        // An exact string match on RUN; any other session type ends up in the walk details.
        if (ActivityType.RUN.getActivityType().equals(sessionType)) {
            request.setRunDetails(details);
        } else {
            request.setWalkDetails(details);
        }
        return request;
    }

    /**
     * The user profile values as the watch stored them with the record, cast to int; the gender
     * goes through getGenderName.
     */
    public final OtherParams buildOtherParams(ActivityVariantB detail) {
        OtherParams params = new OtherParams();
        params.setAge((int) detail.getUserAge());
        params.setGender(getGenderName(detail.getUserGender()));
        params.setHeight((int) detail.getUserHeight());
        params.setWeight((int) detail.getUserWeight());
        params.setRestingHeartRate((int) detail.getUserRestHeartRate());
        params.setStrideLength((int) detail.getUserStrideLength());
        return params;
    }

    /**
     * ActivitySessionMapper reads back every one of these values, none may be missing.
     */
    public final DeviceSpecificParams buildDeviceParams(ActivityVariantB detail) {
        DeviceSpecificParams params = new DeviceSpecificParams();
        params.setRecoveryTime(detail.recoveryTime);
        params.setAerobicEffect(detail.aerobicEffect);
        params.setAnaerobicEffect(detail.anaerobicEffect);
        params.setTrainingLoad(detail.trainingLoad);
        params.setVo2Max(detail.vo2Max);
        // The same sample rate also fills the details' sampleRate, so both carry one value.
        params.setRecordInterval((int) detail.getSampleRate());
        params.setAverageHeartRateCount(detail.getAverageHeartRateCount());
        params.setAverageHeartRateTime(detail.getAverageHeartRateTime());
        params.setAverageSpeedCount(detail.getAverageSpeedCount());
        params.setAverageSpeedTime(detail.getAverageSpeedTime());
        return params;
    }

    /**
     * The goals set for the session (steps, kilometers, calories), or null when none is.
     */
    public final List<Target> buildTargets(ActivityVariantB detail) {
        // The order is steps, kilometres, calories, and each appears only when its goal is
        // positive.
        List<Target> targets = new ArrayList<>();
        addTarget(targets, ActivityBaseUnit.STEPS, detail.getUserGoalSteps());
        addTarget(targets, ActivityBaseUnit.KILOMETERS, detail.getUserGoalDistance());
        addTarget(targets, ActivityBaseUnit.CALORIES, detail.getUserGoalCalories());
        return targets.size() == 0 ? null : targets;
    }

    public static void addTarget(List<Target> targets, ActivityBaseUnit unit, int value) {
        // Zero or negative means no goal: steps 10000 with distance and calories at 0 yields a
        // single steps target.
        if (value > 0) {
            Target target = new Target();
            target.setUnit(unit.getActivityBaseUnit());
            target.setValue(value);
            targets.add(target);
        }
    }
}
