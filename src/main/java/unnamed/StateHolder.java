/*
 * Pairs an ApiKey with a Boolean TaskCompletionSource. Nothing shown assigns the fields, so both
 * stay null until set from outside.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StateHolder {

    public ApiKey<?> source;
    public TaskCompletionSource<Boolean> flag;

    public final TaskCompletionSource<Boolean> getFlag() {
        return this.flag;
    }

    public final ApiKey<?> getSource() {
        return this.source;
    }
}
