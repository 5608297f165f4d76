/*
 * Declares two operations: an insert of a WeatherEntity returning a Long, and a read of one
 * WeatherEntity.
 */
package unnamed;

public interface RunningHeaderDao {
  Long insert(WeatherEntity entity);

  WeatherEntity getWeather();
}
