package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converter for a day's five-minute heart-rate slots stored as JSON text. A null argument
 * returns null in both directions.
 */
public class SegmentConverter {
    public String fromSegmentList(List<Segment> list) {
        if (list == null) {
            return null;
        }
        Gson gson = new GsonSettings().build();
        Type type = new TypeToken<List<Segment>>() {}.getType();
        return gson.toJson(list, type);
    }

    public List<Segment> toSegmentList(String list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Segment>>() {}.getType();
        return gson.fromJson(list, type);
    }
}
