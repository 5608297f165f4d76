/*
 * Converts activity data from a watch or a server request into records the dashboard stores.
 * toActivityList and activityOrderUnit translate between an integer order unit, read through
 * ActivityTypeCode, and an ordered list of swim, cycle and run type strings. buildSessionData uses
 * activityOrderUnit to code a triathlon's leg order. buildSessionData fills a LastActivityRecord
 * from a PostActivitySessionDataRequest and returns it, while saveRecord fills one from a
 * WatchActivityRecord and hands it to GoalRepository. saveActivityRecord stores one per-type
 * summary record, and saveDailySummaries writes heart-rate rows and a batch of ActivityGoalData;
 * every method is static, and each save goes through GoalRepository with the given
 * DashboardFragment.
 */
package unnamed;

import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.android.traq.R;
import com.renvaria.coveaccess.fitness.ActivityType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Static helpers that turn activity data into LastActivityRecord sessions and stored records, and map
 * triathlon leg orders to and from unit codes.
 */
public class SportDataConverter {
    /**
     * Maps an order unit to the type strings of its legs in order, using ActivityTypeCode.fromInt
     * to pick the case. A two-leg code gives a list of two strings and a three-leg code gives
     * three. An ActivityTypeCode constant with no case here falls to the default and returns null,
     * so callers must check before iterating. The lists come from Arrays.asList, so they are
     * fixed-size: set works, but add and remove throw UnsupportedOperationException.
     */
    public static List<String> toActivityList(int unit) {
        ActivityTypeCode activityUnitTypeCode = ActivityTypeCode.fromInt(unit);
        List<String> activities;
        switch (activityUnitTypeCode) {
            // The six two-leg codes come first, then the six three-leg codes. Each list holds
            // getActivityType strings, which are the same strings activityOrderUnit compares
            // against, so a list from here fed back through activityOrderUnit gives the same unit.
            case SR:
                activities = Arrays.asList(ActivityType.SWIM.getActivityType(), ActivityType.RUN.getActivityType());
                break;
            case RC:
                activities = Arrays.asList(ActivityType.RUN.getActivityType(), ActivityType.CYCLE.getActivityType());
                break;
            case CR:
                activities = Arrays.asList(ActivityType.CYCLE.getActivityType(), ActivityType.RUN.getActivityType());
                break;
            case CS:
                activities = Arrays.asList(ActivityType.CYCLE.getActivityType(), ActivityType.SWIM.getActivityType());
                break;
            case RS:
                activities = Arrays.asList(ActivityType.RUN.getActivityType(), ActivityType.SWIM.getActivityType());
                break;
            case SC:
                activities = Arrays.asList(ActivityType.SWIM.getActivityType(), ActivityType.CYCLE.getActivityType());
                break;
            case RSC:
                activities = Arrays.asList(ActivityType.RUN.getActivityType(), ActivityType.SWIM.getActivityType(), ActivityType.CYCLE.getActivityType());
                break;
            case RCS:
                activities = Arrays.asList(ActivityType.RUN.getActivityType(), ActivityType.CYCLE.getActivityType(), ActivityType.SWIM.getActivityType());
                break;
            case CRS:
                activities = Arrays.asList(ActivityType.CYCLE.getActivityType(), ActivityType.RUN.getActivityType(), ActivityType.SWIM.getActivityType());
                break;
            case CSR:
                activities = Arrays.asList(ActivityType.CYCLE.getActivityType(), ActivityType.SWIM.getActivityType(), ActivityType.RUN.getActivityType());
                break;
            case SRC:
                activities = Arrays.asList(ActivityType.SWIM.getActivityType(), ActivityType.RUN.getActivityType(), ActivityType.CYCLE.getActivityType());
                break;
            case SCR:
                activities = Arrays.asList(ActivityType.SWIM.getActivityType(), ActivityType.CYCLE.getActivityType(), ActivityType.RUN.getActivityType());
                break;
            // The null result here is the only way this method signals an unknown code.
            default:
                activities = null;
                break;
        }
        return activities;
    }

