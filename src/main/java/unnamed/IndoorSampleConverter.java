/*
 * Converts lists of indoor cycling samples and indoor walking or running samples to JSON text and
 * back for Room. Writes use a Gson built by GsonSettings; reads use a default Gson. Each direction
 * passes a TypeToken of the list type.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converter for the indoor sample lists stored as JSON text. A null argument returns null in both directions.
 */
public class IndoorSampleConverter {
    public String fromIndoorCyclingList(List<CyclingIndoorSample> list) {
        if (list == null) {
            return null;
        }
        Gson gson = new GsonSettings().build();
        Type type = new TypeToken<List<CyclingIndoorSample>>() {}.getType();
        return gson.toJson(list, type);
    }

    public List<CyclingIndoorSample> toIndoorCyclingList(String list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        // The TypeToken keeps the element type that erasure drops. Without it, fromJson would
        // return maps rather than CyclingIndoorSample elements.
        Type type = new TypeToken<List<CyclingIndoorSample>>() {}.getType();
        return gson.fromJson(list, type);
    }

    public String fromIndoorWalkingRunningList(List<IndoorSampleData> list) {
        if (list == null) {
            return null;
        }
        Gson gson = new GsonSettings().build();
        Type type = new TypeToken<List<IndoorSampleData>>() {}.getType();
        return gson.toJson(list, type);
    }

    public List<IndoorSampleData> toIndoorWalkingRunningList(String list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        // The same TypeToken step here makes the elements come back as IndoorSampleData.
        Type type = new TypeToken<List<IndoorSampleData>>() {}.getType();
        return gson.fromJson(list, type);
    }
}
