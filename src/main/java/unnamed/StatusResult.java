/*
 * A Result that redeclares getStatus, returning the call's Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

public interface StatusResult extends Result {

  Status getStatus();
}
