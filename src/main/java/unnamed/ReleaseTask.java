/*
 * Deferred call that releases one job id on a TaskController when get runs, and returns null as
 * its result.
 */
package unnamed;

public final class ReleaseTask implements Provider {

    public final TaskController receiver;
    public final int jobId;

    public ReleaseTask(TaskController receiver, int jobId) {
        this.receiver = receiver;
        this.jobId = jobId;
    }

    @Override
    public final Object get() {
        receiver.release(jobId);
        return null;
    }
}
