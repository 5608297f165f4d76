package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converter for the outdoor cycling samples stored as JSON text. A null argument returns null in both directions.
 */
public class OutdoorSampleConverter {
    public String fromOutdoorCyclingList(List<TrackPoint2> list) {
        if (list == null) {
            return null;
        }
        Gson gson = new GsonSettings().build();
        Type type = new TypeToken<List<TrackPoint2>>() {}.getType();
        return gson.toJson(list, type);
    }

    public List<TrackPoint2> toOutdoorCyclingList(String list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<TrackPoint2>>() {}.getType();
        return gson.fromJson(list, type);
    }
}
