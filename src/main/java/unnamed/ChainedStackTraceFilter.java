package unnamed;

/**
 * Composite filter to execute multiple filters one after another on a {@link StackTraceElement
 * StackTrace} and, if necessary, trim any remaining {@code StackTraceElements}.
 */
public class ChainedStackTraceFilter implements StackTraceFilter {
    public final int depthLimit;
    public final StackTraceFilter[] filters;
    public final StackTraceTrimmer trimmer;

    public ChainedStackTraceFilter(int depthLimit, StackTraceFilter... filters) {
        this.depthLimit = depthLimit;
        this.filters = filters;
        // The trimmer uses the same limit, so the final result never exceeds depthLimit frames.
        this.trimmer = new StackTraceTrimmer(depthLimit);
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] throwableStackTrace) {
        // A trace already within the limit is returned as the same array, without running any
        // filter.
        if (throwableStackTrace.length <= depthLimit) {
            return throwableStackTrace;
        }

        StackTraceElement[] currentTrace = throwableStackTrace;
        for (StackTraceFilter filter : filters) {
            // Stops as soon as a filter gets the trace within the limit, so later filters are
            // skipped.
            if (currentTrace.length <= depthLimit) {
                break;
            }
            currentTrace = filter.filter(currentTrace);
        }
        // If the filters still left more frames than allowed, trim the rest down to the limit
        return (currentTrace.length > depthLimit) ? trimmer.filter(currentTrace) : currentTrace;
    }
}
