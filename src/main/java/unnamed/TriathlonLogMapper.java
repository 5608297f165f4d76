package unnamed;

import com.renvaria.coveaccess.activitysession.TraqActivityLogs;

import java.util.List;

/**
 * One leg of a stored triathlon as its session request carries it (read back by
 * TraqActivityLogConverter, which reads strokes for leg type 2, power and cadence for 1 and steps
 * for 0).
 */
public class TriathlonLogMapper extends LogMapperBase {

    public List<TraqActivityLogs> toLogs(List<DeviceEntity> samples, int legType, String startTime) {
        TraqActivityLogs log = newLog(startTime);
        for (DeviceEntity record : samples) {
            WorkoutSample sample = record.sample;
            addGains(log, sample.getDistanceGain(), sample.getCaloriesGain(), sample.getHeartRate(), sample.getSpeed());
            addPosition(log, (double) sample.getLongitude(), (double) sample.getLatitude());
            if (legType == 2) {
                addStrokes(log, sample.getStrokesGain());
            }
            if (legType == 1) {
                addPowerAndCadence(log, sample.getPower(), sample.getCadence());
            }
            if (legType == 0) {
                addSteps(log, sample.getStepsGain());
            }
        }
        return asList(log);
    }
}
