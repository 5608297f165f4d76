/*
 * Abstract pair of hooks: one maps a successful R to a PendingResult of S, the other maps a
 * failure Status to another Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.PendingResult;

public abstract class StatusResultMapper<R extends StatusResult, S extends StatusResult> {

	public abstract PendingResult<S> mapSuccess(R r);

	public abstract Status mapFailure(Status status);
}
