package unnamed;

/**
 * Plain holder for one swimming sample. The fields are public, so the setters are optional, and
 * type has no accessor here.
 */
public class SwimmingSampleRecord {
    public int id;
    public String summaryId;
    public WorkoutSample3 detail;
    public String serialNumber;
    public String headerId;
    public String activityDate;
    public int type;

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public void setHeaderId(String headerId) {
        this.headerId = headerId;
    }

    public void setSummaryId(String summaryId) {
        this.summaryId = summaryId;
    }

    public WorkoutSample3 getDetail() {
        return this.detail;
    }

    public void setDetail(WorkoutSample3 detail) {
        this.detail = detail;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
