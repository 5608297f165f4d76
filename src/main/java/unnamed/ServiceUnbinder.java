/*
 * Unbinds a TaskOwner from its bound service as a TaskRunnable step, reading and updating the
 * owner's state through TaskOwner's static accessors.
 */
package unnamed;

public final class ServiceUnbinder extends TaskRunnable {
    public final TaskOwner connection;

    public ServiceUnbinder(TaskOwner owner) {
        connection = owner;
    }

    @Override
    public final void doWork() {
        // The null check makes the step do nothing when no service is held, so running it twice
        // unbinds only once.
        if (TaskOwner.getService(connection) != null) {
            TaskOwner.getLogger(connection).debug("Unbind from service.");
            TaskOwner.getContext(connection).unbindService(TaskOwner.getServiceConnection(connection));
            TaskOwner.markUnbound(connection);
            TaskOwner.setService(connection, null);
            TaskOwner.finishUnbind(connection);
        }
    }
}
