package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converter for the outdoor swimming samples stored as JSON text. A null argument returns null in both directions.
 */
public class OutdoorSwimmingListConverter {
    public String fromOutdoorSwimmingList(List<DetailedWorkoutSample> list) {
        if (list == null) {
            return null;
        }
        Gson gson = new GsonSettings().build();
        Type type = new TypeToken<List<DetailedWorkoutSample>>() {}.getType();
        return gson.toJson(list, type);
    }

    public List<DetailedWorkoutSample> toOutdoorSwimmingList(String list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<DetailedWorkoutSample>>() {}.getType();
        return gson.fromJson(list, type);
    }
}
