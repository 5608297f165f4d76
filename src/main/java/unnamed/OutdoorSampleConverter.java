package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converter for the outdoor cycling samples stored as JSON text. A null argument returns null in both directions.
 */
public class OutdoorSampleConverter {
    public String fromOutdoorCyclingList(List<CyclingOutdoorSample> list) {
        if (list == null) {
            return null;
        }
        Gson gson = new GsonSettings().build();
        Type type = new TypeToken<List<CyclingOutdoorSample>>() {}.getType();
        return gson.toJson(list, type);
    }

    public List<CyclingOutdoorSample> toOutdoorCyclingList(String list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<CyclingOutdoorSample>>() {}.getType();
        return gson.fromJson(list, type);
    }
}
