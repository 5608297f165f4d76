/*
 * Turns a ride's stored samples into a single activity log that starts at startTime, and turns
 * each lap record into one ActivityLapsData. The per-sample values are added through helpers
 * inherited from LogMapperBase.
 */
package unnamed;

import com.renvaria.coveaccess.activitysession.ActivityLapsData;
import com.renvaria.coveaccess.activitysession.TraqActivityLogs;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored ride's samples and laps as its session request carries them (read back by
 * CycleSessionConverter).
 */
public class CycleLogMapper extends LogMapperBase {

    /**
     * Every sample is added to the one log in input order. Indoor samples carry no position, so
     * only gains, heart rate, speed, power and cadence go in.
     */
    public List<TraqActivityLogs> toIndoorLogs(List<WeatherAlert> samples, String startTime) {
        TraqActivityLogs log = newLog(startTime);
        for (WeatherAlert record : samples) {
            CyclingIndoorSample sample = record.getAlertDetails();
            addGains(log, sample.getDistanceGain(), sample.getCaloriesGain(), sample.getHeartRate(), sample.getSpeed());
            addPowerAndCadence(log, sample.getPower(), sample.getCadence());
        }
        // An empty sample list still returns the log created from startTime.
        return asList(log);
    }

    public List<TraqActivityLogs> toOutdoorLogs(List<ActivityRecordSummary> samples, String startTime) {
        TraqActivityLogs log = newLog(startTime);
        for (ActivityRecordSummary record : samples) {
            CyclingOutdoorSample sample = record.trackPoint;
            addGains(log, sample.getDistanceGain(), sample.getCaloriesGain(), sample.getHeartRate(), sample.getSpeed());
            addPowerAndCadence(log, sample.getPower(), sample.getCadence());
            // Longitude goes before latitude, the order that CycleSessionConverter.buildPoints
            // reads back as coordinate entries 0 and 1.
            addPosition(log, (double) sample.getLongitude(), (double) sample.getLatitude());
        }
        return asList(log);
    }

    public List<ActivityLapsData> toLapLogs(List<LapSample> laps) {
        List<ActivityLapsData> lapLogs = new ArrayList<>();
        for (LapSample record : laps) {
            LapMetrics lap = record.lapMetrics;
            // One entry per lap, in input order. The zone times are passed as six values: zones 1
            // to 5, then the time spent outside any zone.
            lapLogs.add(newLap(lap.getLapTotalDistance(), lap.getLapSplitTime(), lap.getLapMovingTime(), lap.getLapTotalCalories(),
                    lap.getLapAverageSpeed(), lap.getLapAverageHeartRate(), lap.getLapMaximumHeartRate(), lap.getLapZone1Time(),
                    lap.getLapZone2Time(), lap.getLapZone3Time(), lap.getLapZone4Time(), lap.getLapZone5Time(), lap.getLapOutZoneTime()));
        }
        return lapLogs;
    }
}
