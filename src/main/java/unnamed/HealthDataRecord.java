package unnamed;

import java.util.List;

/**
 * The weather as the watch takes it (0x0A): the current values, seven forecast entries and a flag.
 */
public class HealthDataRecord {
    private WeatherPoint summary;
    private List<WeatherPoint> entries;
    private byte flag;

    public WeatherPoint getSummary() {
        return summary;
    }

    public void setSummary(WeatherPoint summary) {
        this.summary = summary;
    }

    public List<WeatherPoint> getEntries() {
        return entries;
    }

    public void setEntries(List<WeatherPoint> entries) {
        this.entries = entries;
    }

    public byte getFlag() {
        return flag;
    }

    public void setFlag(byte flag) {
        this.flag = flag;
    }
}
