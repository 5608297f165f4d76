package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static utilities for closing streams.
 */
public final class StreamCloser {
  public static final Logger logger = Logger.getLogger(StreamCloser.class.getName());

  /**
   * Closes the given stream, logging any {@link IOException} instead of throwing it. Does nothing
   * for a {@code null} stream.
   */
  public static void closeQuietly(InputStream inputStream) {
    // A null stream is ignored.
    if (inputStream == null) {
      return;
    }
    try {
      inputStream.close();
    } catch (IOException e) {
      // The record names Guava's Closeables.close as its source. Only IOException is caught here;
      // runtime exceptions propagate.
      logger.logp(Level.WARNING, "com.google.common.io.Closeables", "close",
          "IOException thrown while closing Closeable.",
          e);
    }
  }
}
