package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers: dates and their text forms, number parsing, and device checks.
 */
public class DateUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static Integer parseInteger(String text, Integer defaultValue) {
        try {
            return Integer.valueOf(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static Long parseLong(String text, Long defaultValue) {
        try {
            return Long.valueOf(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /**
     * Only "true" and "false" (any case) parse; anything else gives defaultValue.
     */
    public static Boolean parseBoolean(String text, Boolean defaultValue) {
        if ("true".equalsIgnoreCase(text)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(text)) {
            return Boolean.FALSE;
        }
        return defaultValue;
    }
}
