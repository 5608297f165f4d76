/*
 * Wraps android.util.Log for one tag, adding a fixed bracketed prefix and formatting messages with
 * String.format in Locale.US. The constructor works out once which levels the tag allows and
 * caches the lowest in minLevel. debug checks that cached value, while error always writes.
 */
package unnamed;

import com.google.android.gms.common.internal.GmsLogger;
import android.util.Log;

import java.util.Locale;

public class FormattedLogger {
  public final int minLevel;
  public final String prefix;
  public final String tag;

  public FormattedLogger(String tag, String... outerTags) {
    this(tag, buildPrefix(outerTags));
  }

  public FormattedLogger(String tag, String prefix) {
    this.prefix = prefix;
    this.tag = tag;
    new GmsLogger(tag);
    // lowest level at which this tag is loggable
    int level = Log.VERBOSE;
    // Scans from VERBOSE (2) up to ASSERT (7). A tag set to INFO stops the loop at 4, so debug (3)
    // is dropped; if no level is loggable, minLevel ends at 8.
    while (level <= Log.ASSERT && !Log.isLoggable(this.tag, level)) {
      level++;
    }
    minLevel = level;
  }

  private static String buildPrefix(String... tags) {
    final String prefix;
    if (tags.length == 0) {
      prefix = "";
    } else {
      final StringBuilder buffer = new StringBuilder();
      buffer.append('[');
      for (final String tag : tags) {
        // A length above 1 means a tag already follows the bracket, so each later tag gets a comma
        // first: tags A and B give "[A,B] ".
        if (buffer.length() > 1) buffer.append(",");
        buffer.append(tag);
      }
      buffer.append(']').append(' ');
      prefix = buffer.toString();
    }
    return prefix;
  }

  public void debug(final String message, final Object... args) {
    if (isLoggable(Log.DEBUG)) {
      Log.d(tag, formatMessage(message, args));
    }
  }

  public void error(final String message, final Object... args) {
    Log.e(tag, formatMessage(message, args));
  }

  public String formatMessage(final String message, final Object... args) {
    // With no args the message is used as is, so a literal % in it is never parsed as a format
    // specifier.
    final String formattedMessage = (args == null) || (args.length <= 0) ? message : String.format(Locale.US, message, args);
    return prefix.concat(formattedMessage);
  }

  public boolean isLoggable(final int level) {
    return minLevel <= level;
  }
}
