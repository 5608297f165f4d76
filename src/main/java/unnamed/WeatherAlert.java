package unnamed;

/**
 * Mutable holder for one alert. The setters only assign, and code has no setter here.
 */
public class WeatherAlert {
    public String summary;
    public String description;
    public int code;

    public WorkoutSample2 alertDetails;

    public String title;
    public String subtitle;


    public WorkoutSample2 getAlertDetails() {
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


    public void setAlertDetails(WorkoutSample2 alertDetails) {
        this.alertDetails = alertDetails;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