    /**
     * Works as the inverse of toActivityList. It compares each entry, ignoring case, with the
     * swim, cycle and run type strings and returns the unit of the matching order. An array of any
     * other length keeps the SCR unit set first, and so does an order not listed, such as a
     * repeated leg; the method never reports an error. An empty array also gives SCR. A null
     * array, or a null entry in a position that is checked, throws NullPointerException.
     */
    public static int activityOrderUnit(String[] activities) {
        // Starts from the SCR unit so that unmatched input falls back to it. The first three-leg
        // branch below assigns the same value again, which changes nothing.
        int unit = ActivityTypeCode.SCR.getActivityUnit();
        // There are six permutations of three distinct legs, and each branch tests positions 0, 1
        // and 2 in turn. For example, the run, cycle and swim strings in that order fail the first
        // four tests and match the fifth, so the result is the RCS unit.
        if (activities.length == 3) {
            if (activities[0].equalsIgnoreCase(ActivityType.SWIM.getActivityType())
                    && activities[1].equalsIgnoreCase(ActivityType.CYCLE.getActivityType())
                    && activities[2].equalsIgnoreCase(ActivityType.RUN.getActivityType())) {
                unit = ActivityTypeCode.SCR.getActivityUnit();
            } else if (activities[0].equalsIgnoreCase(ActivityType.SWIM.getActivityType())
                    && activities[1].equalsIgnoreCase(ActivityType.RUN.getActivityType())
                    && activities[2].equalsIgnoreCase(ActivityType.CYCLE.getActivityType())) {
                unit = ActivityTypeCode.SRC.getActivityUnit();
            } else if (activities[0].equalsIgnoreCase(ActivityType.CYCLE.getActivityType())
                    && activities[1].equalsIgnoreCase(ActivityType.SWIM.getActivityType())
                    && activities[2].equalsIgnoreCase(ActivityType.RUN.getActivityType())) {
                unit = ActivityTypeCode.CSR.getActivityUnit();
            } else if (activities[0].equalsIgnoreCase(ActivityType.CYCLE.getActivityType())
                    && activities[1].equalsIgnoreCase(ActivityType.RUN.getActivityType())
                    && activities[2].equalsIgnoreCase(ActivityType.SWIM.getActivityType())) {
                unit = ActivityTypeCode.CRS.getActivityUnit();
            } else if (activities[0].equalsIgnoreCase(ActivityType.RUN.getActivityType())
                    && activities[1].equalsIgnoreCase(ActivityType.CYCLE.getActivityType())
                    && activities[2].equalsIgnoreCase(ActivityType.SWIM.getActivityType())) {
                unit = ActivityTypeCode.RCS.getActivityUnit();
            } else if (activities[0].equalsIgnoreCase(ActivityType.RUN.getActivityType())
                    && activities[1].equalsIgnoreCase(ActivityType.SWIM.getActivityType())
                    && activities[2].equalsIgnoreCase(ActivityType.CYCLE.getActivityType())) {
                unit = ActivityTypeCode.RSC.getActivityUnit();
            }
        } else if (activities.length == 2) {
            if (activities[0].equalsIgnoreCase(ActivityType.SWIM.getActivityType())
                    && activities[1].equalsIgnoreCase(ActivityType.CYCLE.getActivityType())) {
                unit = ActivityTypeCode.SC.getActivityUnit();
            } else if (activities[0].equalsIgnoreCase(ActivityType.SWIM.getActivityType())
                    && activities[1].equalsIgnoreCase(ActivityType.RUN.getActivityType())) {
                unit = ActivityTypeCode.SR.getActivityUnit();
            } else if (activities[0].equalsIgnoreCase(ActivityType.CYCLE.getActivityType())
                    && activities[1].equalsIgnoreCase(ActivityType.SWIM.getActivityType())) {
                unit = ActivityTypeCode.CS.getActivityUnit();
            } else if (activities[0].equalsIgnoreCase(ActivityType.CYCLE.getActivityType())
                    && activities[1].equalsIgnoreCase(ActivityType.RUN.getActivityType())) {
                unit = ActivityTypeCode.CR.getActivityUnit();
            } else if (activities[0].equalsIgnoreCase(ActivityType.RUN.getActivityType())
                    && activities[1].equalsIgnoreCase(ActivityType.SWIM.getActivityType())) {
                unit = ActivityTypeCode.RS.getActivityUnit();
            } else if (activities[0].equalsIgnoreCase(ActivityType.RUN.getActivityType())
                    && activities[1].equalsIgnoreCase(ActivityType.CYCLE.getActivityType())) {
                unit = ActivityTypeCode.RC.getActivityUnit();
            }
        }
        return unit;
    }

