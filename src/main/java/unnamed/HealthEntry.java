package unnamed;

public class HealthEntry {
    public String id;
    public String serialNumber;
    public int watchLevelId;
    public short activityIndex;
    public short startYear;
    public int startMonth;
    public int startDay;
    public int startHour;
    public int startMinute;
    public int startSecond;
    public byte activityType;
    public String activityDate;

}
