/*
 * Provider that builds a new WorkerImpl on each get call from six providers. Four of them are
 * resolved right away. The FileServiceApi and Executor providers go through
 * ScopedProvider.wrapLazy and are passed on as wrappers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WorkerFactory implements Provider4 {

    public final Provider4<AssetPackStateManager> databaseProvider;
    public final Provider4<FileServiceApi> clockProvider;
    public final Provider4<TaskController> jobStoreProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<TaskRegistry> registryProvider;
    public final Provider4<ConfigBuilder2> queueProvider;

    public WorkerFactory(
            Provider4<AssetPackStateManager> databaseProvider,
            Provider4<FileServiceApi> clockProvider,
            Provider4<TaskController> jobStoreProvider,
            Provider4<Executor> executorProvider,
            Provider4<TaskRegistry> registryProvider,
            Provider4<ConfigBuilder2> queueProvider) {
        this.databaseProvider = databaseProvider;
        this.clockProvider = clockProvider;
        this.jobStoreProvider = jobStoreProvider;
        this.executorProvider = executorProvider;
        this.registryProvider = registryProvider;
        this.queueProvider = queueProvider;
    }

    @Override
    public final Object get() {
        // Arguments must follow the WorkerImpl constructor's order. The four direct get calls run
        // on every call, and each call creates a new WorkerImpl, so no worker is shared between
        // get calls.
        return new WorkerImpl(
                databaseProvider.get(),
                ScopedProvider.wrapLazy(clockProvider),
                jobStoreProvider.get(),
                ScopedProvider.wrapLazy(executorProvider),
                registryProvider.get(),
                queueProvider.get());
    }
}