    /**
     * Builds a LastActivityRecord from a PostActivitySessionDataRequest. For a triathlon it merges
     * whichever swim, cycle and run details are present, always in that order.
     */
    public static LastActivityRecord buildSessionData(PostActivitySessionDataRequest sessionDataRequest, String deviceId) throws ParseException {
        // Each single-sport case reads one details object from the request, so a session type
        // whose details are null throws NullPointerException. Only the triathlon case checks each
        // leg for null before reading it.
        LastActivityRecord sessionData = new LastActivityRecord();
        // The totals start at zero, so any field a case never sets is stored as 0. Examples are
        // strokes outside swim and triathlon, and distance for biking.
        int calories = 0;
        float distance = 0;
        long duration = 0;
        float heartRate = 0;
        int strokes = 0;
        int steps = 0;
        sessionData.setDataVersion(1);
        // valueOf needs the session type to match an ActivityType constant name exactly, including
        // case. Any other string throws IllegalArgumentException out of this method, and a null
        // type throws NullPointerException.
        switch (ActivityType.valueOf(sessionDataRequest.getSessionType())) {
            case WALK:
                // getTotalCalories returns an object here, so a null calorie total throws
                // NullPointerException when intValue is called.
                calories = sessionDataRequest.getWalkDetails().getTotalCalories().intValue();
                // Distance is scaled by 1000 before storing. A distance of 2.5 becomes 2500.
                distance = sessionDataRequest.getWalkDetails().getTotalDistance() * 1000;
                duration = sessionDataRequest.getWalkDetails().getActivityTime();
                heartRate = sessionDataRequest.getWalkDetails().getAvgHeartRate();
                steps = sessionDataRequest.getWalkDetails().getTotalSteps();
                // In every case the index passed to getActivityName equals the byte passed to
                // setActivityType, which keeps name and type in step: run 0, cycle 1, walk 2,
                // hiking 3, biking 4, swim 5, and triathlon 6 or 7.
                sessionData.setActivityName(ActivityTypeUtils.getActivityName(2));
                sessionData.setActivityType((byte) 2);
                break;
            case RUN:
                calories = sessionDataRequest.getRunDetails().getTotalCalories().intValue();
                distance = sessionDataRequest.getRunDetails().getTotalDistance() * 1000;
                duration = sessionDataRequest.getRunDetails().getActivityTime();
                heartRate = sessionDataRequest.getRunDetails().getAvgHeartRate();
                steps = sessionDataRequest.getRunDetails().getTotalSteps();
                sessionData.setActivityName(ActivityTypeUtils.getActivityName(0));
                sessionData.setActivityType((byte) 0);
                break;
            case CYCLE:
                calories = sessionDataRequest.getCycleDetails().getTotalCalories().intValue();
                distance = sessionDataRequest.getCycleDetails().getTotalDistance() * 1000;
                duration = sessionDataRequest.getCycleDetails().getActivityTime();
                heartRate = sessionDataRequest.getCycleDetails().getAvgHeartRate();
                steps = sessionDataRequest.getCycleDetails().getTotalSteps();
                sessionData.setActivityName(ActivityTypeUtils.getActivityName(1));
                sessionData.setActivityType((byte) 1);
                break;
            // Biking never reads a distance, so the record's distance stays 0.
            case BIKING:
                calories = sessionDataRequest.getBikingDetails().getTotalCalories().intValue();
                duration = sessionDataRequest.getBikingDetails().getActivityTime();
                heartRate = sessionDataRequest.getBikingDetails().getAvgHeartRate();
                steps = sessionDataRequest.getBikingDetails().getTotalSteps();
                sessionData.setActivityName(ActivityTypeUtils.getActivityName(4));
                sessionData.setActivityType((byte) 4);
                break;
            case HIKING:
                calories = sessionDataRequest.getHikingDetails().getTotalCalories().intValue();
                distance = sessionDataRequest.getHikingDetails().getTotalDistance() * 1000;
                duration = sessionDataRequest.getHikingDetails().getActivityTime();
                heartRate = sessionDataRequest.getHikingDetails().getAvgHeartRate();
                steps = sessionDataRequest.getHikingDetails().getTotalSteps();
                sessionData.setActivityName(ActivityTypeUtils.getActivityName(3));
                sessionData.setActivityType((byte) 3);
                break;
            // Strokes are filled only here and in the triathlon swim leg. The swim case also
            // copies a step total.
            case SWIM:
                calories = sessionDataRequest.getSwimDetails().getTotalCalories().intValue();
                distance = sessionDataRequest.getSwimDetails().getTotalDistance() * 1000;
                duration = sessionDataRequest.getSwimDetails().getActivityTime();
                heartRate = sessionDataRequest.getSwimDetails().getAvgHeartRate();
                strokes = sessionDataRequest.getSwimDetails().getTotalStrokes();
                steps = sessionDataRequest.getSwimDetails().getTotalSteps();
                sessionData.setActivityName(ActivityTypeUtils.getActivityName(5));
                sessionData.setActivityType((byte) 5);
                break;
            // Legs are folded in the fixed order swim, cycle, run, whatever order getActivityOrder
            // gives, and a missing leg is skipped. Calories, distance and duration are summed
            // across the legs present, and each distance is scaled by 1000 as in the other cases.
            // With no legs at all, every total stays 0.
            case TRIATHLON:
                // Stays 0 when the request carries no order list. A 0 falls below the threshold
                // used further down.
                int activityOrder = 0;
                // The swim leg assigns the totals instead of adding to them. They are still zero
                // at this point, so the result is the same as adding.
                if (sessionDataRequest.getSwimDetails() != null) {
                    calories = sessionDataRequest.getSwimDetails().getTotalCalories().intValue();
                    distance = sessionDataRequest.getSwimDetails().getTotalDistance() * 1000;
                    duration = sessionDataRequest.getSwimDetails().getActivityTime();
                    heartRate = sessionDataRequest.getSwimDetails().getAvgHeartRate();
                    strokes = sessionDataRequest.getSwimDetails().getTotalStrokes();
                    steps = sessionDataRequest.getSwimDetails().getTotalSteps();
                }
                if (sessionDataRequest.getCycleDetails() != null) {
                    calories = calories + sessionDataRequest.getCycleDetails().getTotalCalories().intValue();
                    distance = distance + (sessionDataRequest.getCycleDetails().getTotalDistance() * 1000);
                    duration = duration + sessionDataRequest.getCycleDetails().getActivityTime();
                    // Each leg present is folded into a running mean, so the last leg weighs half
                    // and earlier legs less. With all three legs at 120, 140 and 150 this gives
                    // ((120 + 140) / 2 + 150) / 2 = 140.
                    heartRate = sessionDataRequest.getSwimDetails() != null ? (float) ((double) (heartRate + (sessionDataRequest.getCycleDetails().getAvgHeartRate())) / 2f) : sessionDataRequest.getCycleDetails().getAvgHeartRate();
                    // Cycle steps are added at half their count using integer division, so 1001
                    // steps adds 500. A zero or negative total adds nothing.
                    if (sessionDataRequest.getCycleDetails().getTotalSteps() > 0) {
                        steps = steps + sessionDataRequest.getCycleDetails().getTotalSteps() / 2;
                    }
                }
                if (sessionDataRequest.getRunDetails() != null) {
                    calories = calories + sessionDataRequest.getRunDetails().getTotalCalories().intValue();
                    distance = distance + (sessionDataRequest.getRunDetails().getTotalDistance() * 1000);
                    duration = duration + (sessionDataRequest.getRunDetails().getActivityTime());
                    heartRate = (float) ((double) (heartRate + (sessionDataRequest.getRunDetails().getAvgHeartRate())) / 2f);
                    if (sessionDataRequest.getRunDetails().getTotalSteps() > 0) {
                        steps = steps + sessionDataRequest.getRunDetails().getTotalSteps() / 2;
                    }
                }

                // A null order list leaves activityOrder at 0. Otherwise the list is copied into
                // an array and coded by activityOrderUnit, which returns the SCR unit for any
                // order it does not recognise.
                if (sessionDataRequest.getActivityOrder() != null) {
                    activityOrder = activityOrderUnit(sessionDataRequest.getActivityOrder().toArray(new String[sessionDataRequest.getActivityOrder().size()]));
                }
                // orders from 6 upwards are the three-leg sequences
                if (activityOrder >= 6) {
                    sessionData.setActivityName(ActivityTypeUtils.getActivityName(7));
                    sessionData.setActivityType((byte) 7);
                } else {
                    sessionData.setActivityName(ActivityTypeUtils.getActivityName(6));
                    sessionData.setActivityType((byte) 6);
                }
                // The cast keeps only the low eight bits of the order code.
                sessionData.setActivityOrder((byte) activityOrder);

                break;
        }

        // This shared tail runs for every case. The cast to int drops the fraction of the scaled
        // distance, so 1.2347 becomes 1234.7 and is stored as 1234. The heart rate is cut the same
        // way, so 139.75 is stored as 139.
        sessionData.setDeviceId(deviceId);
        sessionData.setDistance((int) distance);
        sessionData.setCalories(calories);
        sessionData.setAverageHeartRate((int) heartRate);
        sessionData.setDuration(duration);
        // buildSessionData always stores icon 0. Only saveRecord picks drawables.
        sessionData.setIconResId(0);
        sessionData.setStrokes(strokes);
        sessionData.setSteps(steps);
        // Both dates arrive in the 'T' form and are stored as the last activity's readers parse
        // them, yyyy-MM-dd HH:mm:ss.
        sessionData.setEndTime(DateUtils.reformatDate(sessionDataRequest.getSessionEndDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss"));
        sessionData.setStartTime(DateUtils.reformatDate(sessionDataRequest.getSessionStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss"));
        return sessionData;
    }


    /**
     * Converts a WatchActivityRecord into a LastActivityRecord and saves it through GoalRepository. Name
     * and type start as the record's own and change only for the type 7 triathlon branch.
     */
    public static void saveRecord(WatchActivityRecord activityRecord, String deviceId, DashboardFragment dashboardFragment) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));

        startCalendar.set(Calendar.YEAR, activityRecord.getStartYear());
        startCalendar.set(Calendar.MONTH, activityRecord.getStartMonth());
        startCalendar.set(Calendar.DATE, activityRecord.getStartDay() + 1);

        startCalendar.set(Calendar.HOUR_OF_DAY, activityRecord.getStartHour());
        startCalendar.set(Calendar.MINUTE, activityRecord.getStartMinute());
        startCalendar.set(Calendar.SECOND, activityRecord.getStartSecond());
        startCalendar.set(Calendar.MILLISECOND, 0);

        String startTimeKey = activityRecord.getStartDay() + "-" +
                activityRecord.getStartMonth() + "-" +
                activityRecord.getStartYear() + "-" +
                activityRecord.getStartHour() + "-" +
                activityRecord.getStartMinute() + "-" +
                activityRecord.getStartSecond();

        // The totals below start at 0 and are filled by the switch on the record's type byte. Each
        // case reads the detail view that matches its type, such as asRunWalkDetail for 0 and 2.
        LastActivityRecord sessionData = new LastActivityRecord();
        sessionData.setDataVersion(1);
        int calories = 0;

        int distance = 0;
        long duration = 0;
        float heartRate = 0;
        int strokes = 0;
        int steps = 0;
        // default icon resource, kept for hiking and biking
        int icon = 2131230999;
        sessionData.setActivityName(activityRecord.getActivityTypeName());
        sessionData.setActivityType(activityRecord.getActivityType());
        // Each case number is paired with the detail view it reads: 4 biking, 0 and 2 run or walk,
        // 3 hiking, 1 cycling, 5 swimming and 6 triathlon. This is the same numbering
        // buildSessionData writes.
        switch (activityRecord.getActivityType()) {
            // Biking reads no distance or steps, as in buildSessionData, and keeps the default
            // icon.
            case 4:
                calories = activityRecord.asBikingDetail().getTotalCalories();
                duration = activityRecord.getActivityTime();
                heartRate = activityRecord.asBikingDetail().getAverageHeartRate();
                break;
            case 0:
            case 2:
                calories = activityRecord.asRunWalkDetail().getTotalCalories();
                distance = activityRecord.asRunWalkDetail().getTotalDistance();
                duration = activityRecord.getActivityTime();
                heartRate = activityRecord.asRunWalkDetail().getAverageHeartRate();
                steps = activityRecord.asRunWalkDetail().getTotalSteps();
                // Run (0) gets the run drawable and walk (2) gets the route drawable. Both share
                // the run/walk detail view.
                icon = activityRecord.getActivityType() == 0 ? R.drawable.ic_imageview_dashboard_fragment_ontap_run : R.drawable.ic_route;
                break;
            case 3:
                calories = activityRecord.asHikingDetail().getTotalCalories();
                distance = activityRecord.asHikingDetail().getTotalDistance();
                duration = activityRecord.getActivityTime();
                heartRate = activityRecord.asHikingDetail().getAverageHeartRate();
                steps = activityRecord.asHikingDetail().getTotalSteps();
                break;
            // Cycling fills no steps, so steps stays 0.
            case 1:
                calories = activityRecord.asCyclingDetail().getTotalCalories();
                distance = activityRecord.asCyclingDetail().getTotalDistance();
                duration = activityRecord.getActivityTime();
                heartRate = activityRecord.asCyclingDetail().getAverageHeartRate();
                icon = R.drawable.ic_imageview_dashboard_fragment_ontap_cycle;
                break;
            // Swimming is the only case that fills strokes. It also sets the icon to 0.
            case 5:
                calories = activityRecord.asSwimmingDetail().getTotalCalories();
                distance = activityRecord.asSwimmingDetail().getTotalDistance();
                duration = activityRecord.getActivityTime();
                strokes = activityRecord.asSwimmingDetail().getTotalStrokes();
                heartRate = activityRecord.asSwimmingDetail().getAverageHeartRate();
                icon = 0;
                break;
            // The brick type chooses between two forms. A value up to 5 keeps type 6 and the
            // record's own name. A value above 5 switches to type 7 and stores the brick type as
            // the activity order, the same threshold buildSessionData applies to order codes. Both
            // forms sum the three phases' calories and distance and take the duration from the
            // triathlon detail.
            case 6:
                if (activityRecord.asTriathlonDetail().getBrickType() <= 5) {
                    calories = activityRecord.asTriathlonDetail().getPhase1TotalCalories() + (activityRecord.asTriathlonDetail().getPhase2TotalCalories()) + activityRecord.asTriathlonDetail().getPhase3TotalCalories();
                    distance = activityRecord.asTriathlonDetail().getPhase1TotalDistance() + (activityRecord.asTriathlonDetail().getPhase2TotalDistance()) + activityRecord.asTriathlonDetail().getPhase3TotalDistance();
                    duration = activityRecord.asTriathlonDetail().getActivityTime();
                    // The heart rate is the float mean of the three phase rates, so 120, 140 and
                    // 150 give about 136.67. It is later passed on as a float, without the int
                    // cast buildSessionData applies.
                    heartRate = (activityRecord.asTriathlonDetail().getPhase1AverageHeartRate() + activityRecord.asTriathlonDetail().getPhase2AverageHeartRate() + activityRecord.asTriathlonDetail().getPhase3AverageHeartRate()) / 3f;
                    // Steps are the integer mean of the three phases, so 1000, 0 and 2000 give
                    // 1000, and any remainder is dropped.
                    steps = (activityRecord.asTriathlonDetail().getPhase1TotalSteps() + activityRecord.asTriathlonDetail().getPhase2TotalSteps() + activityRecord.asTriathlonDetail().getPhase3TotalSteps()) / 3;
                    icon = 0;
                } else {
                    calories = activityRecord.asTriathlonDetail().getPhase1TotalCalories() + (activityRecord.asTriathlonDetail().getPhase2TotalCalories()) + activityRecord.asTriathlonDetail().getPhase3TotalCalories();
                    distance = activityRecord.asTriathlonDetail().getPhase1TotalDistance() + (activityRecord.asTriathlonDetail().getPhase2TotalDistance()) + activityRecord.asTriathlonDetail().getPhase3TotalDistance();
                    duration = activityRecord.asTriathlonDetail().getActivityTime();
                    heartRate = (activityRecord.asTriathlonDetail().getPhase1AverageHeartRate() + activityRecord.asTriathlonDetail().getPhase2AverageHeartRate() + activityRecord.asTriathlonDetail().getPhase3AverageHeartRate()) / 2f;
                    steps = (activityRecord.asTriathlonDetail().getPhase1TotalSteps() + activityRecord.asTriathlonDetail().getPhase2TotalSteps() + activityRecord.asTriathlonDetail().getPhase3TotalSteps()) / 2;
                    sessionData.setActivityName(ActivityTypeUtils.getActivityName(7));
                    sessionData.setActivityType((byte) 7);
                    // The brick type is stored unchanged as the order, so this branch always
                    // writes an order above 5.
                    sessionData.setActivityOrder(activityRecord.asTriathlonDetail().getBrickType());
                    icon = 0;
                }
                break;
            // Any other type keeps zero totals, icon 0, and the record's own name and type, and is
            // still saved below.
            default:
                icon = 0;
                break;
        }

        sessionData.setDeviceId(deviceId);
        sessionData.setDistance(distance);
        sessionData.setCalories(calories);
        // heartRate is passed without a cast, so any fraction left by the triathlon mean is kept.
        sessionData.setAverageHeartRate(heartRate);
        sessionData.setDuration(duration);

        sessionData.setIconResId(icon);
        sessionData.setStrokes(strokes);
        sessionData.setSteps((int) steps);
        // The end time is joined from the raw numbers without zero padding. Month 3, day 9 and
        // 7:05:03 give "-3-9 7:5:3" after the year, unlike the start time below, which is
        // re-formatted with padding.
        sessionData.setEndTime(String.valueOf(activityRecord.getEndYear()) + "-" + String.valueOf(activityRecord.getEndMonth()) + "-" + String.valueOf(activityRecord.getEndDay()) + " " + String.valueOf(activityRecord.getEndHour()) + ":" + String.valueOf(activityRecord.getEndMinute()) + ":" + String.valueOf(activityRecord.getEndSecond()));

        String activityYear = String.valueOf(activityRecord.getStartYear());
        String monthActivity = String.valueOf(activityRecord.getStartMonth());
        String dayActivity = String.valueOf(activityRecord.getStartDay());
        String hourActivity = String.valueOf(activityRecord.getStartHour());
        String minuteActivity = String.valueOf(activityRecord.getStartMinute());
        String secondActivity = String.valueOf(activityRecord.getStartSecond());

        // The parse reads unpadded fields, so 3 and 9 are read as 03 and 09. formatDate then
        // writes the start time with the yyyy-MM-dd HH:mm:ss pattern. A SimpleDateFormat is
        // lenient by default, so out-of-range fields roll over into the next unit instead of
        // failing.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String dateActivity = activityYear + "-" + monthActivity + "-" + dayActivity + "-" + hourActivity + "-" + minuteActivity + "-" + secondActivity;
        String stDate = null;
        Date startDate = null;
        // If parsing fails, the stack trace is printed and the start time is left unset, but the
        // record is still saved.
        try {
            startDate = simpleDateFormat.parse(dateActivity);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (startDate != null) {
            stDate = DateUtils.formatDate(startDate, "yyyy-MM-dd HH:mm:ss");
            sessionData.setStartTime(stDate);
        }
        // The record is saved whatever the type, including the default case.
        GoalRepository.saveSessionData(dashboardFragment, sessionData);

    }

    /**
     * Stores one list entry as a summary record whose class depends on the type byte. Each case
     * copies the index, type, start fields and device id, then calls the matching GoalRepository
     * save. The start time has the form "year-month-day hour:minute:second" and the key joins the
     * same six numbers with dashes, both without padding. For example, month 3, day 9 and 7:05:03
     * give the time "-3-9 7:5:3" and the key "-3-9-7-5-3" after the year.
     */
    public static void saveActivityRecord(WatchActivityListEntry activitySummaryData, String deviceId, DashboardFragment dashboardFragment) {
        // A null entry saves nothing. So does a type outside 0 to 6, through the default case.
        if (activitySummaryData != null) {
            switch (activitySummaryData.getActivityType()) {
                case 0:
                    RunningSummaryRecord runActivity = new RunningSummaryRecord();
                    runActivity.setActivityIndex(activitySummaryData.getActivityIndex());
                    runActivity.setActivityType(activitySummaryData.getActivityType());
                    runActivity.setStartDay(activitySummaryData.getStartDay());
                    runActivity.setStartMonth(activitySummaryData.getStartMonth());
                    // The year is narrowed to short, which keeps any year up to 32767 unchanged.
                    runActivity.setStartYear((short) activitySummaryData.getStartYear());
                    runActivity.setStartHour(activitySummaryData.getStartHour());
                    runActivity.setStartMinute(activitySummaryData.getStartMinute());
                    runActivity.setStartSecond(activitySummaryData.getStartSecond());
                    runActivity.setStartTime(String.valueOf(activitySummaryData.getStartYear()) + "-" + String.valueOf(activitySummaryData.getStartMonth()) + "-" + String.valueOf(activitySummaryData.getStartDay()) + " " + String.valueOf(activitySummaryData.getStartHour()) + ":" + String.valueOf(activitySummaryData.getStartMinute()) + ":" + String.valueOf(activitySummaryData.getStartSecond()));
                    runActivity.setStartTimeKey(activitySummaryData.getStartYear() + "-" + activitySummaryData.getStartMonth() + "-" + activitySummaryData.getStartDay() + "-" + activitySummaryData.getStartHour() + "-" + activitySummaryData.getStartMinute() + "-" + activitySummaryData.getStartSecond());
                    runActivity.setDeviceId(deviceId);
                    // Type 0 entries are saved through saveWalkRecord as RunningSummaryRecord
                    // objects.
                    GoalRepository.saveWalkRecord(dashboardFragment, runActivity);
                    break;
                case 1:
                    SummaryCycleActivity cycleActivity = new SummaryCycleActivity();
                    cycleActivity.setActivityIndex(activitySummaryData.getActivityIndex());
                    cycleActivity.setActivityType(activitySummaryData.getActivityType());
                    cycleActivity.setStartDay(activitySummaryData.getStartDay());
                    cycleActivity.setStartMonth(activitySummaryData.getStartMonth());
                    cycleActivity.setStartYear((short) activitySummaryData.getStartYear());
                    cycleActivity.setStartHour(activitySummaryData.getStartHour());
                    cycleActivity.setStartMinute(activitySummaryData.getStartMinute());
                    cycleActivity.setStartSecond(activitySummaryData.getStartSecond());
                    cycleActivity.setStartTime(String.valueOf(activitySummaryData.getStartYear()) + "-" + String.valueOf(activitySummaryData.getStartMonth()) + "-" + String.valueOf(activitySummaryData.getStartDay()) + " " + String.valueOf(activitySummaryData.getStartHour()) + ":" + String.valueOf(activitySummaryData.getStartMinute()) + ":" + String.valueOf(activitySummaryData.getStartSecond()));
                    cycleActivity.setStartTimeKey(activitySummaryData.getStartYear() + "-" + activitySummaryData.getStartMonth() + "-" + activitySummaryData.getStartDay() + "-" + activitySummaryData.getStartHour() + "-" + activitySummaryData.getStartMinute() + "-" + activitySummaryData.getStartSecond());
                    cycleActivity.setDeviceId(deviceId);
                    GoalRepository.saveCycleActivity(dashboardFragment, cycleActivity);
                    break;
                case 2:
                    HealthEntry walkActivity = new HealthEntry();
                    walkActivity.setActivityIndex(activitySummaryData.getActivityIndex());
                    // Walk is the only case that also sets a record index, and it uses the
                    // activity index for it.
                    walkActivity.setRecordIndex(activitySummaryData.getActivityIndex());
                    walkActivity.setActivityType(activitySummaryData.getActivityType());
                    walkActivity.setStartDay(activitySummaryData.getStartDay());
                    walkActivity.setStartMonth(activitySummaryData.getStartMonth());
                    walkActivity.setStartYear((short) activitySummaryData.getStartYear());
                    walkActivity.setStartHour(activitySummaryData.getStartHour());
                    walkActivity.setStartMinute(activitySummaryData.getStartMinute());
                    walkActivity.setStartSecond(activitySummaryData.getStartSecond());
                    walkActivity.setStartTime(String.valueOf(activitySummaryData.getStartYear()) + "-" + activitySummaryData.getStartMonth() + "-" + activitySummaryData.getStartDay() + " " + (int) activitySummaryData.getStartHour() + ":" + (int) activitySummaryData.getStartMinute() + ":" + (int) activitySummaryData.getStartSecond());
                    walkActivity.setStartTimeKey(activitySummaryData.getStartYear() + "-" + activitySummaryData.getStartMonth() + "-" + activitySummaryData.getStartDay() + "-" + activitySummaryData.getStartHour() + "-" + activitySummaryData.getStartMinute() + "-" + activitySummaryData.getStartSecond());
                    walkActivity.setDeviceId(deviceId);
                    GoalRepository.saveHealthEntry(dashboardFragment, walkActivity);
                    break;
                case 3:
                    // Hiking entries are stored as MessageEntity objects through
                    // saveMessageEntity.
                    MessageEntity hikingActivity = new MessageEntity();
                    hikingActivity.setActivityIndex(activitySummaryData.getActivityIndex());
                    hikingActivity.setActivityType(activitySummaryData.getActivityType());
                    hikingActivity.setStartDay(activitySummaryData.getStartDay());
                    hikingActivity.setStartMonth(activitySummaryData.getStartMonth());
                    hikingActivity.setStartYear((short) activitySummaryData.getStartYear());
                    hikingActivity.setStartHour(activitySummaryData.getStartHour());
                    hikingActivity.setStartMinute(activitySummaryData.getStartMinute());
                    hikingActivity.setStartSecond(activitySummaryData.getStartSecond());
                    hikingActivity.setStartTime(activitySummaryData.getStartYear() + "-" + (int) activitySummaryData.getStartMonth() + "-" + (int) activitySummaryData.getStartDay() + " " + (int) activitySummaryData.getStartHour() + ":" + (int) activitySummaryData.getStartMinute() + ":" + (int) activitySummaryData.getStartSecond());
                    hikingActivity.setStartTimeKey(activitySummaryData.getStartYear() + "-" + (int) activitySummaryData.getStartMonth() + "-" + (int) activitySummaryData.getStartDay() + "-" + (int) activitySummaryData.getStartHour() + "-" + (int) activitySummaryData.getStartMinute() + "-" + (int) activitySummaryData.getStartSecond());
                    hikingActivity.setDeviceId(deviceId);
                    GoalRepository.saveMessageEntity(dashboardFragment, hikingActivity);
                    break;
                case 4:
                    BikingSummary summaryBikingActivity = new BikingSummary();
                    summaryBikingActivity.setActivityIndex(activitySummaryData.getActivityIndex());
                    summaryBikingActivity.setActivityType(activitySummaryData.getActivityType());
                    summaryBikingActivity.setStartDay(activitySummaryData.getStartDay());
                    summaryBikingActivity.setStartMonth(activitySummaryData.getStartMonth());
                    summaryBikingActivity.setStartYear((short) activitySummaryData.getStartYear());
                    summaryBikingActivity.setStartHour(activitySummaryData.getStartHour());
                    summaryBikingActivity.setStartMinute(activitySummaryData.getStartMinute());
                    summaryBikingActivity.setStartSecond(activitySummaryData.getStartSecond());
                    summaryBikingActivity.setStartTime(activitySummaryData.getStartYear() + "-" + (int) activitySummaryData.getStartMonth() + "-" + (int) activitySummaryData.getStartDay() + " " + (int) activitySummaryData.getStartHour() + ":" + (int) activitySummaryData.getStartMinute() + ":" + (int) activitySummaryData.getStartSecond());
                    summaryBikingActivity.setStartTimeKey(activitySummaryData.getStartYear() + "-" + (int) activitySummaryData.getStartMonth() + "-" + (int) activitySummaryData.getStartDay() + "-" + (int) activitySummaryData.getStartHour() + "-" + (int) activitySummaryData.getStartMinute() + "-" + (int) activitySummaryData.getStartSecond());
                    summaryBikingActivity.setDeviceId(deviceId);
                    GoalRepository.saveBikingSummary(dashboardFragment, summaryBikingActivity);
                    break;
                case 5:
                    SwimmingSummary summarySwimActivity = new SwimmingSummary();
                    summarySwimActivity.setActivityIndex(activitySummaryData.getActivityIndex());
                    summarySwimActivity.setActivityType(activitySummaryData.getActivityType());
                    summarySwimActivity.setStartDay(activitySummaryData.getStartDay());
                    summarySwimActivity.setStartMonth(activitySummaryData.getStartMonth());
                    summarySwimActivity.setStartYear((short) activitySummaryData.getStartYear());
                    summarySwimActivity.setStartHour(activitySummaryData.getStartHour());
                    summarySwimActivity.setStartMinute(activitySummaryData.getStartMinute());
                    summarySwimActivity.setStartSecond(activitySummaryData.getStartSecond());
                    summarySwimActivity.setStartTime(activitySummaryData.getStartYear() + "-" + (int) activitySummaryData.getStartMonth() + "-" + (int) activitySummaryData.getStartDay() + " " + (int) activitySummaryData.getStartHour() + ":" + (int) activitySummaryData.getStartMinute() + ":" + (int) activitySummaryData.getStartSecond());
                    summarySwimActivity.setStartTimeKey(activitySummaryData.getStartYear() + "-" + (int) activitySummaryData.getStartMonth() + "-" + (int) activitySummaryData.getStartDay() + "-" + (int) activitySummaryData.getStartHour() + "-" + (int) activitySummaryData.getStartMinute() + "-" + (int) activitySummaryData.getStartSecond());
                    summarySwimActivity.setDeviceId(deviceId);
                    GoalRepository.saveSwimmingSummary(dashboardFragment, summarySwimActivity);
                    break;
                case 6:
                    // Only the shared start and index fields are copied here. Per-phase data is
                    // not set on the triathlon record.
                    TriathlonRecord triathlonRecord = new TriathlonRecord();
                    triathlonRecord.setActivityIndex(activitySummaryData.getActivityIndex());
                    triathlonRecord.setActivityType(activitySummaryData.getActivityType());
                    triathlonRecord.setStartDay(activitySummaryData.getStartDay());
                    triathlonRecord.setStartMonth(activitySummaryData.getStartMonth());
                    triathlonRecord.setStartYear((short) activitySummaryData.getStartYear());
                    triathlonRecord.setStartHour(activitySummaryData.getStartHour());
                    triathlonRecord.setStartMinute(activitySummaryData.getStartMinute());
                    triathlonRecord.setStartSecond(activitySummaryData.getStartSecond());
                    triathlonRecord.setStartTime(activitySummaryData.getStartYear() + "-" + (int) activitySummaryData.getStartMonth() + "-" + (int) activitySummaryData.getStartDay() + " " + (int) activitySummaryData.getStartHour() + ":" + (int) activitySummaryData.getStartMinute() + ":" + (int) activitySummaryData.getStartSecond());
                    triathlonRecord.setStartTimeKey(activitySummaryData.getStartYear() + "-" + (int) activitySummaryData.getStartMonth() + "-" + (int) activitySummaryData.getStartDay() + "-" + (int) activitySummaryData.getStartHour() + "-" + (int) activitySummaryData.getStartMinute() + "-" + (int) activitySummaryData.getStartSecond());
                    triathlonRecord.setDeviceId(deviceId);
                    GoalRepository.saveTriathlonRecord(dashboardFragment, triathlonRecord);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * For each daily total, builds an ActivityGoalData holding the summary, the device id and an
     * unpadded year-month-day date. It writes one heart-rate row for each segment whose rate lies
     * from 1 to 254, attaches route coordinates for days before today, and then saves the whole
     * list in one call. The route query runs even when summaryData is null.
     */
    public static void saveDailySummaries(DashboardFragment dashboardFragment, List<DailyActivityTotals> summaryData, String deviceId) {
        Calendar routeCalendar;
        List<ActivityGoalData> canningGoalData = new ArrayList<ActivityGoalData>();
        List<RoutePoint> routePoints;

        SummaryRepository summaryRepository = GoalRepository.getSummaryRepository(dashboardFragment);


        // The window runs from nine days back to yesterday. One day is subtracted for dateTo and
        // eight more for dateFrom, so a run on day 20 of a month queries days 11 to 19.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        String dateTo = DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd");
        calendar.add(Calendar.DATE, -8);
        String dateFrom = DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd");
        // The route points are fetched once, before the loop, and every summary reuses the same
        // list.
        routePoints = summaryRepository.fetchRoutePoints(deviceId, dateFrom, dateTo);


        if (summaryData != null) {
            for (DailyActivityTotals activitySummary : summaryData) {
                ActivityGoalData activityGoals = new ActivityGoalData();
                activityGoals.setSummary(activitySummary);
                activityGoals.setDeviceId(deviceId);
                // getDate keeps the unpadded form, such as month 3 and day 9 written as "-3-9",
                // and this is the value the today check and the route matching below use. A copy
                // formatted with yyyy-MM-dd goes to formattedDate.
                activityGoals.setDate(String.valueOf(activitySummary.getYear()) + "-" + String.valueOf(activitySummary.getMonth()) + "-" + String.valueOf(activitySummary.getDay()));
                Date date = null;
                try {
                    date = DateUtils.parseDate(String.valueOf(activitySummary.getYear()) + "-" + String.valueOf(activitySummary.getMonth()) + "-" + String.valueOf(activitySummary.getDay()), "yyyy-MM-dd");
                    activityGoals.setFormattedDate(DateUtils.formatDate(date, "yyyy-MM-dd"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                routeCalendar = Calendar.getInstance();
                routeCalendar.set(Calendar.HOUR, 0);
                routeCalendar.set(Calendar.MINUTE, 0);
                routeCalendar.set(Calendar.SECOND, 0);
                // Segment times count from the parsed date. Each stored rate is stamped before the
                // clock moves on, so with no null segments the third segment is stamped 10 minutes
                // after the start.
                routeCalendar.setTime(date);

                if (activitySummary.getSegments() != null) {
                    for (int i = 0; i < activitySummary.getSegments().size(); i++) {
                        Segment segment = activitySummary.getSegments().get(i);
                        if (segment != null) {
                            // Rates of 0, and of 255 or more, are not stored, but the clock still
                            // advances past them. So for segments 0, 72 and 255, only 72 is
                            // written, stamped 5 minutes in.
                            if (segment.getHeartRate() > 0 && segment.getHeartRate() < 255) {
                                // The store is looked up again for each row written, and each row
                                // carries the day's resting heart rate.
                                HeartRateStore heartRateStore = GoalRepository.getHeartRateStore(dashboardFragment);
                                HeartRateDetails heartRate = new HeartRateDetails();
                                heartRate.setTime(DateUtils.formatDate(routeCalendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
                                heartRate.setDeviceId(String.valueOf(deviceId));
                                heartRate.setHeartRate(segment.getHeartRate());
                                heartRate.setRestingHeartRate(activitySummary.getUserRestHeartRate());
                                heartRateStore.saveHeartRateDetails(heartRate);
                            }
                            // each segment covers five minutes
                            routeCalendar.add(Calendar.MINUTE, 5);
                        }
                    }
                }

                // Today's summary is added without route data, so only earlier days get
                // coordinates. compareDates takes the unpadded date and today's date, both with
                // the pattern yyyy-MM-dd.
                if (DateUtils.compareDates(activityGoals.getDate(), DateUtils.formatDate(new Date(), "yyyy-MM-dd"), "yyyy-MM-dd") == 0) {
                    canningGoalData.add(activityGoals);
                } else {
                    if (routePoints != null && routePoints.size() > 0) {
                        for (int i = 0; i < routePoints.size(); i++) {
                            // contains searches for the unpadded date inside each point's date
                            // string. Each match overwrites the fields set by the one before, so
                            // the last matching point in the list wins.
                            if (routePoints.get(i).getDate().contains(activityGoals.getDate())) {
                                activityGoals.setLatitude(routePoints.get(i).getLatitude());
                                activityGoals.setLongitude(routePoints.get(i).getLongitude());
                                activityGoals.setAltitude(routePoints.get(i).getAltitude());
                                activityGoals.setTimestamp(routePoints.get(i).getTimestamp());
                            }
                        }
                    }
                    // A past day with no matching route point is still added, just without
                    // coordinates.
                    canningGoalData.add(activityGoals);
                }
            }
            // Everything is saved in one call after the loop, including today's entry. An empty
            // summaryData list saves an empty list.
            GoalRepository.saveActivityGoals(dashboardFragment, canningGoalData);

        }
    }


}
