/*
 * Maps fields of a WatchActivityRecord to activity-session model values: fixed unit names,
 * heart-rate zone boundaries, a geographic bounding box, UTC timestamp strings and a gender label.
 * The methods are independent of each other and keep no state, so one instance can serve any
 * number of records.
 */
package unnamed;

import com.renvaria.coveaccess.activitysession.BaseUnits;
import com.renvaria.coveaccess.activitysession.GeoData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Converts WatchActivityRecord fields into the values used by the activity-session model.
 */
public class SessionRequestMapperBase {
    /**
     * Fixed unit names that tell the session model how to read each numeric value. For example,
     * distance and stride are in centimeters and speed is in km/h.
     */
    public BaseUnits createBaseUnits() {
        BaseUnits baseUnits = new BaseUnits();

        baseUnits.setActivityTime("SECONDS");
        baseUnits.setDistance("CENTIMETERS");
        baseUnits.setDuration("SECONDS");
        baseUnits.setSampleRate("SECONDS");
        baseUnits.setSpeed("KM_PER_HOUR");
        baseUnits.setStrideLength("CENTIMETERS");
        baseUnits.setAge("YEARS");
        baseUnits.setHeight("CENTIMETERS");
        baseUnits.setWeight("KILOGRAMS");
        baseUnits.setPower("WATT");
        baseUnits.setCadence("REV_PER_MINUTE");
        baseUnits.setStrokeLength("CENTIMETERS");
        baseUnits.setElevation("METERS");

        return baseUnits;
    }

    /**
     * Six boundaries: the lows of zones 1 to 5, then the high of zone 5, so entries i and i+1
     * bound zone i+1.
     */
    public List<Integer> toIntegerList(WatchActivityRecord b)
    {
        List<Integer> integerList = new ArrayList<Integer>();
        integerList.add((int) b.getUserHeartRateZone1Low());
        integerList.add((int) b.getUserHeartRateZone2Low());
        integerList.add((int) b.getUserHeartRateZone3Low());
        integerList.add((int) b.getUserHeartRateZone4Low());
        integerList.add((int) b.getUserHeartRateZone5Low());
        integerList.add((int) b.getUserHeartRateZone5High());

        return integerList;
    }

    public GeoData toGeoData(WatchActivityRecord b)
    {
        GeoData geoData = new GeoData();
        List<Double> polygonPoints = new ArrayList<>();
        // The order is min longitude, min latitude, max longitude, max latitude, with longitude
        // first in each corner.
        polygonPoints.add((double) b.getMinLongitude());
        polygonPoints.add((double) b.getMinLatitude());
        polygonPoints.add((double) b.getMaxLongitude());
        polygonPoints.add((double) b.getMaxLatitude());
        geoData.setBoundingBox(polygonPoints);

        return geoData;
    }

    public String formatStartTime(WatchActivityRecord b) {
        Date date = null;
        try {
            // The string is built from the record's end fields with no zero padding, so month 5
            // and minute 3 appear as "5" and "3". A ParseException is only printed, which leaves
            // date null for the format call.
            date = DateUtils.parseDate((b.getEndYear()) + "-" +
                    ((int) b.getEndMonth()) + "-" +
                    ((int) b.getEndDay()) + " " +
                    ((int) b.getEndHour()) + ":" +
                    ((int) b.getEndMinute()) + ":" +
                    ((int) b.getEndSecond()), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The output is fourteen digits, year through second, in UTC.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(date);
    }

    public String formatEndTime(WatchActivityRecord b) {
        Date date = null;
        try {
            // Same conversion as formatStartTime, but built from the record's start fields.
            date = DateUtils.parseDate((b.getStartYear()) + "-" +
                    ((int) b.getStartMonth()) + "-" +
                    ((int) b.getStartDay()) + " " +
                    ((int) b.getStartHour()) + ":" +
                    ((int) b.getStartMinute()) + ":" +
                    ((int) b.getStartSecond()), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(date);
    }

    public String getGenderName(short gender) {
        // Only 1 maps to FEMALE; 0 and every other value give MALE.
        return gender == 1 ? Gender.FEMALE.toString() : Gender.MALE.toString();
    }

}
