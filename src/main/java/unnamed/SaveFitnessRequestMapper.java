/*
 * Turns a list of days into one upload request. Each day that has a summary becomes one aggregate
 * holding its date, its auto-lap distance, the user's parameters, and a time log with a single
 * daily log of per-sample lists. Days without a summary are dropped, so the request can hold fewer
 * aggregates than days, or none at all for an empty input.
 */
package unnamed;

import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.DailyLog;
import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.FitnessDataAggregate;
import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.OtherParams;
import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.PostDailyDataAggregate;
import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.TimeLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The days' aggregates as FitnessAggregateMapper reads them back: the hourly totals of each day (active
 * time, calories in kcal, distance, steps, strokes), its auto-lap distance and the user's
 * profile. The server takes the user from the request's headers.
 */
public class SaveFitnessRequestMapper {

    public PostDailyDataAggregate buildRequest(int sourceId, String profileId, List<ActivityGoalData> days) {
        List<FitnessDataAggregate> aggregates = new ArrayList<>();
        for (ActivityGoalData day : days) {
            DailyActivityTotals summary = day.getSummary();
            if (summary == null) {
                continue;
            }
            DailyLog log = new DailyLog();
            List<Integer> activeTimes = new ArrayList<>();
            List<Double> calories = new ArrayList<>();
            List<Integer> distances = new ArrayList<>();
            List<Integer> steps = new ArrayList<>();
            List<Integer> strokes = new ArrayList<>();
            // With no samples, the five lists stay empty but are still set, so the log always
            // carries all five lists. They are aligned by index, one entry per sample.
            if (summary.getSamples() != null) {
                for (SessionTotals hour : summary.getSamples()) {
                    activeTimes.add(hour.getActiveTime());
                    // Calories are divided by 1000, so for example 2500 becomes 2.5. The other
                    // four values pass through unchanged.
                    calories.add(hour.getCalories() / 1000d);
                    distances.add(hour.getDistance());
                    steps.add(hour.getSteps());
                    strokes.add(hour.getStrokes());
                }
            }
            log.setActiveTimes(activeTimes);
            log.setCalories(calories);
            log.setDistances(distances);
            log.setSteps(steps);
            log.setStrokes(strokes);
            TimeLog timeLog = new TimeLog();
            timeLog.setLogs(Collections.singletonList(log));

            OtherParams params = new OtherParams();
            // These int casts narrow whatever type the summary returns, so any fractional part is
            // dropped rather than rounded.
            params.setAge((int) summary.getUserAge());
            // Gender code 1 maps to FEMALE. Every other code, including 0 and unknown values, maps
            // to MALE.
            params.setGender(summary.getUserGender() == 1 ? Gender.FEMALE.toString() : Gender.MALE.toString());
            params.setWeight((int) summary.getUserWeight());
            params.setHeight((int) summary.getUserHeight());
            params.setWalkDistance((int) summary.getUserWalkDistance());
            params.setRunDistance((int) summary.getUserRunDistance());
            params.setSwimDistance((int) summary.getUserSwimDistance());

            FitnessDataAggregate aggregate = new FitnessDataAggregate();
            aggregate.setDate(day.getFormattedDate());
            aggregate.setAutoLapDistance((int) summary.getAutoLapDistance());
            aggregate.setOtherParams(params);
            aggregate.setTimeLog(timeLog);
            aggregates.add(aggregate);
        }
        // The request is built and returned even when no day produced an aggregate.
        PostDailyDataAggregate request = new PostDailyDataAggregate();
        request.setFitnessDataAggregates(aggregates);
        return request;
    }
}
