package unnamed;

/**
 * A Runnable that executes the given job and then calls the related
 * callback method of the outcome.
 */
public final class JobRunnable implements Runnable {

  public final JobExecutor owner;
  public final Task job;

  public JobRunnable(JobExecutor owner, Task job) {
    super();
    this.owner = owner;
    this.job = job;
  }

  @Override
  public final void run() {

    // check if actual instance were interrupted
    if (job.isCanceled()) {
      // A canceled job only reports cancellation; the operation never runs.
      JobExecutor.getResultTarget(owner).setCanceled();
      return;
    }

    // execute the task
    Object result;
    try {

      result = JobExecutor.getOperation(owner).execute(job);
    }
    catch (WrappedException e) {
      // The cause is unwrapped so the target sees the underlying Exception. A null or
      // non-Exception cause, such as an Error, keeps the wrapper.
      if (e.getCause() instanceof  Exception) {
        // notify about failure
        JobExecutor.getResultTarget(owner).setException((Exception)e.getCause());
      } else {
        JobExecutor.getResultTarget(owner).setException(e);
      }
      return;
    }
    catch (Exception e) {

      // notify about failure
      JobExecutor.getResultTarget(owner).setException(e);
      return;
    }

    // notify about success event
    JobExecutor.getResultTarget(owner).setResult(result);
  }
}
