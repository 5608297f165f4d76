package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the weather service the app's remote settings name ("titanWeather": base URL,
 * client id, app key, region): GET /weather/forecast?clientId&lat&lon&appKey answers the weather
 * reported for the place nearest to the asked one (within about 11 km), for the client id and key
 * it was started with. The test or the start reports the weather; the cloud stand-in's remote
 * setting points the app here.
 */
public class WeatherStandIn extends HttpStandIn {

    public static final int PORT = 18472;

    private final String clientId;
    private final String appKey;
    private final Map<String, JsonObject> reports = new HashMap<>();
    private int requests;

    public WeatherStandIn(String clientId, String appKey) {
        this.clientId = clientId;
        this.appKey = appKey;
        route("GET", "/weather/forecast", this::forecast);
    }

    public static WeatherStandIn start(String clientId, String appKey) throws IOException {
        WeatherStandIn standIn = new WeatherStandIn(clientId, appKey);
        standIn.start(PORT);
        return standIn;
    }

    /** The "titanWeather" remote setting that sends the app here. */
    public JsonObject remoteSetting(String region) {
        JsonObject setting = new JsonObject();
        setting.addProperty("baseUrl", baseUrl() + "/");
        setting.addProperty("clientId", clientId);
        setting.addProperty("appKey", appKey);
        setting.addProperty("region", region);
        return setting;
    }

    /**
     * Reports the weather at a place: the condition, temperature (°C), humidity (%) and wind
     * (km/h) now, and the coming hours as {condition, maxTemp, minTemp}.
     */
    public synchronized void report(double latitude, double longitude, String condition, double temperature,
                                    double humidity, double windSpeed, JsonArray hourly) {
        JsonObject report = new JsonObject();
        report.addProperty("condition", condition);
        report.addProperty("temperature", temperature);
        report.addProperty("humidity", humidity);
        report.addProperty("windSpeed", windSpeed);
        report.add("hourly", hourly);
        reports.put(place(latitude, longitude), report);
    }

    /** How many forecasts were asked for. */
    public synchronized int requests() {
        return requests;
    }

    private static String place(double latitude, double longitude) {
        return Math.round(latitude * 10) + "," + Math.round(longitude * 10);
    }

    private synchronized Reply forecast(Request request) {
        requests++;
        if (!clientId.equals(request.query.get("clientId")) || !appKey.equals(request.query.get("appKey"))) {
            return error(401, "Unknown client");
        }
        try {
            double latitude = Double.parseDouble(request.query.get("lat"));
            double longitude = Double.parseDouble(request.query.get("lon"));
            JsonObject report = reports.get(place(latitude, longitude));
            return report == null ? error(404, "No weather for this place") : ok(report);
        } catch (NumberFormatException | NullPointerException e) {
            return error(400, "lat and lon are required");
        }
    }
}
