/*
 * Builds the server request for one stored bike ride from its header and biking record. The
 * request carries the session type, the reformatted start and end, sample and time totals,
 * heart-rate zone ranges, geodata, base units and the user profile. A BikingActivityDetails block
 * adds averages, maxima, zone times and a distance target. The caller supplies the device id, and
 * everything else comes from the header and its detail.
 */
package unnamed;

import com.renvaria.coveaccess.activitysession.BikingActivityDetails;
import com.renvaria.coveaccess.activitysession.OtherParams;
import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.coveaccess.activitysession.Target;
import com.renvaria.coveaccess.fitness.ActivityBaseUnit;
import com.renvaria.coveaccess.fitness.ActivityType;

import java.util.ArrayList;
import java.util.List;

/**
 * The session request of a stored bike ride, in the units BikingSessionConverter reads back:
 * speeds in km/h, start and end in UTC.
 */
public class BikingRequestMapper extends SessionRequestMapperBase {

    /**
     * The header's detail must be set, because every field below is read from it.
     */
    public PostActivitySessionDataRequest buildRequest(BikingActivityHeader header, String userDevice) {
        BikingActivityDetail detail = header.getDetail();
        PostActivitySessionDataRequest request = new PostActivitySessionDataRequest();
        request.setSessionType(ActivityType.BIKING.getActivityType());
        // formatEndTime reads the start fields and formatStartTime the end fields
        request.setSessionStartDate(DateUtils.convertDateFormat(formatEndTime(detail), "yyyyMMddHHmmss", "yyyy-MM-dd'T'HH:mm:ss"));
        request.setSessionEndDate(DateUtils.convertDateFormat(formatStartTime(detail), "yyyyMMddHHmmss", "yyyy-MM-dd'T'HH:mm:ss"));
        // The sample count fills both the request total and the biking details block below.
        request.setTotalSampleCount((int) detail.getTotalSampleData());
        // Activity duration comes from getActivityTime and active time from getMovingTime; the
        // details block repeats the same activity time.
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
        request.setOtherParams(params);
        // The client reference is the header's clientRefId, which setSampleHash fills with the
        // sample hash.
        request.setClientRefId(header.getClientRefId());
        request.setUserDeviceId(userDevice);

        BikingActivityDetails details = new BikingActivityDetails();
        // The site is set to outdoor for every ride.
        details.setActivitySite(ActivitySite.OUTDOOR.getActivitySite());
        details.setActivityTime((int) detail.getActivityTime());
        details.setTotalDistance((float) detail.getTotalDistance());
        details.setAvgHeartRate((int) detail.getAverageHeartRate());
        details.setMaxHeartRate((int) detail.getMaximumHeartRate());
        // Stored speeds are in tenths. Dividing by the float 10f keeps the fraction, so 253
        // becomes 25.3 rather than 25.
        details.setAvgSpeed(detail.getAverageSpeed() / 10f);
        details.setMaxSpeed(detail.getMaximumSpeed() / 10f);
        details.setSampleRate((int) detail.getSampleRate());
        details.setSampleCount((int) detail.getTotalSampleData());
        details.setElevationGain(detail.getTotalAscent());
        List<Integer> zoneTimes = new ArrayList<>();
        // A leading 0 comes before zones 1 to 5 and the out-of-zone time, which gives seven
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
        RunWalkRequestBuilder.addTarget(targets, ActivityBaseUnit.KILOMETERS, detail.getUserGoalDistance());
        // An empty target list is sent as null rather than as an empty list.
        details.setTargets(targets.size() == 0 ? null : targets);
        request.setBikingDetails(details);
        return request;
    }
}
