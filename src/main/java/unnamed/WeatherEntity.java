/*
 * Holds one cached weather row: an id, the times of the last current-weather and forecast fetches,
 * and an embedded HealthDataRecord of temperature data, which WeatherDao_Impl maps to and from
 * tbl_weather columns.
 */
package unnamed;

public class WeatherEntity {

    public String weatherId;

    public long lastCurrentWeatherFetched;

    public long lastForecastWeatherFetched;

    /**
     * May be null, and the DAO then stores NULL in its three columns and reads it back as null.
     */
    public HealthDataRecord temperatureData;

    public String getWeatherId() {
        return weatherId;
    }

    public long getLastCurrentWeatherFetched() {
        return lastCurrentWeatherFetched;
    }

    public long getLastForecastWeatherFetched() {
        return lastForecastWeatherFetched;
    }

    public void setWeatherId(String weatherId) {
        this.weatherId = weatherId;
    }

    public void setLastCurrentWeatherFetched(long lastCurrentWeatherFetched) {
        this.lastCurrentWeatherFetched = lastCurrentWeatherFetched;
    }

    public void setLastForecastWeatherFetched(long lastForecastWeatherFetched) {
        this.lastForecastWeatherFetched = lastForecastWeatherFetched;
    }

    public void setTemperatureData(HealthDataRecord temperatureData) {
        this.temperatureData = temperatureData;
    }
}
