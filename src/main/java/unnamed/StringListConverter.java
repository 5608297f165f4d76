/*
 * Converts a list of strings to and from JSON with Gson, and a null input gives null in both
 * directions. Output comes from a GsonSettings with setPrettyPrinting called, while parsing uses a
 * default Gson.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class StringListConverter {
    public String toJson(List<String> list) {
        if (list == null) {
            return null;
        }
        GsonSettings gsonSettings = new GsonSettings();
        gsonSettings.setPrettyPrinting();

        Gson gson = gsonSettings.build();
        Type listType = new TypeToken<List<String>>() {}.getType();
        return gson.toJson(list, listType);
    }

    public List<String> fromJson(String json) {
        if (json == null) {
            return null;
        }
        Gson gson = new Gson();
        Type listType = new TypeToken<List<String>>() {}.getType();
        // Gson ignores whitespace between tokens, so the pretty-printed text from toJson parses
        // back here.
        return gson.fromJson(json, listType);
    }
}
