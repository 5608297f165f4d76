package unnamed;

public class HeartRateDetails {
    public long id;
    public String serialNumber;
    public String hrDate;
    public long hrValue;
    public long restHr;
    public boolean hrDataSynced;

    public boolean isHrDataSynced() {
        return hrDataSynced;
    }
}
