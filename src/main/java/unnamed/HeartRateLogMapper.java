/*
 * Turns one day of fitness data into per-minute heart-rate records for a device. The day's date is
 * parsed first, and each time log then gets timestamps minute by minute from its start time. If
 * the date does not parse, an empty list is returned.
 */
package unnamed;

import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.FitnessDatum;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.FitnessLog;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.TimeLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HeartRateLogMapper
{
    /**
     * Logs are read from last to first, so the list holds the latest log's samples first, in
     * ascending minutes within each log. Every sample is marked as synced, tagged with the device
     * address, and gets the day value as its resting rate.
     */
    public List<HeartRateDetails> toHeartRateSamples(FitnessDatum fitnessDatum, String deviceAddress) {
        TimeLog timeLogs = fitnessDatum.getTimeLog();
        List<HeartRateDetails> heartRateSamples = new ArrayList<>();
        String date = fitnessDatum.getDate();
        Date date2 = null;
        try {
            date2 = DateUtils.parseDate(date, "yyyy-MM-dd");
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure leaves date2 null and skips all mapping.
        if (date2 != null) {
            final Calendar calendarDaily = Calendar.getInstance();
            // One calendar is reused across logs. The date stays fixed, and hour and minute are
            // reset at each log's start.
            calendarDaily.setTime(date2);
            List<FitnessLog> heartRateTimeLogFitnessLogs = timeLogs.getFitnessLogs();
            if (heartRateTimeLogFitnessLogs != null && heartRateTimeLogFitnessLogs.size() > 0) {
                for (int i = heartRateTimeLogFitnessLogs.size() - 1; i >= 0; --i) {
                    final String startTime = heartRateTimeLogFitnessLogs.get(i).getStartTime();
                    final String endTime = heartRateTimeLogFitnessLogs.get(i).getEndTime();
                    // Start and end are read as "HH:mm" by splitting on the colon.
                    final int startedrateHour = Integer.parseInt(startTime.split(":")[0]);
                    final int startedrateMinute = Integer.parseInt(startTime.split(":")[1]);
                    final int endTimeHour = Integer.parseInt(endTime.split(":")[0]);
                    final int endTimeMinute = Integer.parseInt(endTime.split(":")[1]);
                    calendarDaily.set(Calendar.HOUR_OF_DAY, startedrateHour);
                    calendarDaily.set(Calendar.MINUTE, startedrateMinute);
                    MessageLog.logError("daily hr", "endMinute " + endTimeMinute + " start " + startedrateMinute);
                    MessageLog.logError("daily hr", "size" + heartRateTimeLogFitnessLogs.get(i).getValues().size());
                    // One sample per minute starting at the log's start time
                    for (int j = 0; j <= (endTimeHour * 60 + endTimeMinute) - (startedrateHour * 60 + startedrateMinute); ++j) {
                        // The hour and minute fields set the count, so 10:05 to 10:10 allows six
                        // samples. Fewer values give fewer samples.
                        if (j < heartRateTimeLogFitnessLogs.get(i).getValues().size()) {
                            final HeartRateDetails heartRateModel = new HeartRateDetails();
                            heartRateModel.setTime(DateUtils.formatDate(calendarDaily.getTime(), "yyyy-MM-dd HH:mm:ss"));
                            heartRateModel.setHeartRate(heartRateTimeLogFitnessLogs.get(i).getValues().get(j).shortValue());
                            heartRateModel.setSynced(true);
                            heartRateModel.setDeviceId(deviceAddress);
                            heartRateModel.setRestingHeartRate(fitnessDatum.getDayValue().shortValue());
                            heartRateSamples.add(heartRateModel);
                            // The calendar only moves forward when a sample is added, so
                            // timestamps stay one minute apart.
                            calendarDaily.add(Calendar.MINUTE, 1);
                        }
                    }
                }
            }
        }
        return heartRateSamples;
    }
}
