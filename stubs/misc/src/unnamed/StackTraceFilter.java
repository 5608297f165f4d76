// Stands in for Firebase Crashlytics' StackTraceTrimmingStrategy (not served), which
// unnamed.ChainedStackTraceFilter (a copy of its MiddleOutFallbackStrategy) implements and chains.
package unnamed;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
