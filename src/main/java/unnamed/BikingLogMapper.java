package unnamed;

import com.renvaria.coveaccess.activitysession.TraqActivityLogs;

import java.util.List;

/**
 * A stored bike ride's samples as its session request carries them (read back by
 * BikingSessionConverter); the watch counts no calories for it.
 */
public class BikingLogMapper extends LogMapperBase {

    public List<TraqActivityLogs> toLogs(List<SwimmingSampleRecord> samples, String startTime) {
        TraqActivityLogs log = newLog(startTime);
        for (SwimmingSampleRecord record : samples) {
            BikingSample sample = record.getDetail();
            addGains(log, sample.getDistanceGain(), 0, sample.getHeartRate(), sample.getSpeed());
            addPosition(log, (double) sample.getLongitude(), (double) sample.getLatitude());
        }
        return asList(log);
    }
}
