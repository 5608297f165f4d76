// Stands in for the executor-wrapping interface that unnamed.IdentityExecutorDecorator implements,
// from an unidentified library.
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorDecorator {
    Executor decorate(Executor executor);
}
