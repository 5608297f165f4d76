/*
 * Turns per-day activity records into the body of a daily fitness-data upload. Each map method
 * reads one activity's totals from a record's summary. It fills a FitnessDatum with the type,
 * date, headline unit and value, scaled calories and speeds, at most one goal target, and the base
 * units its numbers are in. It returns null when that activity has nothing recorded. buildRequest
 * walks the records, adds a heart-rate entry taken from the data source, then collects the
 * non-null activity entries in a fixed order and logs the whole request as JSON before returning
 * it.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.BaseUnits;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.FitnessDatum;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.PostDailyFitnessDataRequest;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.Target;

import java.util.ArrayList;
import java.util.List;

public class FitnessDataMapper {


    /**
     * Hiking entry whose headline value is the day's hiking step count; it returns null when that
     * count is zero, so days without hiking add no entry.
     */
    public final FitnessDatum mapHiking(ActivityGoalData record) {
        FitnessDatum fitnessDatum = new FitnessDatum();

        DailyActivityTotals activitySummary = record.getSummary();
        if (activitySummary.getTotalHikingSteps() == 0) {
            return null;
        }
        fitnessDatum.setActivityType("HIKING");
        // The date comes from the record's formatted date, the same key buildRequest uses for its
        // heart-rate lookups.
        fitnessDatum.setDate(record.getFormattedDate());
        fitnessDatum.setUnit(ActivityUnit.STEPS.getActivityUnit());
        fitnessDatum.setValue((int) activitySummary.getTotalHikingSteps());
        // Calories are divided by 1000, so a stored 2500 becomes 2.5.
        fitnessDatum.setCalories(activitySummary.getTotalHikingCalories() / 1000f);
        // The int casts truncate any fractional part of the totals.
        fitnessDatum.setActivityTime((int) activitySummary.getTotalHikingActivityTime());
        fitnessDatum.setDistance((int) activitySummary.getTotalHikingDistance());
        // Elevation gain and loss come from the summary's overall altitude totals, not from
        // hiking-specific ones.
        fitnessDatum.setElevationGain((int) activitySummary.getTotalIncAlt());
        fitnessDatum.setElevationLoss((int) activitySummary.getTotalDecAlt());
        // The shared speed getters are used, not hiking-specific ones; a stored 125 is sent as
        // 12.5.
        fitnessDatum.setAverageSpeed(activitySummary.getAverageSpeed() / 10.0);
        fitnessDatum.setMaxSpeed(activitySummary.getMaximumSpeed() / 10.0);

        // Only one target is sent, chosen in the order steps, then distance, then calories. For
        // example, an 8000-step goal plus a distance goal of 5 sends only the steps target. With
        // no positive goal, targets stay null rather than becoming an empty list.
        List<Target> targetList = null;
        if (activitySummary.getUserHikingGoalSteps() > 0) {
            Target target = new Target();
            targetList = new ArrayList<>();
            target.setUnit(ActivityUnit.STEPS.getActivityUnit());
            target.setValue((int) activitySummary.getUserHikingGoalSteps());
            targetList.add(target);
        } else if (activitySummary.getUserHikingGoalDistance() > 0) {
            Target target = new Target();
            targetList = new ArrayList<>();
            target.setUnit(ActivityUnit.KILOMETERS.getActivityUnit());
            target.setValue(activitySummary.getUserHikingGoalDistance());
            targetList.add(target);
        } else if (activitySummary.getUserHikingGoalCalories() > 0) {
            Target target = new Target();
            targetList = new ArrayList<>();
            target.setUnit(ActivityUnit.CALORIES.getActivityUnit());
            target.setValue(activitySummary.getUserHikingGoalCalories());
            targetList.add(target);
        }
        fitnessDatum.setTargets(targetList);

        // Base units state what the raw numbers mean: lengths in centimeters, times in seconds,
        // speeds in km per hour.
        BaseUnits baseUnits = new BaseUnits();
        baseUnits.setLengthUnit(ActivityUnit.CENTIMETERS.getActivityUnit());
        baseUnits.setTimeUnit(ActivityUnit.SECONDS.getActivityUnit());
        baseUnits.setSpeedUnit(ActivityUnit.KM_PER_HOUR.getActivityUnit());

        fitnessDatum.setBaseUnits(baseUnits);

        return fitnessDatum;
    }

    /**
     * Biking entry keyed on total biking distance, with METERS as the headline unit; it returns
     * null when that distance is zero. Unlike the other mappers it sets no calories, and it adds
     * cadence fields.
     */
    public final FitnessDatum mapBiking(ActivityGoalData record) {
        FitnessDatum fitnessDatum = new FitnessDatum();

        DailyActivityTotals activitySummary = record.getSummary();
        if (activitySummary.getTotalBikingDistance() == 0) {
            return null;
        }
        fitnessDatum.setActivityType("BIKING");
        fitnessDatum.setDate(record.getFormattedDate());
        fitnessDatum.setUnit(ActivityUnit.METERS.getActivityUnit());
        fitnessDatum.setValue((int) activitySummary.getTotalBikingDistance());
        fitnessDatum.setActivityTime((int) activitySummary.getTotalBikingActivityTime());
        // These speeds are divided by 10, as in the other mappers.
        fitnessDatum.setAverageSpeed(activitySummary.getAverageSpeed() / 10.0);
        fitnessDatum.setMaxSpeed(activitySummary.getMaximumSpeed() / 10.0);
        // Cadence values are truncated to int and are declared in revolutions per minute in the
        // base units below.
        fitnessDatum.setAverageCadence((int) activitySummary.getAverageCadence());
        fitnessDatum.setMaxCadence((int) activitySummary.getMaximumCadence());

        List<Target> targetList = null;
        // Only a positive distance goal produces a target; otherwise targets stay null.
        if (activitySummary.getUserBikingGoalDistance() > 0) {
            Target target = new Target();
            targetList = new ArrayList<>();
            target.setUnit(ActivityUnit.KILOMETERS.getActivityUnit());
            target.setValue(activitySummary.getUserBikingGoalDistance());
            targetList.add(target);
        }
        fitnessDatum.setTargets(targetList);

        BaseUnits baseUnits = new BaseUnits();
        baseUnits.setCadenceUnit(ActivityUnit.REV_PER_MINUTE.getActivityUnit());
        baseUnits.setTimeUnit(ActivityUnit.SECONDS.getActivityUnit());
        baseUnits.setSpeedUnit(ActivityUnit.KM_PER_HOUR.getActivityUnit());
        baseUnits.setLengthUnit(ActivityUnit.CENTIMETERS.getActivityUnit());

        fitnessDatum.setBaseUnits(baseUnits);
        // Serializes the finished entry to JSON and writes it through the error log under the tag
        // baseunit.
        MessageLog.logError("baseunit", new Gson().toJson(fitnessDatum));
        return fitnessDatum;
    }

    /**
     * Running entry built like the walking one: running steps are the headline value and the
     * running-specific speed getters are used. It returns null when there are no running steps.
     */
    public final FitnessDatum mapRunning(ActivityGoalData record) {
        FitnessDatum fitnessDatum = new FitnessDatum();

        DailyActivityTotals activitySummary = record.getSummary();
        if (activitySummary.getTotalRunningSteps() == 0) {
            return null;
        }
        fitnessDatum.setActivityType("RUN");
        fitnessDatum.setDate(record.getFormattedDate());
        fitnessDatum.setUnit(ActivityUnit.STEPS.getActivityUnit());
        fitnessDatum.setValue((int) activitySummary.getTotalRunningSteps());
        fitnessDatum.setCalories(activitySummary.getTotalRunningCalories() / 1000f);
        fitnessDatum.setActivityTime((int) activitySummary.getTotalRunningActivityTime());
        fitnessDatum.setDistance((int) activitySummary.getTotalRunningDistance());
        fitnessDatum.setAverageSpeed(activitySummary.getAverageRunningSpeed() / 10.0);
        fitnessDatum.setMaxSpeed(activitySummary.getMaximumRunningSpeed() / 10.0);

        List<Target> targetList = null;
        // Running has no step goal, so a distance goal takes priority over a calorie goal.
        if (activitySummary.getUserRunningGoalDistance() > 0) {
            Target target = new Target();
            targetList = new ArrayList<>();
            target.setUnit(ActivityUnit.KILOMETERS.getActivityUnit());
            target.setValue(activitySummary.getUserRunningGoalDistance());
            targetList.add(target);
        } else if (activitySummary.getUserRunningGoalCalories() > 0) {
            Target target = new Target();
            targetList = new ArrayList<>();
            target.setUnit(ActivityUnit.CALORIES.getActivityUnit());
            target.setValue(activitySummary.getUserRunningGoalCalories());
            targetList.add(target);
        }
        fitnessDatum.setTargets(targetList);

        BaseUnits baseUnits = new BaseUnits();
        baseUnits.setLengthUnit(ActivityUnit.CENTIMETERS.getActivityUnit());
        baseUnits.setTimeUnit(ActivityUnit.SECONDS.getActivityUnit());
        baseUnits.setSpeedUnit(ActivityUnit.KM_PER_HOUR.getActivityUnit());

        fitnessDatum.setBaseUnits(baseUnits);

        return fitnessDatum;
    }

    /**
     * Swimming entry whose headline value is the stroke count; it returns null when there are no
     * strokes, even though the activity type was already set on the discarded object.
     */
    public final FitnessDatum mapSwimming(ActivityGoalData record) {
        FitnessDatum fitnessDatum = new FitnessDatum();
        fitnessDatum.setActivityType("SWIM");

        DailyActivityTotals activitySummary = record.getSummary();
        if (activitySummary.getTotalSwimmingStrokes() == 0) {
            return null;
        }
        fitnessDatum.setDate(record.getFormattedDate());
        fitnessDatum.setUnit(ActivityUnit.STROKES.getActivityUnit());
        fitnessDatum.setValue((int) activitySummary.getTotalSwimmingStrokes());
        // Casting to float before dividing by 1000 keeps the fraction, so 1250 becomes 1.25.
        fitnessDatum.setCalories((float) activitySummary.getTotalSwimmingCalories() / 1000f);
        fitnessDatum.setActivityTime((int) activitySummary.getTotalSwimmingActivityTime());
        fitnessDatum.setDistance((int) activitySummary.getTotalSwimmingDistance());
        // Swimming speeds are always sent as zero.
        fitnessDatum.setAverageSpeed(0.0);
        fitnessDatum.setMaxSpeed(0.0);

        List<Target> targetList = null;
        // Target priority is strokes, then distance, then calories.
        if (activitySummary.getUserSwimmingGoalStrokes() > 0) {
            Target target = new Target();
            targetList = new ArrayList<>();
            target.setUnit(ActivityUnit.STROKES.getActivityUnit());
            target.setValue((int) activitySummary.getUserSwimmingGoalStrokes());
            targetList.add(target);
        } else if (activitySummary.getUserSwimmingGoalDistance() > 0) {
            Target target = new Target();
            targetList = new ArrayList<>();
            target.setUnit(ActivityUnit.KILOMETERS.getActivityUnit());
            target.setValue(activitySummary.getUserSwimmingGoalDistance());
            targetList.add(target);
        } else if (activitySummary.getUserSwimmingGoalCalories() > 0) {
            Target target = new Target();
            targetList = new ArrayList<>();
            target.setUnit(ActivityUnit.CALORIES.getActivityUnit());
            target.setValue(activitySummary.getUserSwimmingGoalCalories());
            targetList.add(target);
        }
        fitnessDatum.setTargets(targetList);

        BaseUnits baseUnits = new BaseUnits();
        baseUnits.setLengthUnit(ActivityUnit.CENTIMETERS.getActivityUnit());
        baseUnits.setTimeUnit(ActivityUnit.SECONDS.getActivityUnit());
        baseUnits.setSpeedUnit(ActivityUnit.KM_PER_HOUR.getActivityUnit());

        fitnessDatum.setBaseUnits(baseUnits);

        return fitnessDatum;
    }

    /**
     * Cycling entry. Unlike the other mappers it has no empty check and sets a headline unit but
     * no headline value, so it always returns a datum.
     */
    public final FitnessDatum mapCycling(ActivityGoalData record) {
        FitnessDatum fitnessDatum = new FitnessDatum();
        fitnessDatum.setActivityType("CYCLE");

        DailyActivityTotals activitySummary = record.getSummary();
        fitnessDatum.setDate(record.getFormattedDate());
        fitnessDatum.setUnit(ActivityUnit.REV_PER_MINUTE.getActivityUnit());
        fitnessDatum.setCalories((float) activitySummary.getTotalCyclingCalories() / 1000f);
        fitnessDatum.setActivityTime((int) activitySummary.getTotalCyclingActivityTime());
        fitnessDatum.setDistance((int) activitySummary.getTotalCyclingDistance());
        // Power values pass through unscaled and are declared in watts in the base units.
        fitnessDatum.setAveragePower(activitySummary.getAveragePower());
        fitnessDatum.setMaxPower(activitySummary.getMaximumPower());
        // Here the shared speed getters are divided by 10, as in mapBiking.
        fitnessDatum.setAverageSpeed(record.getSummary().getAverageSpeed() / 10.0);
        fitnessDatum.setMaxSpeed(record.getSummary().getMaximumSpeed() / 10.0);
        // Average and maximum cadence go into the rpm fields, truncated to int.
        fitnessDatum.setAverageRpm((int) activitySummary.getAverageCadence());
        fitnessDatum.setMaxRpm((int) activitySummary.getMaximumCadence());

        List<Target> targetList = null;
        // A distance goal takes priority over a calorie goal.
        if (activitySummary.getUserCyclingGoalDistance() > 0) {
            Target target = new Target();
            targetList = new ArrayList<>();
            target.setUnit(ActivityUnit.KILOMETERS.getActivityUnit());
            target.setValue(activitySummary.getUserCyclingGoalDistance());
            targetList.add(target);
        } else if (activitySummary.getUserCyclingGoalCalories() > 0) {
            Target target = new Target();
            targetList = new ArrayList<>();
            target.setUnit(ActivityUnit.CALORIES.getActivityUnit());
            target.setValue(activitySummary.getUserCyclingGoalCalories());
            targetList.add(target);
        }
        fitnessDatum.setTargets(targetList);

        BaseUnits baseUnits = new BaseUnits();
        baseUnits.setLengthUnit(ActivityUnit.CENTIMETERS.getActivityUnit());
        baseUnits.setTimeUnit(ActivityUnit.SECONDS.getActivityUnit());
        baseUnits.setSpeedUnit(ActivityUnit.KM_PER_HOUR.getActivityUnit());
        baseUnits.setPowerUnit(ActivityUnit.WATT.getActivityUnit());

        fitnessDatum.setBaseUnits(baseUnits);

        return fitnessDatum;
    }

    /**
     * Walking entry keyed on walking steps. It returns null when no steps were taken and uses the
     * walking-specific speed getters.
     */
    public final FitnessDatum mapWalking(ActivityGoalData record) {
        FitnessDatum fitnessDatum = new FitnessDatum();
        DailyActivityTotals activitySummary = record.getSummary();
        if (activitySummary.getTotalWalkingSteps() == 0) {
            return null;
        }
        fitnessDatum.setActivityType("WALK");
        fitnessDatum.setDate(record.getFormattedDate());
        fitnessDatum.setUnit(ActivityUnit.STEPS.getActivityUnit());
        fitnessDatum.setValue((int) activitySummary.getTotalWalkingSteps());
        fitnessDatum.setCalories(activitySummary.getTotalWalkingCalories() / 1000f);
        fitnessDatum.setActivityTime((int) activitySummary.getTotalWalkingActivityTime());
        fitnessDatum.setDistance((int) activitySummary.getTotalWalkingDistance());
        fitnessDatum.setAverageSpeed(activitySummary.getAverageWalkingSpeed() / 10.0);
        fitnessDatum.setMaxSpeed(activitySummary.getMaximumWalkingSpeed() / 10.0);

        List<Target> targetList = null;
        // Target priority is steps, then distance, then calories, the same order as hiking.
        if (activitySummary.getUserWalkingGoalSteps() > 0) {
            Target target = new Target();
            targetList = new ArrayList<>();
            target.setUnit(ActivityUnit.STEPS.getActivityUnit());
            target.setValue((int) activitySummary.getUserWalkingGoalSteps());
            targetList.add(target);
        } else if (activitySummary.getUserWalkingGoalDistance() > 0) {
            Target target = new Target();
            targetList = new ArrayList<>();
            target.setUnit(ActivityUnit.KILOMETERS.getActivityUnit());
            target.setValue(activitySummary.getUserWalkingGoalDistance());
            targetList.add(target);
        } else if (activitySummary.getUserWalkingGoalCalories() > 0) {
            Target target = new Target();
            targetList = new ArrayList<>();
            target.setUnit(ActivityUnit.CALORIES.getActivityUnit());
            target.setValue(activitySummary.getUserWalkingGoalCalories());
            targetList.add(target);
        }
        fitnessDatum.setTargets(targetList);

        BaseUnits baseUnits = new BaseUnits();
        baseUnits.setLengthUnit(ActivityUnit.CENTIMETERS.getActivityUnit());
        baseUnits.setTimeUnit(ActivityUnit.SECONDS.getActivityUnit());
        baseUnits.setSpeedUnit(ActivityUnit.KM_PER_HOUR.getActivityUnit());

        fitnessDatum.setBaseUnits(baseUnits);

        return fitnessDatum;
    }

    /**
     * Builds one request holding the entries for all records; an empty record list yields a
     * request whose fitness-data list is empty.
     */
    public PostDailyFitnessDataRequest buildRequest(List<ActivityGoalData> activityRecords, ActivityDataSource dataSource,
                                                    Context context) {
        PostDailyFitnessDataRequest postDailyFitnessDataRequest = new PostDailyFitnessDataRequest();
        List<FitnessDatum> fitnessData = new ArrayList<>();

        for (ActivityGoalData activityRecord : activityRecords) {

            // Both lookups use the record's device id and formatted date, so the heart-rate data
            // is matched to that record's day.
            List<HeartRateSample> heartRateSamples = dataSource.getHeartRateSamples(activityRecord.getDeviceId(),
                    activityRecord.getFormattedDate());
            DailyActivitySummary dailyActivitySummary = dataSource.getDailySummary(activityRecord.getDeviceId(),
                    activityRecord.getFormattedDate());
            // A heart-rate entry needs non-empty samples and a daily summary; if the aggregator
            // still returns null, nothing is added.
            if (heartRateSamples != null && heartRateSamples.size() > 0 && dailyActivitySummary != null) {
                HrDataAggregator hrDataAggregator = new HrDataAggregator();
                FitnessDatum hrFitnessDatum = hrDataAggregator.buildFitnessDatum(heartRateSamples, dailyActivitySummary);
                if (hrFitnessDatum != null) {
                    fitnessData.add(hrFitnessDatum);
                }
            }

            // Entries are appended per record in the order heart rate, run, walk, cycle, swim,
            // hike, bike, so the list is grouped by record, not by activity.
            FitnessDatum runningFitnessDatum = mapRunning(activityRecord);
            if (runningFitnessDatum != null) {
                fitnessData.add(runningFitnessDatum);
            }

            FitnessDatum walkingFitnessDatum = mapWalking(activityRecord);
            if (walkingFitnessDatum != null) {
                fitnessData.add(walkingFitnessDatum);
            }

            // Cycling data is only sent for these device models
            if (TraqPreferences.getInstance(context).getDeviceModelName().equals("Cardio")
                    ||
                    TraqPreferences.getInstance(context).getDeviceModelName().equals("Triathlon")) {
                // mapCycling never returns null, so a matching model adds a cycling entry for
                // every record, even on days with no cycling.
                FitnessDatum bikingFitnessDatum = mapCycling(activityRecord);
                if (bikingFitnessDatum != null) {
                    fitnessData.add(bikingFitnessDatum);
                }
            }


            FitnessDatum swimmingFitnessDatum = mapSwimming(activityRecord);
            if (swimmingFitnessDatum != null) {
                fitnessData.add(swimmingFitnessDatum);
            }

            FitnessDatum hikingFitnessDatum = mapHiking(activityRecord);
            if (hikingFitnessDatum != null) {
                fitnessData.add(hikingFitnessDatum);
            }

            // Biking is mapped for every model, separately from the model-gated cycling entry
            // above.
            FitnessDatum bikingFitnessDatum = mapBiking(activityRecord);
            if (bikingFitnessDatum != null) {
                fitnessData.add(bikingFitnessDatum);
            }
        }

        postDailyFitnessDataRequest.setFitnessData(fitnessData);
        // The full request is serialized to JSON and written through the error log before it is
        // returned.
        MessageLog.logError("Daily data", new Gson().toJson(postDailyFitnessDataRequest));
        return postDailyFitnessDataRequest;
    }
}
