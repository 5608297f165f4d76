package unnamed;

/**
 * Installs the handler that every thread's uncaught exceptions reach.
 */
public class GlobalHandlerRegistry {

    public static void register(Thread.UncaughtExceptionHandler handler) {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }
}
