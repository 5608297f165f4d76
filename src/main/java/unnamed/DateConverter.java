/*
 * Converts between Date and epoch-millisecond Long in both directions, mapping null to null.
 */
package unnamed;

import java.util.Date;

public class DateConverter {
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    public static Long toLong(Date date) {
        return date == null ? null : date.getTime();
    }
}
