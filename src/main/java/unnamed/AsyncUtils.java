/*
 * Runs work off the calling thread in three ways: a single-worker pool whose threads carry a name
 * and an Android priority, fire-and-forget execution that delivers a Callable's result through a
 * Handler, and a blocking call bounded by a timeout. newThreadPool builds its threads through
 * NamedThreadFactory, whose PriorityThread applies the priority once the thread starts. execute
 * wraps the work in CallbackRunnable, which runs on the executor and then posts the callback to
 * the handler's thread. runWithTimeout blocks the caller until the result arrives or the wait runs
 * out.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * AsyncUtils helps to create run time threads
 * Has runWithTimeout to catch the timeout and execute
 */

public class AsyncUtils {

    /**
     * <p>Return a new ThreadPoolExecutor</p>
     */
    public static ThreadPoolExecutor newThreadPool(String prefix, int priorityThread, int keepAlive) {

        //Create and pass it to ExecutorService.
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory(prefix, priorityThread);

        // The pool has zero core threads, an unbounded queue and a maximum of one. It starts a
        // worker only when none exists, and the queue never fills, so tasks run one at a time in
        // submission order. keepAlive must be positive, because allowCoreThreadTimeOut(true)
        // throws IllegalArgumentException otherwise, and an idle worker ends after that many
        // milliseconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                0, 1,
                keepAlive, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(),
                namedThreadFactory);

        //allow to shrink once it's core becomes 0
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }


    /**
     * Runs the callable on the executor and posts the result to the callback through a handler
     */
    public static <T> void execute(Executor executor, Callable<T> callable, ResultCallback<T> callback) {
        // The handler is obtained on the calling thread before the task is queued, and the
        // callback later runs on whichever thread that handler serves.
        Handler handler = HandlerUtils.createHandler();
        CallbackRunnable callbackRunnable = new CallbackRunnable<>(handler, callable, callback);
        executor.execute(callbackRunnable);
    }

    /**
     * <p>Runs the call back in the thread</p>
     * Will be in blocking and if timeout will throw integrupted exception
     *
     * @throws InterruptedException
     */
    public static <T> T runWithTimeout(ExecutorService serviceExecutor,
                                       Callable<T> callable,
                                       int timeout
    ) throws InterruptedException {
        // A failure inside the callable arrives as ExecutionException and is rethrown unchecked.
        // Running out of time is reported as InterruptedException with the message "timeout", so
        // callers get the same checked type for a timeout and for a real interrupt. For example, a
        // timeout of 500 makes get wait at most 500 ms.
        Future<T> future = serviceExecutor.submit(callable);
        try {
            return future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException ie) {
            throw ie;

        } catch (TimeoutException e) {
            throw new InterruptedException("timeout");
        }

    }
    //==========================//
    // Utility Classes
    //=========================//

    /**
     * Callback Runnable to Execute the function in the new thread
     */
    public static class CallbackRunnable<T> implements Runnable {

        public Callable<T> callable;
        public ResultCallback<T> callback;
        public Handler handler;


        public CallbackRunnable(Handler handler, Callable<T> callable, ResultCallback<T> callback) {
            this.callable = callable;
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        public void run() {
            // Any exception from the callable is swallowed and the callback receives null, so a
            // failure cannot be told apart from a callable that returned null.
            T result = null;
            try {
                result = callable.call();

            } catch (Exception e) {

                result = null;
            }

            // The field values are captured here, so the posted runnable uses this callback and
            // result even though it runs later on the handler's thread.
            final ResultCallback<T> cb = callback;
            final T resultCopy = result;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    cb.onResult(resultCopy);
                }
            });
        }
    }


    /**
     * Every thread it makes gets the same name, threadName, with no counter added.
     */
    public static class NamedThreadFactory implements ThreadFactory {

        public String threadName;
        public int threadPriority;

        public NamedThreadFactory(String threadName, int threadPriority) {
            this.threadName = threadName;
            this.threadPriority = threadPriority;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            return new PriorityThread(runnable, threadName, threadPriority);
        }

        public static class PriorityThread extends Thread {

            public final int priority;

            public PriorityThread(Runnable runnable, String threadName, int priority) {
                super(runnable, threadName);
                this.priority = priority;

            }

            @Override
            public void run() {
                // Process.setThreadPriority(int) changes the priority of the calling thread, so it
                // has to run here inside the new thread and not in the constructor, which runs on
                // the creating thread.
                android.os.Process.setThreadPriority(priority);
                super.run();
            }
        }
    }

}
