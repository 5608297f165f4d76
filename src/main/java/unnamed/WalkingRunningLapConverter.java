package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converter for the walking and running laps stored as JSON text. A null argument returns null in both directions.
 */
public class WalkingRunningLapConverter {
    public String fromWalkingRunningLapDataModels(List<RunWalkLap> list) {
        if (list == null) {
            return null;
        }
        Gson gson = new GsonSettings().build();
        Type type = new TypeToken<List<RunWalkLap>>() {}.getType();
        return gson.toJson(list, type);
    }

    public List<RunWalkLap> toWalkingRunningLapDataModels(String list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<RunWalkLap>>() {}.getType();
        return gson.fromJson(list, type);
    }
}
