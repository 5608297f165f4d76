package unnamed;

import com.renvaria.coveaccess.activitysession.ActivityLapsData;
import com.renvaria.coveaccess.activitysession.TraqActivityLogs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What the log mappers share: a session's stored samples go up as one activity log that starts at
 * the session's start, with one entry per sample in each list the session's kind fills, in the
 * units the session converters read back (calories in kcal, speeds in km/h, coordinates as
 * [longitude, latitude(, altitude)]).
 */
public class LogMapperBase {

    public final TraqActivityLogs newLog(String startTime) {
        TraqActivityLogs log = new TraqActivityLogs();
        log.setStartTime(startTime);
        log.setDistances(new ArrayList<>());
        log.setCalories(new ArrayList<>());
        log.setHeartRates(new ArrayList<>());
        log.setSpeeds(new ArrayList<>());
        return log;
    }

    /**
     * Calories come in thousandths and speeds in tenths, as the watch keeps them.
     */
    public final void addGains(TraqActivityLogs log, int distanceGain, int caloriesGain, int heartRate, int speed) {
        log.getDistances().add(distanceGain);
        log.getCalories().add(caloriesGain / 1000f);
        log.getHeartRates().add(heartRate);
        log.getSpeeds().add(speed / 10f);
    }

    public final void addSteps(TraqActivityLogs log, int steps) {
        if (log.getSteps() == null) {
            log.setSteps(new ArrayList<>());
        }
        log.getSteps().add(steps);
    }

    public final void addStrokes(TraqActivityLogs log, int strokes) {
        if (log.getStrokes() == null) {
            log.setStrokes(new ArrayList<>());
        }
        log.getStrokes().add(strokes);
    }

    public final void addPowerAndCadence(TraqActivityLogs log, int power, int cadence) {
        if (log.getPower() == null) {
            log.setPower(new ArrayList<>());
            log.setCadence(new ArrayList<>());
        }
        log.getPower().add(power);
        log.getCadence().add(cadence);
    }

    public final void addPosition(TraqActivityLogs log, Double... coordinates) {
        if (log.getCoordinates() == null) {
            log.setCoordinates(new ArrayList<>());
        }
        log.getCoordinates().add(Arrays.asList(coordinates));
    }

    public final List<TraqActivityLogs> asList(TraqActivityLogs log) {
        return Collections.singletonList(log);
    }

    /**
     * Zone times go as ActivitySessionMapper reads them back: a leading 0, zones 1 to 5, then the
     * time out of the zones.
     */
    public final ActivityLapsData newLap(int distance, long splitTime, long movingTime, float calories, float speed,
                                         int averageHeartRate, int maximumHeartRate, int... zoneTimes) {
        ActivityLapsData lap = new ActivityLapsData();
        lap.setLapDistance(distance);
        lap.setSplitTime((int) splitTime);
        lap.setMovingTime((int) movingTime);
        lap.setCalories((int) calories);
        lap.setSpeed((int) speed);
        lap.setAvgHeartRate(averageHeartRate);
        lap.setMaxHeartRate(maximumHeartRate);
        List<Integer> zones = new ArrayList<>();
        zones.add(0);
        for (int zoneTime : zoneTimes) {
            zones.add(zoneTime);
        }
        lap.setZoneTimes(zones);
        return lap;
    }
}
