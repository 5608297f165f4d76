/*
 * Folds a stored run's samples, indoor or outdoor, into a single TraqActivityLogs entry that
 * starts at startTime. Each sample's gains, steps and, outdoors, its position go to the
 * LogMapperBase helpers in list order, and the entry comes back wrapped by asList. Laps map one to
 * one onto ActivityLapsData through newLap.
 */
package unnamed;

import com.renvaria.coveaccess.activitysession.ActivityLapsData;
import com.renvaria.coveaccess.activitysession.TraqActivityLogs;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored run's samples and laps as its session request carries them (read back by
 * ActivitySessionMapper).
 */
public class RunLogMapper extends LogMapperBase {

    public List<TraqActivityLogs> toIndoorLogs(List<IndoorSampleRecord> samples, String startTime) {
        TraqActivityLogs log = newLog(startTime);
        for (IndoorSampleRecord record : samples) {
            // Indoor records carry their sample in data, outdoor ones in trackPoint.
            IndoorSampleData sample = record.data;
            addGains(log, sample.getDistanceGain(), sample.getCaloriesGain(), sample.getHeartRate(), sample.getSpeed());
            addSteps(log, sample.getStepsGain());
        }
        return asList(log);
    }

    public List<TraqActivityLogs> toOutdoorLogs(List<ActivityRecord> samples, String startTime) {
        TraqActivityLogs log = newLog(startTime);
        for (ActivityRecord record : samples) {
            RunWalkOutdoorSample sample = record.trackPoint;
            addGains(log, sample.getDistanceGain(), sample.getCaloriesGain(), sample.getHeartRate(), sample.getSpeed());
            addSteps(log, sample.getStepsGain());
            // Longitude goes first in this call, and the float coordinates widen to double.
            addPosition(log, (double) sample.getLongitude(), (double) sample.getLatitude());
        }
        return asList(log);
    }

    public List<ActivityLapsData> toLapLogs(List<LapSampleRecord> laps) {
        List<ActivityLapsData> lapLogs = new ArrayList<>();
        for (LapSampleRecord record : laps) {
            RunWalkLap lap = record.summary;
            // Every lap total except totalSteps and maximumSpeed is passed on, with the zone times
            // in order 1 to 5, then out-of-zone.
            lapLogs.add(newLap(lap.getTotalDistance(), lap.getSplitTime(), lap.getMovingTime(), lap.getTotalCalories(),
                    lap.getAverageSpeed(), lap.getAverageHeartRate(), lap.getMaximumHeartRate(), lap.getZone1Time(),
                    lap.getZone2Time(), lap.getZone3Time(), lap.getZone4Time(), lap.getZone5Time(), lap.getOutZoneTime()));
        }
        // Keeps the input order; an empty lap list gives an empty list.
        return lapLogs;
    }
}
