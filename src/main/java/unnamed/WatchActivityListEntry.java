/*
 * Describes one activity record from a watch: a start date and time, an index, a timestamp and a
 * type byte. The top bit of that byte marks outdoor use, and the low seven bits pick the activity
 * kind. Setters for the date and time parts reject out-of-range values by logging and throwing,
 * but the fields are public and can be assigned without checks. The list field can hold further
 * entries of the same type.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public class WatchActivityListEntry implements Serializable {

    public short activityIndex;
    /**
     * Bit 7 set means outdoor and clear means indoor. Bits 0 to 6 are the activity kind.
     */
    public byte activityType;
    public List<WatchActivityListEntry> list;
    public short startDay;
    public short startHour;
    public short startMinute;
    public short startMonth;
    public short startSecond;
    public int startYear;
    public long timestamp;

    public short getActivityIndex() {
        return this.activityIndex;
    }

    /**
     * Masks off the outdoor bit before matching. The byte 0x82, which is -126 as a signed byte,
     * still gives 2 and "Walking". Kinds above 6 give "Unknown".
     */
    public String getActivityName() {
        switch (activityType & 0x7f) {
            case 0:
                return "Running";
            case 1:
                return "Cycling";
            case 2:
                return "Walking";
            case 3:
                return "Hiking";
            case 4:
                return "Biking";
            case 5:
                return "Swimming";
            case 6:
                return "Triathlon";
            default:
                return "Unknown";
        }
    }

    /**
     * Clears bit 7 and keeps the kind. For -126, the int form 0xFFFFFF82 ANDed with ~0x80 gives
     * 0xFFFFFF02, which casts back to the byte 2.
     */
    public byte getActivityType() {
        return (byte) (activityType & (~0x80));
    }
    
    public List<WatchActivityListEntry> getList() {
        return list;
    }

    public short getStartDay() {
        return this.startDay;
    }

    public short getStartHour() {
        return this.startHour;
    }

    public short getStartMinute() {
        return this.startMinute;
    }

    public short getStartMonth() {
        return this.startMonth;
    }

    public short getStartSecond() {
        return this.startSecond;
    }

    public int getStartYear() {
        return this.startYear;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Indoor and outdoor are exact opposites, decided only by bit 7.
     */
    public boolean isIndoorActivity() {
        return (activityType & 0x80) == 0;
    }

    public boolean isOutdoorActivity() {
        return (activityType & 0x80) != 0;
    }

    public void setActivityIndex(short activityIndex) {
        this.activityIndex = activityIndex;
    }

    public void setActivityType(byte activityType) {
        this.activityType = activityType;
    }

    public void setList(List<WatchActivityListEntry> list) {
        this.list = list;
    }

    /**
     * Checks the range 1 to 31 without regard to the month. On failure it logs, throws a plain
     * Exception and keeps the old value.
     */
    public void setStartDay(short startDay) throws Exception {
        if (startDay < 1 || startDay > 31) {
            NoOpLogger.error("ActivitySummaryModel", "Day must be between 1 and 31");
            throw new Exception();
        }
        this.startDay = startDay;
    }

    /**
     * Valid hours are 0 to 23. The other time setters follow the same log-then-throw pattern.
     */
    public void setStartHour(short startHour) throws Exception {
        if (startHour < 0 || startHour > 23) {
            NoOpLogger.error("ActivitySummaryModel", "Hours must be between 0 and 23");
            throw new Exception();
        }
        this.startHour = startHour;
    }

    public void setStartMinute(short startMinute) throws Exception {
        if (startMinute < 0 || startMinute > 59) {
            NoOpLogger.error("ActivitySummaryModel", "Minutes must be between 0 and 59");
            throw new Exception();
        }
        this.startMinute = startMinute;
    }

    public void setStartMonth(short startMonth) throws Exception {
        if (startMonth < 1 || startMonth > 12) {
            NoOpLogger.error("ActivitySummaryModel", "Month must be between 1 and 12");
            throw new Exception();
        }
        this.startMonth = startMonth;
    }

    public void setStartSecond(short startSecond) throws Exception {
        if (startSecond < 0 || startSecond > 59) {
            NoOpLogger.error("ActivitySummaryModel", "Seconds must be between 0 and 59");
            throw new Exception();
        }
        this.startSecond = startSecond;
    }

    /**
     * Accepts only 2000 to 2999, so a full four-digit year is required; an offset such as 24 is
     * rejected.
     */
    public void setStartYear(int startYear) throws Exception {
        if (startYear < 2000 || startYear > 2999) {
            NoOpLogger.error("ActivitySummaryModel", "Year must be between 2000 and 2999");
            throw new Exception();
        }
        this.startYear = startYear;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Prints the raw type byte, so an outdoor walk shows as -126, not 2.
     */
    @Override
    public String toString() {
        return "{Year: " + Integer.toString(this.startYear) + ", Month: " + Short.toString(this.startMonth) + ", Day: " + Short.toString(this.startDay) + ", Hour: " + Short.toString(this.startHour) + ", Minute: " + Short.toString(this.startMinute) + ", Seconds: " + Short.toString(this.startSecond) + ", Activity Type: " + Byte.toString(this.activityType) + ", Index: " + Short.toString(this.activityIndex) + " }";
    }

}
