/*
 * Holds a replaceable static SharedInstance, defaulting to a DefaultExecutorFactory.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static volatile SharedInstance instance = new DefaultExecutorFactory();

    public static SharedInstance getInstance() {
        return instance;
    }
}
