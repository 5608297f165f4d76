package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converter for the indoor swimming samples stored as JSON text. A null argument returns null in both directions.
 */
public class IndoorSwimmingListConverter {
    public String fromIndoorSwimmingList(List<SwimmingIndoorDetail> list) {
        if (list == null) {
            return null;
        }
        Gson gson = new GsonSettings().build();
        Type type = new TypeToken<List<SwimmingIndoorDetail>>() {}.getType();
        return gson.toJson(list, type);
    }

    public List<SwimmingIndoorDetail> toIndoorSwimmingList(String list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<SwimmingIndoorDetail>>() {}.getType();
        return gson.fromJson(list, type);
    }
}
