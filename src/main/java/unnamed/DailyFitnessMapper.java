/*
 * Fills the calorie, time, distance, speed and goal fields of one activity in a day's summary from
 * one server datum. The summary is created on first use, so calls for several activities of the
 * same day add to the same object. Each map method gets the summary through summaryOf, turns
 * absent numbers into 0 through orZero, thousandths and tenths, picks goals with target, and
 * returns the same goalData it was given. Cycling, biking and hiking all write the shared speed
 * fields, and cycling and biking also write the cadence fields, so whichever of these runs last
 * for a day decides them.
 */
package unnamed;

import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.FitnessDatum;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.Target;

import java.util.Calendar;
import java.util.List;

/**
 * Writes one activity's daily fitness datum from the server into the day's summary, the way
 * FitnessDataMapper reads it out: calories from kcal to thousandths, speeds from km/h to tenths,
 * and the one target into the matching goal.
 */
public class DailyFitnessMapper {

    /**
     * The day's summary, created with the datum's date when the day has none yet.
     */
    public final DailyActivityTotals summaryOf(ActivityGoalData goalData, FitnessDatum datum) {
        DailyActivityTotals summary = goalData.getSummary();
        // An existing summary is reused untouched, so its date is not read again from the datum.
        if (summary == null) {
            summary = new DailyActivityTotals();
            try {
                Calendar calendar = Calendar.getInstance();
                // If parsing fails, the catch below only prints the trace, and the summary is
                // still attached without a date from the datum.
                calendar.setTime(DateUtils.parseDate(datum.getDate(), "yyyy-MM-dd"));
                summary.setYear(calendar.get(Calendar.YEAR));
                // Calendar.MONTH counts from 0, so January comes back as 0 and is stored as 1.
                summary.setMonth((short) (calendar.get(Calendar.MONTH) + 1));
                summary.setDay((short) calendar.get(Calendar.DAY_OF_MONTH));
            } catch (Exception e) {
                e.printStackTrace();
            }
            goalData.setSummary(summary);
        }
        return summary;
    }

