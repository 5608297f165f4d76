/*
 * Maps a FitnessDataAggregate into DailyActivityTotals, filling either a caller-supplied object or
 * a new one. toFitnessData flattens each daily log's parallel lists into SessionTotals samples,
 * then calls fillOtherParams to copy the user's profile values, narrowed to short.
 */
package unnamed;

import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.DailyLog;
import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.FitnessDataAggregate;
import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.OtherParams;

import java.util.ArrayList;
import java.util.List;

public class FitnessAggregateMapper {
    /**
     * Returns 1 only for text matching Gender.FEMALE.toString() while ignoring case; null and
     * every other value give 0.
     */
    public final byte parseGenderCode(String str) {
        if (str != null && str.equalsIgnoreCase(Gender.FEMALE.toString())) {
            return 1;
        }
        return 0;
    }

    public final void fillOtherParams(OtherParams otherParams, DailyActivityTotals fitnessData) {
        // Each shortValue narrows the number, so values outside the short range wrap instead of
        // failing.
        fitnessData.setUserAge(otherParams.getAge().shortValue());
        fitnessData.setUserGender((short) parseGenderCode(otherParams.getGender()));
        fitnessData.setUserWeight(otherParams.getWeight().shortValue());
        fitnessData.setUserHeight(otherParams.getHeight().shortValue());
        fitnessData.setUserWalkDistance(otherParams.getWalkDistance().shortValue());
        fitnessData.setUserRunDistance(otherParams.getRunDistance().shortValue());
        fitnessData.setUserSwimDistance(otherParams.getSwimDistance().shortValue());
    }

    public DailyActivityTotals toFitnessData(FitnessDataAggregate fitnessData, DailyActivityTotals fitnessDataItem) {
        if (fitnessDataItem == null) {
            fitnessDataItem = new DailyActivityTotals();
        }
        // Samples from all logs go into one list in log order, and that list replaces whatever
        // samples the target held.
        List<SessionTotals> sessionValues = new ArrayList<>();
        for (DailyLog dailyLog : fitnessData.getTimeLog().getLogs()) {
            // The index follows the size of getActiveTimes(). The other lists need at least as many entries, or
            // get throws.
            for (int i = 0; i < dailyLog.getActiveTimes().size(); i++) {
                SessionTotals session = new SessionTotals();
                // Calories are scaled by 1000 and truncated toward zero: 0.0017 becomes 1.7 and is
                // stored as 1.
                session.setCalories((int) ((Double) dailyLog.getCalories().get(i) * 1000.0d));
                session.setDistance((Integer) dailyLog.getDistances().get(i));
                session.setSteps((Integer) dailyLog.getSteps().get(i));
                session.setStrokes((Integer) dailyLog.getStrokes().get(i));
                session.setActiveTime((Integer) dailyLog.getActiveTimes().get(i));
                sessionValues.add(session);
            }
        }
        fillOtherParams(fitnessData.getOtherParams(), fitnessDataItem);
        // Without a lap distance a reused target keeps its earlier value; byteValue narrows
        // anything outside the byte range.
        if (fitnessData.getAutoLapDistance() != null) {
            fitnessDataItem.setAutoLapDistance(fitnessData.getAutoLapDistance().byteValue());
        }
        fitnessDataItem.setSamples(sessionValues);
        return fitnessDataItem;
    }
}
