package unnamed;

/**
 * One weather reading for the watch: two values (wind and humidity now, or the day's high and
 * low), a third (the temperature now) and the condition code.
 */
public class WeatherPoint {
    private final float firstValue;
    private final float secondValue;
    private final float extraValue;
    private final byte status;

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
