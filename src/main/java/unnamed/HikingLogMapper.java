package unnamed;

import com.renvaria.coveaccess.activitysession.TraqActivityLogs;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored hike's samples as its session request carries them (read back by
 * HikingActivityMapper), with each point's altitude and its climb and descent.
 */
public class HikingLogMapper extends LogMapperBase {

    public List<TraqActivityLogs> toLogs(List<HikingSample> samples, String startTime) {
        TraqActivityLogs log = newLog(startTime);
        log.setAltitudeGains(new ArrayList<>());
        log.setAltitudeLosses(new ArrayList<>());
        for (HikingSample record : samples) {
            TrackPoint sample = record.trackPoint;
            addGains(log, sample.getDistanceGain(), sample.getCaloriesGain(), sample.getHeartRate(), sample.getSpeed());
            addSteps(log, sample.getStepsGain());
            addPosition(log, (double) sample.getLongitude(), (double) sample.getLatitude(), (double) sample.getAltitude());
            log.getAltitudeGains().add((int) sample.getIncreasingAltitude());
            log.getAltitudeLosses().add((int) sample.getDecreasingAltitude());
        }
        return asList(log);
    }
}
