/*
 * Turns one weather reading, or a list of them, into JSON text and back. Each call creates its own
 * Gson, so no Gson state is shared between calls.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converters for the weather readings stored as JSON text. A null argument returns null in
 * both directions.
 */
public class TemperatureConverters {
    public String fromTemperatureModel(WeatherPoint model) {
        if (model == null) {
            return null;
        }
        return new Gson().toJson(model);
    }

    public WeatherPoint toTemperatureModel(String json) {
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, WeatherPoint.class);
    }

    public String fromTemperatureModelList(List<WeatherPoint> list) {
        if (list == null) {
            return null;
        }
        // Gson is given a Type from the TypeToken rather than List.class, so the element type
        // List<WeatherPoint> can reach it.
        Type type = new TypeToken<List<WeatherPoint>>() {}.getType();
        return new Gson().toJson(list, type);
    }

    public List<WeatherPoint> toTemperatureModelList(String json) {
        if (json == null) {
            return null;
        }
        // The same list Type is built again here, so Gson can build the elements as WeatherPoint
        // objects.
        Type type = new TypeToken<List<WeatherPoint>>() {}.getType();
        return new Gson().fromJson(json, type);
    }
}
