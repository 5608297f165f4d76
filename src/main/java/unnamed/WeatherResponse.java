package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The weather service's answer: the condition, temperature (°C), humidity (%) and wind speed
 * (km/h) now, and the coming hours.
 */
public class WeatherResponse {
    @SerializedName("condition")
    public String condition;
    @SerializedName("temperature")
    public Double temperature;
    @SerializedName("humidity")
    public Double humidity;
    @SerializedName("windSpeed")
    public Double windSpeed;
    @SerializedName("hourly")
    public List<ForecastEntry> hourly;

    public String getCondition() {
        return condition;
    }

    public Double getTemperature() {
        return temperature;
    }

    public Double getHumidity() {
        return humidity;
    }

    public Double getWindSpeed() {
        return windSpeed;
    }

    public List<ForecastEntry> getHourly() {
        return hourly;
    }
}
