/*
 * Builds the session request that uploads a stored triathlon or brick from the header's
 * WorkoutSummary. buildRequest first sets session-wide values: dates, totals, zone list, geo data,
 * base units, user parameters and transition times. It then walks the legs named by the brick
 * type, taking each leg's 1-based position as its phase number. pick chooses that phase's value
 * from the three per-phase getters. fillPhase sets the fields every leg shares, and the branch for
 * the leg type adds its own fields and goal targets.
 */
package unnamed;

import com.renvaria.coveaccess.activitysession.ActivitiesSampleDetails;
import com.renvaria.coveaccess.activitysession.CycleActivityDetails;
import com.renvaria.coveaccess.activitysession.OtherParams;
import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.coveaccess.activitysession.RunWalkActivityDetails;
import com.renvaria.coveaccess.activitysession.SwimActivityDetails;
import com.renvaria.coveaccess.activitysession.Target;
import com.renvaria.coveaccess.fitness.ActivityBaseUnit;
import com.renvaria.coveaccess.fitness.ActivityType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The session request of a stored triathlon or brick: the legs in the order the watch recorded
 * them (its brick type), each leg's details from the phase it took, in the units
 * TriathlonSessionMapper reads back.
 */
public class TriathlonRequestMapper extends SessionRequestMapperBase {

    /**
     * All values come from header.getDetail(); userDevice is only passed through as the user
     * device id.
     */
    public PostActivitySessionDataRequest buildRequest(TriathlonActivityHeader header, String userDevice) {
        WorkoutSummary detail = header.getDetail();
        PostActivitySessionDataRequest request = new PostActivitySessionDataRequest();
        request.setSessionType(ActivityType.TRIATHLON.getActivityType());
        // formatEndTime reads the start fields and formatStartTime the end fields
        request.setSessionStartDate(DateUtils.convertDateFormat(formatEndTime(detail), "yyyyMMddHHmmss", "yyyy-MM-dd'T'HH:mm:ss"));
        request.setSessionEndDate(DateUtils.convertDateFormat(formatStartTime(detail), "yyyyMMddHHmmss", "yyyy-MM-dd'T'HH:mm:ss"));
        // The int casts truncate any wider or fractional value from the summary.
        request.setTotalSampleCount((int) detail.getTotalSampleData());
        request.setTotalActivityDuration((int) detail.getActivityTime());
        request.setTotalActiveTime((int) detail.getMovingTime());
        // This zone list is built from the whole summary; each leg gets its own per-phase zone
        // list in fillPhase.
        request.setHrZoneRanges(toIntegerList(detail));
        request.setGeoData(toGeoData(detail));
        request.setBaseUnits(createBaseUnits());
        OtherParams params = new OtherParams();
        params.setAge((int) detail.getUserAge());
        params.setGender(getGenderName(detail.getUserGender()));
        params.setHeight((int) detail.getUserHeight());
        params.setWeight((int) detail.getUserWeight());
        params.setRestingHeartRate((int) detail.getUserRestHeartRate());
        params.setStrideLength((int) detail.getUserStrideLength());
        params.setStrokeLength((int) detail.getUserStrokeLength());
        request.setOtherParams(params);
        // The list always holds two entries, transition 1 then transition 2, however many legs the
        // brick type names.
        request.setActivityTransitionTimes(Arrays.asList(detail.getTransition1Time(), detail.getTransition2Time()));
        request.setClientRefId(header.getClientRefId());
        request.setUserDeviceId(userDevice);

        // When the brick type maps to no leg list, the list for the SCR code's unit is used
        // instead, so legs is expected to be non-null from here on.
        List<String> legs = SportDataConverter.toActivityList(detail.getBrickType());
        if (legs == null) {
            legs = SportDataConverter.toActivityList(ActivityTypeCode.SCR.getActivityUnit());
        }
        // The order is set before the loop, so a leg's position in this list is the phase whose
        // values it receives.
        request.setActivityOrder(legs);
        // Phases count from 1 to match the phase1, phase2 and phase3 getters; any position past 3
        // falls through to the phase 3 values in pick.
        for (int phase = 1; phase <= legs.size(); phase++) {
            String leg = legs.get(phase - 1);
            // A fresh target list per leg keeps one leg's goals out of another's.
            List<Target> targets = new ArrayList<>();
            // Types are matched ignoring case, and any leg that is neither swim nor cycle is built
            // as run/walk.
            if (ActivityType.SWIM.getActivityType().equalsIgnoreCase(leg)) {
                SwimActivityDetails swim = new SwimActivityDetails();
                fillPhase(swim, detail, phase);
                swim.setTotalStrokes(pick(phase, detail.getPhase1TotalStrokes(), detail.getPhase2TotalStrokes(), detail.getPhase3TotalStrokes()));
                RunWalkRequestBuilder.addTarget(targets, ActivityBaseUnit.STROKES, detail.getSwimGoalStrokes());
                RunWalkRequestBuilder.addTarget(targets, ActivityBaseUnit.KILOMETERS, detail.getSwimmingGoalDistance());
                RunWalkRequestBuilder.addTarget(targets, ActivityBaseUnit.CALORIES, detail.getSwimmingGoalCalories());
                swim.setTargets(targets);
                // The request holds one swim detail, so a second swim leg replaces the first; the
                // cycle and run branches behave the same way.
                request.setSwimDetails(swim);
            } else if (ActivityType.CYCLE.getActivityType().equalsIgnoreCase(leg)) {
                CycleActivityDetails cycle = new CycleActivityDetails();
                fillPhase(cycle, detail, phase);
                cycle.setAvgCadence(pick(phase, detail.getPhase1AverageCadence(), detail.getPhase2AverageCadence(), detail.getPhase3AverageCadence()));
                cycle.setMaxCadence(pick(phase, detail.getPhase1MaximumCadence(), detail.getPhase2MaximumCadence(), detail.getPhase3MaximumCadence()));
                cycle.setAvgPower(pick(phase, detail.getPhase1AveragePower(), detail.getPhase2AveragePower(), detail.getPhase3AveragePower()));
                cycle.setMaxPower(pick(phase, detail.getPhase1MaximumPower(), detail.getPhase2MaximumPower(), detail.getPhase3MaximumPower()));
                RunWalkRequestBuilder.addTarget(targets, ActivityBaseUnit.KILOMETERS, detail.getCyclingGoalDistance());
                RunWalkRequestBuilder.addTarget(targets, ActivityBaseUnit.CALORIES, detail.getCyclingGoalCalories());
                cycle.setTargets(targets);
                request.setCycleDetails(cycle);
            } else {
                RunWalkActivityDetails run = new RunWalkActivityDetails();
                fillPhase(run, detail, phase);
                run.setTotalSteps(pick(phase, detail.getPhase1TotalSteps(), detail.getPhase2TotalSteps(), detail.getPhase3TotalSteps()));
                RunWalkRequestBuilder.addTarget(targets, ActivityBaseUnit.STEPS, detail.getRunGoalSteps());
                RunWalkRequestBuilder.addTarget(targets, ActivityBaseUnit.KILOMETERS, detail.getRunningGoalDistance());
                RunWalkRequestBuilder.addTarget(targets, ActivityBaseUnit.CALORIES, detail.getRunningGoalCalories());
                run.setTargets(targets);
                request.setRunDetails(run);
            }
        }
        return request;
    }

