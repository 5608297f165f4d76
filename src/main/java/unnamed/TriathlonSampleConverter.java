package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converter for the triathlon samples stored as JSON text. A null argument returns null in
 * both directions.
 */
public class TriathlonSampleConverter {
    public String fromTriathlonSampleList(List<WorkoutSample> list) {
        if (list == null) {
            return null;
        }
        Gson gson = new GsonSettings().build();
        Type type = new TypeToken<List<WorkoutSample>>() {}.getType();
        return gson.toJson(list, type);
    }

    public List<WorkoutSample> toTriathlonSampleList(String list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<WorkoutSample>>() {}.getType();
        return gson.fromJson(list, type);
    }
}
