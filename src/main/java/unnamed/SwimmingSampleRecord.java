/*
 * Mutable holder for a sample's ids, serial number, activity date and a BikingSample detail. All
 * fields are public, so the setters add no checks beyond direct assignment.
 */
package unnamed;

public class SwimmingSampleRecord {
    public int id;
    public String summaryId;
    public BikingSample detail;
    public String serialNumber;
    public String headerId;
    public String activityDate;
    /**
     * Has no accessor in this class; it can only be read or written directly.
     */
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

    public BikingSample getDetail() {
        return this.detail;
    }

    public void setDetail(BikingSample detail) {
        this.detail = detail;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
