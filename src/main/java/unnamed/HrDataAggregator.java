/*
 * Turns a day of heart-rate samples into a FitnessDatum for upload. buildFitnessDatum copies
 * summary values (min, max, average, resting, zone durations and zone limits) from a
 * DailyActivitySummary. It then walks the samples in order, collecting samples that share an hour,
 * and sends each group to aggregateHourly. That method turns one group into a FitnessLog with min,
 * max and integer average, the start and end times, and one value per minute. The logs are
 * gathered into a TimeLog on the datum.
 */
package unnamed;

import com.google.gson.Gson;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.FitnessDatum;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.FitnessLog;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.TimeLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HrDataAggregator {

    /**
     * Expects timestamps in yyyy-MM-dd HH:mm:ss form and a non-empty list; returns null if either
     * timestamp cannot be parsed.
     */
    public final FitnessLog aggregateHourly(List<HeartRateSample> hourlyData, String startTimeStamp, String endTimeStamp) {

        NoOpLogger.error("PrepareHrDataAggregate", "=======================");
        Calendar startCalendar = Calendar.getInstance();
        Date startDate = null;
        Date endDate = null;
        FitnessLog fitnessLog = new FitnessLog();

        try {
            startDate = DateUtils.parseDate(startTimeStamp, "yyyy-MM-dd HH:mm:ss");
            endDate = DateUtils.parseDate(endTimeStamp, "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            // Handle the parsing error
            e.printStackTrace();
        }

        if (startDate == null)
            return null;
        startCalendar.setTime(startDate);
        Calendar endCalendar = Calendar.getInstance();
        if (endDate == null)
            return null;
        endCalendar.setTime(endDate);

        int startMinute;
        startMinute = startCalendar.get(Calendar.MINUTE);
        int endMinute = endCalendar.get(Calendar.MINUTE);

        int minuteDivisor;
        // There is one slot for each minute from the start minute through the end minute; for
        // example, a start at minute 5 and an end at minute 20 give 16 slots.
        minuteDivisor = endMinute + 1 - startMinute;
        int[] minuteGroupedData = new int[minuteDivisor];


        int hr;
        int maxHr;
        int minHr;
        int sum;

        // Min and max start from the first sample, so an empty list throws here before the loop
        // begins.
        minHr = hourlyData.get(0).getHeartRate();
        maxHr = hourlyData.get(0).getHeartRate();

        sum = 0;

        for (int i = 0; i < hourlyData.size(); i++) {
            hr = hourlyData.get(i).getHeartRate();


            if (hr >= maxHr) {
                maxHr = hr;
            }

            if (hr <= minHr) {
                minHr = hr;
            }
            sum += hr;

            try {
                NoOpLogger.error("PrepareHrDataAggregate", "i minute" + hourlyData.get(i).getMinute() + " startMinute" + startMinute);
                // Each sample is stored at its minute offset from the start. A later sample with
                // the same minute overwrites an earlier one, minutes with no sample stay 0, and an
                // offset outside the array is logged and skipped.
                minuteGroupedData[Integer.parseInt(hourlyData.get(i).getMinute()) - startMinute] = hr;
            } catch (ArrayIndexOutOfBoundsException ex) {
                NoOpLogger.error("PrepareHrDataAggregate ", "exception" + ex.getMessage());
            }
        }

        List<Integer> minuteGroupedList = new ArrayList<>();

        for (int i = 0; i < minuteDivisor; i++) {
            minuteGroupedList.add(minuteGroupedData[i]);
        }

        fitnessLog.setMinValue(String.valueOf(minHr));
        fitnessLog.setMaxValue(String.valueOf(maxHr));
        // The average uses integer division, so samples of 70 and 71 give 70.
        fitnessLog.setAvgValue(sum / hourlyData.size());
        fitnessLog.setStartTime(DateUtils.formatDate(startDate, "HH:mm:ss"));
        fitnessLog.setEndTime(DateUtils.formatDate(endDate, "HH:mm:ss"));
        fitnessLog.setValues(minuteGroupedList);
        Gson gson = new Gson();

        NoOpLogger.error("PrepareHrDataAggregate", "array of hourly data " + gson.toJson(fitnessLog));


        return fitnessLog;
    }

    /**
     * Returns seven entries: a leading 0 followed by the six zone durations, each cut down to an
     * int.
     */
    public final ArrayList<Integer> buildDistribution(DailyActivitySummary dailyActivityList) {
        ArrayList<Integer> distributionList = new ArrayList<>();
        distributionList.add(0);
        distributionList.add((int) dailyActivityList.getZone1Duration());
        distributionList.add((int) dailyActivityList.getZone2Duration());
        distributionList.add((int) dailyActivityList.getZone3Duration());
        distributionList.add((int) dailyActivityList.getZone4Duration());
        distributionList.add((int) dailyActivityList.getZone5Duration());
        distributionList.add((int) dailyActivityList.getZone6Duration());
        return distributionList;
    }

    /**
     * Returns the six zone limits in zone order, with no leading placeholder.
     */
    public final List<Integer> buildSummaryList(DailyActivitySummary summary) {
        List<Integer> summaryList = new ArrayList<>();
        summaryList.add(summary.getZone1Limit());
        summaryList.add(summary.getZone2Limit());
        summaryList.add(summary.getZone3Limit());
        summaryList.add(summary.getZone4Limit());
        summaryList.add(summary.getZone5Limit());
        summaryList.add(summary.getZone6Limit());
        return summaryList;
    }

    public FitnessDatum buildFitnessDatum(List<HeartRateSample> hrDataList, DailyActivitySummary summary) {

        FitnessDatum fitnessDatum = new FitnessDatum();
        // A null or empty sample list returns a blank FitnessDatum with no summary fields set.
        if (hrDataList != null && hrDataList.size() > 0) {
            Gson gson = new Gson();
            NoOpLogger.error("PrepareHrDataAggregate", gson.toJson(hrDataList));
            fitnessDatum.setActivityType(HeartRateActivityType.HR.getActivityUnit());
            fitnessDatum.setDate(DateUtils.convertDateFormat(summary.getDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            fitnessDatum.K(summary.getMinHeartRate());
            fitnessDatum.setMaxValue(summary.getMaxHeartRate());
            fitnessDatum.J(summary.getAvgHeartRate());
            fitnessDatum.setDayValue(summary.getRestingHeartRate());
            fitnessDatum.setUnit(HeartRateActivityType.BPM.getActivityUnit());
            fitnessDatum.C(buildDistribution(summary));
            fitnessDatum.D(buildSummaryList(summary));
            TimeLog timeLogList = new TimeLog();
            FitnessLog fitnessLog;
            List<FitnessLog> fitnessLogs = new ArrayList<>();
            List<HeartRateSample> hourlyList = new ArrayList<>();
            String startDate = hrDataList.get(0).getTimestamp();
            String endDate = hrDataList.get(0).getTimestamp();

            // Samples are grouped by their hour field. Whenever a sample's hour differs from the
            // current group's hour, the collected group is aggregated and a new group starts at
            // that sample.
            int hourOfDay = Integer.parseInt(hrDataList.get(0).getHour());
            int currentHourOfDay;

            for (int i = 0; i < hrDataList.size(); i++) {
                currentHourOfDay = Integer.parseInt(hrDataList.get(i).getHour());
                if ((currentHourOfDay - hourOfDay) == 0) {
                    hourlyList.add(hrDataList.get(i));
                    endDate = hrDataList.get(i).getTimestamp();

                    // The last sample closes the final group when it belongs to the current hour.
                    if (i == hrDataList.size() - 1 && hourlyList.size() > 0) {
                        fitnessLogs.add(aggregateHourly(hourlyList, startDate, endDate));
                        hourlyList.clear();
                    }
                } else {

                    if (hourlyList.size() > 0) {
                        fitnessLog = aggregateHourly(hourlyList, startDate, endDate);
                        hourlyList.clear();
                        fitnessLogs.add(fitnessLog);
                        endDate = hrDataList.get(i).getTimestamp();
                        startDate = hrDataList.get(i).getTimestamp();
                        hourOfDay = currentHourOfDay;
                        hourlyList.add(hrDataList.get(i));
                    }
                    if (i == hrDataList.size() - 1) {
                        endDate = hrDataList.get(i).getTimestamp();
                        startDate = hrDataList.get(i).getTimestamp();
                        hourlyList.add(hrDataList.get(i));
                        fitnessLog = aggregateHourly(hourlyList, startDate, endDate);
                        hourlyList.clear();
                        fitnessLogs.add(fitnessLog);
                        hourOfDay = currentHourOfDay;
                    }


                }
            }
            timeLogList.setFitnessLogs(fitnessLogs);
            fitnessDatum.setTimeLog(timeLogList);

        }
        return fitnessDatum;
    }

}
