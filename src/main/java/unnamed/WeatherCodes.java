package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The watch's weather symbols by the condition names the weather service reports. A clear sky
 * comes as 800, which WeatherManager turns into the day (0) or night (9) symbol by the hour.
 */
public class WeatherCodes {
    public static final Map<String, Integer> codeMap = new HashMap<>();

    static {
        codeMap.put("Clear", 800);
        codeMap.put("Clouds", 1);
        codeMap.put("Drizzle", 2);
        codeMap.put("Rain", 3);
        codeMap.put("Thunderstorm", 4);
        codeMap.put("Snow", 5);
        codeMap.put("Mist", 6);
        codeMap.put("Fog", 6);
        codeMap.put("Haze", 6);
    }
}
