/*
 * Callback contract for reporting that a task has started, how far it has progressed as a
 * percentage, and that it has completed.
 */
package unnamed;

public interface ProgressListener {

  void onProgress(int percentage);

  void onStarted();

  void onCompleted();
}
