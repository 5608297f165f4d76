package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converter for the biking samples stored as JSON text. A null argument returns null in both directions.
 */
public class BikingConverters {
    public String fromBikingSampleDataModelList(List<WorkoutSample3> list) {
        if (list == null) {
            return null;
        }
        Gson gson = new GsonSettings().build();
        Type type = new TypeToken<List<WorkoutSample3>>() {}.getType();
        return gson.toJson(list, type);
    }

    public List<WorkoutSample3> toBikingSampleDataModelList(String list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<WorkoutSample3>>() {}.getType();
        return gson.fromJson(list, type);
    }
}
