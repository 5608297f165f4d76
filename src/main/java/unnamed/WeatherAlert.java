package unnamed;

/**
 * Mutable holder for one alert. The setters only assign, and code has no setter here.
 */
public class WeatherAlert {
    public String summary;
    public String description;
    public int code;

    public CyclingIndoorSample alertDetails;

    public String title;
    public String subtitle;


    public CyclingIndoorSample getAlertDetails() {
        return alertDetails;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public void setAlertDetails(CyclingIndoorSample alertDetails) {
        this.alertDetails = alertDetails;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * As a stored indoor ride sample (tbl_cycling_indoor_sample), the fields above hold the
     * sample's row: title the watch's serial number, summary the header id, description the
     * summary id, subtitle the activity date and alertDetails the sample.
     */
    public void setSerialNumber(String serialNumber) {
        this.title = serialNumber;
    }

    public void setStartTime(String startTime) {
        this.summary = startTime;
    }

    public void setStartTimeForFileName(String startTimeForFileName) {
        this.description = startTimeForFileName;
    }

    public void setStartDateTime(String startDateTime) {
        this.subtitle = startDateTime;
    }

    public void setSample(CyclingIndoorSample sample) {
        this.alertDetails = sample;
    }
}
