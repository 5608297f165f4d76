/*
 * Holds immutable settings for background task execution, built from a mutable Builder. The
 * constructor fills in defaults for an unset executor, worker factory, input-merger factory or
 * scheduler. The numeric limits, error handler and process name are copied as given. Getters
 * expose the values, and getMaxParallel halves its result on API level 23.
 */
package unnamed;

import androidx.work.InitializationExceptionHandler;
import androidx.work.InputMergerFactory;
import androidx.work.RunnableScheduler;
import androidx.work.WorkerFactory;
import android.os.Build;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskConfig {

    public final Executor callbackExecutor;
    public final Executor ioExecutor;
    public final WorkerFactory cache;
    public final InputMergerFactory network;
    public final RunnableScheduler scheduler;
    public final int minJobs;
    public final int minWork;
    public final int maxJobs;
    public final int maxParallel;
    public final InitializationExceptionHandler errorHandler;
    public final String processName;

    public TaskConfig(Builder builder) {
        // A null builder field means use the default. When both executors are unset, each one gets
        // its own new pool.
        if (builder.ioExecutor == null) {
            ioExecutor = createDefaultExecutor();
        } else {
            ioExecutor = builder.ioExecutor;
        }

        if (builder.callbackExecutor == null) {
            callbackExecutor = createDefaultExecutor();
        } else {
            callbackExecutor = builder.callbackExecutor;
        }

        if (builder.cache == null) {
            cache = WorkerFactory.getDefaultWorkerFactory();
        } else {
            cache = builder.cache;
        }

        if (builder.network == null) {
            network = InputMergerFactory.getDefaultInputMergerFactory();
        } else {
            network = builder.network;
        }

        if (builder.scheduler == null) {
            // The default scheduler posts onto the main looper.
            scheduler = new MainHandlerScheduler();
        } else {
            scheduler = builder.scheduler;
        }

        minJobs = builder.minJobs;
        minWork = builder.minWork;
        maxJobs = builder.maxJobs;
        maxParallel = builder.maxParallel;
        errorHandler = builder.errorHandler;// This should/can be null so no need to check for nullity
        // Copied as is, so it stays null when the builder never set it.
        processName=builder.processName;
    }

    public final Executor createDefaultExecutor() {
        // The pool size is availableProcessors minus one, clamped to between 2 and 4. For example,
        // 8 cores gives min(7,4)=4, 2 cores gives max(1,2)=2, and 4 cores gives 3.
        return Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)));
    }

    public String getProcessName(){
        return processName;
    }

    public InitializationExceptionHandler getErrorHandler() {
        return errorHandler;
    }

    public Executor getIoExecutor() {
        return ioExecutor;
    }

    public interface ConfigProvider {
        TaskConfig build();
    }


    public InputMergerFactory getNetwork() {
        return network;
    }

    public int getMaxJobs() {
        return maxJobs;
    }

    public int getMaxParallel() {
        // Half the requested parallelism on API 23
        if (Build.VERSION.SDK_INT == 23) {
            // This is integer division, so 20 becomes 10 and an odd 5 becomes 2.
            return maxParallel / 2;
        }
        return maxParallel;
    }

    public int getMinJobs() {
        return minJobs;
    }

    public int getMinWork() {
        return minWork;
    }

    public RunnableScheduler getScheduler() {
        return scheduler;
    }


    public Executor getCallbackExecutor() {
        return callbackExecutor;
    }

    public WorkerFactory getCache() {
        return cache;
    }

    /**
     * The public fields are read directly by the TaskConfig constructor, and the ints start at
     * minJobs 4, minWork 0, an unbounded maxJobs and maxParallel 20.
     */
    public static final class Builder {
        public Executor ioExecutor;
        public WorkerFactory cache;
        public InputMergerFactory network;
        public Executor callbackExecutor;
        public RunnableScheduler scheduler;
        public InitializationExceptionHandler errorHandler;
        public String processName;
        public int minJobs = 4;
        public int minWork = 0;
        public int maxJobs = Integer.MAX_VALUE;
        public int maxParallel = 20;

        /**
         * Each call makes a new TaskConfig, and with unset executors each call also makes new
         * thread pools.
         */
        public TaskConfig build() {
            return new TaskConfig(this);
        }
    }
}
