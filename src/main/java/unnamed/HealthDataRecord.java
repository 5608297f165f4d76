package unnamed;

public class HealthDataRecord {
    public long weatherAlert;

    public long getWeatherAlert() {
        return weatherAlert;
    }

    public void setWeatherAlert(byte weatherAlert) {
        this.weatherAlert = weatherAlert;
    }
}
