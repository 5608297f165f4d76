/*
 * Accepts only names that FileUtils.isCacheFile approves, ignoring the directory, and offers one
 * shared stateless INSTANCE.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class CacheFileFilter implements FilenameFilter {
  public static final FilenameFilter INSTANCE = new CacheFileFilter();

  @Override
  public final boolean accept(File dir, String name) {
    return FileUtils.isCacheFile(name);
  }
}
