/*
 * Offers static enable and disable entry points that take an integer flag.
 */
package unnamed;

public class FlagSetter {
    public static void enable(int flag) {}
    public static void disable(int flag) {}
}
