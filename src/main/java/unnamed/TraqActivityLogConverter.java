/*
 * Flattens a list of activity logs into one DeviceEntity per sample, each holding a WorkoutSample
 * built from the values at the same index of the log's parallel lists. Samples are numbered across
 * all logs, stamped at a fixed step of frequency seconds from the start time, and given the time
 * elapsed since the previous sample. Which extra lists are read depends on workoutType.
 */
package unnamed;

import com.renvaria.coveaccess.activitysession.TraqActivityLogs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TraqActivityLogConverter extends SessionConverterBase {

    public List<DeviceEntity> convertLogs(List<TraqActivityLogs> comVeMotionLogsList, String userId, String companyId, int frequency, long startTimeInMillis, int workoutType) {
        List<DeviceEntity> sampleList = new ArrayList<>();
        Calendar activityStartTime = Calendar.getInstance();
        activityStartTime.setTimeInMillis(startTimeInMillis);
        long previousTime = -1L;
        int sampleIndex = 0;

        for (TraqActivityLogs comveMotionLogs : comVeMotionLogsList) {

            // The distance list sets the sample count. Every other list read at i must be at least
            // as long, or get(i) throws IndexOutOfBoundsException.
            for (int i = 0; i < comveMotionLogs.getDistances().size(); ++i) {
                DeviceEntity entity = new DeviceEntity();
                WorkoutSample sample = new WorkoutSample();
                // Calories are stored in thousandths, truncated toward zero, so 1.5 becomes 1500.
                // The short cast wraps anything above 32767, which means calorie values above
                // 32.767 do not fit.
                sample.setCaloriesGain((short) ((int) (((Float) comveMotionLogs.getCalories().get(i)).floatValue() * 1000.0F)));
                sample.setDistanceGain(((Integer) comveMotionLogs.getDistances().get(i)).shortValue());
                sample.setHeartRate(((Integer) comveMotionLogs.getHeartRates().get(i)).shortValue());
                // Speed is stored in tenths, truncated toward zero, so 3.25 becomes 32.
                sample.setSpeed((short) ((int) (((Float) comveMotionLogs.getSpeeds().get(i)).floatValue() * 10.0F)));
                // Each coordinate is a list with longitude at index 0 and latitude at index 1.
                sample.setLongitude(((Double) ((List) comveMotionLogs.getCoordinates().get(i)).get(0)).floatValue());
                sample.setLatitude(((Double) ((List) comveMotionLogs.getCoordinates().get(i)).get(1)).floatValue());
                // Sample time is start plus n × frequency seconds, where n counts samples across
                // all logs. The int product overflows past 2^31 ms, about 24.8 days.
                activityStartTime.setTimeInMillis((long) (sampleIndex++ * frequency * 1000) + startTimeInMillis);
                // Calendar fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH,
                // HOUR_OF_DAY, MINUTE and SECOND. MONTH counts from 0, hence the +1.
                sample.setYear(activityStartTime.get(1));
                sample.setMonth((short) ((short) activityStartTime.get(2) + 1));
                sample.setDay((short) activityStartTime.get(5));
                sample.setHour((short) activityStartTime.get(11));
                sample.setMinute((short) activityStartTime.get(12));
                sample.setSecond((short) activityStartTime.get(13));
                sample.setActivityType(workoutType);
                // The first sample of the whole list gets a time gain of 0, and each later sample
                // gets the milliseconds since the previous one, including across log boundaries.
                // For example, a frequency of 2 gives 2000.
                if (previousTime < 0L) {
                    sample.setTimeGain(0);
                    previousTime = activityStartTime.getTimeInMillis();
                } else {
                    sample.setTimeGain((int) (activityStartTime.getTimeInMillis() - previousTime));
                    previousTime = activityStartTime.getTimeInMillis();
                }

                // Only the lists that match the workout type are read: strokes for 2, power and
                // cadence for 1, and steps for 0. Any other type reads none of them.
                if (workoutType == 2) {
                    sample.setStrokesGain(((Integer) comveMotionLogs.getStrokes().get(i)).shortValue());
                }

                if (workoutType == 1) {
                    sample.setPower(((Integer) comveMotionLogs.getPower().get(i)).shortValue());
                    sample.setCadence(((Integer) comveMotionLogs.getCadence().get(i)).shortValue());
                }

                if (workoutType == 0) {
                    sample.setStepsGain(((Integer) comveMotionLogs.getSteps().get(i)).shortValue());
                }

                // Every entity gets the same header values, with the serial number from companyId
                // and the three start values from userId; only the sample differs.
                entity.setSerialNumber(companyId);
                entity.setStartDateTime(toLocalDateTime(userId));
                entity.setStartTimeForFileName(toLocalDate(userId));
                entity.setStartTime(userId);
                entity.setSample(sample);
                sampleList.add(entity);
            }
        }

        return sampleList;
    }
}
