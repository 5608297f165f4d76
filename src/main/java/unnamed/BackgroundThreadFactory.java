/*
 * Supplies one shared thread factory whose threads all get the fixed name
 * AssetPackBackgroundExecutor, so they can be picked out by name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
  public static final ThreadFactory INSTANCE = new BackgroundThreadFactory();

  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, "AssetPackBackgroundExecutor");
  }
}