    /**
     * Widens to long; callers narrow it again with int or short casts where the summary field is
     * smaller.
     */
    public static long orZero(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * Truncates toward zero after scaling: 12.5 kcal gives 12500, while 0.0004 kcal gives 0.
     */
    public static long thousandths(Float kcal) {
        return kcal == null ? 0 : (long) (kcal * 1000);
    }

    /**
     * Truncates after scaling: 7.25 km/h gives 72.5, stored as 72.
     */
    public static int tenths(Double kmPerHour) {
        return kmPerHour == null ? 0 : (int) (kmPerHour * 10);
    }

    /**
     * The value of the datum's target in this unit, or 0.
     */
    public static int target(FitnessDatum datum, ActivityUnit unit) {
        List<Target> targets = datum.getTargets();
        if (targets != null) {
            for (Target target : targets) {
                // The first target with this unit and a value wins and later duplicates are
                // ignored. A target with a null value is skipped before it could be unboxed.
                if (unit.getActivityUnit().equals(target.getUnit()) && target.getValue() != null) {
                    return target.getValue();
                }
            }
        }
        return 0;
    }

    /**
     * The datum's value is taken as the step count.
     */
    public ActivityGoalData mapWalk(ActivityGoalData goalData, FitnessDatum datum) {
        DailyActivityTotals summary = summaryOf(goalData, datum);
        summary.setTotalWalkingSteps(orZero(datum.getValue()));
        summary.setTotalWalkingCalories(thousandths(datum.getCalories()));
        summary.setTotalWalkingActivityTime(orZero(datum.getActivityTime()));
        summary.setTotalWalkingDistance(orZero(datum.getDistance()));
        summary.setAverageWalkingSpeed(tenths(datum.getAverageSpeed()));
        summary.setMaximumWalkingSpeed(tenths(datum.getMaxSpeed()));
        summary.setUserWalkingGoalSteps(target(datum, ActivityUnit.STEPS));
        summary.setUserWalkingGoalDistance(target(datum, ActivityUnit.KILOMETERS));
        summary.setUserWalkingGoalCalories(target(datum, ActivityUnit.CALORIES));
        return goalData;
    }

    public ActivityGoalData mapRun(ActivityGoalData goalData, FitnessDatum datum) {
        DailyActivityTotals summary = summaryOf(goalData, datum);
        summary.setTotalRunningSteps(orZero(datum.getValue()));
        summary.setTotalRunningCalories(thousandths(datum.getCalories()));
        summary.setTotalRunningActivityTime(orZero(datum.getActivityTime()));
        summary.setTotalRunningDistance(orZero(datum.getDistance()));
        summary.setAverageRunningSpeed(tenths(datum.getAverageSpeed()));
        summary.setMaximumRunningSpeed(tenths(datum.getMaxSpeed()));
        // Running gets no step goal, unlike walking and hiking; only the distance and calorie
        // targets are copied.
        summary.setUserRunningGoalDistance(target(datum, ActivityUnit.KILOMETERS));
        summary.setUserRunningGoalCalories(target(datum, ActivityUnit.CALORIES));
        return goalData;
    }

    public ActivityGoalData mapSwim(ActivityGoalData goalData, FitnessDatum datum) {
        DailyActivityTotals summary = summaryOf(goalData, datum);
        // For swimming the datum's value is the stroke count, and no speeds are set.
        summary.setTotalSwimmingStrokes(orZero(datum.getValue()));
        summary.setTotalSwimmingCalories(thousandths(datum.getCalories()));
        summary.setTotalSwimmingActivityTime(orZero(datum.getActivityTime()));
        summary.setTotalSwimmingDistance(orZero(datum.getDistance()));
        summary.setUserSwimmingGoalStrokes(target(datum, ActivityUnit.STROKES));
        summary.setUserSwimmingGoalDistance(target(datum, ActivityUnit.KILOMETERS));
        summary.setUserSwimmingGoalCalories(target(datum, ActivityUnit.CALORIES));
        return goalData;
    }

    public ActivityGoalData mapCycle(ActivityGoalData goalData, FitnessDatum datum) {
        DailyActivityTotals summary = summaryOf(goalData, datum);
        summary.setTotalCyclingCalories(thousandths(datum.getCalories()));
        summary.setTotalCyclingActivityTime(orZero(datum.getActivityTime()));
        summary.setTotalCyclingDistance(orZero(datum.getDistance()));
        summary.setAveragePower((int) orZero(datum.getAveragePower()));
        summary.setMaximumPower((int) orZero(datum.getMaxPower()));
        summary.setAverageSpeed(tenths(datum.getAverageSpeed()));
        summary.setMaximumSpeed(tenths(datum.getMaxSpeed()));
        // Cycling cadence comes from the rpm fields, while mapBiking reads the cadence fields.
        summary.setAverageCadence((short) orZero(datum.getAverageRpm()));
        summary.setMaximumCadence((short) orZero(datum.getMaxRpm()));
        summary.setUserCyclingGoalDistance(target(datum, ActivityUnit.KILOMETERS));
        summary.setUserCyclingGoalCalories(target(datum, ActivityUnit.CALORIES));
        return goalData;
    }

    /**
     * Biking's value is its distance, and its speeds come as they are stored.
     */
    public ActivityGoalData mapBiking(ActivityGoalData goalData, FitnessDatum datum) {
        DailyActivityTotals summary = summaryOf(goalData, datum);
        summary.setTotalBikingDistance(orZero(datum.getValue()));
        summary.setTotalBikingActivityTime(orZero(datum.getActivityTime()));
        // intValue drops the fraction without scaling, so 23.7 becomes 23, where tenths would give
        // 237.
        summary.setAverageSpeed(datum.getAverageSpeed() == null ? 0 : datum.getAverageSpeed().intValue());
        summary.setMaximumSpeed(datum.getMaxSpeed() == null ? 0 : datum.getMaxSpeed().intValue());
        summary.setAverageCadence((short) orZero(datum.getAverageCadence()));
        summary.setMaximumCadence((short) orZero(datum.getMaxCadence()));
        summary.setUserBikingGoalDistance(target(datum, ActivityUnit.KILOMETERS));
        return goalData;
    }

    public ActivityGoalData mapHiking(ActivityGoalData goalData, FitnessDatum datum) {
        DailyActivityTotals summary = summaryOf(goalData, datum);
        summary.setTotalHikingSteps(orZero(datum.getValue()));
        summary.setTotalHikingCalories(thousandths(datum.getCalories()));
        summary.setTotalHikingActivityTime(orZero(datum.getActivityTime()));
        summary.setTotalHikingDistance(orZero(datum.getDistance()));
        // Elevation gain and loss are set only by hiking.
        summary.setTotalIncAlt(orZero(datum.getElevationGain()));
        summary.setTotalDecAlt(orZero(datum.getElevationLoss()));
        summary.setAverageSpeed(tenths(datum.getAverageSpeed()));
        summary.setMaximumSpeed(tenths(datum.getMaxSpeed()));
        summary.setUserHikingGoalSteps(target(datum, ActivityUnit.STEPS));
        summary.setUserHikingGoalDistance(target(datum, ActivityUnit.KILOMETERS));
        summary.setUserHikingGoalCalories(target(datum, ActivityUnit.CALORIES));
        return goalData;
    }
}
