package unnamed;

/**
 * A time zone the watch can show as its second time: the label shown in the list, the Java time
 * zone id, and the city code the watch displays.
 */
public class TimeZoneEntry {

    private final String name;
    private final String timeZoneId;
    private final String cityCode;

    public TimeZoneEntry(String name, String timeZoneId, String cityCode) {
        this.name = name;
        this.timeZoneId = timeZoneId;
        this.cityCode = cityCode;
    }

    public String getName() {
        return name;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public String getCityCode() {
        return cityCode;
    }
}
