/*
 * Stores the six given dependencies in public final fields and does nothing else.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the Play Core asset-pack worker that {@link WorkerFactory} builds from its dependencies. */
public final class WorkerImpl {
    public final AssetPackStateManager stateManager;
    public final Provider5<FileServiceApi> service;
    public final TaskController controller;
    public final Provider5<Executor> executor;
    public final TaskRegistry registry;
    public final ConfigBuilder2 config;

    public WorkerImpl(AssetPackStateManager stateManager, Provider5<FileServiceApi> service, TaskController controller,
                      Provider5<Executor> executor, TaskRegistry registry, ConfigBuilder2 config) {
        this.stateManager = stateManager;
        this.service = service;
        this.controller = controller;
        this.executor = executor;
        this.registry = registry;
        this.config = config;
    }
}
