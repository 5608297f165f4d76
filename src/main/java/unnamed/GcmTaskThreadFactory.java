/*
 * Creates threads for a GcmTaskService, naming each gcm-task# followed by a running number and
 * giving each priority 4, one below Thread.NORM_PRIORITY.
 */
package unnamed;

import com.google.android.gms.gcm.GcmTaskService;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A small {@link ThreadFactory} for the threads of a {@link GcmTaskService}.
 */
public final class GcmTaskThreadFactory implements ThreadFactory {

  /**
   * Starts at 1; getAndIncrement keeps names distinct across concurrent callers, e.g. gcm-task#1
   * then gcm-task#2.
   */
  public final AtomicInteger threadCount = new AtomicInteger(1);

  public GcmTaskThreadFactory(GcmTaskService service) {}

  @Override
  public final Thread newThread(Runnable runnable) {
    StringBuilder nameBuilder = new StringBuilder(20);

    nameBuilder.append("gcm-task#");
    nameBuilder.append(threadCount.getAndIncrement());

    Thread newThread = new Thread(runnable, nameBuilder.toString());
    newThread.setPriority(4);

    return newThread;
  }
}
