package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converter for the hourly data of a day stored as JSON text. A null argument returns null in both directions.
 */
public class DailyActivityConverters {
    public String fromDailyActivityHourlyDataList(List<SessionTotals> list) {
        if (list == null) {
            return null;
        }
        Gson gson = new GsonSettings().build();
        Type type = new TypeToken<List<SessionTotals>>() {}.getType();
        return gson.toJson(list, type);
    }

    public List<SessionTotals> toDailyActivityHourlyDataList(String list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<SessionTotals>>() {}.getType();
        return gson.fromJson(list, type);
    }
}
