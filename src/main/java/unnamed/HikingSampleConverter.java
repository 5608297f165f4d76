package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converter for the hiking samples stored as JSON text. A null argument returns null in both directions.
 */
public class HikingSampleConverter {
    public String fromHikingSampleDataModelList(List<TrackPoint> list) {
        if (list == null) {
            return null;
        }
        Gson gson = new GsonSettings().build();
        Type type = new TypeToken<List<TrackPoint>>() {}.getType();
        return gson.toJson(list, type);
    }

    public List<TrackPoint> toHikingSampleDataModelList(String list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<TrackPoint>>() {}.getType();
        return gson.fromJson(list, type);
    }
}
