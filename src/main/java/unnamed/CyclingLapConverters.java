/*
 * Turns a list of LapMetrics into a Gson JSON string and back, mapping null to null in both
 * directions. Both methods get the parameterized list type from an anonymous TypeToken subclass,
 * so Gson handles the elements as LapMetrics and not as raw objects.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class CyclingLapConverters implements Serializable {
    public String fromCyclingLapDataModels(List<LapMetrics> paceDataModelList) {
        if (paceDataModelList == null) {
            return null;
        }
        Type listType = new TypeToken<List<LapMetrics>>() {
        }.getType();
        GsonSettings gsonBuilder = new GsonSettings();
        // The pretty-printing setting changes only the whitespace in the output, which the plain
        // Gson in toCyclingLapDataModels still parses.
        gsonBuilder.setPrettyPrinting();
        Gson gson = gsonBuilder.build();
        String json = gson.toJson(paceDataModelList, listType);
        return json;
    }

    public List<LapMetrics> toCyclingLapDataModels(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        Type listType = new TypeToken<List<LapMetrics>>() {
        }.getType();
        Gson gson = new Gson();
        // JSON that is not valid makes Gson throw here.
        return gson.fromJson(jsonString, listType);
    }
}
