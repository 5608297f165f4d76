package unnamed;

/**
 * The weather kept for the watch: a report is inserted, then written to tbl_weather on flush, so
 * the table only ever holds a complete report.
 */
public class WeatherStorage {

    public final RunningHeaderDao dao;
    public WeatherEntity pending;

    public WeatherStorage(RunningHeaderDao dao) {
        this.dao = dao;
    }

    public synchronized void insert(WeatherEntity weather) {
        pending = weather;
    }

    public synchronized void flush() {
        if (pending != null) {
            dao.insert(pending);
            pending = null;
        }
    }

    /**
     * The last report written, or null before the first.
     */
    public WeatherEntity getWeather() {
        return dao.getWeather();
    }
}
