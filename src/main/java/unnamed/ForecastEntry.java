package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One hour of the forecast: its condition and the highest and lowest temperature (°C).
 */
public class ForecastEntry {
    @SerializedName("condition")
    public String condition;
    @SerializedName("maxTemp")
    public Double maxTemp;
    @SerializedName("minTemp")
    public Double minTemp;

    public String getCondition() {
        return condition;
    }

    public Double getMaxTemp() {
        return maxTemp;
    }

    public Double getMinTemp() {
        return minTemp;
    }
}
