/*
 * Static accessors read or reset the public fields; runCallback runs the callback at once on the
 * calling thread.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IInterface;

/**
 * Stand-in for Play Core's service-connection manager: the bound service, its connection and logger, reached
 * through the static accessors the copied tasks call.
 */
public class TaskOwner {
    public final Context context;
    public final LogWrapper logger;
    public ServiceConnection serviceConnection;
    public IInterface service;
    public boolean bound;

    public TaskOwner(Context context, LogWrapper logger) {
        this.context = context;
        this.logger = logger;
    }

    public static IInterface getService(TaskOwner owner) {
        return owner.service;
    }

    public static void setService(TaskOwner owner, IInterface service) {
        owner.service = service;
    }

    public static LogWrapper getLogger(TaskOwner owner) {
        return owner.logger;
    }

    public static Context getContext(TaskOwner owner) {
        return owner.context;
    }

    public static ServiceConnection getServiceConnection(TaskOwner owner) {
        return owner.serviceConnection;
    }

    public static void markUnbound(TaskOwner owner) {
        owner.bound = false;
    }

    public static void finishUnbind(TaskOwner owner) {
        owner.serviceConnection = null;
    }

    public static void runCallback(TaskOwner owner, TaskRunnable callback) {
        callback.run();
    }
}
