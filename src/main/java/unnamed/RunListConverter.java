/*
 * Converts lists of RunWalkOutdoorSample to and from JSON with Gson, returning null for null input
 * in both directions; writing uses a pretty-printing Gson from GsonSettings, while reading uses a
 * default Gson.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class RunListConverter implements Serializable {
    public String fromOutdoorWalkingRunningList(List<RunWalkOutdoorSample> list) {
        if (list == null) {
            return null;
        }
        GsonSettings builder = new GsonSettings();
        builder.setPrettyPrinting();
        Gson gson = builder.build();
        // The anonymous TypeToken subclass keeps the full generic list type, so Gson handles each
        // element as a RunWalkOutdoorSample.
        Type type = new TypeToken<List<RunWalkOutdoorSample>>() {}.getType();
        return gson.toJson(list, type);
    }

    public List<RunWalkOutdoorSample> toOutdoorWalkingRunningList(String list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<RunWalkOutdoorSample>>() {}.getType();
        List<RunWalkOutdoorSample> listresult = gson.fromJson(list, type);
        return listresult;
    }}
