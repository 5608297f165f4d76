package unnamed;

/**
 * One weather reading: two values, a third one and a condition status. For the current weather
 * they are wind speed, humidity and temperature; for a forecast hour the maximum, the minimum and
 * the maximum again.
 */
public class WeatherPoint {
    public float firstValue;
    public float secondValue;
    public float extraValue;
    public byte status;

    public WeatherPoint(float firstValue, float secondValue, float extraValue, byte status) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.extraValue = extraValue;
        this.status = status;
    }

    public float getFirstValue() {
        return firstValue;
    }

    public float getSecondValue() {
        return secondValue;
    }

    public float getExtraValue() {
        return extraValue;
    }

    public byte getStatus() {
        return status;
    }
}
