/*
 * Two int constants with adjacent values, 2130903040 and 2130903041.
 */
package unnamed;

public final class WheelConstants {
    public static final int WheelArrayDefault = 2130903040;
    public static final int WheelArrayWeek = 2130903041;
}
