package unnamed;

import java.util.concurrent.Callable;

/**
 * Releases the task with the given id on the controller.
 */
public final class ReleaseTaskCallable implements Callable {

  public final TaskController controller;
  public final int taskId;

  public ReleaseTaskCallable(TaskController controller, int taskId) {
    this.controller = controller;
    this.taskId = taskId;
  }

  @Override
  public final Object call() {
    controller.releaseTask(taskId);
    // Always returns null; the call matters only for the release.
    return null;
  }
}
