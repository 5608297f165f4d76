/*
 * Encodes bytes as URL-safe Base64 text without padding or line breaks; null returns null.
 */
package unnamed;

import android.util.Base64;

public final class Base64Utils {
  public static String encodeBase64(byte[] bytes) {
    if (bytes == null) return null;
    return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
  }
}
