package unnamed;

/**
 * Kinds of sensor a watch can pair with, by their ANT+ device type number.
 */
public enum SensorType {
    BIKE_POWER(11),
    CONTROLLABLE_DEVICE(16),
    FITNESS_EQUIPMENT(17),
    BLOOD_PRESSURE(18),
    GEOCACHE(19),
    ENVIRONMENT(25),
    WEIGHT_SCALE(119),
    HEARTRATE(120),
    BIKE_SPDCAD(121),
    BIKE_CADENCE(122),
    BIKE_SPD(123),
    STRIDE_SDM(124);

    private final int value;

    SensorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
