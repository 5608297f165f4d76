// Stands in for Firebase Crashlytics' MiddleOutStrategy (not served), which
// unnamed.ChainedStackTraceFilter uses last: a trace longer than the limit keeps its first and last
// frames, the front half one frame larger when the limit is odd.
package unnamed;

public class StackTraceTrimmer implements StackTraceFilter {
    public final int trimmedSize;

    public StackTraceTrimmer(int trimmedSize) {
        this.trimmedSize = trimmedSize;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= trimmedSize) {
            return stackTrace;
        }
        int backHalf = trimmedSize / 2;
        int frontHalf = trimmedSize - backHalf;
        StackTraceElement[] trimmed = new StackTraceElement[trimmedSize];
        System.arraycopy(stackTrace, 0, trimmed, 0, frontHalf);
        System.arraycopy(stackTrace, stackTrace.length - backHalf, trimmed, frontHalf, backHalf);
        return trimmed;
    }
}
