/*
 * Immutable holder of one IObjectWrapper. Preconditions.checkNotNull rejects null at construction,
 * so getValue never returns null.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class ResultHolder {

    public final IObjectWrapper value;

    public ResultHolder(IObjectWrapper delegate) {

        this.value = Preconditions.checkNotNull(delegate);
    }

    public final IObjectWrapper getValue() {

        return value;
    }

}
