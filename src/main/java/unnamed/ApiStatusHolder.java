/*
 * Class loading builds one Status with code 5007 and keeps no reference to it.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ApiStatusHolder {
    static {
        new Status(5007);
    }
}
