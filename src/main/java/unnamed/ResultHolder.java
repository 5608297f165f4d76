package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Rejects null at construction, so getValue never returns null.
 */
public final class ResultHolder {

    public final ObjectWrapper2 value;

    public ResultHolder(ObjectWrapper2 delegate) {

        this.value = Preconditions.checkNotNull(delegate);
    }

    public final ObjectWrapper2 getValue() {

        return value;
    }

}
