package unnamed;

import com.renvaria.coveaccess.activitysession.OtherParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * What the converters of server sessions share: the server's start dates (UTC,
 * yyyy-MM-dd'T'HH:mm:ss, as the request mappers send them) in the local forms the tables key on,
 * and the header fields every watch record carries (times, user, heart-rate zones, bounding box).
 */
public class SessionConverterBase {

    /**
     * The local date-time of a server date, yyyy-MM-dd HH:mm:ss (the activity_date column), or
     * null when it does not read.
     */
    public String toLocalDateTime(String serverDate) {
        return toLocal(serverDate, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * The local start in the form of the session's summary id, yyyy-MM-dd-HH-mm-ss, as
     * GetSampleDataService writes it for records read off the watch.
     */
    public String toLocalDate(String serverDate) {
        return toLocal(serverDate, "yyyy-MM-dd-HH-mm-ss");
    }

    private String toLocal(String serverDate, String pattern) {
        if (serverDate == null) {
            return null;
        }
        try {
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            return DateUtils.formatDate(utc.parse(serverDate), pattern);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * INDOOR for the indoor site name, OUTDOOR for anything else.
     */
    public ActivitySite mapActivityType(String activitySite) {
        return ActivitySite.INDOOR.getActivitySite().equals(activitySite) ? ActivitySite.INDOOR : ActivitySite.OUTDOOR;
    }

    /**
     * The six boundaries SessionRequestMapperBase.toIntegerList sends: the lower bounds of zones 1
     * to 5, then the upper bound of zone 5. Missing entries leave their fields as they are.
     */
    public void applyHrZoneRanges(List<Integer> ranges, WatchActivityRecord record) {
        if (ranges.size() > 0) record.setUserHeartRateZone1Low(ranges.get(0).shortValue());
        if (ranges.size() > 1) record.setUserHeartRateZone2Low(ranges.get(1).shortValue());
        if (ranges.size() > 2) record.setUserHeartRateZone3Low(ranges.get(2).shortValue());
        if (ranges.size() > 3) record.setUserHeartRateZone4Low(ranges.get(3).shortValue());
        if (ranges.size() > 4) record.setUserHeartRateZone5Low(ranges.get(4).shortValue());
        if (ranges.size() > 5) record.setUserHeartRateZone5High(ranges.get(5).shortValue());
    }

    /**
     * The bounding box as SessionRequestMapperBase.toGeoData sends it: min longitude, min latitude,
     * max longitude, max latitude.
     */
    public void applyGeoData(List<Double> boundingBox, WatchActivityRecord record) {
        if (boundingBox.size() < 4) {
            return;
        }
        record.setMinLongitude(boundingBox.get(0).floatValue());
        record.setMinLatitude(boundingBox.get(1).floatValue());
        record.setMaxLongitude(boundingBox.get(2).floatValue());
        record.setMaxLatitude(boundingBox.get(3).floatValue());
    }

    /**
     * The user's age, gender (1 for FEMALE, 0 otherwise, as getGenderName reads it), height,
     * weight and resting heart rate, where given.
     */
    public void applyOtherParams(OtherParams params, WatchActivityRecord record) {
        if (params.getAge() != null) record.setUserAge(params.getAge().shortValue());
        if (params.getGender() != null) record.setUserGender((short) (Gender.FEMALE.toString().equals(params.getGender()) ? 1 : 0));
        if (params.getHeight() != null) record.setUserHeight(params.getHeight().shortValue());
        if (params.getWeight() != null) record.setUserWeight(params.getWeight().shortValue());
        if (params.getRestingHeartRate() != null) record.setUserRestHeartRate(params.getRestingHeartRate().shortValue());
    }

    public void applyStartTime(Calendar calendar, WatchActivityRecord record) {
        record.setStartYear(calendar.get(Calendar.YEAR));
        record.setStartMonth((short) (calendar.get(Calendar.MONTH) + 1));
        record.setStartDay((short) calendar.get(Calendar.DAY_OF_MONTH));
        record.setStartHour((short) calendar.get(Calendar.HOUR_OF_DAY));
        record.setStartMinute((short) calendar.get(Calendar.MINUTE));
        record.setStartSecond((short) calendar.get(Calendar.SECOND));
    }

    public void applyEndTime(Calendar calendar, WatchActivityRecord record) {
        record.setEndYear(calendar.get(Calendar.YEAR));
        record.setEndMonth((short) (calendar.get(Calendar.MONTH) + 1));
        record.setEndDay((short) calendar.get(Calendar.DAY_OF_MONTH));
        record.setEndHour((short) calendar.get(Calendar.HOUR_OF_DAY));
        record.setEndMinute((short) calendar.get(Calendar.MINUTE));
        record.setEndSecond((short) calendar.get(Calendar.SECOND));
    }
}