    /**
     * Returns phase1 for phase 1, phase2 for phase 2 and phase3 for any other value, including 0
     * or 4; for example, pick(2, 10, 20, 30) gives 20.
     */
    public static int pick(int phase, int phase1, int phase2, int phase3) {
        return phase == 1 ? phase1 : phase == 2 ? phase2 : phase3;
    }

    /**
     * What every leg carries from its phase; its zone times go as hrZoneRanges with a leading 0,
     * where TriathlonSessionMapper reads them.
     */
    public final void fillPhase(ActivitiesSampleDetails details, WorkoutSummary s, int phase) {
        details.setActivityTime(pick(phase, s.getPhase1ActivityTime(), s.getPhase2ActivityTime(), s.getPhase3ActivityTime()));
        // Distance is only widened to float, with no scaling.
        details.setTotalDistance((float) pick(phase, s.getPhase1TotalDistance(), s.getPhase2TotalDistance(), s.getPhase3TotalDistance()));
        // Calories are divided by 1000, so a stored 45000 becomes 45.0.
        details.setTotalCalories(pick(phase, s.getPhase1TotalCalories(), s.getPhase2TotalCalories(), s.getPhase3TotalCalories()) / 1000f);
        details.setAvgHeartRate(pick(phase, s.getPhase1AverageHeartRate(), s.getPhase2AverageHeartRate(), s.getPhase3AverageHeartRate()));
        details.setMaxHeartRate(pick(phase, s.getPhase1MaximumHeartRate(), s.getPhase2MaximumHeartRate(), s.getPhase3MaximumHeartRate()));
        // Speeds are divided by 10, so a stored 123 becomes 12.3; the maximum below is scaled the
        // same way.
        details.setAvgSpeed(pick(phase, s.getPhase1AverageSpeed(), s.getPhase2AverageSpeed(), s.getPhase3AverageSpeed()) / 10f);
        details.setMaxSpeed(pick(phase, s.getPhase1MaximumSpeed(), s.getPhase2MaximumSpeed(), s.getPhase3MaximumSpeed()) / 10f);
        details.setSampleCount(pick(phase, s.getPhase1SampleData(), s.getPhase2SampleData(), s.getPhase3SampleData()));
        // The sample rate is session-wide, so every leg gets the same value.
        details.setSampleRate((int) s.getSampleRate());
        // The list has seven entries: the leading 0, zones 1 to 5 in order, then the out-of-zone
        // time. It is copied into an ArrayList so that it can be changed later.
        details.setHrZoneRanges(new ArrayList<>(Arrays.asList(0,
                pick(phase, s.getPhase1Zone1Time(), s.getPhase2Zone1Time(), s.getPhase3Zone1Time()),
                pick(phase, s.getPhase1Zone2Time(), s.getPhase2Zone2Time(), s.getPhase3Zone2Time()),
                pick(phase, s.getPhase1Zone3Time(), s.getPhase2Zone3Time(), s.getPhase3Zone3Time()),
                pick(phase, s.getPhase1Zone4Time(), s.getPhase2Zone4Time(), s.getPhase3Zone4Time()),
                pick(phase, s.getPhase1Zone5Time(), s.getPhase2Zone5Time(), s.getPhase3Zone5Time()),
                pick(phase, s.getPhase1OutZoneTime(), s.getPhase2OutZoneTime(), s.getPhase3OutZoneTime()))));
    }
}
