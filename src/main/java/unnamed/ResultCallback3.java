/*
 * Abstract Play services ResultCallback declaring separate onSuccess(result) and onFailure(Status)
 * hooks for subclasses.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ResultCallback;

public abstract class ResultCallback3<R extends StatusResult> implements ResultCallback<R> {

    public abstract void onSuccess(R result);

    public abstract void onFailure(Status status);

}
