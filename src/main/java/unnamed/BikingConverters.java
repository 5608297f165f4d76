package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converter for the biking samples stored as JSON text. A null argument returns null in both directions.
 */
public class BikingConverters {
    public String fromBikingSampleDataModelList(List<BikingSample> list) {
        if (list == null) {
            return null;
        }
        Gson gson = new GsonSettings().build();
        Type type = new TypeToken<List<BikingSample>>() {}.getType();
        return gson.toJson(list, type);
    }

    public List<BikingSample> toBikingSampleDataModelList(String list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<BikingSample>>() {}.getType();
        return gson.fromJson(list, type);
    }
}
