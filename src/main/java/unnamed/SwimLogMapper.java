/*
 * Folds a swim's stored samples into one activity log for the session request. The distance,
 * calorie, heart-rate, speed and stroke gains of each sample are added into a single log created
 * from the start time, and outdoor samples add a position too. Both methods return a list holding
 * that one log.
 */
package unnamed;

import com.renvaria.coveaccess.activitysession.TraqActivityLogs;

import java.util.List;

/**
 * A stored swim's samples as its session request carries them (read back by
 * SwimSessionConverter).
 */
public class SwimLogMapper extends LogMapperBase {

    public List<TraqActivityLogs> toIndoorLogs(List<ItemRecord> samples, String startTime) {
        // An empty sample list still yields a one-element list whose log has nothing added.
        TraqActivityLogs log = newLog(startTime);
        for (ItemRecord record : samples) {
            SwimmingIndoorDetail sample = record.detail;
            addGains(log, sample.getDistanceGain(), sample.getCaloriesGain(), sample.getHeartRate(), sample.getSpeed());
            addStrokes(log, sample.getStrokesGain());
        }
        return asList(log);
    }

    public List<TraqActivityLogs> toOutdoorLogs(List<SwimmingOutdoorSample> samples, String startTime) {
        TraqActivityLogs log = newLog(startTime);
        for (SwimmingOutdoorSample record : samples) {
            DetailedWorkoutSample sample = record.detail;
            addGains(log, sample.getDistanceGain(), sample.getCaloriesGain(), sample.getHeartRate(), sample.getSpeed());
            addStrokes(log, sample.getStrokesGain());
            addPosition(log, (double) sample.getLongitude(), (double) sample.getLatitude());
        }
        return asList(log);
    }
}
