package unnamed;

public class WeatherSnapshot {
}
