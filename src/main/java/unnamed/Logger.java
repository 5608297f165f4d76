package unnamed;

import android.util.Log;

/**
 * Logging sink with one process-wide instance that can be replaced.
 */
public abstract class Logger {
  public static final int MAX_TAG_LENGTH = 20;

  //region Static members
  public static Logger instance;

  /**
   * The argument is ignored; LogcatLogger keeps its own level.
   */
  public Logger(int ignored) {
  }

  /**
   * Returns the instance of the currently used {@link Logger}.
   */
  public static synchronized Logger getInstance() {
    // Created lazily on first use. The class lock ensures concurrent first callers share one
    // instance.
    if (instance == null) {
      // By default, we are interested in anything at the DEBUG level or above, such as
      // INFO, WARNING, ERROR and ASSERT.
      instance = new LogcatLogger(Log.DEBUG);
    }
    return instance;
  }

  /**
   * Sets the instance of the {@link Logger} to be used.
   */
  public static synchronized void setInstance(Logger newInstance) {
    // Passing null makes the next getInstance() create a new Logcat logger at DEBUG.
    instance = newInstance;
  }

  /**
   * Formats a tag by adding the prefix {@code WM-} to the given {@code tagPrefix}.
   *
   * @param tagPrefix The className to truncate.  Will be restricted to {@code MAX_TAG_LENGTH}
   *                  characters.
   * @return A formatted tag.
   */
  public static String formatTag(String tagPrefix) {
    String tag;
    int tagLength = tagPrefix.length();
    // Capacity 23 fits the "WM-" prefix plus MAX_TAG_LENGTH (20) characters.
    StringBuilder builder = new StringBuilder(23);
    builder.append("WM-");
    // Example: a 25-character prefix keeps its first 20 characters, giving a 23-character tag. A
    // null prefix throws NullPointerException.
    if (tagLength >= MAX_TAG_LENGTH) {
      builder.append(tagPrefix.substring(0, MAX_TAG_LENGTH));
    } else {
      builder.append(tagPrefix);
    }
    tag = builder.toString();
    return tag;
  }

  // For logging with a certain tag.
  public abstract void verbose(String tag, String message, Throwable... throwable);

  public abstract void debug(String tag, String message, Throwable... throwable);

  public abstract void info(String tag, String message, Throwable... throwable);

  public abstract void warning(String tag, String message, Throwable... throwable);

  public abstract void error(String tag, String message, Throwable... throwable);
  //endregion

  //region LogcatLogger
  public static class LogcatLogger extends Logger {
    /**
     * A call is logged only if its android.util.Log level is at least this. With DEBUG, verbose
     * calls are dropped.
     */
    public int minLevel;

    public LogcatLogger(int minLevel) {
      super(minLevel);
      this.minLevel = minLevel;
    }

    @Override
    public void verbose(String tag, String message, Throwable... throwables) {
      if (minLevel <= Log.VERBOSE) {
        // Only the first throwable is logged. A null or empty varargs array logs the message
        // alone.
        if(throwables!= null && throwables.length >= 1) {
          Log.v(tag, message, throwables[0]);
        } else {
          Log.v(tag, message);
        }
      }
    }

    @Override
    public void debug(String tag, String message, Throwable... throwables) {
      if (minLevel <= Log.DEBUG) {
        if(throwables!= null && throwables.length >= 1) {
          Log.d(tag, message, throwables[0]);
        } else {
          Log.d(tag, message);
        }
      }
    }

    @Override
    public void info(String tag, String message, Throwable... throwables) {
      if (minLevel <= Log.INFO) {
        if(throwables!= null && throwables.length >= 1) {
          Log.i(tag, message, throwables[0]);
        } else {
          Log.i(tag, message);
        }
      }
    }

    @Override
    public void warning(String tag, String message, Throwable... throwables) {
      if (minLevel <= Log.WARN) {
        if(throwables!= null && throwables.length >= 1) {
          Log.w(tag, message, throwables[0]);
        } else {
          Log.w(tag, message);
        }
      }
    }

    @Override
    public void error(String tag, String message, Throwable... throwables) {
      if (minLevel <= Log.ERROR) {
        if(throwables!= null && throwables.length >= 1) {
          Log.e(tag, message, throwables[0]);
        } else {
          Log.e(tag, message);
        }
      }
    }
  }
  //endregion
}
