package unnamed;

public class ItemRecord {
    public int id;
    public String serialNumber;
    public String headerId;
    public String summaryId;
    public String activityDate;
    public SwimmingIndoorDetail detail;

}
