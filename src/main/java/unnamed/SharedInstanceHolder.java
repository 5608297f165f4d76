package unnamed;

public final class SharedInstanceHolder {
    /**
     * Volatile, so an instance replaced by one thread is seen by all others.
     */
    public static volatile SharedInstance instance = new ExecutorFactory2();

    public static SharedInstance getInstance() {
        return instance;
    }
}
